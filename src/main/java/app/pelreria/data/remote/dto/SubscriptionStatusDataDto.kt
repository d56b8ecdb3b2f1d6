/*
 * Wraps an optional subscription; an absent key decodes to null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionStatusDataDto(
    val subscription: SubscriptionInfoDto? = null
)
