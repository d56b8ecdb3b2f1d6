/*
 * Deserializes a bind-invitation reply; missing message and data fields fall back to empty text
 * and null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BindInvitationResponseDto(
    val success: Boolean,
    val message: String = "",
    val data: BindInvitationDataDto? = null,
)
