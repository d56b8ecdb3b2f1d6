package unnamed

import androidx.compose.ui.Alignment

/** Callers' name for an Alignment.Horizontal, handed on as itself. */
class HorizontalAlignment(@JvmField val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
