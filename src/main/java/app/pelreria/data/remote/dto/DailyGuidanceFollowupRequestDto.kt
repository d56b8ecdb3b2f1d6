/*
 * Request body for asking a follow-up question about an existing daily guidance record.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null, and each is sent under the snake_case JSON key given by
 * its SerialName.
 */
@Serializable
data class DailyGuidanceFollowupRequestDto(
    @SerialName("record_id") val recordId: String,
    @SerialName("user_question") val userQuestion: String,
    @SerialName("ten_gold") val tenGold: String,
    @SerialName("gua_name") val guaName: String,
    @SerialName("gua_daily_guidance") val guaDailyGuidance: String
)
