package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** Java callers' name for PointerInputChange.position (boxed Offset, as lambdas take it). */
object PointerInputs {
    @JvmStatic fun position(change: PointerInputChange): Any = change.position
}
