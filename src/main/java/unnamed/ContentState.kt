package unnamed

import androidx.compose.runtime.State

/** Callers' name for a State read for its value (the popup's current content lambda). */
interface ContentState : State<Any?>
