package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Shrinker name for material3's SwitchDefaults.colors: checked thumb and track colours (raw values), the rest default. */
object kl3 {
    @JvmStatic fun d(checkedThumbColor: Long, checkedTrackColor: Long, checkedBorderColor: Long, checkedIconColor: Long, composer: Composer, mask: Int): SwitchColors =
        ComposableCalls.get(composer) { SwitchDefaults.colors(checkedThumbColor = Color(checkedThumbColor.toULong()), checkedTrackColor = Color(checkedTrackColor.toULong())) }
}
