package unnamed

/**
 * One particle of the cloud ParticleDrawer draws: rest point x, y as fractions of the size, sway phase and
 * speed, base alpha and radius.
 */
class Particle(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val phase: Float,
    @JvmField val speed: Float,
    @JvmField val alpha: Float,
    @JvmField val radius: Float,
)
