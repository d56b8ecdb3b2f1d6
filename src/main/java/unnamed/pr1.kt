package unnamed

import androidx.compose.ui.graphics.Shape

/** Shrinker name for the rectangle shape (gg3.Q): the Shape it wraps, equal when that shape is. */
class pr1(private val shape: Shape) : Shape by shape {
    override fun equals(other: Any?): Boolean = other is pr1 && other.shape == shape
    override fun hashCode(): Int = shape.hashCode()
}
