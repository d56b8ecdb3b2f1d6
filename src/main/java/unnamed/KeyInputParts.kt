package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection

// What a text field's key handler (DispatchingFunction selector 15, androidx TextFieldKeyInput) names.

/** A key event as the key handler receives it. */
class KeyEventWrapper(@JvmField val event: android.view.KeyEvent)

/** The accent of a dead key, kept until the next key press combines with it. */
class ComposingState {
    @JvmField var deadKey: Int? = null
}

/** The key handler's default key bindings: only checked to be there. */
object EditorDefaults {
    @JvmField val DEFAULT_LATCH: CountingLatch = CountingLatch(0)
}

/**
 * A key command's working copy of [value] (androidx TextFieldPreparedSelection): lines and pages move through the
 * field's [layout] (no move before the first layout), and the field's selection memory is shared.
 */
class PreparedEdit(
    value: TextFieldValue,
    @JvmField val offsetMapping: OffsetMapping,
    layout: LineLayout?,
    selection: TextEditorState.SelectionMemory,
) : TextEditorState(
    value, layout, layout?.let { ParagraphLayout(it) }, isLeftToRight(layout, value), lineMover(layout), pageMover(layout),
    selectionMemory = selection,
)

private fun isLeftToRight(layout: LineLayout?, value: TextFieldValue): Boolean {
    val result = layout?.layout ?: return true
    val offset = value.selection.end.coerceIn(0, result.layoutInput.text.length)
    return result.getParagraphDirection(offset) == ResolvedTextDirection.Ltr
}

/** The offset [lines] lines from an offset, at the same horizontal position; past the first or last line, the text's start or end. */
private fun lineMover(layout: LineLayout?): (Int, Int) -> Int = { offset, lines ->
    val result = layout?.layout
    if (result == null) {
        offset
    } else {
        val length = result.layoutInput.text.length
        val from = offset.coerceIn(0, length)
        val line = result.getLineForOffset(from) + lines
        when {
            line < 0 -> 0
            line >= result.lineCount -> length
            else -> result.getOffsetForPosition(
                Offset(result.getHorizontalPosition(from, true), (result.getLineTop(line) + result.getLineBottom(line)) / 2f),
            )
        }
    }
}

/** A page is the whole laid-out text: a page up or down goes to the text's start or end. */
private fun pageMover(layout: LineLayout?): (Int, Int) -> Int = { offset, pages ->
    val result = layout?.layout
    if (result == null) offset else lineMover(layout)(offset, pages * result.lineCount.coerceAtLeast(1))
}
