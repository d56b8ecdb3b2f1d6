/*
 * Decodes a subscription record, mapping snake_case JSON keys onto same-named fields.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode.
 */
@Serializable
data class SubscriptionInfoDto(
    @SerialName("is_member")
    val is_member: Boolean = false,
    @SerialName("plan_type")
    val plan_type: String? = null,
    val status: String? = null,
    @SerialName("expires_at")
    val expires_at: String? = null
)
