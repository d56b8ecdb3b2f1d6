/*
 * Java entry points for window-inset padding, a material3 divider, a scroll-down icon, colour
 * lists and padding. The divider runs through ComposableCalls.get with the caller's composer. The
 * icon, padding and overflow helpers only forward to GuidanceComposeUtils.
 */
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
    /**
     * Also marks the insets as consumed for inset padding further in.
     */
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = ComposableCalls.get(composer) {
        // Example: defaults = 6 draws DividerDefaults' thickness and colour, while defaults = 2
        // keeps the given colour with the default thickness.
        HorizontalDivider(modifier, if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp, if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()))
    }
    @JvmField val arrangementTop: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmStatic fun expandIcon(): androidx.compose.ui.graphics.vector.ImageVector = GuidanceComposeUtils.scrollDownIcon()
    /**
     * Each Long is read as a packed Color value.
     */
    @JvmStatic fun listOf(colors: LongArray): List<Color> = colors.map { Color(it.toULong()) }
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = GuidanceComposeUtils.padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = GuidanceComposeUtils.paddingEach(modifier, start, top, end, bottom, defaults)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = GuidanceComposeUtils.paddingSymmetric(modifier, horizontal, vertical, defaults)
    /**
     * Declared Nothing, so the call never returns normally.
     */
    @JvmStatic fun throwIndexOverflow(): Nothing = GuidanceComposeUtils.indexOverflow()
}
