package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Java callers' name for androidx.compose.foundation.layout.PaddingValues builders (dp values), and a rounded shape of one radius. */
object PaddingValues {
    @JvmStatic fun create(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun all(all: Float): androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(all.dp)
    @JvmStatic fun roundedAll(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
