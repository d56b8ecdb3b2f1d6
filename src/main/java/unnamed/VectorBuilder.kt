@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as Java callers build it: sizes in dp as floats, the tint as a packed colour and the
 * blend mode as its raw value; defaults bit 0x20 leaves the tint unspecified, 0x40 the blend mode SrcIn.
 */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int
) {
    @JvmField val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 0x40 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror
    )

    fun build(): ImageVector = builder.build()

    fun b(): ImageVector = builder.build()

    companion object {
        /** ImageVector.Builder.addPath(nodes, fill = fill) with every other argument at its default. */
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }

        /** Adds a path of nodes filled with fill's colour. */
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(nodes, fill = androidx.compose.ui.graphics.SolidColor(Color(fill.color.toULong())))
        }

        /** Adds a path of nodes filled with brush. */
        @JvmStatic fun a(builder: VectorBuilder, nodes: List<PathNode>, brush: SolidColorBrush) {
            builder.builder.addPath(nodes, fill = brush.brush)
        }
    }
}
