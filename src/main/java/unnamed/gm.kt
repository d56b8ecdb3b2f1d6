package unnamed

import kotlin.coroutines.CoroutineContext

/** CoroutineContext.plus under the shrinker's merged holder name. */
object gm {
    @JvmStatic
    fun i0(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
