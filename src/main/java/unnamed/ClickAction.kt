package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

/** A tap on a header or card control: a light key-tap haptic on view, then onClick. id tells the call sites apart. */
class ClickAction(private val view: View, private val onClick: Function0<Any?>?, @JvmField val id: Int) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        onClick?.invoke()
        return Unit
    }
}
