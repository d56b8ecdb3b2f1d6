/*
 * Carries optional context references, serialized under the JSON key context_refs.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OracleCreateConversationRequestDto(
    @SerialName("context_refs") val contextRefs: OracleContextRefsDto? = null,
)
