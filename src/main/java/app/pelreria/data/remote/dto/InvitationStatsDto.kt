package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Invitation statistics
 */
@Serializable
data class InvitationStatsDto(
    val invitation_code: String = "",
    val invited_count: Int = 0,
    val max_invitations: Int = 0,
    val remaining_slots: Int = 0,
    val has_used_code: Boolean = false,
    val total_invitation_rewards: Int = 0
)
