package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Identify Image Divination Request
 * 图片起卦请求
 */
@Serializable
data class IdentifyImageDivinationRequestDto(
    val image_base64: String,
    val timestamp: Long,
    val timezone_offset_minutes: Int
)
