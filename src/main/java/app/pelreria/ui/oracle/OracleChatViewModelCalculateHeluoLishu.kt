package app.pelreria.ui.oracle

import app.pelreria.ui.onboarding.OnboardingBaziCalculator
import java.time.LocalDate

suspend fun OracleChatViewModel.calculateHeluoLishu(
    pillars: OnboardingBaziCalculator.BaziPillars,
    gender: String,
    birthDate: LocalDate,
    birthHour: Int,
    birthMinute: Int,
    dayunJson: String,
    ziWeiJson: String,
): app.pelreria.data.remote.dto.HeluoLishuDataDto? {
    // Any failure, including a thrown exception, yields null
    return runCatching {
        val result = onboardingRepository.calculateHeluoLishu(
            app.pelreria.data.remote.dto.HeluoLishuCalculateRequestDto(
                year_gan = pillars.yearGan, year_zhi = pillars.yearZhi,
                month_gan = pillars.monthGan, month_zhi = pillars.monthZhi,
                day_gan = pillars.dayGan, day_zhi = pillars.dayZhi,
                hour_gan = pillars.timeGan, hour_zhi = pillars.timeZhi,
                gender = gender,
                solarDate = birthDate.toString(),
                name = "Oracle",
                hour = birthHour,
                minute = birthMinute,
                dayun_json = dayunJson,
                ziwei_json = ziWeiJson
            )
        )
        // A failed Result becomes null, the same as a thrown exception.
        result.getOrNull()
    }.getOrNull()
}
