package unnamed

/** A text field's value as the selection code reads it: the text and the selection packed as SelectionRange packs it. */
class EditValue(@JvmField val content: EditText, @JvmField val selection: Long) {
    val start: Int get() = (selection shr 32).toInt()
    val end: Int get() = selection.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val text: String get() = content.text

    /** This value with text replaced and the selection collapsed at cursor. */
    fun withText(text: String, cursor: Int) = EditValue(EditText(text), pack(cursor, cursor))

    /** This text with the selection start..end. */
    fun withSelection(start: Int, end: Int) = EditValue(content, pack(start, end))

    companion object {
        /** The index text offsets count from. */
        const val BASE_INDEX = 0

        @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}
