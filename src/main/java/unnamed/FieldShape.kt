package unnamed

import androidx.compose.ui.graphics.Shape

/** Callers' name for a text field's shape: a Compose Shape. */
interface FieldShape : Shape
