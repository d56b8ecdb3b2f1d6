package unnamed

/** Callers' name for a length in dp as Java builds and compares it (androidx Dp is a value class Java cannot construct). */
class Dp(@JvmField val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Dp && other.value == value
    override fun hashCode(): Int = value.hashCode()
}
