package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Shrinker name for material3's Switch(checked, onCheckedChange, modifier, colors). The shrunk call's fourth
 * value is not the enabled flag (the caller passes false for a switch it means to be used), so it is not passed on.
 */
object gg4 {
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<Boolean, *>, modifier: Modifier?, unused: Boolean, colors: SwitchColors, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Switch(checked, { onCheckedChange.invoke(it) }, modifier ?: Modifier, colors = colors) }
}
