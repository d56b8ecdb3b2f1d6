package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.unit.IntSize

/** Compose's pointer event pass and type under the callers' names. */
typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass
typealias PointerEventType = androidx.compose.ui.input.pointer.PointerEventType

/** Compose's AwaitPointerEventScope as the gesture loops call it: node its size, suspendForPass the next event. */
typealias PointerInputDensity = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.suspendForPass(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

val AwaitPointerEventScope.node: PointerBounds get() = PointerBounds(size)

fun AwaitPointerEventScope.extendedTouchPadding(): Size = extendedTouchPadding

/** The pointer input node's size in pixels. */
class PointerBounds(val boundsSize: IntSize)

/** A flag a gesture loop sets (true once the pointer went up). */
class FlagHolder {
    @JvmField var value: Boolean = false
}

object SelectionHelper {
    /** Whether the pointer with id is no longer down in event (lifted, or gone from it). */
    @JvmStatic fun isPointerUp(event: PointerEvent, id: PointerId): Boolean = event.changes.firstOrNull { it.id == id }?.pressed != true
}
