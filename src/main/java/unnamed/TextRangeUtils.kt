package unnamed

/** Selections packed as EditValue packs them (start in the high 32 bits, end in the low). */
object TextRangeUtils {
    @JvmStatic fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

    @JvmStatic fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun min(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
}

/** The selected part of a field's value. */
object TextSelections {
    @JvmStatic fun selectedText(value: EditValue): RichText = RichText(value.content.text.substring(value.min, value.max))
}
