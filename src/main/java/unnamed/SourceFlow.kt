package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

/** The flow ScopedLaunchCoroutine collects: each value says whether the progress runs (kotlinx Flow). */
typealias SourceFlow = Flow<Any?>

/** A source flow collected through its own collectSuspend (ScopedLaunchCoroutine's other variant). */
interface CollectableFlow : Flow<Any?> {
    suspend fun collectSuspend(collector: FlowCollector<Any?>) = collect(collector)
}

/**
 * Shows each collected value on [controller]: true marks the progress running, anything else stops it and
 * resumes the caller waiting on it. A value that stops the progress also cancels [job], the work it ran for.
 */
class FlowEventHandler(
    private val scope: CoroutineScope,
    private val controller: ProgressController,
    private var job: Job?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val running = value == true
        controller.progressState.running.value = running
        if (running) return
        job?.cancel()
        job = null
        val waiting = controller.pendingContinuation ?: return
        controller.pendingContinuation = null
        waiting.resume(Unit)
    }
}

/** The collector of the CollectableFlow variant; it handles values as FlowEventHandler does. */
typealias CollectEventHandler = FlowEventHandler
