package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import java.text.BreakIterator

/**
 * A key command's working copy of a text field's value: content and the packed selection (start in the high 32
 * bits, end in the low) that the command moves; the field then applies the result. layout and pageLayout are the
 * field's text layout (null before the first layout); lineMover and pageMover give the offset the given number of
 * lines or pages from an offset in that layout, lineStartOf and lineEndOf the ends of an offset's line (by default
 * the text between line breaks).
 */
open class TextEditorState(
    @JvmField val initialValue: TextFieldValue,
    @JvmField val layout: LineLayout?,
    @JvmField val pageLayout: ParagraphLayout?,
    private val leftToRight: Boolean,
    private val lineMover: (Int, Int) -> Int,
    private val pageMover: (Int, Int) -> Int,
    private val lineStartOf: (Int) -> Int = { offset -> initialValue.text.lastIndexOf('\n', offset - 1) + 1 },
    private val lineEndOf: (Int) -> Int = { offset -> initialValue.text.indexOf('\n', offset).let { if (it < 0) initialValue.text.length else it } },
    selectionMemory: SelectionMemory = SelectionMemory(),
) {
    /** The horizontal position vertical moves keep; horizontal moves clear it. */
    class SelectionMemory {
        @JvmField var cachedX: Float? = null

        /** What the key handler clears when a typed character is committed (DispatchingFunction selector 15). */
        @JvmField var composingRange: Float? = null
    }

    @JvmField val selectionMemory = selectionMemory
    @JvmField var content = EditText(initialValue.text)
    @JvmField var selection: Long = EditValue.pack(initialValue.selection.start, initialValue.selection.end)

    private val end: Int get() = selection.toInt()

    fun isLeftToRight(): Boolean = leftToRight

    fun setSelection(start: Int, end: Int) {
        selection = EditValue.pack(start, end)
    }

    /** Keeps the selection's original start and takes the moved end: the shift-extended form of a move. */
    fun extendSelection() {
        setSelection(initialValue.selection.start, end)
    }

    fun moveCharLeft() {
        if (content.text.isEmpty()) return
        val to = if (leftToRight) precedingChar() else followingChar()
        if (to != -1) setSelection(to, to)
    }

    fun moveCharRight() {
        if (content.text.isEmpty()) return
        val to = if (leftToRight) followingChar() else precedingChar()
        if (to != -1) setSelection(to, to)
    }

    fun nextWordOffset(): Int? = words().following(end.coerceIn(0, content.text.length)).takeIf { it != BreakIterator.DONE }

    fun previousWordOffset(): Int? = words().preceding(end.coerceIn(0, content.text.length)).takeIf { it != BreakIterator.DONE }

    /** To the next line break after the cursor (or the text's end). */
    fun moveToNextParagraph() {
        if (content.text.isEmpty()) return
        val text = content.text
        val at = (end + 1 until text.length).firstOrNull { text[it] == '\n' } ?: text.length
        setSelection(at, at)
    }

    /** To the start of the paragraph before the cursor (or the text's start). */
    fun moveToPreviousParagraph() {
        if (content.text.isEmpty()) return
        val text = content.text
        val at = (end - 1 downTo 1).firstOrNull { text[it - 1] == '\n' } ?: 0
        setSelection(at, at)
    }

    fun moveToLineStart() {
        if (content.text.isEmpty()) return
        val at = lineStartOf(end)
        setSelection(at, at)
    }

    fun moveToLineEnd() {
        if (content.text.isEmpty()) return
        val at = lineEndOf(end)
        setSelection(at, at)
    }

    fun lineOffset(layout: LineLayout, lines: Int): Int = lineMover(end, lines)

    fun pageOffset(layout: ParagraphLayout, pages: Int): Int = pageMover(end, pages)

    /** A non-collapsed selection is deleted whatever the request; otherwise request gives the edit, or null. */
    fun deleteCommands(request: RangeRequest): List<androidx.compose.ui.text.input.EditCommand>? {
        if ((selection shr 32).toInt() != end) return listOf(androidx.compose.ui.text.input.CommitTextCommand("", 0))
        return request.invoke(this)?.let { listOf(it) }
    }

    internal fun cursor(): Int = end

    internal fun precedingChar(): Int = chars().preceding(end.coerceIn(0, content.text.length))

    internal fun followingChar(): Int = chars().following(end.coerceIn(0, content.text.length))

    internal fun lineStart(): Int = lineStartOf(end)

    internal fun lineEnd(): Int = lineEndOf(end)

    private fun chars() = BreakIterator.getCharacterInstance().also { it.setText(content.text) }

    private fun words() = BreakIterator.getWordInstance().also { it.setText(content.text) }
}
