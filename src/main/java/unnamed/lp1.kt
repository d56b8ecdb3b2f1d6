package unnamed

import androidx.compose.ui.platform.ViewConfiguration

/**
 * The view configuration the history pages run under: the ambient one with the long-press timeout
 * at 1000 ms, as the chat's history panels set it; every other value is the ambient one's.
 */
class lp1(current: ViewConfiguration) : ViewConfiguration by current {
    override val longPressTimeoutMillis: Long
        get() = 1000L
}
