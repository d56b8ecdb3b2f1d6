/*
 * Wraps a MultiParagraph so Java callers can read a cursor rectangle as Bounds and paint the text
 * onto a Canvas2. Painting uses either a brush with an alpha or a single colour; the spec wrappers
 * supply their Compose decoration, shadow and draw style.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.MultiParagraph

/** Java callers' name for an androidx.compose.ui.text.MultiParagraph, painted with a brush or a colour. */
class ParagraphPainter(@JvmField val paragraphs: MultiParagraph) {
    /** The cursor's rectangle at [offset] (MultiParagraph.getCursorRect). */
    fun cursorBounds(offset: Int): Bounds = paragraphs.getCursorRect(offset).let { Bounds(it.left, it.top, it.right, it.bottom) }

    companion object {
        /**
         * MultiParagraph.paint takes the shadow before the decoration, the reverse of this
         * method's parameter order.
         */
        @JvmStatic fun paintWithBrush(painter: ParagraphPainter, canvas: Canvas2, brush: BrushSpec, alpha: Float,
                decoration: DecorationSpec, shadow: ShadowSpec, drawStyle: DrawStyleSpec) =
            painter.paragraphs.paint(canvas.canvas, brush.brush, alpha, shadow.shadow, decoration.decoration, drawStyle.style)

        /**
         * The Long holds a packed Color value, read back as its ULong bits. For example,
         * Color.Red.value.toLong() paints red.
         */
        @JvmStatic fun paintWithColor(painter: ParagraphPainter, canvas: Canvas2, color: Long, decoration: DecorationSpec,
                shadow: ShadowSpec, drawStyle: DrawStyleSpec) =
            painter.paragraphs.paint(canvas.canvas, Color(color.toULong()), shadow.shadow, decoration.decoration, drawStyle.style)
    }
}
