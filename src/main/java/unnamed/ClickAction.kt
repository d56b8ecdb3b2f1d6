package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

/** A tap on a header or card control: a light key-tap haptic on view (when given), then onClick. id tells the call sites apart. */
class ClickAction(private val view: View?, private val onClick: Function0<Any?>?, @JvmField val id: Int) : Function0Callback {
    /** A collection card's tap (kinds 3 and 4): onClick alone. */
    constructor(onClick: Function0<Any?>?, id: Int) : this(null, onClick, id)

    override fun invoke(): Any? {
        view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        onClick?.invoke()
        return Unit
    }
}
