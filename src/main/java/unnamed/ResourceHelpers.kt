package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/** Callers' names for androidx.compose.ui.res resources (strings, painters, fonts) read through the caller's composer, and offset. */
internal object ResourceHelpers {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        ComposableCalls.get(composer) { androidx.compose.ui.res.painterResource(id) }
    @JvmStatic fun offset(modifier: androidx.compose.ui.Modifier, x: Float, y: Float, mask: Int): androidx.compose.ui.Modifier =
        modifier.offset(x.dp, y.dp)
    /** The font family of one font. */
    @JvmStatic fun fontFamily(font: androidx.compose.ui.text.font.Font): androidx.compose.ui.text.font.FontListFontFamily =
        androidx.compose.ui.text.font.FontFamily(font) as androidx.compose.ui.text.font.FontListFontFamily
}
