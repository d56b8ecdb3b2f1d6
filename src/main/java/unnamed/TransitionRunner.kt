/*
 * Runs one animation of an owner's value toward a target and reports how it ended. The owner's
 * state is marked as running, then a copy of its current state is driven frame by frame by
 * ClockRunner. Each frame is passed to owner.handleFrame, which can flag that a bound was reached.
 * owner.finish is called on a normal end and on cancellation alike.
 */
package unnamed

import java.util.concurrent.CancellationException

class TransitionRunner<T, V>(
    private val owner: TransitionOwner<T, V>,
    private val target: T,
    private val spec: AnimationSpec,
    private val timeoutMillis: Long,
    private val onFrame: (T) -> Unit
) {
    suspend fun run(): AnimationResult<T, V> {
        try {
            owner.current.velocityVector = owner.typeConverter.convertToVector(target)
            owner.target.value = spec.targetValue
            owner.running.value = true

            val start = owner.current
            // The frames advance this copy, with its own velocity vector, instead of the owner's
            // current state; finishedTimeNanos starts at Long.MIN_VALUE.
            val newState = AnimationState(
                typeConverter = start.typeConverter,
                value = start.value,
                velocityVector = copyVector(start.velocityVector),
                lastFrameTimeNanos = start.lastFrameTimeNanos,
                finishedTimeNanos = Long.MIN_VALUE,
                isRunning = start.isRunning
            )
            val resultHolder = BoundReachedFlag()

            ClockRunner.run(newState, spec, timeoutMillis) {
                owner.handleFrame(newState, onFrame, resultHolder)
            }
            // BoundReached is reported only if a frame set the flag, and Finished otherwise.
            val endReason =
                if (resultHolder.reached) AnimationEnd.BoundReached
                else AnimationEnd.Finished
            owner.finish()
            return AnimationResult(newState, endReason)
        } catch (e: CancellationException) {
            owner.finish()
            throw e
        }
    }
}
