package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A counter the typing effects advance; the runtime's int state, under the name its callers use. */
typealias CounterState2 = MutableIntState

/** Sets the counter to [value]. */
fun MutableIntState.set(value: Int) {
    intValue = value
}

/**
 * An Int held in snapshot state, so composables reading it recompose when it changes (the
 * runtime's own implementation class is internal).
 */
class IntCell(initial: Int) : MutableInt, MutableIntState by mutableIntStateOf(initial) {

    fun set(value: Int) {
        intValue = value
    }

    @JvmName("setIntValueOf")
    fun setValue(value: Int) {
        intValue = value
    }

    fun i(value: Int) {
        intValue = value
    }
}
