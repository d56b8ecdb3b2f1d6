/*
 * Holds one question record decoded from remote JSON, with each property name used directly as its
 * snake_case JSON key.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Fields without defaults must be present or decoding fails, while defaulted ones may be missing;
 * situation_analysis stays as an untyped JsonObject.
 */
@Serializable
data class QuestionRecordDto(
    val reading_id: String,
    val question: String,
    val final_question: String? = null,
    val status: String,
    val created_at: String,
    val updated_at: String,
    val display_date: String,
    val user_feedback: String? = null,
    val has_followup: Boolean = false,
    val opening: String? = null,
    val ben_gua_front_url: String? = null,
    val zhi_gua_front_url: String? = null,
    val yao_front_urls: List<String>? = null,
    val situation_supplement: String? = null,
    val situation_analysis: JsonObject? = null,
)
