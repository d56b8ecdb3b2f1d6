package unnamed

import android.text.Layout

/**
 * A paragraph's android Layout as the text code reads it. upstream picks, at a line break, the end of the line
 * before rather than the start of the next.
 */
class TextLayoutHolder(@JvmField val layout: Layout) {
    fun getLineEnd(line: Int): Int = layout.getLineEnd(line)

    fun getPrimaryHorizontal(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, true)

    fun getSecondaryHorizontal(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, false)

    private fun horizontal(offset: Int, upstream: Boolean, primary: Boolean): Float {
        val line = lineForOffset(layout, offset, upstream)
        if (offset == layout.getLineEnd(line) && line != layout.getLineForOffset(offset)) {
            // The end of the line before the break, on its trailing side.
            return if (layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT) layout.getLineRight(line) else layout.getLineLeft(line)
        }
        return if (primary) layout.getPrimaryHorizontal(offset) else layout.getSecondaryHorizontal(offset)
    }
}

/** The line of offset; upstream, an offset at a line's start counts to the line before. */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    val line = layout.getLineForOffset(offset)
    return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
}
