package unnamed

import java.text.BreakIterator

/**
 * A text field's touch selection: manager is the field's selection manager (a SyncController); offsetAt maps a
 * packed touch position to a text offset. updateSelection moves the selection's end to the touched offset (both
 * ends when the gesture starts) and snaps it as adjust says.
 */
class SelectionGestureHandler(@JvmField val manager: Any, private val offsetAt: (Long) -> Int) {
    fun updateSelection(value: EditValue, position: Long, isStartOfSelection: Boolean, adjust: SelectionAdjust) {
        val text = value.content.text
        val offset = offsetAt(position).coerceIn(0, text.length)
        var start = if (isStartOfSelection) offset else value.start
        var end = offset
        when (adjust) {
            SelectionAdjust.Word -> {
                val words = BreakIterator.getWordInstance().also { it.setText(text) }
                val low = minOf(start, end)
                val high = maxOf(start, end)
                val wordStart = if (words.isBoundary(low)) low else words.preceding(low)
                val wordEnd = if (words.isBoundary(high)) high else words.following(high)
                if (start <= end) { start = wordStart; end = wordEnd } else { start = wordEnd; end = wordStart }
            }
            SelectionAdjust.Paragraph -> {
                val low = text.lastIndexOf('\n', minOf(start, end) - 1) + 1
                val high = text.indexOf('\n', maxOf(start, end)).let { if (it < 0) text.length else it }
                if (start <= end) { start = low; end = high } else { start = high; end = low }
            }
            else -> Unit
        }
        (manager as SyncController).onValueChange(value.withSelection(start, end))
    }
}
