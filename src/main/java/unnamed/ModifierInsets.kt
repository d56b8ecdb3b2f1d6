package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Java callers' name for the window-insets padding: keeps the content above the navigation bar. */
object ModifierInsets {
    @JvmStatic fun applyInsets(modifier: Modifier): UiModifier = UiModifier(modifier.navigationBarsPadding())
}
