/*
 * Saves the onboarding birth profile and then refreshes the view model from the server. It picks
 * the birthplace and zone from the form, then computes the pillars and the heluo data locally.
 * These go to updateHeluoLishu, and the user info is updated after that. Last, it refetches the
 * current user and applies that profile through applyProfileJson. The state's isSaving flag is set
 * first and cleared on each ApiSuccess or ApiError result and on any thrown exception.
 */
package unnamed

import app.pelreria.data.remote.dto.AuthMeResponseDto
import app.pelreria.data.remote.dto.HeluoLishuCalculateRequestDto
import app.pelreria.ui.onboarding.HeluoDaYunInfo
import app.pelreria.ui.onboarding.OnboardingBaziCalculator
import app.pelreria.ui.onboarding.OnboardingBaziHeluoCalculator
import kotlinx.coroutines.flow.update

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

class BaziProfileSaver(
	private val viewModel: OnboardingBaziViewModel,
	private val formState: PersonalInfoSettingsUiState,
	private val birthDate: LocalDate,
	private val name: String
) {
	suspend fun save() {
		val state = viewModel.state
		// Raising isSaving and clearing the previous saveError before any work lets a retry start
		// from a clean error state.
		state.update { it.copy(isSaving = true, saveError = null) }

		try {
			val clearedCity = formState.userClearedBirthCity
			val selectedCity = formState.selectedCity

			val birthplaceText: String?
			val birthLongitude: Double?
			val birthLatitude: Double?
			val birthTimezone: String

			// A cleared city wins over a selected city, which wins over the stored form fields.
			// Clearing gives an empty (not null) birthplace, no coordinates and the device zone.
			if (clearedCity) {
				birthplaceText = ""
				birthLongitude = null
				birthLatitude = null
				birthTimezone = ZoneId.systemDefault().id
			} else if (selectedCity != null) {
				birthplaceText = selectedCity.displayName
				birthLongitude = selectedCity.longitude
				birthLatitude = selectedCity.latitude
				birthTimezone = selectedCity.ianaZoneId
			} else {
				birthplaceText = formState.birthplace
				birthLongitude = formState.birthplaceLongitude
				birthLatitude = formState.birthplaceLatitude
				birthTimezone = formState.birthTimezone ?: ZoneId.systemDefault().id
			}

			// An unparseable zone id falls back to the device zone for the calculations only. The
			// payload still sends the raw birthTimezone string.
			val zoneId = runCatching { ZoneId.of(birthTimezone) }.getOrDefault(ZoneId.systemDefault())
			// With no hour, birthTime stays null. A missing minute becomes 0, so hour 9 with no
			// minute gives 09:00. An out-of-range hour or minute makes LocalTime.of throw, which
			// the catch below reports.
			val birthTime = formState.birthHour?.let { hour ->
				val minute = formState.birthMinute ?: 0
				LocalTime.of(hour, minute)
			}

			val pillars = OnboardingBaziCalculator.compute(
				birthDate,
				birthTime,
				zoneId,
				formState.useTrueSolarTime,
				birthLongitude
			)

			val carouselData = OnboardingBaziHeluoCalculator.compute(
				birthDate,
				birthTime,
				zoneId,
				name,
				formState.useTrueSolarTime,
				birthLongitude
			)

			// The string is null unless both carouselData and its daYun are non-null.
			val heluoDaYunJson = carouselData?.daYun?.let { JsonProvider.json.encodeToString(HeluoDaYunInfo.serializer(), it) }

			// A missing hour is sent as 12. The minute is sent only when both hour and minute are
			// set, otherwise 0. A null user name becomes an empty string.
			val payload = HeluoLishuCalculateRequestDto(
				pillars.yearGan,
				pillars.yearZhi,
				pillars.monthGan,
				pillars.monthZhi,
				pillars.dayGan,
				pillars.dayZhi,
				pillars.timeGan,
				pillars.timeZhi,
				name,
				birthDate.toString(),
				formState.userName ?: "",
				formState.birthHour ?: 12,
				if (formState.birthHour != null && formState.birthMinute != null) formState.birthMinute else 0,
				birthplaceText,
				birthLongitude,
				birthLatitude,
				birthTimezone,
				formState.useTrueSolarTime,
				heluoDaYunJson,
				null,
				null
			)

			// getOrThrow turns a failed save into an exception, so the user-info update and
			// refetch are skipped and the catch sets saveError.
			viewModel.onboardingRepository.updateHeluoLishu(payload).getOrThrow()

			// The result is not checked here. The minute is null when the hour is null and is
			// clamped otherwise, so 75 becomes 59.
			viewModel.authRepository.updateUserInfo(
				birthDate.toString(),
				formState.birthHour,
				formState.birthHour?.let { (formState.birthMinute ?: 0).coerceIn(0, 59) },
				formState.userName,
				formState.gender
			)

			when (val result = viewModel.authRepository.fetchCurrentUser()) {
				is ApiSuccess -> {
					val authMeResponse: AuthMeResponseDto = result.data
					OnboardingBaziViewModel.applyProfileJson(viewModel, authMeResponse.data)
					state.update {
						it.copy(
							isSaving = false,
							originalUseTrueSolarTime = formState.useTrueSolarTime
						)
					}
				}
				is ApiError -> {
					state.update {
						it.copy(
							isSaving = false,
							saveError = result.message,
							originalUseTrueSolarTime = formState.useTrueSolarTime
						)
					}
				}
			}
		} catch (e: Exception) {
			// When the exception has no message, its toString is shown instead.
			state.update {
				it.copy(
					isSaving = false,
					saveError = e.message ?: e.toString()
				)
			}
		}
	}
}
