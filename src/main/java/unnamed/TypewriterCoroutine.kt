/*
 * Drives one of two timed animations, chosen by which public constructor built the object. Variant
 * 0 types source into textState one character every 150 ms, with a keyboard-tap haptic on target
 * per character. Variant 1 shakes an input by writing alternating offsets into scrollState, which
 * must be an OffsetStateImpl, then resets it to zero. Both call onFinished when done.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TypewriterCoroutine private constructor(
    private val variant: Int,
    private val onFinished: Function0Callback,
    private val textState: MutableState<String>? = null,
    private val source: String = "",
    private val target: View? = null,
    private val divinationState: DivinationFlowUiState? = null,
    private val scrollState: ScrollStateHolder? = null
) {
    constructor(
        source: String,
        target: View,
        onFinished: Function0Callback,
        textState: MutableState<String>
    ) : this(0, onFinished, textState, source, target)

    constructor(
        divinationState: DivinationFlowUiState,
        onFinished: Function0Callback,
        scrollState: ScrollStateHolder
    ) : this(1, onFinished, divinationState = divinationState, scrollState = scrollState)

    suspend fun run() {
        if (variant == 0) {
            // Reveals the text one character at a time with a haptic tick
            var index = 0
            // Clearing first means a rerun always starts typing from an empty string.
            textState!!.value = ""
            val len = source.length
            // With an empty source the text stays empty and onFinished runs at once, with no delay
            // or haptic.
            if (index >= len) {
                onFinished.invoke()
                return
            }
            // For "abc" the text becomes "a" at 150 ms, "ab" at 300 ms and "abc" at 450 ms.
            delay(150)
            do {
                val nextIndex = index + 1
                textState.value = source.substring(0, nextIndex)
                target!!.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // Breaking here skips the delay after the last character, so onFinished follows
                // the final haptic directly.
                if (nextIndex >= len) break
                delay(150)
                index = nextIndex
            } while (true)
            onFinished.invoke()
        } else {
            val scroll = scrollState!!
            val state = divinationState!!
            // When no shake is requested this returns without calling onFinished.
            if (!state.shouldShakeInput) return
            // Shakes left and right six times before settling at zero
            repeat(6) { step ->
                val offset = if (step % 2 == 0) 6.0f else -6.0f
                (scroll as OffsetStateImpl).updateValue(offset)
                // Six steps of 42 ms give offsets 6, -6, 6, -6, 6, -6 over about 252 ms.
                delay(42)
            }
            (scroll as OffsetStateImpl).updateValue(0.0f)
            onFinished.invoke()
        }
    }
}
