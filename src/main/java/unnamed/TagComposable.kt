/*
 * Supplies a text slot for the memory screen's tags field as a composable lambda, chosen by kind.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/** Text slots of the memory screen's tags field; kind 0: the placeholder, faint. */
class TagComposable(private val text: String, private val fontFamily: FontFamily, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.get(composer) {
        // Any kind other than 0 throws IllegalStateException when the slot is composed, not when
        // the lambda is built.
        when (kind) {
            // The secondary colour at half alpha, 15 sp, in the caller's font family.
            0 -> Text(text, color = Color(ColorValue.Secondary.toULong()).copy(alpha = 0.5f), fontSize = 15.sp, fontFamily = fontFamily)
            else -> error("TagComposable $kind")
        }
    }
}
