/*
 * Sends the four Bazi pillars, gender, birth data and optional dayun and ziwei JSON to
 * onboardingRepository for a Heluo Lishu calculation. It returns the full data object, or null.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.HeluoLishuCalculateRequestDto
import app.pelreria.data.remote.dto.HeluoLishuDataDto
import app.pelreria.ui.onboarding.OnboardingBaziCalculator
import java.time.LocalDate

suspend fun OracleChatViewModel.calculateHeluoLishu(
    pillars: OnboardingBaziCalculator.BaziPillars,
    gender: String,
    birthDate: LocalDate,
    birthHour: Int,
    birthMinute: Int,
    dayunJson: String?,
    ziWeiJson: String?,
): HeluoLishuDataDto? {
    // Any failure, including a thrown exception, yields null
    return runCatching {
        // Each pillar is split into its Gan and Zhi fields. The user name is fixed as "Oracle",
        // and dayun and ziwei go through as raw JSON text, null when absent.
        val result = onboardingRepository.calculateHeluoLishu(
            HeluoLishuCalculateRequestDto(
                yearGan = pillars.yearGan, yearZhi = pillars.yearZhi,
                monthGan = pillars.monthGan, monthZhi = pillars.monthZhi,
                dayGan = pillars.dayGan, dayZhi = pillars.dayZhi,
                timeGan = pillars.timeGan, timeZhi = pillars.timeZhi,
                gender = gender,
                birthDate = birthDate.toString(),
                userName = "Oracle",
                birthHour = birthHour,
                birthMinute = birthMinute,
                dayun = dayunJson,
                ziwei = ziWeiJson
            )
        )
        // A failed Result becomes null through getOrNull, so the caller cannot tell a repository
        // error from a thrown exception.
        result.getOrNull()
    }.getOrNull()
}
