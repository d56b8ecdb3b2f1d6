/*
 * Result of a tool-content patch call; a missing success decodes as false and a missing error as
 * null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OraclePatchToolContentResponseDto(
    val success: Boolean = false,
    val error: String? = null,
)
