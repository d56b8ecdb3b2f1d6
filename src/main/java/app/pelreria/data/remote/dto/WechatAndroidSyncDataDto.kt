/*
 * Decoded sync result with kotlinx.serialization, mapping snake_case JSON keys onto same-named
 * properties; paid and message use their property names directly.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any key still decodes, leaving flags
 * false and counts or strings null.
 */
@Serializable
data class WechatAndroidSyncDataDto(
    val paid: Boolean = false,
    @SerialName("already_fulfilled")
    val already_fulfilled: Boolean = false,
    @SerialName("credits_added")
    val credits_added: Int? = null,
    @SerialName("new_balance")
    val new_balance: Int? = null,
    @SerialName("transaction_id")
    val transaction_id: String? = null,
    @SerialName("trade_state")
    val trade_state: String? = null,
    val message: String? = null
)
