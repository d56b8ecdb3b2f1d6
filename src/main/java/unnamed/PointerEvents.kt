package unnamed

import androidx.compose.ui.input.pointer.PointerEvent

/** True when no pointer of [event] is still pressed. */
internal fun allPointersUp(event: PointerEvent): Boolean = event.changes.all { !it.pressed }
