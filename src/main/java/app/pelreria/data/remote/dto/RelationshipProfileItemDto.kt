package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 关系人档案模型。
 */
@Serializable
data class RelationshipProfileItemDto(
    val id: String,
    val nickname: String,
    val relationship: String? = null,
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("birth_hour") val birthHour: Int? = null,
    @SerialName("birth_minute") val birthMinute: Int? = null,
    val gender: String? = null,
    @SerialName("birth_timezone") val birthTimezone: String? = null,
    @SerialName("use_true_solar_time") val useTrueSolarTime: Boolean? = null,
    val birthplace: String? = null,
    @SerialName("birthplace_longitude") val birthplaceLongitude: Double? = null,
    @SerialName("birthplace_latitude") val birthplaceLatitude: Double? = null,
    val bazi: String? = null,
    val dayun: String? = null,
    val ziwei: String? = null,
    @SerialName("bazi_detail") val baziDetail: String? = null,
)
