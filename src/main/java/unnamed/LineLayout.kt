package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextLayoutResult

/** Java callers' name for an androidx.compose.ui.text.TextLayoutResult: the parts the highlight drawing reads. */
class LineLayout(@JvmField val layout: TextLayoutResult) {
    @JvmField val paragraphs: ParagraphPainter = ParagraphPainter(layout.multiParagraph)
    @JvmField val input: LayoutInput = LayoutInput(layout.layoutInput)

    /** The layout size as IntSize packs it: width in the high and height in the low 32 bits. */
    @JvmField val size: Long = (layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xffffffffL)

    fun pathForRange(start: Int, end: Int): Path = layout.getPathForRange(start, end)

    fun hasVisualOverflow(): Boolean = layout.hasVisualOverflow
}
