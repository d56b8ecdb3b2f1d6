/*
 * Holds one conversation record from JSON, where every field is null when its key is absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * context_refs stays a raw JsonElement, so any JSON shape parses here.
 */
@Serializable
data class OracleConversationDto(
    val id: String? = null,
    val title: String? = null,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("context_refs") val contextRefs: JsonElement? = null,
    @SerialName("updated_at") val updatedAt: String? = null
)
