package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/** A drag step: adds the step (an Offset in pixels), converted to whole dp, to the dragged distance kept packed in the size state. */
class DensityStateCallback(private val density: Density, private val size: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? {
        val step = delta as Offset
        val packed = (size.value as PackedDimensions).packedValue
        val x = (packed shr 32).toInt() + with(density) { step.x.toDp().value }.roundToInt()
        val y = packed.toInt() + with(density) { step.y.toDp().value }.roundToInt()
        size.value = PackedDimensions((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
        return Unit
    }
}
