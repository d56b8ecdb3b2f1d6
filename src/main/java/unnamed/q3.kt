package unnamed

/**
 * A shrinker's kind-keyed default factory; ThemeDefaults uses kind 6 for its light theme local.
 * Nothing provides that local, so reading it fails as an unprovided composition local does.
 */
class q3(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = error("No theme provided (default factory $kind)")
}
