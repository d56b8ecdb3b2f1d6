package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Java callers' name for androidx.compose.animation.core.animateFloatAsState, run on the caller's composer. */
object FloatState {
    /**
     * changed and defaults are never read, and the label is always passed. The animateFloatAsState
     * call is handed to ComposableCalls.get along with the caller's composer.
     */
    @JvmStatic fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        ComposableCalls.get(composer) { animateFloatAsState(targetValue, animationSpec, label = label) }
}
