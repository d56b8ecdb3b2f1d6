package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 完成占卜响应
 */
@Serializable
data class DivinationCompleteResponseDto(
    val success: Boolean = false,
    val message: String? = null,
)
