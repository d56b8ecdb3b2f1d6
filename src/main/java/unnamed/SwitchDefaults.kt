package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer

/** The follow-up retry button's colours (the callers' name; they are Material3 button colours). */
object SwitchDefaults {
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors =
        ButtonStyles.colors(container, content, disabledContainer, disabledContent, composer, defaults)
}
