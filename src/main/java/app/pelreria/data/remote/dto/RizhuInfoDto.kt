/*
 * Serializable record whose six text fields are all optional, so any missing key decodes as null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RizhuInfoDto(
    val rizhu: String? = null,
    val title: String? = null,
    val panci: String? = null,
    val intro: String? = null,
    val tag: String? = null,
    val url: String? = null
)
