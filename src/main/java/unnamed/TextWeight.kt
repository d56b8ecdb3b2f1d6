package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Callers' name for the texts' typeface: an instance carries the [fontFamily] a profile form's texts take
 * (Texts.text reads it in its font family slot); emphasized (the onboarding titles' weight) is bold.
 */
class TextWeight(@JvmField val fontFamily: FontFamily?) {
    companion object {
        @JvmField val emphasized: FontWeight = FontWeight.Bold
    }
}
