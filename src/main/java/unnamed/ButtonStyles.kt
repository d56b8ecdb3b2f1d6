package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Java callers' name for androidx.compose.material3.ButtonDefaults.buttonColors, colours as raw values; default bits 2 content, 4 disabled container, 8 disabled content. */
object ButtonStyles {
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        inComposer(composer) {
            ButtonDefaults.buttonColors(Color(containerColor.toULong()), if (defaults and 2 != 0) Color.Unspecified else Color(contentColor.toULong()), if (defaults and 4 != 0) Color.Unspecified else Color(disabledContainerColor.toULong()), if (defaults and 8 != 0) Color.Unspecified else Color(disabledContentColor.toULong()))
        }
}
