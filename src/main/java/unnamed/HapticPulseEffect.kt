/*
 * Plays a context-click haptic and keeps the pressed flag true until the emitter reports
 * completion.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

class HapticPulseEffect(
    private val view: View,
    private val isPressed: MutableStateHolder<Boolean>,
    private val variant: Int
) {
    suspend fun run(onCommit: EventEmitter) {
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        isPressed.value = true
        // 等待结束后再复位按下状态
        try {
            (onCommit as DefaultEventEmitter).awaitCompletion()
        } finally {
            // Runs on failure or cancellation too, so the flag is always reset.
            isPressed.value = false
        }
    }
}
