package unnamed

/** Holder of ThemeDefaults' dark theme default factory; nothing provides that local, so reading it fails. */
object yp {
    @JvmField val b: () -> Any? = { error("No dark theme provided") }
}
