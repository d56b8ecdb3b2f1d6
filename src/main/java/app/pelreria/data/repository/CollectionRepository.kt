/*
 * Fetches the saved collection once and turns a failure flag, HTTP errors and other exceptions
 * into ApiError instead of throwing.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.CollectionDataDto
import app.pelreria.data.remote.dto.CollectionResponseDto
import retrofit2.HttpException
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiSuccess

/**
 * Repository for the user's saved collection.
 */
class CollectionRepository(
    private val api: PelreriaApi
) {
    suspend fun fetchCollection(): ApiResponse<CollectionDataDto> {
        return try {
            val dto: CollectionResponseDto = api.getCollection()
            if (!dto.success) {
                // A reported failure prefers the server's error field, then its message, then a
                // fixed fallback text.
                return ApiError(dto.error ?: dto.message ?: "获取收藏失败")
            }
            // Success without data yields an empty CollectionDataDto rather than null.
            ApiSuccess(dto.data ?: CollectionDataDto())
        } catch (e: HttpException) {
            // Reading the error body can fail, so runCatching turns that into null; a blank body
            // falls back to the exception message.
            val bodyStr = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
            val message = bodyStr?.takeIf { it.isNotBlank() } ?: (e.message ?: "HTTP ${e.code()}")
            // Only this path passes the HTTP status code along.
            ApiError(message, e.code())
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常")
        }
    }
}
