package unnamed

/** Java callers' name for androidx.compose.ui.graphics.vector's DefaultFillType (PathFillType.NonZero, raw 0). */
object VectorDefaults {
    @JvmField val a = 0
    @JvmField val defaultFillType: Int = 0
}
