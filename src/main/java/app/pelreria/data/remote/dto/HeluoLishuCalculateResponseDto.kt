/*
 * Wraps a calculate reply; a missing data key decodes to null and a missing message to empty.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class HeluoLishuCalculateResponseDto(
    val success: Boolean,
    val data: HeluoLishuDataDto? = null,
    val message: String = "",
)
