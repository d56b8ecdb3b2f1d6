/*
 * Three integer counts, each defaulting to 0 when absent from the decoded JSON.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BindInvitationDataDto(
    val invitee_reward: Int = 0,
    val inviter_reward: Int = 0,
    val new_balance: Int = 0,
)
