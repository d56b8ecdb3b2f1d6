package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/** The rectangle to bring into view: rectProvider's, else the whole node while its coordinates are attached. id tells the call sites apart. */
class BoundsCallback(private val rectProvider: Function0<Any?>?, @JvmField val id: Int, private val coordinates: LayoutCoordinates) : Function0<Rect?> {
    override fun invoke(): Rect? =
        rectProvider?.invoke() as Rect? ?: coordinates.takeIf { it.isAttached }?.size?.toSize()?.toRect()
}
