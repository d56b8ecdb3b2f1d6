package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** androidx ImageVector.Builder as Java callers build it (sizes in dp, tint as a raw colour; the blend mode and mask keep their defaults); b builds. */
class VectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds a path of nodes filled with brush. */
        @JvmStatic fun a(builder: VectorBuilder, nodes: List<PathNode>, brush: SolidColorBrush) {
            builder.builder.addPath(nodes, fill = brush.brush)
        }
    }
}
