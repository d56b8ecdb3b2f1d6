package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

/** A tap on a chip: a light key-tap haptic on view, then onChipClick(chip). id tells the call sites apart. */
class ChipClickAction(private val view: View, private val onChipClick: Function1<Any?, Any?>, private val chip: Chip, @JvmField val id: Int) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        onChipClick.invoke(chip)
        return Unit
    }
}
