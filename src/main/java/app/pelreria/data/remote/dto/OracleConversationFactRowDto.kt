/*
 * Holds one conversation fact row decoded from JSON, mapping snake_case keys to camelCase
 * properties.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing keys decode without error; every value, created_at
 * included, stays a raw string.
 */
@Serializable
data class OracleConversationFactRowDto(
    val id: String? = null,
    @SerialName("fact_content") val factContent: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("reading_id") val readingId: String? = null,
    @SerialName("final_question") val finalQuestion: String? = null,
    val opening: String? = null,
    @SerialName("report_time_display") val reportTimeDisplay: String? = null,
    @SerialName("hexagram_summary") val hexagramSummary: String? = null,
)
