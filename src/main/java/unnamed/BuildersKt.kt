package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.BuildersKt's launch in the $default form DispatchingFunction calls (bit 1 omits the context, bit 2 the start). */
object BuildersKt {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        Launcher.launch(scope, context, block, defaults)
}

/** The main dispatcher as DispatchingFunction passes it to launch. */
object MainDispatchers {
    @JvmField val dispatcher: CoroutineContext = kotlinx.coroutines.Dispatchers.Main

    /** The same dispatcher under the name CoroutineBody reads. */
    @JvmField val MAIN: CoroutineContext = dispatcher
}

/** Java callers' name for kotlin.collections.EmptyMap, the empty read-only map. */
object EmptyMap : Map<Any?, Any?> by emptyMap() {
    /** The object under the name Kotlin callers of the compiled code read. */
    val INSTANCE: EmptyMap get() = this
}
