/*
 * Wraps the Material3 Switch and its colour defaults for Java callers, running each composable
 * call inside the caller's composer through ComposableCalls. toggle draws the switch with colours
 * such as those SwitchColorsFactory.colors builds from packed colour longs.
 */
package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Java callers' name for Material3 Switch(checked, onCheckedChange, colors). */
object SwitchHost {
    @JvmStatic fun toggle(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) {
            // The Java Function1 is adapted to Compose's (Boolean) -> Unit, and its result is
            // dropped. A null callback stays null, which Switch treats as a switch the user cannot
            // toggle. A null modifier falls back to the plain Modifier.
            Switch(checked, onCheckedChange?.let { change -> { value: Boolean -> change.invoke(value); Unit } }, modifier ?: Modifier, colors = colors)
        }
}

/** Java callers' name for SwitchDefaults.colors(checkedThumbColor, checkedTrackColor; the rest default). */
object SwitchColorsFactory {
    /**
     * Only the checked thumb and track are set, from the longs' bits. Every other slot keeps
     * SwitchDefaults' theme colour.
     */
    @JvmStatic fun colors(checkedThumbColor: Long, checkedTrackColor: Long, checkedBorderColor: Long, checkedIconColor: Long, composer: Composer, defaults: Int): SwitchColors =
        ComposableCalls.get(composer) { SwitchDefaults.colors(checkedThumbColor = Color(checkedThumbColor.toULong()), checkedTrackColor = Color(checkedTrackColor.toULong())) }
}
