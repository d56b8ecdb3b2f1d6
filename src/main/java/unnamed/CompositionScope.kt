package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** The scope rememberCoroutineScope gives: runs on the composition's context and is cancelled when the composition forgets it. */
class CompositionScope(parentContext: CoroutineContext) : wj0, RememberObserver {
    override val coroutineContext: CoroutineContext = parentContext + Job(parentContext[Job])

    override fun onRemembered() {}

    override fun onForgotten() = cancel()

    override fun onAbandoned() = cancel()
}
