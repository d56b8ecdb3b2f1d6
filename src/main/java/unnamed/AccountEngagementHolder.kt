/*
 * Holds the profile hub's invitation state in a state flow and exposes it read-only. A helper
 * object given this holder loads the stats and watches for logout, and binding a code updates the
 * same state. Construction starts two coroutines in the view-model scope, and a factory builds the
 * holder from the application's container.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.dto.InvitationStatsDto
import app.pelreria.data.repository.AccountEngagementRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Invitation stats of the profile hub and the state of binding someone's invitation code. */
data class InvitationState(
    val invitationStats: InvitationStatsDto? = null,
    val invitationStatsIsLoading: Boolean = false,
    val invitationStatsErrorMessage: String? = null,
    val binding: Boolean = false,
    val bindErrorMessage: String? = null,
)

/** The invitation model: stats (InvitationStatsContinuation.kt) and binding an invitation code. */
class AccountEngagementHolder(
    internal val repository: AccountEngagementRepository,
    internal val session: TokenStore,
) : ViewModel() {

    internal val state = MutableStateFlow(InvitationState())
    @JvmField
    val uiState: StateFlow<InvitationState> = state.asStateFlow()

    /**
     * Property initializers run in declaration order, so this exists before the init block below
     * uses it.
     */
    private val stats = InvitationStatsContinuation(this)

    init {
        // Two separate launches let the stats load and the logout watch run concurrently, so a
        // slow load does not hold up the other.
        viewModelScope.launch { stats.loadStats() }
        viewModelScope.launch { stats.collectLogout() }
    }

    /** onDone(true) once the code is bound; the stats then load again. */
    fun bindInvitationCode(code: String, onDone: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Clears the previous bind error first, so an old message does not show during a new
            // attempt.
            state.update { it.copy(binding = true, bindErrorMessage = null) }
            // The code is trimmed before sending, so " ABC " goes out as "ABC".
            when (val result = repository.bindInvitationCode(code.trim())) {
                is ApiSuccess -> {
                    state.update { it.copy(binding = false) }
                    // onDone is called before the stats reload starts.
                    onDone(true)
                    stats.loadStats()
                }
                is ApiError -> {
                    // The failure's message is kept for display; stats are not reloaded.
                    state.update { it.copy(binding = false, bindErrorMessage = result.message) }
                    onDone(false)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun factory(app: PelreriaApplication): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested class is not checked; the new holder is cast to T.
                val container = app.getContainer()
                return AccountEngagementHolder(container.accountEngagementRepository, container.tokenStore) as T
            }
        }
    }
}
