package unnamed

import androidx.compose.runtime.MutableState

/** Callers' name for a Compose MutableState read through getValue() and written through setValue(). */
interface ValueState : MutableState<Any?>
