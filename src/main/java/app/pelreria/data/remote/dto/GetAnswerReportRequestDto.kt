/*
 * Serializable body with one required reading_id; decoding JSON without that key throws an
 * exception.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetAnswerReportRequestDto(
    val reading_id: String
)
