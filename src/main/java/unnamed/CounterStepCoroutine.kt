package unnamed

suspend fun stepCounterDown(stepper: StepperState) {
    // Calculate new value by decrementing
    val currentValue = (stepper.position.current as IntCell).value
    // The cast throws ClassCastException if current is not an IntCell. No range is checked before
    // moving.
    val newValue = currentValue - 1
    StepperState.moveTo(stepper, newValue)
}

suspend fun stepCounterUp(stepper: StepperState) {
    // Calculate new value by incrementing
    val currentValue = (stepper.position.current as IntCell).value
    val newValue = currentValue + 1
    StepperState.moveTo(stepper, newValue)
}
