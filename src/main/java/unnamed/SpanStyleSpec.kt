package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/** Java callers' name for an androidx.compose.ui.text.SpanStyle: the parts text painting reads (null where unset). */
class SpanStyleSpec(@JvmField val style: SpanStyle) {
    @JvmField val foreground: ForegroundStyle =
        if (style.brush == null && style.color == Color.Unspecified) UnspecifiedForeground
        else ForegroundStyle(style.brush, style.alpha, style.color.value.toLong())
    @JvmField val shadow: ShadowSpec? = style.shadow?.let(::ShadowSpec)
    @JvmField val decoration: DecorationSpec? = style.textDecoration?.let(::DecorationSpec)
    @JvmField val drawStyle: DrawStyleSpec? = style.drawStyle?.let(::DrawStyleSpec)
}
