/*
 * Sets the shared count to zero, then raises it by one after each delay and fires a haptic tick
 * each time. onFinished is called once the whole text is shown.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Reveals [text] one character per [stepMillis], with a haptic tick on each step. */
class TypewriterHapticLambda(
    val text: String,
    val onFinished: () -> Unit,
    val stepMillis: Long,
    val view: View,
    val revealedCount: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        revealedCount.intValue = 0
        // Empty text finishes at once with no delay or tick.
        if (text.isEmpty()) {
            onFinished()
            return
        }
        // For "hi" the count goes to 1, then to 2, after two delays.
        for (i in 1..text.length) {
            delay(stepMillis)
            revealedCount.intValue = i
            view.performHapticFeedback(3)
        }
        onFinished()
    }
}
