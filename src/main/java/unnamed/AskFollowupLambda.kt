/*
 * Adds a follow-up question to the question view model's UI state at once, then asks the
 * repository and reshapes that entry to match the outcome. A placeholder with a random id is
 * appended first, so the list shows the question while the request runs. Success fills the
 * placeholder with the server's answer and id. Insufficient credits removes it and records the
 * balance figures. An error keeps it but marks it failed. Each state change goes through
 * `uiState.update`, and `generation` is bumped on the add, success and error paths but not in the
 * credits path.
 */
package unnamed

import app.pelreria.data.remote.dto.FollowUpAnswerDataDto
import app.pelreria.data.repository.AskFollowUpOutcome
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * 提问处理: 用户主动分析特定问题
 */
class AskFollowupLambda(
    val viewModel: QuestionViewModel,
    val sessionId: String,
    val question: String
) {
    suspend fun submit() {
        val uiState = viewModel._uiState
        val messageId = UUID.randomUUID().toString()
        // The new message sorts after every existing one: with orders 1, 2 and 5 it gets 6, and an
        // empty list gives 1.
        val order = (uiState.value.messages.maxOfOrNull { it.order } ?: 0) + 1
        // Built positionally: apart from the random id, the question text and the order, it starts
        // in the Generating status and is found again later only by `messageId`.
        val pending = FollowupMessage(
            messageId,
            question,
            "",
            question,
            order,
            "",
            FollowupStatus.Generating,
            null,
            true
        )
        uiState.update { state ->

            val items = state.copy(
                messages = state.messages + pending,
                generation = state.generation + 1
            )
            items
        }
        // 发送消息
        val outcome = viewModel.repository.askFollowUp(sessionId, question)
        when (outcome) {
            is AskFollowUpOutcome.Success -> {
                val dto: FollowUpAnswerDataDto = outcome.data
                uiState.update { state ->
                    val items = state.copy(
                        messages = state.messages.map {
                            // After this copy the entry's id becomes `dto.followup_id`, so
                            // `messageId` no longer matches it.
                            if (it.id == messageId) it.copy(
                                id = dto.followup_id,
                                answer = dto.answer,
                                question = dto.question_refined,
                                status = FollowupStatus.Completed,
                                loading = true
                            ) else it
                        },
                        generation = state.generation + 1
                    )
                    items
                }
            }

            is AskFollowUpOutcome.InsufficientCredits -> {
                // The placeholder is dropped rather than marked, and the credit figures and
                // question are kept in state for the credit prompt.
                uiState.update { state ->
                    val items = state.copy(
                        messages = state.messages.filterNot { it.id == messageId },
                        insufficientCredits = true,
                        currentBalance = outcome.currentBalance,
                        requiredCredits = outcome.requiredCredits,
                        pendingQuestion = question
                    )
                    items
                }
                // The question and session are also kept on the view model itself, beside the copy
                // in state.
                viewModel.pendingQuestion = question
                viewModel.pendingSessionId = sessionId
            }

            is AskFollowUpOutcome.Error -> {
                uiState.update { state ->
                    val items = state.copy(
                        messages = state.messages.map {
                            // The failed entry stays in the list with the Error status and the
                            // repository's message.
                            if (it.id == messageId) it.copy(
                                status = FollowupStatus.Error,
                                loading = false,
                                error = outcome.message
                            ) else it
                        },
                        generation = state.generation + 1
                    )
                    items
                }
            }
        }
    }
}
