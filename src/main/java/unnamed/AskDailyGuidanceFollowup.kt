/*
 * Asks the repository a follow-up question for a daily guidance record while showing an optimistic
 * placeholder in the view model's list. The placeholder is tagged with a random request id so that
 * the outcome can find it again. Success replaces it with the server answer and reports a history
 * entry. Insufficient credits removes it and raises a dialog. An error keeps it, marked failed.
 */
package unnamed

import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupRequestDto
import app.pelreria.data.repository.DailyGuidanceFollowupOutcome
import java.util.UUID
import kotlinx.coroutines.flow.update

class AskDailyGuidanceFollowup(
    private val dateKey: String,
    private val viewModel: FollowupViewModel,
) {
    suspend operator fun invoke() {
        // This id is only used locally to find the placeholder; on success it is replaced by the
        // server's followupId.
        val requestId = UUID.randomUUID().toString()

        // Add placeholder followup item with loading state
        val thinkingMessage = viewModel.resources.getString(R.string.report_followup_thinking)
        // The new item goes after the highest existing order. Orders 1 and 3 give 4, and an empty
        // list gives 0 + 1 = 1.
        val questionOrder = (viewModel.state.value.items.maxOfOrNull { it.questionOrder } ?: 0) + 1
        val placeholderItem = FollowupItem(
            requestId,
            dateKey,
            thinkingMessage,
            dateKey,
            questionOrder,
            "",
            FollowupStatus.Generating,
            null,
            true
        )
        // The placeholder is appended before the network call so the thinking message shows while
        // the request runs.
        viewModel.state.update { it.copy(items = it.items + placeholderItem) }

        val request = DailyGuidanceFollowupRequestDto(
            recordId = viewModel.recordId,
            userQuestion = dateKey,
            tenGold = viewModel.tenGold,
            guaName = viewModel.guaName,
            guaDailyGuidance = viewModel.guaDailyGuidance
        )
        // The outcome is handled as one of three cases: Success, InsufficientCredits or Error.
        when (val out = viewModel.repository.askDailyGuidanceFollowup(request)) {
            is DailyGuidanceFollowupOutcome.Success -> {
                val d = out.data
                viewModel.state.update {
                    val items = it.items.toMutableList()
                    // The index check leaves the list unchanged if the placeholder is no longer
                    // present when the answer arrives.
                    val index = items.indexOfFirst { item -> item.id == requestId }
                    if (index >= 0) {
                        items[index] = items[index].copy(
                            id = d.followupId, answer = d.answer,
                            question = d.questionRefined, status = FollowupStatus.Completed,
                            loading = false
                        )
                    }
                    it.copy(items = items)
                }
                // The history callback is optional. The entry reuses dateKey as the question and
                // leaves createdAt null.
                viewModel.onHistory?.invoke(
                    viewModel.recordId, DailyGuidanceFollowupHistoryItemDto(
                        id = d.followupId, question = dateKey, answer = d.answer,
                        questionRefined = d.questionRefined, questionOrder = d.questionOrder, createdAt = null
                    )
                )
            }

            is DailyGuidanceFollowupOutcome.InsufficientCredits -> {
                // Remove the placeholder item
                viewModel.state.update {
                    // The placeholder is dropped rather than marked failed, and the balance and
                    // required credits are copied for the dialog.
                    it.copy(
                        items = it.items.filterNot { item -> item.id == requestId },
                        showInsufficientCreditsDialog = true,
                        currentBalance = out.currentBalance,
                        requiredCredits = out.requiredCredits
                    )
                }
                // The date is remembered so the question can be tied back to it after the dialog.
                viewModel.pendingInsufficientCreditsDate = dateKey
            }

            is DailyGuidanceFollowupOutcome.Error -> {
                // The failed item stays visible with the error message, and its loading flag is
                // cleared.
                viewModel.state.update {
                    val items = it.items.toMutableList()
                    val index = items.indexOfFirst { item -> item.id == requestId }
                    if (index >= 0) {
                        items[index] = items[index].copy(
                            status = FollowupStatus.Error,
                            error = out.message,
                            loading = false
                        )
                    }
                    it.copy(items = items)
                }
            }
        }
    }
}
