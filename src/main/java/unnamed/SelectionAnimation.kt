package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block runSelectionAnimation runs in its own scope: moves [controller] to [targetValue] through animateSelectionTarget. */
class SelectionAnimation(
    private val controller: SelectionController,
    private val targetValue: Any?,
    private val animation: AnimationTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animateSelectionTarget(controller, targetValue as Any, animation)
}
