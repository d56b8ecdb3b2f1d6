package unnamed

/**
 * A context menu action on a text field's selection manager. Kind 0: whether the menu closes after select all
 * (only when there was no text to select); kind 1: select all; kind 2: ask the autofill service for the field.
 */
class SelectionAction(private val controller: SyncController, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? = when (kind) {
        0 -> controller.value().content.text.isEmpty()
        1 -> controller.selectAll()
        2 -> controller.autofill()
        else -> throw IllegalArgumentException("SelectionAction kind $kind is not written yet")
    }
}
