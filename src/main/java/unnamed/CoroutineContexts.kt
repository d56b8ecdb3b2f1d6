package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Java callers' name for kotlin.coroutines' empty context. */
object CoroutineContexts {
    @JvmField val noop: CoroutineContext = EmptyCoroutineContext
    /** Whether the context's job is active (kotlinx.coroutines isActive; true without a job). */
    @JvmStatic fun isActive(context: CoroutineContext): Boolean = context[kotlinx.coroutines.Job]?.isActive ?: true
}
