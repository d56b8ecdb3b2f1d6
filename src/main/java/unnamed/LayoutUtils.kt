package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Java callers' names for Modifier.windowInsetsPadding and material3 HorizontalDivider (defaults bits 2/4: thickness/colour). */
object LayoutUtils {
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.get(composer) {
        HorizontalDivider(modifier, if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp, if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()))
    }
}
