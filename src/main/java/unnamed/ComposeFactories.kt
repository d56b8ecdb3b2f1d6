package unnamed

import androidx.compose.ui.text.font.Font

/** Java callers' names for androidx.compose.ui.text.font.Font factories. */
object ComposeFactories {
    @JvmStatic fun createRetryState(resId: Int): Font = Font(resId)
}
