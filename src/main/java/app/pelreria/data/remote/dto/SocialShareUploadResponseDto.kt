/*
 * Decodes a reply where only success is required; a missing message becomes empty, and a missing
 * submission_id or status becomes null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SocialShareUploadResponseDto(
    val success: Boolean,
    val message: String = "",
    val submission_id: String? = null,
    val status: String? = null
)
