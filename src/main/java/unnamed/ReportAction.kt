package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The report screen's plain actions. Kind 23: loads the report of the reading again (the error's
 * retry button). Kind 22: back while an overlay is pending closes it and hides the keyboard.
 */
class ReportAction private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function0Callback {
    constructor(viewModel: ReportViewModel, kind: Int, readingId: String) : this(kind, viewModel, readingId)
    constructor(keyboard: SoftwareKeyboardController?, pendingNavigation: MutableState<Any?>, kind: Int) : this(kind, keyboard, pendingNavigation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            23 -> (first as ReportViewModel).loadReport(second as String)
            else -> {
                (first as SoftwareKeyboardController?)?.hide()
                (second as MutableState<Any?>).value = null
            }
        }
        return kotlin.Unit
    }
}
