/*
 * Lets Java pass points and text ranges as plain longs. Each call unpacks its long into a Compose
 * Offset, calls the layout API, and packs the result back. A point travels as two raw float bit
 * patterns, x in the high word and y in the low word. A range comes back in TextRangeFactory's
 * layout, with start high and end low.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

/** Text layout calls whose JVM names are mangled, on packed offsets and ranges, for Java callers. */
object TextLayoutMath {
    /**
     * toInt keeps only the low word, so x comes from the high 32 bits and y from the low 32. For
     * example, 0x3F800000_40000000 unpacks to Offset(1f, 2f).
     */
    private fun offset(packed: Long) = Offset(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
    /**
     * Masking y's bits with 0xffffffff stops a negative y from sign-extending over x's half. Raw
     * bits keep NaN patterns as they are.
     */
    private fun pack(offset: Offset): Long =
        (java.lang.Float.floatToRawIntBits(offset.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(offset.y).toLong() and 0xffffffffL)

    /** LayoutCoordinates.screenToLocal. */
    @JvmStatic fun screenToLocal(coordinates: LayoutCoordinates, point: Long): Long = pack(coordinates.screenToLocal(offset(point)))

    /** Rect.translate(offset). */
    @JvmStatic fun translate(rect: Rect, by: Long): Rect = rect.translate(offset(by))

    /** MultiParagraph.getRangeForRect, the range packed as TextRanges keeps it. */
    @JvmStatic fun rangeForRect(paragraph: MultiParagraph, rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long {
        // Any granularity other than 1 falls back to Character, so 0, 2 or a negative value all
        // select per-character ranges.
        val range = paragraph.getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy)
        // If the range had a negative start or end, TextRangeFactory.of would throw here instead
        // of packing it.
        return TextRangeFactory.of(range.start, range.end)
    }

    /** MultiParagraph.getOffsetForPosition. */
    @JvmStatic fun offsetForPosition(paragraph: MultiParagraph, position: Long): Int = paragraph.getOffsetForPosition(offset(position))
}
