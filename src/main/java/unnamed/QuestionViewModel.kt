package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.repository.ReportRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One follow-up question on a report and its answer. */
data class FollowupMessage(
    @JvmField val id: String,
    @JvmField val question: String,
    @JvmField val answer: String,
    @JvmField val questionRefined: String,
    @JvmField val order: Int,
    @JvmField val createdAt: String,
    @JvmField val status: FollowupStatus,
    @JvmField val error: String?,
    @JvmField val loading: Boolean,
)

/**
 * The report screen's follow-ups. generation counts changes to the message list; sentText is the
 * last question sent, so the screen can clear its input.
 */
data class QuestionState(
    @JvmField val messages: List<FollowupMessage> = emptyList(),
    @JvmField val generation: Int = 0,
    @JvmField val sentText: String? = null,
    @JvmField val insufficientCredits: Boolean = false,
    @JvmField val currentBalance: Int = 0,
    @JvmField val requiredCredits: Int = 0,
    @JvmField val pendingQuestion: String? = null,
) : PairUiState {
    /** A question is being answered, so no other can be sent. */
    fun isBlocked(): Boolean = messages.any { it.status == FollowupStatus.Generating }

    companion object {
        /**
         * copy in the earlier take's order (messages, insufficientCredits, currentBalance,
         * requiredCredits, two more) for the history body (CoroutineBody 16). Only messages is
         * ever given (mask 62); a new list counts one more generation. The other bits keep their fields.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(state: QuestionState, messages: List<*>, insufficientCredits: Boolean, v2: Int, v3: Int, v4: Any?, v5: Int, mask: Int): QuestionState =
            if (mask and 1 != 0) state else state.copy(messages = messages as List<FollowupMessage>, generation = state.generation + 1)
    }
}

/**
 * 报告追问 ViewModel：追问历史、提问、重试与积分不足。
 */
class QuestionViewModel(
    val repository: ReportRepository,
) : PendingPairStore() {

    val _uiState = b
    @JvmField val state: StateFlow<QuestionState> = _uiState.asStateFlow()

    /** The state flow and repository under the history body's names (CoroutineBody 16). */
    val uiState: MutableStateFlow<QuestionState> get() = _uiState
    val reportRepository: ReportRepository get() = repository

    /** The question and reading of a follow-up refused for credits, asked again after a purchase. */
    var pendingQuestion: String?
        get() = d
        set(value) { d = value }
    var pendingSessionId: String?
        get() = e
        set(value) { e = value }
    var askJob: Job? = null

    fun loadHistory(readingId: String): Job = viewModelScope.launch {
        // The history load is best effort. Exceptions, unsuccessful responses and null data all
        // leave the state as it was.
        try {
            val dto = repository.getFollowUpHistory(readingId)
            if (dto.success && dto.data != null) {
                // Loaded records are marked as completed.
                val items = dto.data.followup_history.map { record ->
                    FollowupMessage(record.id, record.question, record.answer, record.question_refined,
                        record.question_order, record.created_at, FollowupStatus.Completed, null, false)
                }
                _uiState.update { it.copy(messages = items, generation = it.generation + 1) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    override fun a(readingId: String, question: String) = ask(readingId, question)

    fun ask(readingId: String, question: String) {
        val text = question.trim()
        if (text.isEmpty() || _uiState.value.isBlocked()) return
        _uiState.update { it.copy(sentText = text) }
        askJob = viewModelScope.launch { AskFollowupLambda(this@QuestionViewModel, readingId, text).submit() }
    }

    fun retry(messageId: String, readingId: String) {
        viewModelScope.launch { askFollowUp(this@QuestionViewModel, messageId, readingId) }
    }

    /** Closes the credits dialog; the refused question is dropped. */
    fun dismissInsufficientCredits() {
        pendingQuestion = null
        pendingSessionId = null
        _uiState.update { it.copy(insufficientCredits = false, pendingQuestion = null) }
    }

    /** Closes the credits dialog for the purchase; the refused question waits for retryPendingQuestion. */
    fun confirmInsufficientCredits() {
        _uiState.update { it.copy(insufficientCredits = false) }
    }

    /** After a purchase the refused question is asked again. */
    fun retryPendingQuestion() {
        val question = pendingQuestion
        val readingId = pendingSessionId
        _uiState.update { it.copy(insufficientCredits = false, pendingQuestion = null) }
        pendingQuestion = null
        pendingSessionId = null
        if (question != null && readingId != null) {
            ask(readingId, question)
        }
    }
}

/** The follow-up view model under the name the history loader uses. */
typealias FollowUpViewModel = QuestionViewModel
