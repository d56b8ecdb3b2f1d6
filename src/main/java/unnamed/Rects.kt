package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Holder of androidx.compose.ui.geometry.Rect's (offset, size) constructor for packed Offset and Size values. */
object Rects {
    @JvmStatic fun fromOffsetAndSize(offset: Long, size: Long): RectValue = RectValue(Rect(Offset(offset), Size(size)))
}
