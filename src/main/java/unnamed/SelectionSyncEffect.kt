package unnamed

/** ValueRunner builds its effect under SliderSyncEffect's name, over a [SelectionController] and the [AnimationTarget] it drives. */
fun SliderSyncEffect(startValue: Any, endValue: Any, animation: SelectionController, stateHolder: AnimationTarget, threshold: Float) =
    SelectionSyncEffect(startValue, endValue, animation, stateHolder, threshold)

/**
 * Seeks [controller] from [startValue] toward [endValue] to the fraction [threshold], as SliderSyncEffect
 * does for a c04: a new target stops the running animation and restarts the transition from play time 0.
 */
class SelectionSyncEffect(
    private val startValue: Any,
    private val endValue: Any,
    private val controller: SelectionController,
    private val transition: AnimationTarget,
    private val threshold: Float
) {
    suspend fun sync() {
        if (startValue != endValue) {
            controller.stopAnimation()
        } else if (controller.currentState.value == startValue) {
            // Nothing to do when the current value already matches
            return
        }
        if (startValue != endValue) {
            transition.setTarget(endValue)
            transition.setPlayTime(0L)
            controller.targetState.value = endValue
            controller.onTargetSet(endValue)
        }
        controller.setProgress(threshold)
        controller.lastFrameNanos = Long.MIN_VALUE
        if (threshold >= 1f) transition.finish()
    }
}
