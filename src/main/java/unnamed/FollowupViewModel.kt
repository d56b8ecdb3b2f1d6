package unnamed

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto
import app.pelreria.data.repository.DailyGuidanceRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Follow-up questions about one daily guidance record; each answer is also handed to [onHistory]. */
class FollowupViewModel(
	internal val repository: DailyGuidanceRepository,
	private val guidance: DailyGuidanceDataDto,
	internal val resources: Resources,
	internal val onHistory: ((String, DailyGuidanceFollowupHistoryItemDto) -> Unit)?
) : ViewModel(), TextConsumer {

	internal val state = MutableStateFlow(FollowupUiState(items = guidance.followupHistory.orEmpty().map(::itemOf)))
	@JvmField
	val uiState: StateFlow<FollowupUiState> = state.asStateFlow()

	internal val recordId: String get() = guidance.id.orEmpty()
	/** The record id under the name the history coroutine reads. */
	internal val guidanceId: String get() = recordId
	internal val tenGold: String get() = guidance.tenGold.orEmpty()
	internal val guaName: String get() = guidance.guaName
	internal val guaDailyGuidance: String get() = guidance.guaDailyGuidance.orEmpty()

	/** The question that ran short of credits, asked again after a purchase. */
	internal var pendingInsufficientCreditsDate: String? = null

	/** The state, resources, answer callback and pending question under FollowupSubmitter's names. */
	internal val _state get() = state
	internal val context: Resources get() = resources
	internal val onFollowupAnswered get() = onHistory
	internal var pendingQuestionId: String?
		get() = pendingInsufficientCreditsDate
		set(value) { pendingInsufficientCreditsDate = value }

	/**
	 * The card's history effect: the server's history replaces the list unless a question is being
	 * answered; a failure keeps it. Until then the list is the record's own history.
	 */
	fun loadHistory(): Job = viewModelScope.launch {
		val result = repository.getDailyGuidanceFollowupHistory(recordId)
		if (result is ApiResponse.Success) {
			val items = result.data.followupHistory.map(::itemOf)
			state.update { if (it.isBusy()) it else it.copy(items = items) }
		}
	}

	fun ask(question: String): Job = viewModelScope.launch { AskDailyGuidanceFollowup(question, this@FollowupViewModel)() }

	/** A picked suggested question is asked (the card's SwitchCallback case 9). */
	override fun accept(text: String) {
		ask(text)
	}

	/** The card's 追问 (FollowupAction kind 0): its follow-up field opens. */
	fun openInput() {
		state.update { it.copy(expanded = true) }
	}

	fun dismissInsufficientCredits() {
		pendingInsufficientCreditsDate = null
		state.update { it.copy(showInsufficientCreditsDialog = false) }
	}

	/** After a purchase the question that ran short is asked again. */
	fun retryAfterPurchase() {
		val question = pendingInsufficientCreditsDate
		dismissInsufficientCredits()
		if (question != null) ask(question)
	}

	private fun itemOf(dto: DailyGuidanceFollowupHistoryItemDto) = FollowupItem(
		dto.id, dto.question, dto.answer, dto.questionRefined, dto.questionOrder, dto.createdAt ?: "",
		FollowupStatus.Completed, null, false
	)

	/** The record id as the card's history effect reads it: history loads only for a saved record. */
	@JvmField val followupText: String = guidance.id.orEmpty()
}
