package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.DpSize
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Compose's pointer-input types under the callers' names. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
typealias PointerPass = PointerEventPass
typealias ViewConfig = androidx.compose.ui.platform.ViewConfiguration
typealias EventTimeoutException = PointerEventTimeoutCancellationException

/** Ends a pointer handler's timeout job when its block finished first. */
object TimeoutCancellation : CancellationException("the block finished before its timeout")

/**
 * A modifier node that runs suspending pointer handlers: size is its packed pixel size (width high, height low),
 * pointerHandlers the running handlers, guarded by handlersLock.
 */
interface PointerInputNode : ScreenDensity, CompositionLocalConsumerModifierNode {
    val size: Long
    val coroutineScope: CoroutineScope
    val handlersLock: Any
    val pointerHandlers: MutableList<PointerInputHandlerCoroutine<*>>
    /** The handler the node runs, and the pointer scope it runs it in. */
    val pointerInputHandler: androidx.compose.ui.input.pointer.PointerInputEventHandler
    val pointerScope: androidx.compose.ui.input.pointer.PointerInputScope

    /** size in pixels, packed as two float bits (width high, height low). */
    fun dpSizeToPxSize(size: DpSize): Long {
        val px = size.toSize()
        return (px.width.toRawBits().toLong() shl 32) or (px.height.toRawBits().toLong() and 0xffffffffL)
    }
}

/** The view configuration at a pointer node's place in the layout tree. */
class PointerHost(@JvmField val viewConfiguration: ViewConfig)

fun requireHostNode(node: PointerInputNode): PointerHost = PointerHost(node.currentValueOf(LocalViewConfiguration))
