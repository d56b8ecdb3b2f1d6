package unnamed

/** The shared table of waiting listeners and the lock that guards it. */
object DispatchRegistry {
    @JvmField val LOCK = Any()
    @JvmField val PENDING = PendingMap()
}
