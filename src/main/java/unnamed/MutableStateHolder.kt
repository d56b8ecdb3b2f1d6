package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Callers' name for the MutableState that mutableStateOf(value) makes: a snapshot state holding value.
 * [reading] gives one over a state made elsewhere (a collected flow); two holders of the same state are
 * equal, so composer.changed(holder) sees a change only when the state is another one.
 */
class MutableStateHolder<T> private constructor(private val state: State<T>, @Suppress("UNUSED_PARAMETER") marker: Unit) : MutableState<T>, MutableStateRef {
    constructor(value: T) : this(mutableStateOf(value), Unit)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = state.value
        set(value) {
            (state as MutableState<T>).value = value
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun equals(other: Any?): Boolean = other is MutableStateHolder<*> && other.state === state

    override fun hashCode(): Int = System.identityHashCode(state)

    companion object {
        /** A holder reading [state]; writing it needs state to be a MutableState. */
        @JvmStatic fun <T> reading(state: State<T>): MutableStateHolder<T> = MutableStateHolder(state, Unit)
    }

    constructor(value: T, policy: androidx.compose.runtime.SnapshotMutationPolicy<T>) : this(mutableStateOf(value, policy), Unit)
}
