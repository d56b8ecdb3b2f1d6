@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The personal info sheets' text colours (no value survives in the code: a near-black foreground, black for lines). */
object Palette {
    @JvmField val FOREGROUND: Long = Color(0xFF1A1A1A).value.toLong()
    @JvmField val CONTRAST: Long = Color.Black.value.toLong()
    /** The secondary text colour the flow screen reads through PaletteLocals: a mid grey. */
    @JvmField val secondaryText: Long = Color(0xFF8A8A8A).value.toLong()
    /** The colour (raw value) with the given alpha. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
}

/** The value text's weight: HIGH while nothing is set, MEDIUM once a value is. */
object ContentAlpha {
    @JvmField val HIGH: FontWeight = FontWeight.Medium
    @JvmField val MEDIUM: FontWeight = FontWeight.Normal
}

/** Java callers' names for rememberComposableLambda and Modifier.clickable (mask bit 0 defaults enabled to true). */
object ComposeRuntimeKit {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableHelpers.composableLambda(key, block, composer)
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel) { onClick.invoke() }
}

/** Java callers' names for windowInsetsPadding and material3's HorizontalDivider (thickness mask bit 1 takes the default). */
object InsetsAndDividers {
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    @JvmStatic fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) { HorizontalDivider(modifier, if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp, Color(color.toULong())) }
}

/** Modifier.background(colour as a raw value, shape). */
object BackgroundKit {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

/** RowScope.weight on an empty modifier. */
object RowWeightScope {
    fun weight(weight: Float, fill: Boolean): Modifier = ws3.a.a(weight, fill)
}
