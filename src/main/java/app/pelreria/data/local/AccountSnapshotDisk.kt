/*
 * Converts an account UI state into a serializable snapshot and back, so account data can be
 * stored and later restored. fromUiState drops states with nothing worth keeping. toUiState always
 * rebuilds a logged-in, non-loading state with no error message.
 */
package app.pelreria.data.local

import kotlinx.serialization.Serializable
import unnamed.AccountUiState
import unnamed.ProfileCard

@Serializable
private data class AccountSnapshotDisk(
    val displayUserId: String,
    val balance: Int,
    val hasDestinyGua: Boolean,
    val showProfileCard: Boolean,
    val isMember: Boolean,
    val expiresAt: String?,
    val profile: ProfileCardDisk
) {
    /** 恢复为 UI 态 */
    fun toUiState(): AccountUiState = AccountUiState(
        isLoading = false,
        isLoggedIn = true,
        displayUserId = displayUserId,
        balance = balance,
        isMember = isMember,
        expiresAt = expiresAt,
        hasDestinyGua = hasDestinyGua,
        showProfileCard = showProfileCard,
        profile = profile.toDomain(),
        errorMessage = null
    )

    companion object {
        /** 没有可保存的账户数据时返回 null */
        fun fromUiState(state: AccountUiState): AccountSnapshotDisk? {
            val profile = state.profile
            // The state counts as empty only when all three hold: a blank user id, a zero balance
            // and a profile equal to ProfileCard.EMPTY. For example, a blank id with balance 5 is
            // still saved.
            if (state.displayUserId.isBlank() && state.balance == 0 && profile == ProfileCard.EMPTY) {
                return null
            }
            return AccountSnapshotDisk(
                displayUserId = state.displayUserId,
                balance = state.balance,
                hasDestinyGua = state.hasDestinyGua,
                showProfileCard = state.showProfileCard,
                isMember = state.isMember,
                expiresAt = state.expiresAt,
                profile = ProfileCardDisk.fromDomain(profile)
            )
        }
    }
}
