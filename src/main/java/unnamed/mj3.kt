/*
 * Clamps a value into a closed range, with one overload for ints and one for floats; both hand the
 * work to Kotlin's coerceIn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import java.util.Locale

/** Shrinker name for kotlin.ranges coerceIn on ints. */
object mj3 {
    /**
     * Returns min when value is below it and max when above, e.g. j(15, 0, 10) gives 10; coerceIn
     * throws IllegalArgumentException when min exceeds max.
     */
    @JvmStatic fun j(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    /**
     * Same rule for floats, e.g. i(-0.5f, 0f, 1f) gives 0f.
     */
    @JvmStatic fun i(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
