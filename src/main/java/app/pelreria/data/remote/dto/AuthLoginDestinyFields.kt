/*
 * Groups birth-related values and chart strings into one immutable record; every field is nullable
 * with no default, so callers must pass each one and handle any being absent.
 */
package app.pelreria.data.remote.dto

/**
 * As a data class, its equality and copy() cover all twenty-two fields.
 */
data class AuthLoginDestinyFields(
    val birthDate: String?,
    val birthHour: Int?,
    val birthMinute: Int?,
    val baziYearGan: String?,
    val baziYearZhi: String?,
    val baziMonthGan: String?,
    val baziMonthZhi: String?,
    val baziDayGan: String?,
    val baziDayZhi: String?,
    val baziTimeGan: String?,
    val baziTimeZhi: String?,
    val baziGender: String?,
    val baziUserName: String?,
    val baziBirthplace: String?,
    val baziBirthplaceLongitude: Double?,
    val baziBirthplaceLatitude: Double?,
    val dayun: String?,
    val ziwei: String?,
    val baziDetail: String?,
    val profileBazi: String?,
    val birthTimezone: String?,
    val useTrueSolarTime: Boolean?
)
