package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Java callers' names for androidx.compose.ui.graphics.Color constants and copies, as raw colour values. An
 * instance is a packed colour boxed as an object (`new ColorValue(x)`, Color.box-impl as Java writes it);
 * Kotlin callers write ColorValue.invoke(x) for the Color itself.
 */
class ColorValue(@JvmField val value: Long) {
    /** The packed colour a colour producer reads (SwitchCallback case 21); the companion holds the constants. */
    companion object {
    /** A raw colour value as a Color (Color.box-impl). */
    operator fun invoke(color: Long): Color = Color(color.toULong())
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val Transparent: Long = Color.Transparent.value.toLong()
    @JvmField val CLEAR: Long = Color.Transparent.value.toLong()
    @JvmField val RED: Long = Color.Red.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun b(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun scaleAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    /** A shrinker leftover the callers read and drop (no colour of its own). */
    @JvmField val FLAGS: Int = 0
    /** The text colour the dispatcher lambdas draw on the dark artwork: plain white (no value in the code). */
    @JvmField val baseColor: Long = Color.White.value.toLong()
    // The app secondary colour has no value in the code: a plain mid grey, readable on white.
    @JvmField val Secondary: Long = Color(0xFF757575).value.toLong()
    // The app's primary text colour has no value in the code: a plain readable one picked once.
    @JvmField val Primary: Long = Color(0xFF1A1A1A).value.toLong()
    /** A packed colour as a Color object (for lists of colour stops). */
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())

    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val b: Long = Color.Black.value.toLong()
    // The base colour of the pager dots has no value in the code: black, shown at 0.6/0.2 alpha on the light card.
    @JvmField val base: Long = Color.Black.value.toLong()
    // The cards' light tone has no value in the code: plain white.
    @JvmField val LightTone: Long = Color.White.value.toLong()
    @JvmStatic fun alphaOf(color: Long): Float = Color(color.toULong()).alpha
    // The profile screen's muted grey (dividers, faint fills) has no value in the code: a plain mid grey.
    @JvmField val muted: Long = Color(0xFF8A8A8A).value.toLong()
    // The relationship profile sheets' light and dark tones have no value in the code: white sheets, black pager dots.
    @JvmField val light: Long = Color.White.value.toLong()
    @JvmField val dark: Long = Color.Black.value.toLong()
    // The base ink of the situation card and the particle cloud has no value in the code: the card's own dark (its count
    // gradient's start and selected radio's tint), on the card's white backdrop.
    @JvmField val BASE: Long = Color(0xFF283D3D).value.toLong()
    /** A raw colour's alpha. */
    @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
    /** Whether two raw colours are the same Color. */
    @JvmStatic fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
    /** A shrinker leftover the callers read and drop (Color's stability flag). */
    @JvmField val k: Int = 0
    /** A raw colour as Color's toString gives it. */
    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    /** The onboarding back icon's tint; no value survives in the code: the onboarding text colour (its gender labels), on its light screen. */
    @JvmField val presetColor: Long = Color(0xFF1A1A1A).value.toLong()
    /** The situation-match card's backdrop; no value survives in the code: white. */
    @JvmField val BACKDROP: Long = Color.White.value.toLong()
    /** The unselected option icons' tint; no value survives in the code: a mid grey. */
    @JvmField val MUTED: Long = Color(0xFF8A8A8A).value.toLong()
    /** The gua image titles' colour; no value survives in the code: white, as baseColor. */
    @JvmField val textColor: Long = Color.White.value.toLong()
}
}
