/*
 * Response envelope: a required success flag, plus optional balance data and message.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreditBalanceResponseDto(
    val success: Boolean,
    val data: CreditBalanceDataDto? = null,
    val message: String? = null
)
