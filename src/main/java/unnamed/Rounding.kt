package unnamed

import kotlin.math.roundToInt

/** Holder of kotlin.math rounding under the callers' name. */
object Rounding {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
