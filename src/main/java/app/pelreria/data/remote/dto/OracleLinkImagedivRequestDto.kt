package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Links a picture divination record to a conversation.
 */
@Serializable
data class OracleLinkImagedivRequestDto(
    @SerialName("imagediv_id") val imagedivId: String,
)
