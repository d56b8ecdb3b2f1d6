package unnamed

import androidx.lifecycle.viewModelScope
import app.pelreria.ui.onboarding.OnboardingCity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * What the personal info screen does through [OnboardingBaziViewModel]: the field edits (each
 * recomputing the bazi carousel) and the save.
 */
object OnboardingBaziActions {
    private fun OnboardingBaziViewModel.edit(change: (PersonalInfoSettingsUiState) -> PersonalInfoSettingsUiState) {
        state.update { s -> change(s).let { it.copy(baziCard = OnboardingBaziViewModel.buildCarouselData(it)) } }
    }

    @JvmStatic fun updateUserName(vm: OnboardingBaziViewModel, name: String) = vm.edit { it.copy(userName = name.trim()) }

    @JvmStatic fun updateGender(vm: OnboardingBaziViewModel, gender: String) = vm.edit { it.copy(gender = gender) }

    @JvmStatic fun updateBirthDate(vm: OnboardingBaziViewModel, date: LocalDate) = vm.edit { it.copy(birthDate = date) }

    /** No hour means an unknown time; a minute is kept only with an hour. */
    @JvmStatic fun updateBirthTime(vm: OnboardingBaziViewModel, hour: Int?, minute: Int?) =
        vm.edit { it.copy(birthHour = hour, birthMinute = if (hour != null) minute ?: 0 else null) }

    @JvmStatic fun setUseTrueSolarTime(vm: OnboardingBaziViewModel, enabled: Boolean) = vm.edit { it.copy(useTrueSolarTime = enabled) }

    @JvmStatic fun selectCity(vm: OnboardingBaziViewModel, city: OnboardingCity) =
        vm.edit { it.copy(selectedCity = city, userClearedBirthCity = false) }

    /** Clearing the place saves it empty with the device zone (see [BaziProfileSaver]). */
    @JvmStatic fun clearCity(vm: OnboardingBaziViewModel) = vm.edit { it.copy(selectedCity = null, userClearedBirthCity = true) }

    /** Saves the form; needs a birth date. The gender goes to the heluo calculation as the saver's name. */
    @JvmStatic
    fun save(vm: OnboardingBaziViewModel) {
        val form = vm.state.value
        val birthDate = form.birthDate ?: return
        if (form.isSaving) return
        vm.viewModelScope.launch { BaziProfileSaver(vm, form, birthDate, form.gender ?: "").save() }
    }

    @JvmStatic fun consumeSaveResult(vm: OnboardingBaziViewModel) = vm.state.update { it.copy(saveError = null, saveSuccess = false) }
}
