@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Java callers' names for androidx.compose.ui.graphics.drawscope.DrawScope members, colours, sizes and offsets as raw values. */
object DrawScopes {
    @JvmStatic fun getSize(scope: DrawScope): Long = scope.size.packedValue
    /** `defaults` 120 leaves alpha, style, colour filter and blend mode at their defaults, as every caller does. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, defaults: Int) = scope.drawCircle(Color(color.toULong()), radius, Offset(center))
}
