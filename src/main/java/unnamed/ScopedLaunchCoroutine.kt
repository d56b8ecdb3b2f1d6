/*
 * Collects events from runner in the given scope and feeds them to action through one of two
 * handler types chosen by variant; any nonzero variant casts runner to CollectableFlow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedLaunchCoroutine(
    private val runner: SourceFlow,
    private val action: ProgressController,
    private val variant: Int
) {
    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0 -> GuidanceComposeUtils.collectFlowSuspend(runner, FlowEventHandler(scope, action, null))
            else -> (runner as CollectableFlow).collectSuspend(CollectEventHandler(scope, action, null))
        }
    }
}
