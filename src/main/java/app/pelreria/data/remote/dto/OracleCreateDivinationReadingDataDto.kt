/*
 * Decodes a JSON object whose reading_id key gives the reading's string ID.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OracleCreateDivinationReadingDataDto(
    @SerialName("reading_id") val readingId: String
)
