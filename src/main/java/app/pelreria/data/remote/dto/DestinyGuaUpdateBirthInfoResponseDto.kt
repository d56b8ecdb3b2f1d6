/*
 * Serializable reply with a success flag, optional untyped JSON data, and a message that defaults
 * to empty.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class DestinyGuaUpdateBirthInfoResponseDto(
    val success: Boolean,
    val data: JsonElement? = null,
    val message: String = ""
)
