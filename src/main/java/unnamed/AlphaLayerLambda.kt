package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics-layer block setting the layer's alpha from an animated state. id tells the call sites apart. */
class AlphaLayerLambda(private val alpha: State<Float>, @JvmField val id: Int) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
    }
}
