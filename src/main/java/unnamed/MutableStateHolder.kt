package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Callers' name for a snapshot state they read and write through value. Two holders
 * of the same state are equal, so composer.changed(holder) sees a change only when the state is
 * another one.
 */
class MutableStateHolder(@JvmField val state: State<Any?>) {
    @Suppress("UNCHECKED_CAST")
    var value: Any?
        get() = state.value
        set(value) {
            (state as MutableState<Any?>).value = value
        }

    override fun equals(other: Any?): Boolean = other is MutableStateHolder && other.state === state

    override fun hashCode(): Int = System.identityHashCode(state)
}
