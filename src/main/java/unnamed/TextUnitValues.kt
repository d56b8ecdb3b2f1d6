package unnamed

import androidx.compose.ui.unit.TextUnit

/** Java callers' name for TextUnit.value: the number of a packed text unit. */
object TextUnitValues {
    @JvmStatic fun rawValue(packed: Long): Float = Float.fromBits(packed.toInt())
}
