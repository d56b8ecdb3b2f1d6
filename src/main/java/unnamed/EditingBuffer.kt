package unnamed

/**
 * A text field's content while edit commands run: the selection, and the composition (-1 when there is none).
 * replace() puts a collapsed cursor after the inserted text and ends the composition.
 */
class EditingBuffer(text: String, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField val content: StringBuilder = StringBuilder(text)
    @JvmField var compositionStart: Int = -1
    @JvmField var compositionEnd: Int = -1

    fun replace(text: String, start: Int, end: Int) {
        content.replace(start, end, text)
        selectionStart = start + text.length
        selectionEnd = selectionStart
        compositionStart = -1
        compositionEnd = -1
    }

    fun setSelection(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
    }
}
