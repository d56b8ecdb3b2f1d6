package unnamed

import androidx.lifecycle.ViewModel

import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.DivinationResultDto

/**
 * The divination flow's view model under the name its decompiled Java callers use
 * (FlowActionFunction): the state they read and write as fields, and the actions they call.
 * [DivinationViewModel] is the one implementation.
 */
abstract class DivinationViewModel2 : ViewModel() {

    /** A StateFlowImpl, as the Java callers (DispatchingFunction) hold it. */
    @JvmField
    val stateFlow = StateFlowImpl<DivinationFlowUiState>(DivinationFlowUiState())

    /** The reading whose casting has started, or null before it. */
    @JvmField
    var currentReadingId: String? = null

    @JvmField
    var onReportReady: ((String, CompleteReportDto, Boolean, Boolean) -> Unit)? = null

    @JvmField
    var divinationResult: DivinationResultDto? = null

    /** Leaves the verify light for the casting (green light, or yellow with the original question). */
    abstract fun resetToIdle()

    abstract fun startVerification()

    /** Cancels the verification and every casting job. */
    abstract fun cancelAllJobs()

    /** Cancels the casting jobs. */
    abstract fun cancelFlowJobs()

    abstract fun startFollowUp()

    abstract fun startDivination()

    /** Releases a press still held (it ends as cancelled). */
    abstract fun cancelPress()

    abstract fun onButtonTap()

    abstract fun submitAnswers()

    abstract fun loadSuggestions()

    abstract fun retryLoading()

    abstract fun notifyReportReady()

    abstract fun reloadReport()

    /** Sends the question kept after the yellow light for [readingId]. */
    abstract suspend fun selectFinalQuestion(readingId: String, question: String)

    // The names DispatchingFunction's cases call.

    abstract fun onPressChanged(pressed: Boolean)

    abstract fun setCurrentTopic(text: String)

    abstract fun setMatchState(status: MatchStatus)

    abstract fun toggleOption(rebuttal: String)

    companion object {
        @JvmStatic
        fun trimWhitespace(text: String): String = DivinationViewModel.trimQuestion(text)

        @JvmStatic
        fun normalizeQuestionText(text: String): String = DivinationViewModel.normalizeQuestionText(text)
    }
}
