/*
 * Response wrapper that requires success; a missing data or message field decodes as null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetFollowUpHistoryResponseDto(
    val success: Boolean,
    val data: FollowUpHistoryDataDto? = null,
    val message: String? = null
)
