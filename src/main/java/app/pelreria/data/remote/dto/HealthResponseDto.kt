/*
 * Holds a decoded reply with an optional status, a message and a free-form services object.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every field defaults to null, so `{}` decodes; services keeps arbitrary keys as raw JSON.
 */
@Serializable
data class HealthResponseDto(
    val status: String? = null,
    val message: String? = null,
    val services: JsonObject? = null
)
