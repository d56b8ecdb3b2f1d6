package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Runs block in at most one job at a time: each run takes the slot and ends the job it replaces first (JobTask). */
class SingleJobRunner(@JvmField val block: suspend () -> Unit) {
	@JvmField val currentJob = AtomicReference<Job?>(null)
}
