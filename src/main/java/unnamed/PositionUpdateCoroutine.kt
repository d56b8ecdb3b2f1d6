package unnamed

suspend fun dispatchPositionUpdate(dragController: DragController, offsetX: Float, offsetY: Float) {
    // Update drag controller position
    val source = dragController.positionTarget
    // Pack both floats into one Long: x in the high 32 bits, y in the low 32 bits
    val packed = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 4294967295L)
    // Masking y to 32 bits keeps a negative y's sign extension out of x's half.
    CoordinateDispatcher.dispatch(source, packed)
}
