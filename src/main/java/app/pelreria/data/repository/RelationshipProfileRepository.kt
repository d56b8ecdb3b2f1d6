/*
 * Wraps the relationship-profile calls of PelreriaApi and turns each reply into an ApiResponse.
 * List, create, update and delete each catch at1 first and then any other Exception, so callers of
 * those four get an ApiError value rather than a thrown exception. bindProfileToReading does not
 * do this: it returns the item directly and lets both failures and exceptions reach the caller.
 * getProfile is built on listProfiles, so every lookup fetches the whole list and passes on any
 * list error unchanged.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import app.pelreria.data.remote.dto.RelationshipProfileBindToReadingRequestDto
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.data.remote.dto.UpdateRelationshipProfileRequestDto
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiSuccess
import unnamed.a
import unnamed.at1
import unnamed.b
import unnamed.c
import unnamed.s

/**
 * 关系档案仓库。
 * 不缓存列表。
 */
class RelationshipProfileRepository(
    private val api: PelreriaApi,
) {
    suspend fun listProfiles(): ApiResponse<List<RelationshipProfileItemDto>> = try {
        val resp = api.getRelationshipProfiles()
        // A successful reply with null data becomes an empty list, not an error, unlike create and
        // update, which require non-null data.
        if (resp.success) ApiSuccess(resp.data.orEmpty())
        else ApiError(resp.message.ifBlank { "获取关系档案失败" })
    } catch (e: at1) {
        // HTTP 错误：优先使用错误响应体，其次异常信息，最后状态码
        val detail = runCatching { e.b?.c?.s() }.getOrNull().orEmpty()
        // Any throw inside runCatching gives null and then an empty string, so the message falls
        // back to e.message and then to "HTTP ${e.a}". e.a is also passed as the second ApiError
        // argument in every case.
        ApiError(detail.ifBlank { e.message ?: "HTTP ${e.a}" }, e.a)
    } catch (e: Exception) {
        // The ApiError built here has no second argument, and uses a fixed text when the exception
        // message is null.
        ApiError(e.message ?: "网络异常")
    }

    suspend fun createProfile(
        request: CreateRelationshipProfileRequestDto,
    ): ApiResponse<RelationshipProfileItemDto> = try {
        val resp = api.createRelationshipProfile(request)
        // A success flag with null data is still treated as a failure, using the server message or
        // the fixed text.
        if (resp.success && resp.data != null) ApiSuccess(resp.data)
        else ApiError(resp.message.ifBlank { "创建失败" })
    } catch (e: at1) {
        val detail = runCatching { e.b?.c?.s() }.getOrNull().orEmpty()
        ApiError(detail.ifBlank { e.message ?: "HTTP ${e.a}" }, e.a)
    } catch (e: Exception) {
        ApiError(e.message ?: "网络异常")
    }

    suspend fun updateProfile(
        profileId: String,
        request: UpdateRelationshipProfileRequestDto,
    ): ApiResponse<RelationshipProfileItemDto> = try {
        val resp = api.updateRelationshipProfile(profileId, request)
        // Has the same rule as create: both success and non-null data are required.
        if (resp.success && resp.data != null) ApiSuccess(resp.data)
        else ApiError(resp.message.ifBlank { "更新失败" })
    } catch (e: at1) {
        val detail = runCatching { e.b?.c?.s() }.getOrNull().orEmpty()
        ApiError(detail.ifBlank { e.message ?: "HTTP ${e.a}" }, e.a)
    } catch (e: Exception) {
        ApiError(e.message ?: "网络异常")
    }

    suspend fun deleteProfile(profileId: String): ApiResponse<Unit> = try {
        val resp = api.deleteRelationshipProfile(profileId)
        // Only the success flag is checked, and any returned data is ignored.
        if (resp.success) ApiSuccess(Unit) else ApiError(resp.message.ifBlank { "删除失败" })
    } catch (e: at1) {
        val detail = runCatching { e.b?.c?.s() }.getOrNull().orEmpty()
        ApiError(detail.ifBlank { e.message ?: "HTTP ${e.a}" }, e.a)
    } catch (e: Exception) {
        ApiError(e.message ?: "网络异常")
    }

    /**
     * Returns the item or throws. Exceptions from the API call are not caught.
     */
    suspend fun bindProfileToReading(
        profileId: String,
        readingId: String,
    ): RelationshipProfileItemDto {
        val resp = api.bindRelationshipProfileToReading(
            RelationshipProfileBindToReadingRequestDto(profile_id = profileId, reading_id = readingId),
        )
        if (resp.success && resp.data != null) return resp.data
        // error() throws IllegalStateException with the server message, or the fixed text when
        // that message is blank.
        error(resp.message.ifBlank { "绑定档案到 reading 失败" })
    }

    /** One profile by id, taken from the profile list (the API has no single-profile read). */
    suspend fun getProfile(profileId: String): ApiResponse<RelationshipProfileItemDto> =
        when (val all = listProfiles()) {
            is ApiSuccess -> all.data.firstOrNull { it.id == profileId }?.let { ApiSuccess(it) } ?: ApiError("档案不存在")
            is ApiError -> all
        }
}
