/*
 * Runs small suspend steps, each delayed or awaited, against the object passed in. The main one
 * reveals the three line pairs in turn, with a pause before each.
 */
package unnamed

import app.pelreria.data.remote.dto.SocialShareStatusDataDto
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun runSessionSync(monitor: SessionMonitor, target: Int) {
    if (!monitor.guard.isActive()) {
        val current = monitor.source.current.height()
        if (current != target) {
            SessionMonitor.refresh(monitor, target)
        }
    }
}

internal suspend fun runLineReveal(viewModel: DivinationViewModel, expectedCount: Int) {
    delay(400)
    // Checked again after every pause. A newer reveal changes retryCount, and this one then stops
    // before revealing its next pair.
    if (expectedCount != viewModel.retryCount) return
    viewModel.onLineTapped(0)
    delay(1450)
    if (expectedCount != viewModel.retryCount) return
    viewModel.onLineTapped(1)
    delay(1450)
    if (expectedCount != viewModel.retryCount) return
    viewModel.onLineTapped(2)
}

internal suspend fun runPhaseGate(holder: PhaseHolder, value: Int) {
    holder.phaseGate.await(value)
}

internal suspend fun runStepperAnimation(state: StepperState, index: Int) {
    state.awaitReady()
    state.animateTo(0f, state.offsetFor(index), true)
}

internal suspend fun runRetryCounter(counter: CounterState2, count: Int) {
    delay(400)
    // minOf caps the value at 1. A count of 3 stores 1, and a count of 0 stores 0.
    val clamped = minOf(1, count)
    (counter as IntCell).setValue(clamped)
}
