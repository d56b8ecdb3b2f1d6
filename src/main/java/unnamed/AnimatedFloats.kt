package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Java callers' name for androidx.compose.animation.core.animateFloatAsState; mask bit 1 leaves the spec at its default spring. */
object AnimatedFloats {
    @JvmStatic fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        ComposableCalls.get(composer) { animateFloatAsState(targetValue, if (defaults and 2 != 0 || animationSpec == null) spring() else animationSpec, label = label) }
}
