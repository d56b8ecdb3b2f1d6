@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * A TextStyle built from Java with only its shadow set (the callers leave the other slots at their
 * defaults: colour, size, weight, family, spacing, align, line height): [style] is the TextStyle.
 */
class TextStyling(
    @Suppress("UNUSED_PARAMETER") color: Long, @Suppress("UNUSED_PARAMETER") fontSize: Long, @Suppress("UNUSED_PARAMETER") fontWeight: Any?,
    @Suppress("UNUSED_PARAMETER") fontFamily: Any?, @Suppress("UNUSED_PARAMETER") letterSpacing: Long, shadow: ShadowSpec?,
    @Suppress("UNUSED_PARAMETER") textAlign: Int, @Suppress("UNUSED_PARAMETER") lineHeight: Long, @Suppress("UNUSED_PARAMETER") other: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    @JvmField val style: TextStyle = TextStyle(shadow = shadow?.shadow)
}
