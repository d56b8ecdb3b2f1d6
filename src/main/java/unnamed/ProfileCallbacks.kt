package unnamed

import android.view.HapticFeedbackConstants
import android.view.View

/** The view a profile screen's taps give their key-tap haptic on (CompositionLocals.profileCallbacks). */
class ProfileCallbacks(@JvmField val view: View) {
    fun tap() {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
