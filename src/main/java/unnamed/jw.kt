package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Shrinker name for ButtonDefaults.buttonColors(colours as raw values); mask bits 1, 2, 4 and 8 leave the container, content, disabled container and disabled content colours default. */
object jw {
    /** ButtonDefaults itself, as the callers read it before asking for colours. */
    @JvmField val a = CardDefaultsType
    @JvmStatic fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, mask: Int): ButtonColors =
        ComposableCalls.get(composer) {
            fun given(raw: Long, bit: Int) = if (mask and bit != 0) Color.Unspecified else Color(raw.toULong())
            ButtonDefaults.buttonColors(given(containerColor, 1), given(contentColor, 2), given(disabledContainerColor, 4), given(disabledContentColor, 8))
        }

    /** ButtonDefaults.outlinedButtonColors(contentColor as a raw value): the daily guidance card's bordered button, its text in its border's colour. */
    @JvmStatic fun e(contentColor: Long, @Suppress("UNUSED_PARAMETER") unused: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") mask: Int): ButtonColors =
        ComposableCalls.get(composer) { ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong())) }
}
