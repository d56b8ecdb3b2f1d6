package unnamed

/** A text field's selection-changed callback; update runs it. */
fun interface SelectionHandler {
    fun onSelectionChanged()

    companion object {
        @JvmStatic fun update(handler: SelectionHandler) = handler.onSelectionChanged()
    }
}
