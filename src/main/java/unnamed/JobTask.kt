package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** A SingleJobRunner's run; kind 19 cancels and awaits the job it replaced, then runs the block. */
class JobTask(
	private val previous: Job?,
	private val runner: SingleJobRunner,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			19 -> {
				previous?.cancelAndJoin()
				runner.block()
			}
			else -> throw IllegalArgumentException("JobTask kind $kind is not written yet")
		}
	}
}
