package unnamed

/** A seek animation's start: p the value it starts from, n the play time in nanoseconds, j the fraction it moves to. */
class uo4 {
    @JvmField var initialValue: Any? = null
    @JvmField var playTimeNanos: Long = 0L
    @JvmField var targetFraction: Float = 0f

    fun p(value: Any?) {
        initialValue = value
    }

    fun n(nanos: Long) {
        playTimeNanos = nanos
    }

    fun j(fraction: Float) {
        targetFraction = fraction
    }
}
