package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 选定最终问题响应
 */
@Serializable
data class SelectFinalQuestionResponseDto(
    val success: Boolean = false,
    val message: String? = null,
)
