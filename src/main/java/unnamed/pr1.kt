package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Shrinker name for the rectangle shape (gg3.Q): the Shape it wraps, equal when that shape is. ComposeUiUtils also
 * builds one by a material3 token case number ([a]); that one is the rectangle.
 */
class pr1(private val shape: Shape, @JvmField val a: Int = 0) : Shape by shape {
    constructor(a: Int) : this(RectangleShape, a)

    override fun equals(other: Any?): Boolean = other is pr1 && other.shape == shape && other.a == a
    override fun hashCode(): Int = shape.hashCode() * 31 + a
}
