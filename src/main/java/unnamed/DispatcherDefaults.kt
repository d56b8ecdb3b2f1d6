package unnamed

import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' default dispatcher (Dispatchers.Default). */
object DispatcherDefaults {
    @JvmField
    val defaultDispatcher = TaskDispatcher(Dispatchers.Default)
}
