/*
 * Runs one divination request through the loading, error or success states of stateFlow, then
 * passes the result on.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun DivinationViewModel.pollAnswerReport(query: String) {
    stateFlow.update { it.copy(divCalculate = DivCalculateState.LOADING) }
    try {
        flowRepository.completeDivination(query)
    } catch (e: Exception) {
        // A failed request is not reported here; the polling below decides the outcome.
    }

    // Request failures are ignored; after 500 ms the outcome is polled every 100 ms for up to 15
    // s, and the check may overrun by one tick.
    delay(500)
    val deadline = System.currentTimeMillis() + 15000
    while (divinationResult == null && pendingKey == null) {
        if (System.currentTimeMillis() >= deadline) break
        delay(100)
    }

    val result = divinationResult
    if (result == null) {
        // A set pendingKey becomes the error text; otherwise a fixed timeout message is used.
        val key = pendingKey ?: "计算超时"
        stateFlow.update { it.copy(divCalculate = DivCalculateState.ERROR, divCalculationError = key) }
        return
    }

    stateFlow.update { it.copy(divCalculate = DivCalculateState.SUCCESS) }
    delay(500)
    stateFlow.update { it.copy(shouldFocusInput = true) }
    delay(2000)

    val pendingListener = listener
    val storedResult = divinationResult
    if (pendingListener != null && storedResult != null) {
        // Cleared before the call so the listener gets the result only once; without a listener,
        // situation analysis loads instead.
        listener = null
        pendingListener(storedResult)
    } else {
        loadSituationAnalysis()
    }
}

internal suspend fun CoroutineScope.runWithDeadline(job: GestureNode, deadline: Long) {
    job.onDragStart(this, Offset(deadline))
}
