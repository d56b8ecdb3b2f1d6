package unnamed

/** The decompiled brushes' base (androidx.compose.ui.graphics.Brush): a applies the brush to a paint at an alpha and size. */
abstract class Brush {
    abstract fun a(alpha: Float, size: Long, paint: AndroidPaint)
}
