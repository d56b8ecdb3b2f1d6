/*
 * Closed result of asking a follow-up question: the answer data, an error message, or a credit
 * shortfall with both amounts.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.dto.FollowUpAnswerDataDto

sealed class AskFollowUpOutcome {
    data class Success(val data: FollowUpAnswerDataDto) : AskFollowUpOutcome()
    data class Error(val message: String) : AskFollowUpOutcome()
    data class InsufficientCredits(
        val currentBalance: Int,
        val requiredCredits: Int
    ) : AskFollowUpOutcome()
}
