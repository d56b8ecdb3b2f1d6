package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/** Callers' names for androidx.compose.ui.text.TextStyle.copy (the line height style it sets) and a centred LineHeightStyle. */
internal object TextStyleSpec {
    @JvmStatic fun copy(style: TextStyle, @Suppress("UNUSED_PARAMETER") color: Long, @Suppress("UNUSED_PARAMETER") fontSize: Long, @Suppress("UNUSED_PARAMETER") fontWeight: Any?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?, @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") lineHeight: Long, lineHeightStyle: LineHeightStyle, @Suppress("UNUSED_PARAMETER") defaults: Int): TextStyle =
        style.copy(lineHeightStyle = lineHeightStyle)
    @JvmStatic fun lineHeightCentered(): LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
}
