package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/** The back callback of ComposeUiUtils.BackHandler: a back press runs the newest onBack (a suspend block over the back events) in [scope]. */
class nc3(enabled: Boolean, private val scope: wj0, private val onBack: State<Any?>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        @Suppress("UNCHECKED_CAST")
        val block = onBack.value as suspend (Flow<BackEventCompat>) -> Unit
        // The press is already committed here, so the block gets no progress events.
        scope.launch { block(emptyFlow()) }
    }
}
