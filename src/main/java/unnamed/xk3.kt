package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** kotlinx.coroutines.SupervisorJob() under the shrinker's merged holder name. */
object xk3 {
    @JvmStatic
    fun b(): CompletableJob = SupervisorJob()
    @JvmStatic fun p(flags: Int): Int = ChangedFlags.updateChangedFlags(flags)
}
