package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics layer block by case (5 clip layer, 6 ripple clip, 7 outline layer): each clips the layer to its shape. */
class xu4(private val which: Int) : Function1<GraphicsLayerScope, kotlin.Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.clip = true
    }
}
