package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Callers' name for the font weights of the onboarding texts: emphasized is bold. */
object TextWeight {
    @JvmField val emphasized: FontWeight = FontWeight.Bold
}
