/*
 * JSON entry for a payment product with snake_case keys; only product_id must be present.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentProductItemDto(
    @SerialName("product_id")
    val product_id: String,
    val credits: Int = 0,
    @SerialName("price_cny")
    val price_cny: String = "",
    @SerialName("is_popular")
    val is_popular: Boolean = false,
    val description: String? = null,
)
