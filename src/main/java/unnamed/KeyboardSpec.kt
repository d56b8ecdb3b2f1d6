package unnamed

import androidx.compose.foundation.text.KeyboardOptions

/** Callers' name for a text field's keyboard options. */
class KeyboardSpec(@JvmField val options: KeyboardOptions)
