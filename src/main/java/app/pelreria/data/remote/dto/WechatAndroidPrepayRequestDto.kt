/*
 * Serializable request body naming the product to prepay; product_id is required.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WechatAndroidPrepayRequestDto(
    val product_id: String
)
