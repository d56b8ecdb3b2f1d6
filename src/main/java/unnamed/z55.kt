/*
 * Adapters that let Java code draw a background from a raw colour or a brush, collect a StateFlow
 * as Compose state, and get the auto-mirrored right chevron icon.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import java.util.Locale

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.StateFlow

/** Shrinker names: background (colour as a raw value), StateFlow.collectAsState, the end chevron icon. */
object z55 {
    /**
     * color holds Compose's raw colour bits, not ARGB, which toULong keeps as they are; values
     * from z35.e fit here.
     */
    @JvmStatic fun k(modifier: Modifier, color: Long, shape: Shape): cp2 = cp2.of(modifier.background(Color(color.toULong()), shape))
    /**
     * The state starts at the flow's current value and follows later values while this call stays
     * in composition.
     */
    @JvmStatic fun <T> n(flow: StateFlow<T>, composer: Composer): State<T> = ComposableCalls.get(composer) { flow.collectAsState() }
    /**
     * The icon is auto-mirrored, so it points left in right-to-left layouts.
     */
    @JvmStatic fun s(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    /**
     * A null shape falls back to RectangleShape, so the brush fills the whole bounds.
     */
    @JvmStatic fun j(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): cp2 = cp2.of(modifier.background(brush, shape ?: RectangleShape))
}
