package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 完成占卜请求
 *
 * @param reading_id 占卜会话 ID
 */
@Serializable
data class DivinationCompleteRequestDto(
    val reading_id: String,
)
