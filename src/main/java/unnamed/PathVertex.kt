package unnamed

import kotlin.math.hypot

/**
 * A point of a path with the direction the path has there, kept as a unit vector: built from the incoming
 * direction (dx, dy); pointTowards and merge add an outgoing one, so the direction becomes their bisector.
 */
class PathVertex(@JvmField val x: Float, @JvmField val y: Float, dx: Float, dy: Float) {
    @JvmField var dx: Float = 0f
    @JvmField var dy: Float = 0f

    init {
        setUnit(dx, dy)
    }

    /** Adds the direction from this point towards (toX, toY). */
    fun pointTowards(toX: Float, toY: Float) {
        val length = hypot(toX - x, toY - y)
        if (length != 0f) setUnit(dx + (toX - x) / length, dy + (toY - y) / length)
    }

    /** Adds [other]'s direction (the same point reached again, as a closed subpath's start). */
    fun merge(other: PathVertex) = setUnit(dx + other.dx, dy + other.dy)

    private fun setUnit(newDx: Float, newDy: Float) {
        val length = hypot(newDx, newDy)
        if (length != 0f) {
            dx = newDx / length
            dy = newDy / length
        }
    }
}
