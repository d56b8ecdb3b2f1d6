package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/**
 * A placement scope (androidx Placeable.PlacementScope) with the motion-frame flag: while motionFrame is set, a
 * place call places in the motion frame of reference (withMotionFrameOfReferencePlacement).
 */
class PlaceScope(private val scope: Placeable.PlacementScope) {
    @JvmField var motionFrame = false

    fun place(item: PlaceableItem, x: Int, y: Int, zIndex: Float) = with(scope) {
        if (motionFrame) withMotionFrameOfReferencePlacement { item.placeable.place(x, y, zIndex) }
        else item.placeable.place(x, y, zIndex)
    }

    companion object {
        /** Places item at the packed offset (x in the high 32 bits, y in the low). */
        @JvmStatic fun place(scope: PlaceScope, item: PlaceableItem, packed: Long) =
            scope.place(item, (packed shr 32).toInt(), packed.toInt(), 0f)
    }
}
