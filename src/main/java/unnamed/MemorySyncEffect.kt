package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The memory screen's effects, as (scope, continuation) suspend lambdas: kind 0 saves the settings while an edit
 * waits to be synced; kind 1 shows the view model's message once and clears it.
 */
class MemorySyncEffect(
    private val context: Context,
    private val profileUpdater: ProfileUpdater,
    private val uiState: State<MemoryState>,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        when (kind) {
            0 -> if (uiState.value.needsSync == true) profileUpdater.sync()
            1 -> uiState.value.message?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                profileUpdater.consumeMessage()
            }
            else -> error("MemorySyncEffect $kind")
        }
    }
}
