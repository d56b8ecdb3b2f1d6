/*
 * Turns a birth date, an optional time and a zone into the four pillars. The helper resolves an
 * instant from these and the true-solar-time options. That instant is read back as wall-clock
 * fields in the same zone, and the calendar library's EightChar supplies each stem and branch,
 * copied into BaziPillars.
 */
package app.pelreria.ui.onboarding

import com.nlf.calendar.EightChar
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * 四柱（年、月、日、时的天干地支），由出生日期、时间与时区算出。
 * A missing time counts as noon, as in [ChineseCalendarHelper.INSTANCE.resolveActualInstant].
 */
object OnboardingBaziCalculator {

    data class BaziPillars(
        val yearGan: String,
        val yearZhi: String,
        val monthGan: String,
        val monthZhi: String,
        val dayGan: String,
        val dayZhi: String,
        val timeGan: String,
        val timeZhi: String,
    ) {
        /** 如「甲子 乙丑 丙寅 丁卯」 */
        fun formatted(): String = "$yearGan$yearZhi $monthGan$monthZhi $dayGan$dayZhi $timeGan$timeZhi"
    }

    fun compute(
        birthDate: LocalDate,
        birthTime: LocalTime?,
        zone: ZoneId,
        useTrueSolarTime: Boolean = false,
        longitude: Double? = null,
    ): BaziPillars {
        val instant = ChineseCalendarHelper.INSTANCE.resolveActualInstant(birthDate, birthTime, zone, useTrueSolarTime, longitude)
        val t = instant.atZone(zone)
        // Solar is built from the zone-local fields, not from the instant, so the zone passed in
        // decides which day and hour the pillars fall on.
        val bazi = EightChar.fromLunar(Lunar(Solar(t.year, t.monthValue, t.dayOfMonth, t.hour, t.minute, t.second)))
        return BaziPillars(
            yearGan = bazi.yearGan,
            yearZhi = bazi.yearZhi,
            monthGan = bazi.monthGan,
            monthZhi = bazi.monthZhi,
            dayGan = bazi.dayGan,
            dayZhi = bazi.dayZhi,
            timeGan = bazi.timeGan,
            timeZhi = bazi.timeZhi,
        )
    }
}
