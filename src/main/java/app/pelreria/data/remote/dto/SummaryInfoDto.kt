/*
 * Holds a brief summary text, which decodes as an empty string when the field is absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SummaryInfoDto(
    val brief: String = ""
)
