package unnamed

import java.util.concurrent.TimeUnit

/** A timeout of whole seconds, in milliseconds as [mx2] keeps it. */
object gu4 {
    @JvmStatic
    fun b(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)
}
