package unnamed

import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.RizhuInfoDto
import app.pelreria.data.remote.dto.YuanTangDto
import app.pelreria.ui.onboarding.HeluoBaziCarouselData
import app.pelreria.ui.onboarding.OnboardingCity
import app.pelreria.ui.onboarding.ZiWeiAstrolabe
import java.time.LocalDate

/** Kotlin callers' copy with named fields of the (Java) personal info state; unnamed fields keep their value. */
fun PersonalInfoSettingsUiState.copy(
    loading: Boolean = this.loading,
    isSaving: Boolean = this.isSaving,
    userName: String? = this.userName,
    gender: String? = this.gender,
    birthDate: LocalDate? = this.birthDate,
    birthHour: Int? = this.birthHour,
    birthMinute: Int? = this.birthMinute,
    birthplace: String? = this.birthplace,
    birthplaceLongitude: Double? = this.birthplaceLongitude,
    birthplaceLatitude: Double? = this.birthplaceLatitude,
    birthTimezone: String? = this.birthTimezone,
    useTrueSolarTime: Boolean = this.useTrueSolarTime,
    originalUserName: String? = this.originalUserName,
    originalGender: String? = this.originalGender,
    originalBirthDate: LocalDate? = this.originalBirthDate,
    originalBirthHour: Int? = this.originalBirthHour,
    originalBirthMinute: Int? = this.originalBirthMinute,
    originalUseTrueSolarTime: Boolean = this.originalUseTrueSolarTime,
    selectedCity: OnboardingCity? = this.selectedCity,
    userClearedBirthCity: Boolean = this.userClearedBirthCity,
    originalBirthplaceSnapshot: String? = this.originalBirthplaceSnapshot,
    originalBirthplaceLongitudeSnapshot: Double? = this.originalBirthplaceLongitudeSnapshot,
    originalBirthplaceLatitudeSnapshot: Double? = this.originalBirthplaceLatitudeSnapshot,
    saveError: String? = this.saveError,
    saveSuccess: Boolean = this.saveSuccess,
    yuanTangCard: YuanTangDto? = this.yuanTangCard,
    rizhuCard: RizhuInfoDto? = this.rizhuCard,
    destinyGuaCard: DestinyGuaDto? = this.destinyGuaCard,
    baziCard: HeluoBaziCarouselData? = this.baziCard,
    ziWeiAstrolabe: ZiWeiAstrolabe? = this.ziWeiAstrolabe,
): PersonalInfoSettingsUiState = PersonalInfoSettingsUiState(
    loading, isSaving, userName, gender, birthDate, birthHour, birthMinute, birthplace, birthplaceLongitude,
    birthplaceLatitude, birthTimezone, useTrueSolarTime, originalUserName, originalGender, originalBirthDate,
    originalBirthHour, originalBirthMinute, originalUseTrueSolarTime, selectedCity, userClearedBirthCity,
    originalBirthplaceSnapshot, originalBirthplaceLongitudeSnapshot, originalBirthplaceLatitudeSnapshot, saveError,
    saveSuccess, yuanTangCard, rizhuCard, destinyGuaCard, baziCard, ziWeiAstrolabe,
)
