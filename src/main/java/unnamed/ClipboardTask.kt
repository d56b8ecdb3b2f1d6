package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A context menu's clipboard action on controller, run in a coroutine: kind 1 cut, 2 copy, 3 paste. */
class ClipboardTask(private val controller: SyncController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> controller.cut()
            2 -> controller.copy(true)
            3 -> controller.paste()
            else -> throw IllegalArgumentException("ClipboardTask kind $kind is not written yet")
        }
    }
}
