package unnamed

import androidx.compose.ui.Alignment

/** A horizontal alignment (androidx Alignment.Horizontal): align gives the offset of a size within a space. */
class HorizontalAlign(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
