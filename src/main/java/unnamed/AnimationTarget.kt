package unnamed

/**
 * The androidx.compose.animation.core.Transition an animation scope belongs to, under its callers' name:
 * its target state, its play time (nanoseconds), the seeking mode and the end of an animation run.
 */
interface AnimationTarget {
    fun setTarget(targetState: Any?)

    fun setPlayTime(playTimeNanos: Long)

    fun setMode(mode: Float)

    fun finish()
}
