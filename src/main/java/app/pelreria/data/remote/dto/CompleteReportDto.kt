/*
 * Holds one reading's full report for kotlinx.serialization, with snake_case property names that
 * match the serialized keys and nested DTOs for its sections.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only reading_id must be present when decoding. Any other absent key takes its default: empty
 * text, an empty list or null.
 */
@Serializable
data class CompleteReportDto(
    val reading_id: String,
    val question: String = "",
    val final_question: String = "",
    val opening: String = "",
    val ben_gua: GuaInfoDto? = null,
    val zhi_gua: GuaInfoDto? = null,
    val yao_list: List<YaoInfoDto> = emptyList(),
    val summary: SummaryInfoDto? = null,
    val bazi_analysis: SummaryInfoDto? = null,
    val suggested_followups: List<String> = emptyList(),
    val user_feedback: String? = null,
    val followup_history: List<FollowUpHistoryApiDto>? = null,
    val user_personal_data: Boolean? = null,
    val used_historical_readings: List<HistoricalReadingInfoDto>? = null,
    val related_profiles: List<RelatedProfileInfoDto>? = null
)
