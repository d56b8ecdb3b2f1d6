package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import java.util.Locale

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.systemBarsPadding

/** Shrinker names: Q RectangleShape, z the ime padding modifier. */
object gg3 {
    @JvmField val Q: pr1 = pr1(RectangleShape)
    @JvmStatic fun z(modifier: Modifier): Modifier = modifier.imePadding()
    /** The system bars' padding. */
    @JvmStatic fun E(modifier: Modifier): cp2 = cp2.of(modifier.systemBarsPadding())
    /** The scale of a width against the 375dp design width (WidthScaling). */
    @JvmStatic fun A(widthDp: Float): Float = WidthScaling.factorFor(widthDp)
    /** Dp's constructor: the value itself. */
    @JvmStatic fun m(value: Float): Float = value
    /** MaterialTheme.typography. */
    @JvmStatic fun G(composer: Composer): hr1 = hr1(ComposableCalls.get(composer) { androidx.compose.material3.MaterialTheme.typography })
}
