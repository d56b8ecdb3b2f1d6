/*
 * Lets Java code fetch Material 3 button colours and padding, passing each colour as raw Long bits
 * plus a composer. Any colour argument that the mask marks as defaulted becomes Color.Unspecified,
 * so Material's default stays in place.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Java callers' name for androidx.compose.material3.ButtonDefaults, colours as raw values and a default mask. */
object ButtonDefaults {
    @JvmField val ContentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding

    /**
     * Returns Color.Unspecified when ComposableCalls.isDefault flags this index in mask; otherwise
     * it reads the Long as an unsigned colour value.
     */
    private fun color(value: Long, mask: Int, index: Int): Color = if (ComposableCalls.isDefault(mask, index)) Color.Unspecified else Color(value.toULong())

    @JvmStatic fun textButtonColors(contentColor: Long, composer: Composer): ButtonColors =
        ComposableCalls.get(composer) { androidx.compose.material3.ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong())) }
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, mask: Int): ButtonColors =
        ComposableCalls.get(composer) {
            androidx.compose.material3.ButtonDefaults.buttonColors(color(containerColor, mask, 0), color(contentColor, mask, 1), color(disabledContainerColor, mask, 2), color(disabledContentColor, mask, 3))
        }
    @JvmStatic fun outlinedButtonColors(contentColor: Long, disabledContentColor: Long, composer: Composer, mask: Int): ButtonColors =
        ComposableCalls.get(composer) {
            // Indices 1 and 3 match the content and disabled-content positions of buttonColors, so
            // one mask layout serves both.
            androidx.compose.material3.ButtonDefaults.outlinedButtonColors(contentColor = color(contentColor, mask, 1), disabledContentColor = color(disabledContentColor, mask, 3))
        }
}
