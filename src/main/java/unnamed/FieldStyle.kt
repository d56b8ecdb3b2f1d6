package unnamed

import androidx.compose.ui.text.TextStyle

/** Callers' name for a text field's text style. */
class FieldStyle(@JvmField val style: TextStyle)
