/*
 * Decoded auth reply; user, session and error default to null when the JSON omits them.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AuthResponseDto(
    val success: Boolean,
    val user: JsonObject? = null,
    val session: SessionDto? = null,
    val error: String? = null,
)
