package unnamed

import androidx.compose.ui.graphics.Color

/** Java callers' names for androidx.compose.ui.graphics.Color(Long) and Color(Int), as raw colour values. */
object ColorFactory {
    @JvmStatic fun e(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun d(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    /** A SpanStyle of one colour, every other attribute at its default. */
    @JvmStatic fun spanStyle(color: Long): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(color = Color(color.toULong()))
    @JvmStatic fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    /** Brush.linearGradient(colors, start, end): offsets packed as two float bit patterns (x high); stops null. */
    @JvmStatic fun linearBrush(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.Brush.linearGradient(colors, androidx.compose.ui.geometry.Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())), androidx.compose.ui.geometry.Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))
}
