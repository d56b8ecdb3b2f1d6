package unnamed

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import app.pelreria.ui.onboarding.performGreenLightStreamingTick
import kotlinx.coroutines.delay

/**
 * Streams [pattern] one character at a time, with a haptic tick for each shown character,
 * then calls [onComplete] if [text] is not empty.
 */
class HapticStreamingLambda(
    private val pattern: String,
    private val context: Context,
    private val hapticView: View,
    private val text: String,
    private val onComplete: () -> Unit,
    private val progress: CounterState2
) {

    public suspend fun run() {
        (progress as IntCell).set(0)
        // The first character appears after the 500 ms lead-in plus one 150 ms step; a
        // 10-character pattern ticks for 1.5 s after the lead-in.
        delay(500)

        val length = pattern.length
        var shown = 0
        while (shown < length) {
            delay(150)
            shown++
            (progress as IntCell).set(shown)

            performGreenLightStreamingTick(context)
            hapticView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
        }

        delay(1000)

        val amount = text.length
        // The callback depends on text, not pattern; an empty text skips it after the 1 s pause.
        if (amount > 0) {
            onComplete()
        }
    }

}
