/*
 * Turns a birth date, optional time and zone into the four-pillar rows for the onboarding
 * carousel. compute resolves the instant through ChineseCalendarHelper, reads its wall-clock
 * fields in the given zone and builds an EightChar from them. Each row then lists year, month, day
 * and time in that order. Luck-cycle data is added only when a gender is given, and any failure
 * turns the whole result into null.
 */
package app.pelreria.ui.onboarding

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import com.nlf.calendar.EightChar
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

/**
 * 引导页「河落」八字轮播数据；计算过程中出现任何异常时返回 null。
 */
object OnboardingBaziHeluoCalculator {

    fun compute(
        localDate: LocalDate,
        localTime: LocalTime?,
        timeZone: ZoneId,
        gender: String?,
        useTrueSolarTime: Boolean = false,
        longitude: Double? = null,
    ): HeluoBaziCarouselData? {
        // Any Throwable during calculation, such as an out-of-range date in the calendar library
        // below, yields null instead of partial data.
        return try {
            val actualInstant = ChineseCalendarHelper.INSTANCE.resolveActualInstant(
                localDate,
                localTime,
                timeZone,
                useTrueSolarTime,
                longitude,
            )
            // Reading the instant back in timeZone matters because Solar takes local fields. The
            // same instant read in another zone could land on another day or hour, and so on
            // another pillar.
            val zonedActual = actualInstant.atZone(timeZone)
            val bazi = EightChar.fromLunar(
                Lunar(
                    Solar(
                        zonedActual.year,
                        zonedActual.monthValue,
                        zonedActual.dayOfMonth,
                        zonedActual.hour,
                        zonedActual.minute,
                        zonedActual.second,
                    ),
                ),
            )
            val row1 = listOf(
                bazi.year,
                bazi.month,
                bazi.day,
                bazi.time,
            )
            val row2 = listOf(
                bazi.yearWuXing,
                bazi.monthWuXing,
                bazi.dayWuXing,
                bazi.timeWuXing,
            )
            // The day column holds a fixed label instead of a value from bazi, so this row still
            // has four entries in year, month, day, time order.
            val row3 = listOf(
                bazi.yearShiShenGan,
                bazi.monthShiShenGan,
                "\u65E5\u4E3B",
                bazi.timeShiShenGan,
            )
            val hiddenStems = listOf(
                bazi.yearHideGan,
                bazi.monthHideGan,
                bazi.dayHideGan,
                bazi.timeHideGan,
            )

            // A null gender skips OnboardingDaYunCalculator and leaves daYun null, but the pillar
            // rows are still returned.
            val daYunData = gender?.let { OnboardingDaYunCalculator.INSTANCE.calculate(bazi, it) }

            HeluoBaziCarouselData(
                pillars = row1,
                wuXingPerPillar = row2,
                shiShenGanPerPillar = row3,
                hideGanPerPillar = hiddenStems,
                daYun = daYunData,
            )
        } catch (_: Throwable) {
            null
        }
    }
}
