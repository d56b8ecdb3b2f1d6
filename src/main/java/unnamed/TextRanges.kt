package unnamed

/** TextRange as its packed long (start in the high 32 bits, end in the low 32), for Java callers. */
object TextRanges {
    @JvmField val zero: Long = 0L

    /** TextRange.Companion as the IME session reads it (unused there). */
    @JvmField val defaultIndex: Int = 0

    @JvmStatic fun collapsed(range: Long): Boolean = (range shr 32).toInt() == (range and 0xffffffffL).toInt()

    @JvmStatic fun of(start: Int, end: Int): Long = TextRangeFactory.of(start, end)

    @JvmStatic fun isCollapsed(range: Long): Boolean = collapsed(range)
}

/** TextRange(start, end) packed as TextRanges keeps it. */
object TextRangeFactory {
    @JvmStatic fun of(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
