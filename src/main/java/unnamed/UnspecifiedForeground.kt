package unnamed

/** The foreground of a span style with neither brush nor colour (TextForegroundStyle.Unspecified). */
object UnspecifiedForeground : ForegroundStyle(null, Float.NaN, ColorValue.UNSPECIFIED)
