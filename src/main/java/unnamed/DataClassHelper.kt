package unnamed

/** Shrinker outlines of the data-class hash fold and toString that DivinationUiState calls. */
object DataClassHelper {
    @JvmStatic fun addInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun addFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun appendFields(sb: StringBuilder, first: Any?, label: String, second: Any?, nextLabel: String) {
        sb.append(first).append(label).append(second).append(nextLabel)
    }
}
