/*
 * Wraps a products reply: success must be present, while data and message default to null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PaymentProductsResponseDto(
    val success: Boolean,
    val data: PaymentProductsDataDto? = null,
    val message: String? = null
)
