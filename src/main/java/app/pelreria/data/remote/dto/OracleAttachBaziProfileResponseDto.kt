/*
 * Serializable reply wrapper; missing JSON keys decode as success false and data null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OracleAttachBaziProfileResponseDto(
    val success: Boolean = false,
    val data: OracleAttachBaziProfileDataDto? = null
)
