package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' default dispatcher (Dispatchers.Default). */
object DispatcherDefaults {
    @JvmField
    val defaultDispatcher = TaskDispatcher(Dispatchers.Default)

    /** Dispatchers.Default itself, as CoroutineBody reads it. */
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
