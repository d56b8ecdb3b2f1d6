package app.pelreria.ui.oracle

import java.time.LocalDate

suspend fun OracleChatViewModel.calculateDestinyGua(
    birthDate: LocalDate,
    birthHour: Int,
    birthMinute: Int,
): app.pelreria.data.remote.dto.DestinyGuaDto? {
    // Any failure, including a thrown exception, yields null
    return runCatching {
        val result = onboardingRepository.calculateDestinyGua(
            app.pelreria.data.remote.dto.DestinyGuaCalculateRequestDto(
                solarDate = birthDate.toString(),
                hour      = birthHour,
                minute    = birthMinute,
            )
        )
        // A failed result and a missing destiny_gua both give null.
        result.getOrNull()?.destiny_gua
    }.getOrNull()
}
