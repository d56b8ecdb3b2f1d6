package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A text field's drawing state (foundation's legacy text field state): its last layout, the handwriting
 * preview and deletion ranges to highlight, and the paint and colour of the selection highlight.
 */
open class CursorHandle(@JvmField var highlightColor: Long = ColorValue.UNSPECIFIED) {
    @JvmField var layout: ParagraphLayout? = null
    @JvmField val previewRange: MutableState<SelectionRange> = mutableStateOf(SelectionRange(0L))
    @JvmField val deletionRange: MutableState<SelectionRange> = mutableStateOf(SelectionRange(0L))
    @JvmField val highlightPaint: PaintHandle = PaintHandle()

    fun layoutResult(): ParagraphLayout? = layout
}
