package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Callers' name for the title weight; the code keeps no value, SemiBold is chosen here. */
internal object FontWeights {
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val SemiBold: FontWeight = FontWeight.SemiBold
    @JvmField val Bold: FontWeight = FontWeight.Bold
}
