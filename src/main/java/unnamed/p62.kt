package unnamed

/** Shrinker holder of IntOffset's companion: F is the zero offset's packed value. */
object p62 {
    @JvmField val F: Int = 0
}
