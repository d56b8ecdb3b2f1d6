/*
 * Turns coordinateSource readings into results only while enabled. When disabled, invoke yields
 * PackedVelocity(0) and onTick yields 0.
 */
package unnamed

class TimeOffsetProvider(
    val coordinateSource: CoordinateSource,
    var enabled: Boolean,
) : UnitCallback {

    override suspend fun invoke(input: Long, delta: Long): PackedVelocity {
        var result = 0L
        if (enabled) {
            if (!coordinateSource.closed) {
                result = coordinateSource.read(delta).value
            }
            // Runs even when the source is closed, adding delta to a zero reading.
            result = PackedVelocity.add(delta, result)
        }
        return PackedVelocity(result)
    }

    override fun onTick(dt: Int, min: Long, max: Long): Long {
        // A finished timer also yields 0 without polling.
        if (!enabled || coordinateSource.timer.isDone()) {
            return 0L
        }
        return coordinateSource.toLong(
            coordinateSource.offset(
                coordinateSource.timer.poll(coordinateSource.offset(coordinateSource.toOffset(max))),
            ),
        )
    }
}
