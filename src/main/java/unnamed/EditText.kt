package unnamed

/** A text field's text as the editing code reads it. */
class EditText(@JvmField val text: String)
