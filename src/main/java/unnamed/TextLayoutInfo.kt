package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/** A selectable text's layout as the selection code reads it: lines, word boundaries and direction. */
class TextLayoutInfo(@JvmField val result: TextLayoutResult) {
    @JvmField val paragraphs: Lines = Lines(result)

    /** The word around offset, its start in the high 32 bits and its end in the low 32 bits. */
    fun wordBoundaryAt(offset: Int): Long = result.getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

    fun directionAt(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    /** The text's lines. */
    class Lines(private val result: TextLayoutResult) {
        fun lineOf(offset: Int): Int = result.getLineForOffset(offset)
        fun lineStart(line: Int): Int = result.getLineStart(line)
        fun lineEnd(line: Int): Int = result.getLineEnd(line)
    }
}
