package app.pelreria.ui.report

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import unnamed.Function0Callback
import unnamed.PendingNavigation
import unnamed.ViewScope

/**
 * The report header's back button: hides the keyboard and leaves behind the navigation overlay, back
 * to the history list when the report was opened from it, else home (the finished divination flow is
 * not returned to).
 */
class FollowupAction(
    private val keyboard: SoftwareKeyboardController?,
    private val fromHistory: Boolean,
    private val viewScope: ViewScope,
    private val pendingNavigation: MutableState<Any?>,
) : Function0Callback {
    override fun invoke(): Any? {
        keyboard?.hide()
        pendingNavigation.value = PendingNavigation {
            if (fromHistory) viewScope.popBackStack() else viewScope.open("main_home", popUpTo = "main_home")
        }
        return Unit
    }
}
