/*
 * Adapts Kotlin-only Compose modifier builders so Java code can call them with plain function
 * objects. Each method wraps the given Function in the receiver-style lambda that graphicsLayer or
 * layout expects, then returns the chained modifier. Apart from the s field, no state is shared.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' name for androidx.compose.ui.graphics.graphicsLayer; s keeps the chat icon once built. */
object LayerModifiers {
    @JvmField var s: ImageVector? = null
    /**
     * The block's return value is dropped. graphicsLayer runs the block again whenever state read
     * inside it changes.
     */
    @JvmStatic fun A(modifier: Modifier, block: Function1<GraphicsLayerScope, Any?>): Modifier = modifier.graphicsLayer { block.invoke(this) }
    /**
     * The MeasureScope receiver becomes measure's first argument, so the Function3 must return a
     * MeasureResult built with that scope's layout().
     */
    @JvmStatic fun layout(modifier: Modifier, measure: Function3<MeasureScope, Measurable, Constraints, MeasureResult>): Modifier =
        modifier.layout { measurable, constraints -> measure.invoke(this, measurable, constraints) }
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Lambda1): Modifier = modifier.graphicsLayer { block.invoke(this) }
}
