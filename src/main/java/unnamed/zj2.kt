package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of the app scope: kotlinx.coroutines Dispatchers.IO. */
class zj2 private constructor() {
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO

    companion object {
        @JvmField
        val a = zj2()
    }
}
