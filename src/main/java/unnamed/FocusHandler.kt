package unnamed

import androidx.compose.ui.focus.FocusManager

/** Callers' name for the focus manager a keyboard action holds (ImageSaveAction). */
interface FocusHandler : FocusManager

/** Callers' name for the focus owner behind a FocusHandler: the FocusManager it wraps. */
class FocusHandlerImpl(private val manager: FocusManager) : FocusHandler, FocusManager by manager {
    /**
     * The focus owner's clearFocus in the decompiled argument order (focusDirection, force,
     * refreshFocusEvents): clears focus, forced when [force] is set.
     */
    fun clearFocus(@Suppress("UNUSED_PARAMETER") focusDirection: Int, force: Boolean, @Suppress("UNUSED_PARAMETER") refreshFocusEvents: Boolean): Boolean {
        manager.clearFocus(force)
        return true
    }
}
