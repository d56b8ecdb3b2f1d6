package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** Scales sp to dp by a fixed fontScale. */
class LinearFontScaleConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale

    override fun convertDpToSp(dp: Float) = dp / fontScale
}
