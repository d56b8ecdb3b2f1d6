/*
 * Retries a follow-up question whose bubble is in the Error state. It marks that bubble as
 * generating, asks the repository again with the same item and question, and writes the outcome
 * back into the view model's UI state. Every change to the message list also bumps generation. A
 * credit shortfall does not change the bubble. Instead it records the required credits and balance
 * in state, and stores the item and question in the view model's pending fields.
 */
package unnamed

import app.pelreria.data.repository.AskFollowUpOutcome
import kotlinx.coroutines.flow.update

/**
 * 追问。insufficient_credits 不把气泡推入 Error。
 */
internal suspend fun askFollowUp(vm: QuestionViewModel, messageId: String, itemId: String) {
    val currentItem = vm._uiState.value.messages.find { it.id == messageId } ?: return
    // Only errored bubbles are retried. An unknown id or any other status returns without changing
    // state.
    if (currentItem.status != FollowupStatus.Error) return
    val question = currentItem.question

    vm._uiState.update { state ->
        state.copy(
            generation = state.generation + 1,
            messages = state.messages.map {
                if (it.id == messageId) {
                    it.copy(
                        status = FollowupStatus.Generating,
                        answer = "",
                        error = null,
                        loading = true
                    )
                } else it
            }
        )
    }

    when (val outcome = vm.repository.askFollowUp(itemId, question)) {
        is AskFollowUpOutcome.Success -> {
            val data = outcome.data
            vm._uiState.update { state ->
                state.copy(
                    generation = state.generation + 1,
                    messages = state.messages.map {
                        // On success the bubble takes the server's followup id, so later lookups
                        // by the old messageId no longer find it.
                        if (it.id == messageId) it.copy(
                            status = FollowupStatus.Completed,
                            answer = data.answer,
                            question = data.question_refined,
                            id = data.followup_id,
                            loading = true
                        ) else it
                    }
                )
            }
        }
        is AskFollowUpOutcome.InsufficientCredits -> {
            // Generation is not bumped here. The bubble keeps the Generating status and empty
            // answer it was given before the call.
            vm._uiState.update { state ->
                state.copy(
                    insufficientCredits = true,
                    requiredCredits = outcome.requiredCredits,
                    currentBalance = outcome.currentBalance
                )
            }
            // Keeps the item and question so the same follow-up can be sent again later.
            vm.pendingSessionId = itemId
            vm.pendingQuestion = question
        }
        is AskFollowUpOutcome.Error -> {
            vm._uiState.update { state ->
                state.copy(
                    generation = state.generation + 1,
                    messages = state.messages.map {
                        if (it.id == messageId) it.copy(
                            status = FollowupStatus.Error,
                            error = outcome.message,
                            loading = false
                        ) else it
                    }
                )
            }
        }
    }
}
