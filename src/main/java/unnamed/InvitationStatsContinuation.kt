/*
 * Loads invitation stats into owner.state, and collectLogout reloads them on each afterLogout
 * emission. A session without an access token resets state to an empty InvitationState without
 * calling the repository.
 */
package unnamed

import kotlinx.coroutines.flow.update

class InvitationStatsContinuation(private val owner: AccountEngagementHolder) {
    suspend fun loadStats() {
            val state = owner.state
            if (!owner.session.hasAccessToken()) {
                state.value = InvitationState()
                return
            }
            // The loading flag is raised only when no stats are cached, so existing stats stay
            // visible during a refresh.
            if (state.value.invitationStats == null) {
                state.update { it.copy(invitationStatsIsLoading = true) }
            }
            when (val result = owner.repository.getInvitationStats()) {
                is ApiSuccess -> {
                    state.update { it.copy(invitationStatsIsLoading = false, invitationStats = result.data, invitationStatsErrorMessage = null) }
                }
                is ApiError -> {
                    // On error the previous invitationStats are kept and only the message is set.
                    state.update { it.copy(invitationStatsIsLoading = false, invitationStatsErrorMessage = result.message) }
                }
            }
    }

    suspend fun collectLogout() {
            owner.session.afterLogout.collect {
                loadStats()
            }
    }
}
