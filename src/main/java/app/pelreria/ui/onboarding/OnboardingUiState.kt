/*
 * Holds the onboarding screen's state as one immutable value: the name and gender, the birth date,
 * time, zone and city inputs with their confirmation flags, and the computed results with their
 * loading and error fields.
 */
package app.pelreria.ui.onboarding

import app.pelreria.data.remote.dto.DestinyGuaDataDto
import app.pelreria.data.remote.dto.HeluoLishuDataDto
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Every field has a default, so OnboardingUiState() is a valid start: the first stage, an empty
 * name, birth at noon on 2000-01-01 in the device's zone at construction time, nothing confirmed
 * and no results.
 */
data class OnboardingUiState(
    val stage: OnboardingStage = OnboardingStage.NameGenderSelection,
    val isForward: Boolean = true,

    val userName: String = "",
    val gender: String? = null,

    val birthDate: LocalDate = LocalDate.of(2000, 1, 1),
    val birthTime: LocalTime? = LocalTime.NOON,
    val birthZoneId: String = ZoneId.systemDefault().id,
    val selectedCity: OnboardingCity? = null,
    val dateConfirmed: Boolean = false,
    val timeConfirmed: Boolean = false,
    val citySearchText: String = "",

    val formatted: String? = null,
    val pillars: OnboardingBaziCalculator.BaziPillars? = null,
    val heluo: HeluoBaziCarouselData? = null,
    val destiny: DestinyGuaDataDto? = null,
    val heluoData: HeluoLishuDataDto? = null,
    val heluoError: String? = null,
    val ziWeiAstrolabe: ZiWeiAstrolabe? = null,
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val canNavigateToResult: Boolean = false,
)
