/*
 * Top-level status reply: success is required, while data and message may be absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionStatusResponseDto(
    val success: Boolean,
    val data: SubscriptionStatusDataDto? = null,
    val message: String? = null
)
