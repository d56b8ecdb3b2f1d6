package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/** A drag-gesture modifier: onStart when a drag begins, onDelta with each step's Offset (negated when reverse). */
class ScrollableHelper(
    private val onStart: Function0Callback,
    private val reverse: Boolean,
    private val onDelta: (Any?) -> Any?,
    private val kind: Int,
) : Modifier by Modifier.pointerInput(onStart, onDelta, { detectDragGestures(onDragStart = { onStart.invoke() }) { change, amount ->
    change.consume()
    onDelta(if (reverse) Offset(-amount.x, -amount.y) else amount)
} })
