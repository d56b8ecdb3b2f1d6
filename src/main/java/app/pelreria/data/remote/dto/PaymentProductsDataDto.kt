/*
 * Holds a decoded product listing; missing keys fall back to an empty list, zero count and false.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentProductsDataDto(
    val products: List<PaymentProductItemDto> = emptyList(),
    val count: Int = 0,
    @SerialName("is_member_pricing") val is_member_pricing: Boolean = false
)
