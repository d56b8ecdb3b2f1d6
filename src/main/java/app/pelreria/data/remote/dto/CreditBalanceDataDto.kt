/*
 * Credit balance payload; an absent balance decodes to 0, absent totals to null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreditBalanceDataDto(
    val balance: Int = 0,
    val total_purchased: Int? = null,
    val total_consumed: Int? = null
)
