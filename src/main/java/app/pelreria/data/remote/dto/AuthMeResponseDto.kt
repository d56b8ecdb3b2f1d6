/*
 * Serializable reply holding a success flag, optional untyped JSON data, and a message defaulting
 * to empty.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AuthMeResponseDto(
    val success: Boolean,
    val data: JsonObject? = null,
    val message: String = ""
)
