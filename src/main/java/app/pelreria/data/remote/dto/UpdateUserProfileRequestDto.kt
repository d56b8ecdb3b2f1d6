/*
 * Serializable request body for a profile update, where every field is nullable and defaults to
 * null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization's default Json settings, fields left at their null default are not
 * written to the JSON.
 */
@Serializable
data class UpdateUserProfileRequestDto(
    @SerialName("oracle_use_personal_data")
    val oracleUsePersonalData: Boolean? = null,
    @SerialName("use_history_record")
    val useHistoryRecord: Boolean? = null,
    @SerialName("user_tags")
    val userTags: String? = null,
    val timezone: String? = null
)
