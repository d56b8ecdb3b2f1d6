/*
 * Update response; a missing success decodes as false and missing conversation data as null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OracleUpdateContextRefsResponseDto(
    val success: Boolean = false,
    val data: OracleConversationDto? = null,
)
