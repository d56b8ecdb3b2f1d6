/*
 * Asks onboardingRepository to calculate a destiny gua from a birth date and time, and returns
 * only its destiny_gua field.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.DestinyGuaCalculateRequestDto
import app.pelreria.data.remote.dto.DestinyGuaDto
import java.time.LocalDate

suspend fun OracleChatViewModel.calculateDestinyGua(
    birthDate: LocalDate,
    birthHour: Int,
    birthMinute: Int,
): DestinyGuaDto? {
    // Any failure, including a thrown exception, yields null
    return runCatching {
        // The date is sent as ISO text from LocalDate.toString(), such as 1990-03-05.
        val result = onboardingRepository.calculateDestinyGua(
            DestinyGuaCalculateRequestDto(
                birth_date = birthDate.toString(),
                birth_hour = birthHour,
                birth_minute = birthMinute,
            )
        )
        // A failed repository Result and a missing destiny_gua both end as null here.
        result.getOrNull()?.destiny_gua
    }.getOrNull()
}
