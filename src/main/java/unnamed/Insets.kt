package unnamed

/** Callers' name for a rectangle of four floats (androidx.compose.ui.geometry.Rect's sides): a left, b top, c right, d bottom; e is the empty one. */
data class Insets(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) : x33 {
    // As padding (the daily guidance card's content padding): the same four sides in dp.
    override fun calculateLeftPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(a)
    override fun calculateTopPadding(): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(b)
    override fun calculateRightPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(c)
    override fun calculateBottomPadding(): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(d)

    companion object {
        @JvmField val e = Insets(0f, 0f, 0f, 0f)
    }
}
