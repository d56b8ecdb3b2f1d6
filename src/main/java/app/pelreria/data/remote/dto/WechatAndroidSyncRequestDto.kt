/*
 * Request body holding one out_trade_no string under that same JSON key.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WechatAndroidSyncRequestDto(
    @SerialName("out_trade_no")
    val out_trade_no: String
)
