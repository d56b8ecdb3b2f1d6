/*
 * Builds a new SliderSyncEffect from the stored values on each invocation and passes it to
 * CoroutineRunner.execute.
 */
package unnamed

class ValueRunner(
    private val startValue: Any,
    private val endValue: Any,
    private val animation: SelectionController,
    private val stateHolder: AnimationTarget,
    private val threshold: Float
) {
    /**
     * Operator invoke lets callers run this as runner() from a coroutine.
     */
    suspend operator fun invoke() {
        val effect = SliderSyncEffect(
            startValue = startValue,
            endValue = endValue,
            animation = animation,
            stateHolder = stateHolder,
            threshold = threshold
        )
        CoroutineRunner.execute(effect)
    }
}
