package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** androidx PathBuilder under the shrinker's member letters: j moveTo, h lineTo, i relative lineTo, g relative horizontal line, m relative vertical line, e relative curve, c close; b the nodes so far. */
class VectorPathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val builder = PathBuilder()
    @JvmField val b: List<PathNode> = builder.nodes

    fun j(x: Float, y: Float) { builder.moveTo(x, y) }
    fun h(x: Float, y: Float) { builder.lineTo(x, y) }
    fun i(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun g(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun m(dy: Float) { builder.verticalLineToRelative(dy) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun c() { builder.close() }
}
