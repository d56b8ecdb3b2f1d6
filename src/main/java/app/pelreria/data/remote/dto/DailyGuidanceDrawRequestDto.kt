/*
 * Daily guidance draw request; guaPosition is required, tenGold is optional, and both are
 * serialized under snake_case keys.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyGuidanceDrawRequestDto(
    @SerialName("ten_gold")
    val tenGold: String? = null,
    @SerialName("gua_position")
    val guaPosition: Int
)
