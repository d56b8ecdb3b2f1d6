/*
 * Builds the JSON request body for verifying a phone one-time code and logging in in the same
 * request. Every instance carries the phone number, the code, the timezone and a platform value;
 * the birth, bazi, ziwei and related chart fields are all nullable and default to null. Callers
 * normally go through the companion factory, which fills the chart fields from one optional
 * AuthLoginDestinyFields value and leaves the platform at its constructor default.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON body for phone verify-otp-and-login.
 * Includes optional birth/bazi/ziwei fields.
 */
@Serializable
data class PhoneVerifyOtpBodyDto(
    @SerialName("phone_e164") val phoneE164: String,
    @SerialName("code") val code: String,
    @SerialName("timezone") val timezone: String,
    @SerialName("platform") val platform: String = "android",
    // Destiny fields — all optional.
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
    @SerialName("dayun") val dayun: String? = null,
    @SerialName("ziwei") val ziwei: String? = null,
    @SerialName("bazi_detail") val baziDetail: String? = null,
    @SerialName("profile_bazi") val profileBazi: String? = null,
    @SerialName("birth_timezone") val birthTimezone: String? = null,
    @SerialName("use_true_solar_time") val useTrueSolarTime: Boolean? = null,
) {
    // Keeps construction in one place, so the field-by-field copy from AuthLoginDestinyFields is
    // written only here and nowhere else.
    companion object {
        /**
         * Each chart field is read through a safe call on fields. A null fields therefore gives a
         * body where only phone_e164, code, timezone and platform hold values and every other
         * field is null. The factory never passes platform, so bodies built here always use
         * "android". Any field added to both classes must also be copied here, or it stays null.
         */
        fun create(
            phoneE164: String,
            code: String,
            timezone: String,
            fields: AuthLoginDestinyFields?,
        ): PhoneVerifyOtpBodyDto = PhoneVerifyOtpBodyDto(
            phoneE164 = phoneE164,
            code = code,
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
