package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** Java callers' name for the kotlinx.coroutines Job an animation runs in, cancelled with a cause. */
class CoroutineCanceller(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}
