package unnamed

/** A constant the shrinker left read (into an unused local) before the unhandled-key dispatch below API 28. */
object UnhandledKeyConstants {
    @JvmField val a = 28
}
