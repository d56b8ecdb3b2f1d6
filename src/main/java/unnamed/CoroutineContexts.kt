package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Java callers' name for kotlin.coroutines' empty context. */
object CoroutineContexts {
    @JvmField val noop: CoroutineContext = EmptyCoroutineContext
}
