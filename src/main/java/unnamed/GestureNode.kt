package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** A drag gesture's handlers; [onDragStart] runs in the gesture's scope with the start position. */
class GestureNode(var onDragStart: suspend CoroutineScope.(Offset) -> Unit)
