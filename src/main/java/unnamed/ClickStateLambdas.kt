package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.State

/** Kind 2: a long press's haptic feedback, then the latest long-click callback held in the state. */
class HapticLongClickLambda(private val view: View, private val currentOnLongClick: State<*>, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? = when (kind) {
        2 -> {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            (currentOnLongClick.value as Function0<*>).invoke()
        }
        else -> throw IllegalArgumentException("HapticLongClickLambda kind $kind is not written yet")
    }
}

/** Kind 7: runs the latest click callback held in the state. */
class ClickInvokeLambda(private val currentOnClick: State<*>, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? = when (kind) {
        7 -> (currentOnClick.value as Function0<*>).invoke()
        else -> throw IllegalArgumentException("ClickInvokeLambda kind $kind is not written yet")
    }
}
