/*
 * Carries the prepay fields returned for an Android WeChat payment, decoded with
 * kotlinx.serialization.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to empty, so missing keys still decode.
 */
@Serializable
data class WechatAndroidPrepayDataDto(
    val app_id: String = "",
    val partner_id: String = "",
    val prepay_id: String = "",
    val package_value: String = "",
    val nonce_str: String = "",
    val time_stamp: String = "",
    val sign: String = "",
    val out_trade_no: String = ""
)
