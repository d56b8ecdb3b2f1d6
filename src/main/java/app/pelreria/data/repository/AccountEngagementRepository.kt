/*
 * Turns PelreriaApi calls for invitation binding, invitation stats, social-share status and
 * social-share upload into ApiResponse values. Each method calls the API once and returns
 * ApiSuccess when the body reports success; otherwise it returns an ApiError built from the server
 * message or from fixed fallback text, and the class holds no state beyond the api.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.BindInvitationBodyDto
import app.pelreria.data.remote.dto.BindInvitationDataDto
import app.pelreria.data.remote.dto.InvitationStatsDto
import app.pelreria.data.remote.dto.SocialShareStatusDataDto
import app.pelreria.data.remote.dto.SocialShareUploadBodyDto
import app.pelreria.data.remote.dto.SocialShareUploadResponseDto
import retrofit2.HttpException
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiSuccess
import unnamed.code

class AccountEngagementRepository(
    private val api: PelreriaApi,
) {

    suspend fun bindInvitationCode(code: String): ApiResponse<BindInvitationDataDto> {
        return try {
            val resp = api.bindInvitation(
                BindInvitationBodyDto(code),
            )
            // Copying data into a local lets the null check smart-cast it to non-null for
            // ApiSuccess.
            val data = resp.data
            if (resp.success && data != null) {
                ApiSuccess(data)
            } else {
                // A blank message falls back to fixed text: success=true, data=null and message ""
                // yield ApiError with that text and a null code.
                ApiError(resp.message.ifBlank { "绑定失败" }, null)
            }
        } catch (e: HttpException) {
            // Must come before the general Exception catch, which would otherwise take
            // HttpException too; it keeps the HTTP status as the error code.
            ApiError(e.message ?: "HTTP ${e.code}", e.code)
        } catch (e: Exception) {
            // Every other exception gives a null code.
            ApiError(e.message ?: "网络异常", null)
        }
    }

    suspend fun getInvitationStats(): ApiResponse<InvitationStatsDto> {
        return try {
            val resp = api.getInvitationStats()
            val data = resp.data
            if (resp.success && data != null) {
                ApiSuccess(data)
            } else {
                ApiError(resp.message.ifBlank { "邀请数据获取失败" }, null)
            }
        } catch (e: HttpException) {
            ApiError(e.message ?: "HTTP ${e.code}", e.code)
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常", null)
        }
    }

    suspend fun getSocialShareStatus(): ApiResponse<SocialShareStatusDataDto> {
        return try {
            val resp = api.getSocialShareStatus()
            val data = resp.data
            if (resp.success && data != null) {
                ApiSuccess(data)
            } else {
                ApiError(resp.message.ifBlank { "状态获取失败" }, null)
            }
        } catch (e: HttpException) {
            ApiError(e.message ?: "HTTP ${e.code}", e.code)
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常", null)
        }
    }

    suspend fun uploadSocialShareImageBase64(image: String): ApiResponse<SocialShareUploadResponseDto> {
        return try {
            val resp = api.uploadSocialShare(
                SocialShareUploadBodyDto(image),
            )
            // Unlike the other methods, this checks only the success flag and puts the whole
            // response, not a data field, into ApiSuccess.
            if (resp.success) {
                ApiSuccess(resp)
            } else {
                ApiError(resp.message.ifBlank { "上传失败" }, null)
            }
        } catch (e: HttpException) {
            ApiError(e.message ?: "HTTP ${e.code}", e.code)
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常", null)
        }
    }
}
