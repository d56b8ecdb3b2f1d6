package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

/** Callers' name for the androidx pointer-event scope a gesture block runs in. */
typealias PointerScope = AwaitPointerEventScope

/** The coroutine context a gesture loop runs under. */
typealias ActiveContext = CoroutineContext

fun isStillActive(context: ActiveContext): Boolean = context.isActive

/** Waits until no pointer is pressed, reading events on [pass]. */
suspend fun AwaitPointerEventScope.awaitAllUp(pass: PointerEventPass) {
    if (currentEvent.changes.none { it.pressed }) return
    while (awaitPointerEvent(pass).changes.any { it.pressed }) Unit
}

/** The first pointer to go down (not consumed), on the main pass. */
suspend fun AwaitPointerEventScope.awaitFirstPress(): PointerInputChange = awaitFirstDown()

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** The scope whose layout bounds a press is tested against. */
val AwaitPointerEventScope.owner: AwaitPointerEventScope get() = this

fun PointerInputChange.isConsumed(): Boolean = isConsumed

fun changedToUp(change: PointerInputChange): Boolean = change.changedToUp()

fun isOutOfBounds(change: PointerInputChange, size: IntSize, extendedTouchPadding: Size): Boolean =
    change.isOutOfBounds(size, extendedTouchPadding)

/** Sends [value] down the channel (ValueSink is a SendChannel). */
suspend fun SendChannel<Any?>.emit(value: Any?) = send(value)

/** Told when a press starts and when it ends. */
interface PressListener {
    fun onPressStart()

    fun onPressEnd()
}

/** How a press ended: released (with the lifting change), confirmed, or canceled. */
sealed class PressOutcome

class ReleasedPress(val change: PointerInputChange) : PressOutcome()

object ConfirmedPress : PressOutcome()

object CanceledPress : PressOutcome()
