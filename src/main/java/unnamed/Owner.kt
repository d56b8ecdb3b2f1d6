package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** A node that owns layout coordinates (a scroll capability asks whether they are attached). */
interface Owner {
    fun getCoordinates(): LayoutCoordinates
}
