/*
 * Submits a follow-up question and tracks it in `_state.items`, exposed as an extension property
 * whose getter returns a new lambda on each access. The lambda launches a coroutine in
 * `viewModelScope`. It first writes a placeholder answer with Generating status and then suspends
 * on the repository call. The item is settled by the outcome: Completed with the response, an
 * Error message, or a credits prompt in the view-model state. Before the request, the item is
 * found by position; afterwards it is found by key.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupRequestDto
import app.pelreria.data.repository.DailyGuidanceFollowupOutcome
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Optimistically marks question as Generating, calls repository, replaces placeholder
 * on success, or shows InsufficientCredits / Error state on failure.
 */
val FollowupViewModel.submitFollowup: (
    questionId: String,
    questionIndex: Int,
    itemKey: String
) -> Unit
    get() = { questionId, questionIndex, itemKey ->
        viewModelScope.launch {
            // Optimistically mark item as Generating
            _state.update { s ->
                val list = s.items.toMutableList()
                // Precondition: `questionIndex` must be a valid index into `items`, or
                // `list[questionIndex]` throws inside the launched coroutine before any request is
                // sent.
                val existing = list[questionIndex]
                list[questionIndex] = existing.copy(
                    answer = context.getString(R.string.report_followup_thinking),
                    status = FollowupStatus.Generating,
                    isStreaming = true
                )
                s.copy(items = list)
            }
            // This call suspends, so the Generating placeholder above is already in `_state` and
            // observable while the request runs; `questionId` is sent as the question text.
            val result = repository.askDailyGuidanceFollowup(
                DailyGuidanceFollowupRequestDto(
                    recordId = guidanceId,
                    userQuestion = questionId,
                    tenGold = tenGold,
                    guaName = guaName,
                    guaDailyGuidance = guaDailyGuidance
                )
            )
            when (result) {
                is DailyGuidanceFollowupOutcome.Success -> {
                    val response = result.data
                    _state.update { s ->
                        val list = s.items.toMutableList()
                        // The item is looked up by `itemKey` rather than `questionIndex` because
                        // the list may change while the request runs; if no item has that key,
                        // `idx` is -1 and the list is copied back unchanged.
                        val idx = list.indexOfFirst { it.key == itemKey }
                        if (idx >= 0) {
                            list[idx] = list[idx].copy(
                                status = FollowupStatus.Completed,
                                answer = response.answer,
                                followupId = response.followupId,
                                questionRefined = response.questionRefined,
                                isStreaming = false
                            )
                        }
                        s.copy(items = list)
                    }
                    // Arguments are positional and follow the DTO's constructor order, with the
                    // final field passed as null.
                    val historyItem = DailyGuidanceFollowupHistoryItemDto(
                        response.followupId,
                        questionId,
                        response.answer,
                        response.questionRefined,
                        response.questionOrder,
                        null
                    )
                    // The callback is optional and runs only after the Completed state has been
                    // written.
                    onFollowupAnswered?.invoke(guidanceId, historyItem)
                }
                is DailyGuidanceFollowupOutcome.InsufficientCredits -> {
                    // Only the credit prompt fields change here; the item keeps the Generating
                    // placeholder written before the request.
                    _state.update { s ->
                        s.copy(
                            showInsufficientCredits = true,
                            currentBalance = result.currentBalance,
                            requiredCredits = result.requiredCredits
                        )
                    }
                    pendingQuestionId = questionId
                }
                is DailyGuidanceFollowupOutcome.Error -> {
                    _state.update { s ->
                        val list = s.items.toMutableList()
                        val idx = list.indexOfFirst { it.key == itemKey }
                        if (idx >= 0) {
                            list[idx] = list[idx].copy(
                                status = FollowupStatus.Error,
                                errorMessage = result.message,
                                isStreaming = false
                            )
                        }
                        s.copy(items = list)
                    }
                }
            }
        }
    }
