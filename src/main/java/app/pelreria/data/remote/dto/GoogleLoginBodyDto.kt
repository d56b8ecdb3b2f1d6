/*
 * Builds the JSON request body for a Google sign-in: the ID token, the client timezone and a
 * platform tag, plus an optional set of birth and chart fields. Callers normally go through the
 * companion factory, which copies those optional fields from an AuthLoginDestinyFields value or
 * leaves them all null. Every optional property defaults to null, so a token-only login needs just
 * two arguments.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleLoginBodyDto(
    @SerialName("id_token") val idToken: String,
    val timezone: String,
    val platform: String = "android",
    @SerialName("birth_date") val birthDate: String? = null,
    @SerialName("birth_hour") val birthHour: Int? = null,
    @SerialName("birth_minute") val birthMinute: Int? = null,
    @SerialName("bazi_year_gan") val baziYearGan: String? = null,
    @SerialName("bazi_year_zhi") val baziYearZhi: String? = null,
    @SerialName("bazi_month_gan") val baziMonthGan: String? = null,
    @SerialName("bazi_month_zhi") val baziMonthZhi: String? = null,
    @SerialName("bazi_day_gan") val baziDayGan: String? = null,
    @SerialName("bazi_day_zhi") val baziDayZhi: String? = null,
    @SerialName("bazi_time_gan") val baziTimeGan: String? = null,
    @SerialName("bazi_time_zhi") val baziTimeZhi: String? = null,
    @SerialName("bazi_gender") val baziGender: String? = null,
    @SerialName("bazi_user_name") val baziUserName: String? = null,
    @SerialName("bazi_birthplace") val baziBirthplace: String? = null,
    @SerialName("bazi_birthplace_longitude") val baziBirthplaceLongitude: Double? = null,
    @SerialName("bazi_birthplace_latitude") val baziBirthplaceLatitude: Double? = null,
    val dayun: String? = null,
    val ziwei: String? = null,
    @SerialName("bazi_detail") val baziDetail: String? = null,
    @SerialName("profile_bazi") val profileBazi: String? = null,
    @SerialName("birth_timezone") val birthTimezone: String? = null,
    @SerialName("use_true_solar_time") val useTrueSolarTime: Boolean? = null,
) {
    companion object {
        /**
         * Copies each optional field from fields through safe calls, so a null fields gives a body
         * where everything except idToken, timezone and platform is null. platform is never passed
         * here, so it always stays "android". A new optional property must be added both to the
         * constructor and here, or this factory will leave it null.
         */
        fun create(
            idToken: String,
            timezone: String,
            fields: AuthLoginDestinyFields?,
        ): GoogleLoginBodyDto =
            GoogleLoginBodyDto(
                idToken = idToken,
                timezone = timezone,
                birthDate = fields?.birthDate,
                birthHour = fields?.birthHour,
                birthMinute = fields?.birthMinute,
                baziYearGan = fields?.baziYearGan,
                baziYearZhi = fields?.baziYearZhi,
                baziMonthGan = fields?.baziMonthGan,
                baziMonthZhi = fields?.baziMonthZhi,
                baziDayGan = fields?.baziDayGan,
                baziDayZhi = fields?.baziDayZhi,
                baziTimeGan = fields?.baziTimeGan,
                baziTimeZhi = fields?.baziTimeZhi,
                baziGender = fields?.baziGender,
                baziUserName = fields?.baziUserName,
                baziBirthplace = fields?.baziBirthplace,
                baziBirthplaceLongitude = fields?.baziBirthplaceLongitude,
                baziBirthplaceLatitude = fields?.baziBirthplaceLatitude,
                dayun = fields?.dayun,
                ziwei = fields?.ziwei,
                baziDetail = fields?.baziDetail,
                profileBazi = fields?.profileBazi,
                birthTimezone = fields?.birthTimezone,
                useTrueSolarTime = fields?.useTrueSolarTime,
            )
    }
}
