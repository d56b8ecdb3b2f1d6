/*
 * Request body that serializes the code under the JSON key invitation_code.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BindInvitationBodyDto(
    val invitation_code: String,
)
