package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.AccountSnapshotStore
import app.pelreria.data.local.TokenStore
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The profile hub's account: name, credits, membership, destiny gua and profile card. It starts from the
 * stored snapshot and refreshes each time the hub shows (MainScreenHost), after each logout and when an
 * invitation is bound.
 */
class InvitationBinder(
    internal val store: AccountSnapshotStore,
    internal val session: TokenStore,
    internal val authRepository: AuthRepository,
    internal val historyRepository: HistoryRepository,
    internal val paymentRepository: PaymentRepository,
) : ViewModel() {

    internal val state = MutableStateFlow(store.loadAsInitialUiState() ?: AccountUiState())
    @JvmField
    val uiState: StateFlow<AccountUiState> = state.asStateFlow()

    private val refresher = AccountRefresher()

    init {
        viewModelScope.launch { session.afterLogout.collect { refresh() } }
    }

    fun refresh() {
        viewModelScope.launch { refresher.refreshAccount(this@InvitationBinder, this) }
    }

    /** An invitation code was bound: the balance has changed. */
    fun complete() = refresh()

    companion object {
        @JvmStatic
        fun factory(app: PelreriaApplication): ViewModelProvider.Factory = containerFactory(app) { container ->
            InvitationBinder(
                container.accountSnapshotStore,
                container.tokenStore,
                container.authRepository,
                container.historyRepository,
                container.paymentRepository,
            )
        }
    }
}
