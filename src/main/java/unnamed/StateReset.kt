package unnamed

import androidx.compose.runtime.MutableState

/**
 * Closes one of the report screen's overlays by resetting the state that shows it: kind 3 the
 * pending navigation, 5 the history sheet, 4 the cards overlay, 6 the selected profile's sheet.
 */
class StateReset(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function0Callback {
    override fun invoke(): Any? {
        when (kind) {
            4, 5 -> state.value = false
            else -> state.value = null
        }
        return kotlin.Unit
    }
}
