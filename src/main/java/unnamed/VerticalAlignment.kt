package unnamed

import androidx.compose.ui.Alignment

/**
 * Callers' type for a row's vertical alignment: an Alignment.Vertical that hands on to the one it wraps, so Java
 * callers can hold Alignments' vertical fields under this name and pass them wherever Compose takes one.
 */
class VerticalAlignment(@JvmField val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun toString(): String = alignment.toString()

    companion object {
        @JvmField val CenterVertically = VerticalAlignment(Alignment.CenterVertically)
    }
}
