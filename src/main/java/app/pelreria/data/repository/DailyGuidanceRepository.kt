/*
 * Wraps the daily guidance endpoints of PelreriaApi. Draws, record lists and follow-up history
 * become ApiResponse values, while follow-up questions become a DailyGuidanceFollowupOutcome. Each
 * suspend method makes one API call and maps three kinds of failure into user-facing messages:
 * server-reported failures, HTTP errors and network exceptions. Nothing is cached or shared
 * between calls, so they can be made in any order. The Json instance is used only to parse the
 * error body of a failed follow-up request.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceDrawRequestDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupRequestDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupResponseDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryDataDto
import app.pelreria.data.remote.dto.DailyGuidanceRecordsDataDto
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiSuccess
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DailyGuidanceRepository(
    private val api: PelreriaApi,
    private val json: Json,
) {
    // Prefers the error body text, falling back to the exception message or the HTTP status.
    private fun httpMessage(error: HttpException): String {
        // Any failure while reading the error body becomes an empty string, so this helper never
        // throws and falls through to the message chain.
        val body = runCatching { error.response()?.errorBody()?.string() }.getOrNull().orEmpty()
        return body.ifBlank {
            // With no response the code is -1, so a null exception message yields "HTTP -1".
            val code = error.response()?.code() ?: -1
            error.message ?: "HTTP $code"
        }
    }

    private fun interpretFollowupResponse(dto: DailyGuidanceFollowupResponseDto): DailyGuidanceFollowupOutcome {
        val payload = dto.data
        // Both the success flag and a non-null payload are required; a success flag with null data
        // falls through to the credit check and then to the message chain.
        if (dto.success && payload != null) {
            return DailyGuidanceFollowupOutcome.Success(payload)
        }
        if (dto.errorCode == "INSUFFICIENT_CREDITS") {
            // Missing balance fields default to 0, so the caller always gets numbers.
            return DailyGuidanceFollowupOutcome.InsufficientCredits(
                currentBalance = dto.currentBalance ?: 0,
                requiredCredits = dto.requiredCredits ?: 0,
            )
        }
        return DailyGuidanceFollowupOutcome.Error(dto.message ?: dto.error ?: "追问失败")
    }

    suspend fun drawDailyGuidance(
        request: DailyGuidanceDrawRequestDto,
    ): ApiResponse<DailyGuidanceDataDto> {
        return try {
            val response = api.dailyGuidanceDraw(request)
            if (response.success) {
                ApiSuccess(response.data)
            } else {
                // A blank server message is replaced by the fixed fallback text.
                ApiError(response.message.ifBlank { "抽取每日指引失败" }, null)
            }
        } catch (error: HttpException) {
            // Only HTTP failures carry a status code; every other branch passes null.
            ApiError(httpMessage(error), error.response()?.code())
        } catch (e: UnknownHostException) {
            // These catches come before the generic Exception catch so that offline and timeout
            // cases get their specific messages.
            ApiError("无法连接服务器，请检查网络是否开启", null)
        } catch (e: SocketTimeoutException) {
            ApiError("请求超时，请稍后重试", null)
        } catch (error: Exception) {
            ApiError(error.message ?: "网络异常", null)
        }
    }

    suspend fun fetchRecentRecords(): ApiResponse<DailyGuidanceRecordsDataDto> {
        return try {
            val response = api.dailyGuidanceRecords()
            if (response.success) {
                ApiSuccess(response.data)
            } else {
                ApiError(response.message.ifBlank { "加载每日指引记录失败" }, null)
            }
        } catch (error: HttpException) {
            ApiError(httpMessage(error), error.response()?.code())
        } catch (e: UnknownHostException) {
            ApiError("无法连接服务器，请检查网络是否开启", null)
        } catch (e: SocketTimeoutException) {
            ApiError("请求超时，请稍后重试", null)
        } catch (error: Exception) {
            ApiError(error.message ?: "网络异常", null)
        }
    }

    suspend fun getDailyGuidanceFollowupHistory(
        guidanceId: String,
    ): ApiResponse<DailyGuidanceFollowupHistoryDataDto> {
        return try {
            val response = api.dailyGuidanceFollowupHistory(guidanceId)
            val payload = response.data
            // Unlike draw and records, a null payload counts as failure here; the message falls
            // back from message to error to the fixed text.
            if (response.success && payload != null) ApiSuccess(payload)
            else ApiError(
                response.message.orEmpty().ifBlank { response.error.orEmpty().ifBlank { "加载追问历史失败" } },
                null,
            )
        } catch (error: HttpException) {
            ApiError(httpMessage(error), error.response()?.code())
        } catch (e: UnknownHostException) {
            ApiError("无法连接服务器，请检查网络是否开启", null)
        } catch (e: SocketTimeoutException) {
            ApiError("请求超时，请稍后重试", null)
        } catch (error: Exception) {
            ApiError(error.message ?: "网络异常", null)
        }
    }

    suspend fun askDailyGuidanceFollowup(
        request: DailyGuidanceFollowupRequestDto,
    ): DailyGuidanceFollowupOutcome {
        return try {
            val dto = api.dailyGuidanceFollowup(request)
            interpretFollowupResponse(dto)
        } catch (error: HttpException) {
            // use closes the body after it is read once.
            val errBody = error.response()?.errorBody()?.use { body ->
                body.string()
            }
            if (errBody != null) {
                try {
                    // Failed HTTP responses are decoded with the same DTO, so a credit shortage
                    // sent with an error status still yields InsufficientCredits.
                    val dto = json.decodeFromString(
                        DailyGuidanceFollowupResponseDto.serializer(),
                        errBody,
                    )
                    // This branch has no Success case, because an HTTP error is never treated as
                    // success even if the body says so.
                    when {
                        dto.errorCode == "INSUFFICIENT_CREDITS" -> DailyGuidanceFollowupOutcome.InsufficientCredits(
                            currentBalance = dto.currentBalance ?: 0,
                            requiredCredits = dto.requiredCredits ?: 0,
                        )
                        else -> DailyGuidanceFollowupOutcome.Error(
                            dto.message ?: dto.error ?: errBody,
                        )
                    }
                } catch (e: Exception) {
                    // If the body is not valid JSON for the DTO, the raw body text becomes the
                    // error message.
                    DailyGuidanceFollowupOutcome.Error(errBody)
                }
            } else {
                DailyGuidanceFollowupOutcome.Error(error.message ?: "HTTP ${error.code()}")
            }
        } catch (error: Exception) {
            // Network exceptions land here without the friendly texts used elsewhere; a null
            // message falls back to toString.
            DailyGuidanceFollowupOutcome.Error(error.message ?: error.toString())
        }
    }
}
