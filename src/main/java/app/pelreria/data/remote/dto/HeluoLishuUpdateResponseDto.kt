/*
 * Wraps an update reply, with the same fields and defaults as the calculate reply.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class HeluoLishuUpdateResponseDto(
    val success: Boolean,
    val data: HeluoLishuDataDto? = null,
    val message: String = "",
)
