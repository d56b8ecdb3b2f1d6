/*
 * Adapts a MutableStateFlow of DivinationFlowUiState so callers can read and write it as
 * ReportFlowState. By default, ReportFlowState copies the purchase-sheet flag, the balance and the
 * required credits out of the wrapped state, and toFlowState writes them back into a copy. The
 * view keeps no state of its own: every read builds a new wrapper from the underlying value, and
 * every write converts the value and stores it there.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The divination flow state with the purchase prompt beside it, as the report bodies read it. */
data class ReportFlowState(
    @JvmField val divination: DivinationFlowUiState,
    @JvmField val showInsufficientCredits: Boolean = divination.showPurchaseSheet,
    @JvmField val currentBalance: Int = divination.purchaseCurrentBalance,
    @JvmField val requiredCredits: Int = divination.purchaseRequiredCredits,
) {
    fun toFlowState(): DivinationFlowUiState = divination.copy(
        showPurchaseSheet = showInsufficientCredits,
        purchaseCurrentBalance = currentBalance,
        purchaseRequiredCredits = requiredCredits,
    )
}

/** [flow] seen as [ReportFlowState]s: reads wrap its value, writes go back into it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReportFlowStateView(private val flow: MutableStateFlow<DivinationFlowUiState>) : MutableStateFlow<ReportFlowState> {

    override var value: ReportFlowState
        get() = ReportFlowState(flow.value)
        set(value) {
            flow.value = value.toFlowState()
        }

    /**
     * Both sides are converted before comparing, so a wrapper just read from value converts back
     * to a state that compares equal to the current one.
     */
    override fun compareAndSet(expect: ReportFlowState, update: ReportFlowState): Boolean =
        flow.compareAndSet(expect.toFlowState(), update.toFlowState())

    /**
     * A state flow replays only its current value, so the cache is that one wrapped value.
     */
    override val replayCache: List<ReportFlowState> get() = listOf(value)

    override val subscriptionCount: StateFlow<Int> get() = flow.subscriptionCount

    override suspend fun collect(collector: FlowCollector<ReportFlowState>): Nothing =
        flow.collect { collector.emit(ReportFlowState(it)) }

    override suspend fun emit(value: ReportFlowState) {
        this.value = value
    }

    /**
     * Setting the value never suspends or drops, so tryEmit always reports success.
     */
    override fun tryEmit(value: ReportFlowState): Boolean {
        this.value = value
        return true
    }

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }
}
