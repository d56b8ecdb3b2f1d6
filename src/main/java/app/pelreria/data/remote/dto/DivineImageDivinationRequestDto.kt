/*
 * Serializable request body whose id and tag are both required, non-null strings.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DivineImageDivinationRequestDto(
    val imagediv_id: String,
    val intent_tag: String
)
