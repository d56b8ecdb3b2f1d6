package unnamed

/** Shrinker outline of the data-class hash fold for an int field: (hash + value's hash) * multiplier. */
object Outlines {
    @JvmStatic fun addInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
    /** Shrinker outline of a data-class toString step: appends value, label, value, label. */
    @JvmStatic fun appendFields(sb: StringBuilder, first: Any?, label: String, second: Any?, nextLabel: String) {
        sb.append(first).append(label).append(second).append(nextLabel)
    }
}
