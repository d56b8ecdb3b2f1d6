package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request payload for attaching a bazi profile.
 *
 * Only `tool_message_id` and `nickname` are required; all other fields are
 * optional and omitted when null.
 */
@Serializable
data class OracleAttachBaziProfileRequestDto(
    @SerialName("tool_message_id") val toolMessageId: String,
    val nickname: String,
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("birth_hour") val birthHour: Int? = null,
    @SerialName("birth_minute") val birthMinute: Int? = null,
    val gender: String? = null,
    @SerialName("birth_timezone") val birthTimezone: String? = null,
    val bazi: String? = null,
    val dayun: String? = null,
    val ziwei: String? = null,
    @SerialName("bazi_detail") val baziDetail: String? = null,
)
