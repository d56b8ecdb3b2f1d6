/*
 * Holds the JSON request body for a heluo/lishu calculation: four gan/zhi pairs, gender, birth
 * date and hour, plus optional birthplace, coordinates, timezone and extra text fields.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeluoLishuCalculateRequestDto(
    @SerialName("year_gan") val yearGan: String,
    @SerialName("year_zhi") val yearZhi: String,
    @SerialName("month_gan") val monthGan: String,
    @SerialName("month_zhi") val monthZhi: String,
    @SerialName("day_gan") val dayGan: String,
    @SerialName("day_zhi") val dayZhi: String,
    @SerialName("time_gan") val timeGan: String,
    @SerialName("time_zhi") val timeZhi: String,
    val gender: String,
    @SerialName("birth_date") val birthDate: String,
    @SerialName("user_name") val userName: String = "",
    @SerialName("birth_hour") val birthHour: Int,
    @SerialName("birth_minute") val birthMinute: Int? = null,
    val birthplace: String? = null,
    @SerialName("birthplace_longitude") val birthplaceLongitude: Double? = null,
    @SerialName("birthplace_latitude") val birthplaceLatitude: Double? = null,
    @SerialName("birth_timezone") val birthTimezone: String? = null,
    @SerialName("use_true_solar_time") val useTrueSolarTime: Boolean? = null,
    val dayun: String? = null,
    val ziwei: String? = null,
    @SerialName("bazi_detail") val baziDetail: String? = null,
)
