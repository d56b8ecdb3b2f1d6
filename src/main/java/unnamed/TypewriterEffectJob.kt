/*
 * Reveals text one character at a time, with haptic feedback on each step. The cursor is hidden
 * during the run and shown again after it. For example, "abc" takes 800 ms.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import kotlinx.coroutines.delay

suspend fun typewriterEffect(
    hapticType: Int,
    text: String,
    hapticView: View,
    isShowingCursorState: MutableStateHolder<Boolean>,
    charCountState: CounterState2
) {
    // A hapticType of 0 gives a keyboard tap, and any other value gives a context click.
    val haptic = if (hapticType == 0) HapticFeedbackConstants.KEYBOARD_TAP else HapticFeedbackConstants.CONTEXT_CLICK
    isShowingCursorState.value = false
    charCountState.set(0)
    delay(500)
    for (i in text.indices) {
        delay(100)
        charCountState.set(i + 1)
        hapticView.performHapticFeedback(haptic)
    }
    isShowingCursorState.value = true
}
