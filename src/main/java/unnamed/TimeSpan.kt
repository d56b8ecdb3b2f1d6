package unnamed

import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * kotlin.time.Duration on its raw long, as the decompiled duration code keeps it: the value shifted left by one,
 * the low bit clear for nanoseconds and set for milliseconds.
 */
object TimeSpan {
    @JvmField val companion = TimeSpanCompanion

    private fun decode(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    private fun encode(duration: Duration): Long {
        if (duration.isInfinite()) return if (duration.isPositive()) (4611686018427387903L shl 1) + 1 else ((-4611686018427387903L) shl 1) + 1
        val nanos = duration.inWholeNanoseconds
        return if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    @JvmStatic fun plus(first: Long, second: Long): Long = encode(decode(first) + decode(second))

    @JvmStatic fun negate(value: Long): Long = encode(-decode(value))
}

/** Duration's companion, read only for its class initialisation. */
object TimeSpanCompanion

/** kotlin.time's DurationJvm: whether duration assertions are on (they are not). */
object TimeSpanJvm {
    @JvmField val assertionsFlag: Int = 0
}

/** kotlin.time.DurationUnit with the TimeUnit behind each unit. */
enum class TimeSpanUnit(@JvmField val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS)
}
