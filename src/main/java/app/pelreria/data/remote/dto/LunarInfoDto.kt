/*
 * Holds a serializable lunar date whose two hour fields default to null when absent from the data.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LunarInfoDto(
    val year: String,
    val month: Int,
    val day: Int,
    val hour: String? = null,
    @SerialName("year_earthly_branch")
    val yearEarthlyBranch: String,
    @SerialName("hour_earthly_branch")
    val hourEarthlyBranch: String? = null
)
