package unnamed

/** Takes the commands of a path, one call per command (absolute coordinates). */
interface PathSink {
    fun moveTo(x: Float, y: Float)

    fun lineTo(x: Float, y: Float)

    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float)

    fun quadTo(x1: Float, y1: Float, x: Float, y: Float)

    fun arcTo(rx: Float, ry: Float, xAxisRotation: Float, largeArcFlag: Boolean, sweepFlag: Boolean, x: Float, y: Float)

    fun close()
}
