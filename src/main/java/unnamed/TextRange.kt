package unnamed

/** Callers' name for the static part of a packed text range; SENTINEL is read and not used. */
object TextRange {
    @JvmField val SENTINEL: Int = 0
}
