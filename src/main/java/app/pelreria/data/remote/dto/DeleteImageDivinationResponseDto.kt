package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Image Divination Delete API Response DTO
 *
 * 图像占卜记录删除 API 响应
 */
@Serializable
data class DeleteImageDivinationResponseDto(
    val success: Boolean,
    val message: String = ""
)
