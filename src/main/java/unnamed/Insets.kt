package unnamed

/** Callers' name for a rectangle of four floats (androidx.compose.ui.geometry.Rect's sides): a left, b top, c right, d bottom; e is the empty one. */
data class Insets(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField val e = Insets(0f, 0f, 0f, 0f)
    }
}
