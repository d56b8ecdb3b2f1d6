package unnamed

import androidx.compose.runtime.State

/** Callers' name for an androidx.compose.runtime.State read through getValue() (a boxed value, mostly a Float). */
interface FloatStateHolder : State<Any?>
