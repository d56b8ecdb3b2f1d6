package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation

/** A progress display a caller suspends on: [progressState] shows whether it runs, [pendingContinuation] is the waiting caller. */
class ProgressController {
    @JvmField val progressState = State()
    @JvmField var pendingContinuation: CancellableContinuation<Unit>? = null

    class State {
        @JvmField val running = mutableStateOf(false)
    }
}
