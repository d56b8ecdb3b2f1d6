package unnamed

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** The offset node of an anchored draggable: its child sits at dragState's offset along orientation. */
class AnchoredOffsetNode(@JvmField val dragState: DragState, @JvmField val orientation: Axis) {

    /** An androidx AnchoredDraggableState as the node reads it: anchors, the target value as a state, the offset. */
    class DragState(private val state: AnchoredDraggableState<Any?>) {
        @JvmField val targetValue: State<Any?> = derivedStateOf { state.targetValue }

        fun anchors(): DraggableAnchors<Any?> = state.anchors

        fun requireOffset(): Float = state.requireOffset()
    }
}
