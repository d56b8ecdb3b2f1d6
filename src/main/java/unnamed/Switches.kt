package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' name for material3 Switch (the shrunk call's modifier and enabled slots keep the defaults). */
object Switches {
    @JvmStatic
    fun switchControl(checked: Boolean, onCheckedChange: (Boolean) -> Any?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors, composer: Composer, changed: Int) =
        ComposableCalls.get(composer) { Switch(checked, { onCheckedChange(it) }, modifier ?: Modifier, colors = colors) }
}
