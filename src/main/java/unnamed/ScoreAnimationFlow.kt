/*
 * Animates a score value: unless the flag is set and divPress is PRESSING, it eases to 1 over 300
 * ms. While pressing, it snaps to 1 and then runs slowly to 2 over 3000 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ScoreAnimationFlow(
    private val state: DivinationFlowUiState,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val flow: MutableState<Boolean>
) {
    suspend fun play(scope: CoroutineScope) {
        // animateTo suspends until the target is reached, or until another animation on the same
        // Animatable cancels it.
        if (!flow.value || state.divPress != DivPressState.PRESSING) {
            animator.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 300, easing = a41.a)
            )
        } else {
            // While pressing: start from 1 and run slowly towards 2
            animator.snapTo(1f)
            animator.animateTo(
                targetValue = 2f,
                animationSpec = tween(durationMillis = 3000, easing = a41.c)
            )
        }
    }
}
