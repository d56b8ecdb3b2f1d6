@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the onboarding sheets (the destiny gua explanation): a title and a body style. The code gives
 * no values, so plain ones are picked once here; the colour is left to the sheet's content colour.
 */
class ThemeTokens(@JvmField val titleStyle: TextStyleSpec, @JvmField val bodyStyle: TextStyleSpec) {
    companion object {
        // TextStyleSpec defaults mask: 1 colour, 32 font family, 128 letter spacing, 32768 text align, 131072 line height.
        @JvmField val Default = ThemeTokens(
            TextStyleSpec(0L, 20.sp.packedValue, FontWeight.SemiBold, null, 0L, null, 0, 0L, null, 1 or 32 or 128 or 32768 or 131072),
            TextStyleSpec(0L, 15.sp.packedValue, FontWeight.Normal, null, 0L, null, 0, 24.sp.packedValue, null, 1 or 32 or 128 or 32768),
        )
    }
}

/** The composition local that carries the sheets' ThemeTokens; nothing provides another, so the default applies. */
object ThemeLocals {
    @JvmField val localTheme = LocalValue(staticCompositionLocalOf { ThemeTokens.Default })
}
