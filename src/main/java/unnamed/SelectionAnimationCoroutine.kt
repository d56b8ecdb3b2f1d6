/*
 * Runs selection animations: either a scoped SelectionAnimation run, or a controller reset that
 * records a new target and picks its mode by comparing it with the current and pending state.
 */
package unnamed

suspend fun runSelectionAnimation(controller: SelectionController, targetValue: Any?, animation: AnimationTarget) {
    CoroutineRunner.runScoped(SelectionAnimation(controller, targetValue, animation, null))
    animation.finish()
}

suspend fun animateSelectionTarget(controller: SelectionController, targetValue: Any, animation: AnimationTarget) {
    controller.stopAnimation()
    val selectedRef = controller.targetState
    controller.lastFrameNanos = Long.MIN_VALUE

    controller.setProgress(0.0f)

    // Pick the mode based on whether the value is already current or already targeted
    val isForward = when (targetValue) {
        // This branch is checked first, so a value that is both current and already targeted gets
        // -4, not -5.
        controller.currentState.value -> -4.0f
        selectedRef.value -> -5.0f
        else -> -3.0f
    }

    // Animate selection
    animation.setTarget(targetValue)
    animation.setPlayTime(0L)
    // This is set only after the mode is chosen, so the -5 check compares with the previous
    // target.
    selectedRef.value = targetValue
    controller.setProgress(0.0f)
    controller.onTargetSet(targetValue)

    animation.setMode(isForward)

    // Only a value that is neither current nor already targeted starts the controller's animation.
    if (isForward == -3.0f) {
        SelectionController.runAnimation(controller)
    }

    animation.finish() // Complete animation
}
