package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** One mutation of an [ns2]: its priority and the job it runs in. */
class ks2(@JvmField val priority: is2, @JvmField val job: Job) {
    fun canInterrupt(other: ks2): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}
