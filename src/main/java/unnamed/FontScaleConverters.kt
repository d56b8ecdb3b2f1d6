package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

/** Java callers' name for FontScaleConverterFactory.forScale: the non-linear table for fontScale, or null when linear scaling applies. */
object FontScaleConverters {
    @JvmStatic fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
