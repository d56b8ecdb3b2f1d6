/*
 * Drives two animation controllers in sequence, with mode choosing targets and easing: mode 0
 * returns both to 0 on a linear curve, while any other mode moves the start controller to 78 and
 * the end controller to 0.7 with ease-in-out.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatAnimationSequence(
    private val startAnim: AnimationController,
    private val endAnim: AnimationController,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    // Animates the first value, then the second, each over 500 ms
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            startAnim.animateTo(
                0.0f,
                animationSpec = AnimationSpecs.tween(500, easing = EasingFunctions.linear),
            )
            // Starts only after the first suspending animateTo call returns.
            endAnim.animateTo(
                0.0f,
                animationSpec = AnimationSpecs.tween(500, easing = EasingFunctions.linear),
            )
        } else {
            startAnim.animateTo(
                78.0f,
                animationSpec = AnimationSpecs.tween(500, easing = EasingCurves.easeInOut),
            )
            endAnim.animateTo(
                0.7f,
                animationSpec = AnimationSpecs.tween(500, easing = EasingCurves.easeInOut),
            )
        }
    }
}
