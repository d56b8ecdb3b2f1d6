package unnamed

/** The start of an animation run: its initial value and velocity. */
class AnimationInput(@JvmField val initialValue: Float, @JvmField val initialVelocity: Float)
