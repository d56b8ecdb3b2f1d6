/*
 * Serializable result whose fields are all nullable and become null when their keys are absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class IdentifyResultDto(
    val success: Boolean? = null,
    val error: String? = null,
    val error_type: String? = null
)
