package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The follow-up view model's credits dialog under the names of PendingPairFlusher (its earlier
 * take of confirmInsufficientCredits/retryPendingQuestion): b is the state, d the refused
 * question, e its reading, and a asks again.
 */
abstract class PendingPairStore : ViewModel() {
    @JvmField val b = MutableStateFlow(QuestionState())
    @JvmField var d: String? = null
    @JvmField var e: String? = null

    abstract fun a(readingId: String, question: String)
}

/** The follow-up state under PendingPairFlusher's name; a is its copy, a set bit of mask keeping a field. */
interface PairUiState {
    companion object {
        /** Only the second value, insufficientCredits, is ever given (mask 61); the other bits keep their fields. */
        @JvmStatic
        fun a(state: PairUiState, v0: Any?, insufficientCredits: Boolean, v2: Int, v3: Int, v4: Any?, v5: Int, mask: Int): PairUiState {
            val current = state as QuestionState
            return if (mask and 2 != 0) current else current.copy(insufficientCredits = insufficientCredits)
        }
    }
}
