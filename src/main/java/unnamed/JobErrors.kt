package unnamed

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' failure for a context with no Job: the message prefix followed by the context. */
object JobErrors {
    @JvmStatic fun missingJob(context: CoroutineContext, prefix: String): Nothing = throw IllegalStateException(prefix + context)
}
