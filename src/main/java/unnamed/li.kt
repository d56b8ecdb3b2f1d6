package unnamed

/**
 * An animation over time (androidx.compose.animation.core.Animation) under its shrunk members: b whether it
 * is infinite, d its duration in nanoseconds, c its value and g its velocity vector at a play time, f its
 * target value, e its converter, h whether it has finished at a play time.
 */
interface li {
    fun b(): Boolean

    fun d(): Long

    fun c(playTimeNanos: Long): Any?

    fun f(): Any?

    fun e(): qp4

    fun g(playTimeNanos: Long): wi

    fun h(playTimeNanos: Long): Boolean = playTimeNanos >= d()
}
