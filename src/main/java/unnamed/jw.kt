package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Shrinker name for ButtonDefaults.buttonColors(containerColor as a raw value); mask bits 1-3 leave the other colours default. */
object jw {
    /** ButtonDefaults itself, as the callers read it before asking for colours. */
    @JvmField val a = CardDefaultsType
    @JvmStatic fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, mask: Int): ButtonColors =
        ComposableCalls.get(composer) { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }

    /** ButtonDefaults.outlinedButtonColors(contentColor as a raw value): the daily guidance card's bordered button, its text in its border's colour. */
    @JvmStatic fun e(contentColor: Long, @Suppress("UNUSED_PARAMETER") unused: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") mask: Int): ButtonColors =
        ComposableCalls.get(composer) { ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong())) }
}
