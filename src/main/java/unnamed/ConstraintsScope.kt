package unnamed

/** Callers' name for a BoxWithConstraints scope read for its largest height, in dp. */
interface ConstraintsScope {
    fun maxHeight(): Float
}
