package unnamed

/** One edit of a text field's buffer (CommitTextCommand is one). */
interface EditCommand {
    fun applyTo(editingBuffer: EditingBuffer)
}
