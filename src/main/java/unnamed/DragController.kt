package unnamed

/** What drag position updates go to: [positionTarget] takes each position packed as two floats (x high, y low). */
interface DragController {
    val positionTarget: suspend (Long) -> Unit
}
