package unnamed

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** Java callers' name for an androidx.compose.ui.text.TextLayoutInput: its style, and its overflow as TextOverflow's raw value. */
class LayoutInput(@JvmField val input: TextLayoutInput) {
    @JvmField val style: LayoutStyle = LayoutStyle(input.style)
    @JvmField val overflow: Int = OVERFLOWS.indexOf(input.overflow) + 1

    private companion object {
        // TextOverflow's raw values are 1 to 5 in this order.
        val OVERFLOWS = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis,
            TextOverflow.MiddleEllipsis)
    }
}

/** A layout input's androidx.compose.ui.text.TextStyle: its colour as a raw value and its span style. */
class LayoutStyle(@JvmField val style: TextStyle) {
    @JvmField val spanStyle: SpanStyleSpec = SpanStyleSpec(style.toSpanStyle())

    fun color(): Long = style.color.value.toLong()
}
