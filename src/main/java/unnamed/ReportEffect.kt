package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The report screen's keyed effects, run by LaunchedEffect as its block. Kind 6 (keyed on the
 * reading id): loads the report and its follow-up history. Kind 7 (keyed on the sent question):
 * once a question has been sent, the input is cleared.
 */
class ReportEffect(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? {
        when (kind) {
            6 -> {
                val readingId = second as String
                (first as ReportViewModel).loadReport(readingId)
                (third as QuestionViewModel).loadHistory(readingId)
            }
            else -> {
                val questionState = first as State<QuestionState>
                if (questionState.value.sentText != null) {
                    (third as MutableState<Any?>).value = ""
                }
            }
        }
        return kotlin.Unit
    }
}
