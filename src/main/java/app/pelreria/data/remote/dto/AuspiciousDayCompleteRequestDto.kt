/*
 * Carries the fields sent to complete an auspicious-day request, encoded with snake_case JSON keys
 * except timezone and granularity.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight fields are required, since none has a default.
 */
@Serializable
data class AuspiciousDayCompleteRequestDto(
    @SerialName("conversation_id")
    val conversationId: String,
    @SerialName("start_date")
    val startDate: String,
    @SerialName("end_date")
    val endDate: String,
    val timezone: String,
    val granularity: String,
    @SerialName("apply_profile")
    val applyProfile: Boolean,
    @SerialName("user_narrative")
    val userNarrative: String,
    @SerialName("intent_id")
    val intentId: String
        )
