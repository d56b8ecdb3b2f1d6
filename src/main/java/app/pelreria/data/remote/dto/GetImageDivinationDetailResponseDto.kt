/*
 * Response wrapper that requires success; a missing data field decodes as null, and a missing
 * message takes its non-null default.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetImageDivinationDetailResponseDto(
    val success: Boolean,
    val data: ImageDivinationDetailDataDto? = null,
    val message: String = ""
)
