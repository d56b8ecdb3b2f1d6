package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A text field's drawing state (foundation's legacy text field state): its last layout, the handwriting
 * preview and deletion ranges to highlight, the paint and colour of the selection highlight, and whether it has the
 * focus.
 */
open class CursorHandle(@JvmField var highlightColor: Long = ColorValue.UNSPECIFIED) {
    @JvmField var layout: ParagraphLayout? = null
    @JvmField val previewRange: MutableState<SelectionRange> = mutableStateOf(SelectionRange(0L))
    @JvmField val deletionRange: MutableState<SelectionRange> = mutableStateOf(SelectionRange(0L))
    @JvmField val highlightPaint: PaintHandle = PaintHandle()

    /** Whether the field has the focus (the cursor is drawn only then). */
    @get:JvmName("hasFocus") var hasFocus: Boolean = false

    fun layoutResult(): ParagraphLayout? = layout
}
