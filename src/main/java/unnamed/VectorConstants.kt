package unnamed

/** Java callers' name for androidx.compose.ui.graphics.vector.DefaultFillType, as its raw value (PathFillType.NonZero, 0). */
object VectorConstants {
    @JvmField val DEFAULT_FILL_TYPE: Int = 0
}
