package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

/** Java callers' name for androidx.compose.material3.ButtonDefaults.buttonColors, colours as raw values; default bits 2 content, 4 disabled container, 8 disabled content. */
object ButtonStyles {
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        ComposableCalls.get(composer) {
            ButtonDefaults.buttonColors(Color(containerColor.toULong()), if (defaults and 2 != 0) Color.Unspecified else Color(contentColor.toULong()), if (defaults and 4 != 0) Color.Unspecified else Color(disabledContainerColor.toULong()), if (defaults and 8 != 0) Color.Unspecified else Color(disabledContentColor.toULong()))
        }

    @JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /** The same colours for callers whose mask marks only the disabled colours (bits 4 and 8). */
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors =
        buttonColors(container, content, disabledContainer, disabledContent, composer, defaults and 12)
}
