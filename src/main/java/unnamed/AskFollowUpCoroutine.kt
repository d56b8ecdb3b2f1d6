package unnamed

import app.pelreria.data.repository.AskFollowUpOutcome
import kotlinx.coroutines.flow.update

/**
 * 追问。insufficient_credits 不把气泡推入 Error。
 */
private suspend fun askFollowUp(vm: ViewModelHolder, messageId: String, itemId: String) {
    val currentItem = vm.state.value.items.find { it.id == messageId } ?: return
    // Only an item in Error is asked again; a missing item or one in any other state is left
    // alone.
    if (currentItem.status != FollowupStatus.Error) return
    // The stored question is reused, so a retry sends the same text.
    val question = currentItem.question

    // The bubble is cleared and set to Generating before the request, so the old answer and error
    // are not shown during the call.
    vm.state.update { state ->
        state.copy(
            loadingCount = state.loadingCount + 1,
            items = state.items.map {
                if (it.id == messageId) {
                    it.copy(
                        status = FollowupStatus.Generating,
                        answer = "",
                        error = null,
                        isLoading = true
                    )
                } else it
            }
        )
    }

    when (val outcome = vm.repository.askFollowUp(itemId, question)) {
        is AskFollowUpOutcome.Success -> {
            val data = outcome.data
            vm.state.update { state ->
                state.copy(
                    loadingCount = state.loadingCount + 1,
                    items = state.items.map {
                        if (it.id == messageId) it.copy(
                            status = FollowupStatus.Completed,
                            answer = data.answer,
                            question = data.question_refined,
                            followupId = data.followup_id,
                            isLoading = true
                        ) else it
                    }
                )
            }
        }
        is AskFollowUpOutcome.InsufficientCredits -> {
            // The bubble is not moved to Error here; instead the item id and question are kept on
            // vm.
            vm.state.update { state ->
                state.copy(
                    showInsufficient = true,
                    requiredCredits = outcome.requiredCredits,
                    currentBalance = outcome.currentBalance
                )
            }
            vm.pendingReportId = itemId
            vm.pendingQuestion = question
        }
        is AskFollowUpOutcome.Error -> {
            vm.state.update { state ->
                state.copy(
                    loadingCount = state.loadingCount + 1,
                    items = state.items.map {
                        if (it.id == messageId) it.copy(
                            status = FollowupStatus.Error,
                            error = outcome.message,
                            isLoading = false
                        ) else it
                    }
                )
            }
        }
    }
}
