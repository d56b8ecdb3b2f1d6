package unnamed

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** Java callers' way to androidx Font(resId, weight, variationSettings), a font from the app's resources. */
object ResourceFonts {
    @OptIn(ExperimentalTextApi::class)
    @JvmStatic fun create(resId: Int, weight: FontWeight, variationSettings: FontVariation.Settings): Font = Font(resId, weight, variationSettings = variationSettings)
}
