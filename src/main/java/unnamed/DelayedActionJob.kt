/*
 * Two selection helpers: one hands a selection-change handler to SelectionHandler.update only when
 * the job state is positive and the field is unfocused; the other captures the selected text from
 * a SyncController and puts it on its clipboard.
 */
package unnamed

fun delayedAction(delayedPasteJobState: Int, isFocused: Boolean, onSelectionChanged: SelectionHandler) {
    if (delayedPasteJobState > 0 && !isFocused) {
        SelectionHandler.update(onSelectionChanged)
    }
}

// Copies the selected text to the clipboard; when isFocused is set, the selection first collapses to its end.
suspend fun delayedSync(textFieldValue: SyncController, isFocused: Boolean) {
    var selectedText: RichText? = null
    // The text is read before any collapse, so the clipboard gets the original selection; a
    // collapsed selection copies nothing.
    if (!TextRangeUtils.isCollapsed(textFieldValue.currentValue().selection)) {
        selectedText = TextSelections.selectedText(textFieldValue.currentValue())
        if (isFocused) {
            // The caret goes to the larger end; for example, selection 3..8 becomes 8..8.
            val end = TextRangeUtils.max(textFieldValue.currentValue().selection)
            val newValue = SyncController.createValue(textFieldValue.currentValue().text, TextRanges.of(end, end))
            textFieldValue.onValueChange.invoke(newValue)
            textFieldValue.setHandleState(SelectionMode.None)
        }
    }
    if (selectedText != null) {
        val clipboard = textFieldValue.clipboard
        // With no clipboard, the collapse still happens and the text is dropped.
        if (clipboard != null) {
            val entry = ClipEntries.fromText(selectedText)
            clipboard.setEntry(entry)
        }
    }
}
