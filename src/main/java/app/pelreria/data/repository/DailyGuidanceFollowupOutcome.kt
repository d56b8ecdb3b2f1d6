package app.pelreria.data.repository

import app.pelreria.data.remote.dto.DailyGuidanceFollowupAnswerDataDto

/**
 * Closed result of a daily-guidance follow-up: the answer data, an error message, or a shortfall
 * giving current balance and required credits.
 */
sealed class DailyGuidanceFollowupOutcome {
    data class Success(val data: DailyGuidanceFollowupAnswerDataDto) : DailyGuidanceFollowupOutcome()
    data class Error(val message: String) : DailyGuidanceFollowupOutcome()
    data class InsufficientCredits(
        val currentBalance: Int,
        val requiredCredits: Int
    ) : DailyGuidanceFollowupOutcome()
}
