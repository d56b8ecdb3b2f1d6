package unnamed

import androidx.compose.runtime.State

/** Callers' name for a Compose State read through getValue(). */
interface ReadableState : State<Any?>
