package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** Java callers' name for androidx.compose.material3.ButtonDefaults.buttonColors, colours as raw values; default bits 2 content, 4 disabled container, 8 disabled content. */
object ButtonStyles {
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        inComposer(composer) {
            ButtonDefaults.buttonColors(Color(containerColor.toULong()), if (defaults and 2 != 0) Color.Unspecified else Color(contentColor.toULong()), if (defaults and 4 != 0) Color.Unspecified else Color(disabledContainerColor.toULong()), if (defaults and 8 != 0) Color.Unspecified else Color(disabledContentColor.toULong()))
        }

    @JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    private val colorsBody: @Composable (LongArray) -> ButtonColors = { c ->
        ButtonDefaults.buttonColors(Color(c[0].toULong()), Color(c[1].toULong()), if (c[4] and 4L != 0L) Color.Unspecified else Color(c[2].toULong()), if (c[4] and 8L != 0L) Color.Unspecified else Color(c[3].toULong()))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors =
        (colorsBody as Function3<LongArray, Composer, Int, ButtonColors>).invoke(longArrayOf(container, content, disabledContainer, disabledContent, defaults.toLong()), composer, 0)
}
