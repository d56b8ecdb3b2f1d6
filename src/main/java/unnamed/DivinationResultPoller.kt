/*
 * Waits on the owner view model's shared fields for a divination result, then moves its state flow
 * through error, or success then image display, and finally hands the result to a one-shot
 * listener or falls back to loading situation analysis. A separate wait gives the user five
 * seconds to start pressing and otherwise shows a fallback.
 */
package unnamed

import kotlinx.coroutines.flow.update

class DivinationResultPoller(private val owner: DivinationViewModel) {

    suspend fun pollForResult() {
        // 最多等待 15 秒，直到拿到卦象结果或错误信息
        kotlinx.coroutines.delay(500)
        val maxWaitTime = System.currentTimeMillis() + 15000
        // The loop stops early when either a result or a pending key appears, and the pending key
        // then serves as the error message.
        while (owner.divinationResult == null && owner.pendingKey == null && System.currentTimeMillis() < maxWaitTime) {
            kotlinx.coroutines.delay(100)
        }
        if (owner.divinationResult == null) {
            val errorMessage = owner.pendingKey ?: "计算失败"
            owner.stateFlow.update { it.copy(divCalculate = DivCalculateState.ERROR, divCalculationError = errorMessage) }
            return
        }
        owner.stateFlow.update { it.copy(divCalculate = DivCalculateState.SUCCESS) }
        kotlinx.coroutines.delay(500)
        owner.stateFlow.update { it.copy(divShowGuaImages = true) }
        kotlinx.coroutines.delay(2000)
        val cb = owner.pendingListener
        val result = owner.divinationResult
        if (cb != null && result != null) {
            // Clearing the listener before invoking it makes it fire only once.
            owner.pendingListener = null
            cb.invoke(result)
        } else {
            owner.loadSituationAnalysis()
        }
    }

    suspend fun waitForPress() {
        val startTime = System.currentTimeMillis()
        val timeout = 5000L
        while (System.currentTimeMillis() - startTime < timeout) {
            kotlinx.coroutines.delay(500)
            // The state is checked every 500 ms, so about ten checks fit in the timeout.
            if (owner.stateFlow.value.divCurrentStep != 0) return
            if (owner.stateFlow.value.divPress == DivPressState.PRESSING) return
        }
        if (owner.stateFlow.value.divCurrentStep == 0 && owner.stateFlow.value.divPress != DivPressState.PRESSING) {
            owner.stateFlow.update { it.copy(divShowFallback = true) }
        }
    }
}
