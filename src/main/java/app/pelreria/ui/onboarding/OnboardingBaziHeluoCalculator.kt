package app.pelreria.ui.onboarding

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import unnamed.lj2
import unnamed.m41
import unnamed.na4
import unnamed.nj2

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
        // Any Throwable during calculation, such as a failed cast or out-of-range table lookup
        // below, yields null instead of partial data.
        return try {
            val actualInstant = ChineseCalendarHelper.resolveActualInstant(
                localDate,
                localTime,
                timeZone,
                useTrueSolarTime,
                longitude,
            )
            // Chart fields come from the wall-clock time of the resolved instant in timeZone, so a
            // true-solar-time correction can move the date or hour.
            val zonedActual = actualInstant.atZone(timeZone)
            val bazi = m41.a(
                lj2(
                    na4(
                        zonedActual.year,
                        zonedActual.monthValue,
                        zonedActual.dayOfMonth,
                        zonedActual.hour,
                        zonedActual.minute,
                        zonedActual.second,
                    ),
                ),
            )
            val chart = bazi.a

            // Each row and hiddenStems hold four entries; keep the same column order in all of
            // them.
            val row1 = listOf(
                bazi.f(),
                chart.c(),
                bazi.b(),
                bazi.d(),
            )
            val row2 = listOf(
                bazi.g(),
                bazi.c(),
                nj2.g[chart.a()] + nj2.h[chart.b()],
                bazi.e(),
            )
            val row3 = listOf(
                nj2.i[chart.a() + nj2.a[chart.n + 1]],
                nj2.i[chart.a() + nj2.a[chart.j + 1]],
                "\u65E5\u4E3B",
                nj2.i[chart.a() + nj2.a[chart.e + 1]],
            )
            // The cast throws if a table entry is not a List; non-String elements are dropped.
            val hiddenStems = listOf(
                (nj2.j[nj2.b[chart.o + 1]] as List<*>).filterIsInstance<String>(),
                (nj2.j[nj2.b[chart.k + 1]] as List<*>).filterIsInstance<String>(),
                (nj2.j[chart.b()] as List<*>).filterIsInstance<String>(),
                (nj2.j[nj2.b[chart.f + 1]] as List<*>).filterIsInstance<String>(),
            )

            // A null gender only leaves daYunData null; the rows are still computed.
            val daYunData = gender?.let { OnboardingDaYunCalculator.calculate(bazi, it) }

            HeluoBaziCarouselData(
                row1 = row1,
                row2 = row2,
                row3 = row3,
                hiddenStems = hiddenStems,
                daYunData = daYunData,
            )
        } catch (_: Throwable) {
            null
        }
    }
}
