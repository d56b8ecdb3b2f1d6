package unnamed

/** The decompiled brushes' base (androidx.compose.ui.graphics.Brush): a applies the brush to a paint at an alpha and size. */
abstract class Brush : BrushFill {
    abstract fun a(alpha: Float, size: Long, paint: AndroidPaint)

    override fun applyTo(alpha: Float, size: Long, paint: AndroidPaint) = a(alpha, size, paint)
}
