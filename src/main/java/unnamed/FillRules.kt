package unnamed

/** Callers' name for a vector path's fill rules: DEFAULT is PathFillType.NonZero's value. */
object FillRules {
    @JvmField val DEFAULT: Int = 0
}
