/*
 * Serializable body with one required string field, serialized under the key image_base64.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SocialShareUploadBodyDto(
    val image_base64: String
)
