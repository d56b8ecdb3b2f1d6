/*
 * Serializable reply; missing fields default to false success and null detail.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OracleAppendMessageResponseDto(
    val success: Boolean = false,
    val detail: String? = null
)
