package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.PaymentRepository
import app.pelreria.payment.WeChatPayManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Pull-to-refresh of the purchase sheet: each request runs the view model's refresh once. */
class PaymentRefreshController {
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshing = MutableStateFlow(false)

    fun request() {
        refreshing.value = true
        updates.tryEmit(Unit)
    }
}

/**
 * The purchase sheet: credit packs and the monthly membership, paid through WeChat Pay. Its
 * bodies are in PaymentFlowLambda.kt (products, subscription, refresh) and WeChatPayCoroutine.kt.
 */
class PaymentViewModel(
    internal val paymentRepository: PaymentRepository,
    private val historyRepository: HistoryRepository,
    val wechatPayManager: WeChatPayManager,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(PaymentUiState())
    @JvmField
    val uiState: StateFlow<PaymentUiState> = _uiState.asStateFlow()

    val controller = PaymentRefreshController()

    init {
        viewModelScope.launch { loadProducts() }
        viewModelScope.launch { refreshSubscriptionStatus() }
        viewModelScope.launch { refreshCurrentUser() }
        viewModelScope.launch { collectControllerUpdates() }
    }

    fun selectMode(mode: MembershipTier) {
        _uiState.update { it.copy(mode = mode) }
    }

    fun selectProduct(productId: String) {
        _uiState.update { it.copy(selectedProductId = productId) }
    }

    fun retry() {
        viewModelScope.launch { loadProducts() }
    }

    fun toggleRenew() {
        _uiState.update { it.copy(renewEnabled = !it.renewEnabled) }
    }

    /** Pays the selected credit pack, or the monthly membership on the member tab. */
    fun pay() {
        val state = _uiState.value
        val packageId = if (state.mode == MembershipTier.MEMBER) MONTHLY_PACKAGE else state.selectedProductId ?: return
        viewModelScope.launch { runWeChatPay(packageId) }
    }

    /** Asks the server again about the order last sent to WeChat; credits come only once it is paid. */
    fun restorePurchases() {
        val order = wechatPayManager.pendingOrder ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(payStatus = PayStatusVerifying) }
            when (val sync = paymentRepository.wechatAndroidSync(order.out_trade_no)) {
                is ApiError -> _uiState.update { it.copy(payStatus = PayStatusError(sync.message)) }
                is ApiSuccess -> {
                    if (!sync.data.paid) {
                        _uiState.update { it.copy(payStatus = PayStatusError(sync.data.message ?: "订单未支付成功")) }
                        return@launch
                    }
                    refreshCurrentUser()
                    refreshSubscriptionStatus()
                    _uiState.update { it.copy(payStatus = PayStatusSuccess(sync.data.credits_added ?: 0)) }
                }
            }
        }
    }

    /** The sheet closed: a finished payment's success view is not shown again when it next opens. */
    fun clearPaidStatus() {
        _uiState.update { if (it.payStatus is PaidState) it.copy(payStatus = null) else it }
    }

    internal suspend fun collectAll(updates: Flow<Unit>) {
        updates.collect { refresh() }
    }

    internal fun onRefreshFinished() {
        controller.refreshing.value = false
    }

    /** Reads the credit balance again; a failed read keeps the last one. */
    internal suspend fun refreshCurrentUser() {
        val balance = runCatching { historyRepository.getCreditBalance() }.getOrNull()
            ?.takeIf { it.success }?.data?.balance ?: return
        _uiState.update { it.copy(balance = balance) }
    }

    companion object {
        /** The package id of the monthly membership. */
        const val MONTHLY_PACKAGE = "wechat_monthly_v1"

        @JvmStatic
        fun factory(app: PelreriaApplication): ViewModelProvider.Factory = containerFactory(app) { container ->
            PaymentViewModel(
                container.paymentRepository,
                container.historyRepository,
                WeChatPayManager(container.wechatPayBridge),
            )
        }
    }
}
