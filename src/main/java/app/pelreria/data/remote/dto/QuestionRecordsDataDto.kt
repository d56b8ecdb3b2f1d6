/*
 * Serializable wrapper for a list of question records; a missing records field decodes as an empty
 * list.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuestionRecordsDataDto(
    val records: List<QuestionRecordDto> = emptyList()
)
