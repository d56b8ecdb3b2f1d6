/*
 * Records path commands as closures and replays them, in call order, to any PathSink. One
 * recording can be replayed to several sinks.
 */
package unnamed

/** A path's commands as recorded through its PathSink calls; enumerate replays them, in order, to another sink. */
class PathData : PathSink {
    /**
     * Each closure holds its own argument values, so later calls leave earlier commands unchanged.
     */
    private val commands = ArrayList<(PathSink) -> Unit>()

    /**
     * An empty recording calls nothing on the sink.
     */
    fun enumerate(sink: PathSink) = commands.forEach { it(sink) }

    override fun moveTo(x: Float, y: Float) { commands.add { it.moveTo(x, y) } }

    override fun lineTo(x: Float, y: Float) { commands.add { it.lineTo(x, y) } }

    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float) { commands.add { it.cubicTo(x1, y1, x2, y2, x, y) } }

    override fun quadTo(x1: Float, y1: Float, x: Float, y: Float) { commands.add { it.quadTo(x1, y1, x, y) } }

    override fun arcTo(rx: Float, ry: Float, xAxisRotation: Float, largeArcFlag: Boolean, sweepFlag: Boolean, x: Float, y: Float) {
        commands.add { it.arcTo(rx, ry, xAxisRotation, largeArcFlag, sweepFlag, x, y) }
    }

    override fun close() { commands.add { it.close() } }
}
