package unnamed

/** Shrinker name for androidx.compose.ui.unit.IntSize's equals, over packed sizes. */
object t12 {
    @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
}
