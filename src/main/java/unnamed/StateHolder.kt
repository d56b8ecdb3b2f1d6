package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A state a producer writes (produceState's MutableState). */
class StateHolder(state: MutableState<Any?>) : MutableState<Any?> by state {
    constructor(initial: Any?) : this(mutableStateOf(initial))

    /** The source this state stands for, when it stands for one (callers unwrap it). */
    @JvmField var source: StateSource? = null

    /** The request this holder shows while it waits for an answer (null when none). */
    @JvmField val currentRequest: MutableState<Any?> = mutableStateOf(null)
}
