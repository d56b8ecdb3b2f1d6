package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Callers' name for a Compose MutableState: the state it wraps (mutableStateOf(initial) when given a value). */
class MutableStateValue(private val state: MutableState<Any?>) : StateValue, MutableState<Any?> by state {
    constructor(initial: Any?) : this(mutableStateOf(initial))
}
