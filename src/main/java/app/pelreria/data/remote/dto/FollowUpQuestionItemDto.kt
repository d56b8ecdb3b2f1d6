package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * 追问问题项目 DTO
 */
@Serializable
data class FollowUpQuestionItemDto(
    val question: String,
    val options: List<String> = emptyList()
)
