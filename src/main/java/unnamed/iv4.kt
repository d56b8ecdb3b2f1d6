package unnamed

/**
 * A float decay applied to each component of a vector (androidx VectorizedDecayAnimationSpec): b, c and d are
 * the value, velocity and target vectors it reuses, made on first use; e bounds the velocity.
 */
class iv4(@JvmField val a: ec1) {
    @JvmField var b: wi? = null
    @JvmField var c: wi? = null
    @JvmField var d: wi? = null
    @JvmField val e: Float = a.absVelocityThreshold

    /** The velocity vector at [playTimeNanos] of a decay from [start] with [velocity] (kept in c). */
    fun a(playTimeNanos: Long, start: wi, velocity: wi): wi {
        val result = c ?: start.c().also { c = it }
        for (i in 0 until result.b()) result.e(a.velocityAt(start.a(i), velocity.a(i), playTimeNanos), i)
        return result
    }
}
