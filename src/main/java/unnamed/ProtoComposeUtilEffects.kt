package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Types body out one character per 60 ms (a clock-tick haptic on view each), then marks finished. */
class TypewriterEffect(
    private val body: String, private val view: View, private val finished: MutableState<Any?>, private val visibleChars: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.value = false
        visibleChars.intValue = 0
        for (count in 1..body.length) {
            delay(60L)
            visibleChars.intValue = count
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
        finished.value = true
    }
}

/** Blinks the typing cursor every 500 ms until finished turns true; then hides it. */
class CursorBlinkEffect(
    private val finished: MutableState<Any?>, private val cursorVisible: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, @JvmField val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (finished.value != true) {
            delay(500L)
            cursorVisible.value = cursorVisible.value != true
        }
        cursorVisible.value = false
    }
}

/** Keeps the last keyboard height (px) the screen saw, with a light haptic when the keyboard opens. */
class KeyboardEffect(
    private val imeBottom: Int, private val view: View, private val keyboardHeight: MutableIntState, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (imeBottom > 0 && keyboardHeight.intValue == 0) view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        keyboardHeight.intValue = imeBottom
    }
}

/** Types the screen title out again (one character per 50 ms) whenever the keyboard or the red light changes it. */
class TitleTypewriterEffect(
    private val keyboardVisible: Boolean, private val hasRedLight: Boolean, private val title: String, private val view: View,
    private val typedChars: MutableIntState, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        typedChars.intValue = 0
        for (count in 1..title.length) {
            delay(50L)
            typedChars.intValue = count
        }
    }
}

/** Shakes the question input (offset in dp) when the state asks for it. */
class AnalysisEffect(
    private val state: DivinationFlowUiState, private val onAiAnalysis: Function0Callback, private val offset: MutableFloatState, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.shouldShakeInput) return
        for (step in floatArrayOf(-10f, 10f, -6f, 6f, -2f, 0f)) {
            offset.floatValue = step
            delay(50L)
        }
    }
}

/** Moves focus to the question input when the state asks for it and the screen is enabled. */
class ManualDivinationEffect(
    private val state: DivinationFlowUiState, private val focusRequester: FocusRequester, private val onManualDivination: Function0Callback,
    private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.shouldFocusInput && enabled) focusRequester.requestFocus()
    }
}
