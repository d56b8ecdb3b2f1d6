package unnamed

import androidx.compose.ui.graphics.Shape

/** Shrinker name for a rounded corner shape (os3.b): the Shape it wraps, equal when that shape is. */
class ns3(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?): Boolean = other is ns3 && other.shape == shape
    override fun hashCode(): Int = shape.hashCode()
}
