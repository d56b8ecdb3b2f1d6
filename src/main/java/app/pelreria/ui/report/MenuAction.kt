package app.pelreria.ui.report

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import unnamed.Function0Callback
import unnamed.PendingNavigation
import unnamed.ViewScope

/**
 * The report header's right-hand buttons; both hide the keyboard. Kind 25, the menu: leaves behind
 * the navigation overlay for the profile hub. Kind 26, the cards: drops a pending navigation and
 * shows the cards overlay.
 */
class MenuAction private constructor(
    private val kind: Int,
    private val keyboard: SoftwareKeyboardController?,
    private val first: Any,
    private val second: Any?,
) : Function0Callback {
    constructor(keyboard: SoftwareKeyboardController?, viewScope: ViewScope, pendingNavigation: MutableState<Any?>, kind: Int) :
        this(kind, keyboard, pendingNavigation, viewScope)
    constructor(keyboard: SoftwareKeyboardController?, pendingNavigation: MutableState<Any?>, cardsVisible: MutableState<Any?>, kind: Int) :
        this(kind, keyboard, pendingNavigation, cardsVisible)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        keyboard?.hide()
        val pendingNavigation = first as MutableState<Any?>
        if (kind == 25) {
            val viewScope = second as ViewScope
            pendingNavigation.value = PendingNavigation { viewScope.open("main_profile") }
        } else {
            pendingNavigation.value = null
            (second as MutableState<Any?>).value = true
        }
        return Unit
    }
}
