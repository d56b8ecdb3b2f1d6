/*
 * Animates the controller to targetAlpha over 400 ms with linear-out-slow-in easing.
 */
package unnamed

class FloatAnimationLoop(
	private val animator: AnimationController,
	private val targetAlpha: Float
) {
	suspend fun run() {
		animator.animate(
			targetAlpha,
			animationSpec(
				durationMillis = 400,
				mode = 2,
				easing = EasingFunctions.LinearOutSlowInEasing
			)
		)
	}
}
