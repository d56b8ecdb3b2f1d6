package unnamed

import androidx.compose.ui.focus.FocusManager

/** Callers' name for the focus manager a composable hands to its keyboard actions: the real FocusManager it wraps. */
class FocusController(manager: FocusManager) : FocusManager by manager {
    /** The focus target that holds focus, or null when none does. */
    var activeTarget: ModifierNode? = null

    /** The focus target at the root of the focus tree. */
    @JvmField
    val rootNode: ModifierNode = ModifierNode(object : BaseNode() {})

    /** Clears focus from every target. */
    fun resetFocus() {
        activeTarget = null
        clearFocus(true)
    }
}
