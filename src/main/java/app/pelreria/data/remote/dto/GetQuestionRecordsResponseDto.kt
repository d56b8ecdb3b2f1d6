/*
 * Holds a decoded question records response, where a missing data field decodes to null and a
 * missing message falls back to its default.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetQuestionRecordsResponseDto(
    val success: Boolean,
    val data: QuestionRecordsDataDto? = null,
    val message: String = ""
)
