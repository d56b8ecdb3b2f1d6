/*
 * Backs a relationship profile detail screen with one MutableStateFlow that holds the loaded
 * profile, the editable draft and one-shot save, exit and toast events. Loading or saving a
 * profile runs applyProfile, which copies the stored fields into the draft, recomputes the bazi
 * carousel and launches a one-time backfill of missing dayun/ziwei. Each draft setter that affects
 * the birth chart calls recomputeBazi after it updates state. Save and delete guard against double
 * submission with saving/deleting flags.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.data.remote.dto.UpdateRelationshipProfileRequestDto
import app.pelreria.data.repository.RelationshipProfileRepository
import app.pelreria.ui.onboarding.OnboardingBaziHeluoCalculator
import app.pelreria.ui.onboarding.OnboardingCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

class RelationshipProfileViewModel(
    private val repository: RelationshipProfileRepository,
    private val application: Application,
    profileId: String,
) : ViewModel(), ModelBase {
    /**
     * The initial state has no profile, an empty nickname and relationship, and every flag false.
     * All writes go through update with copy.
     */
    @JvmField val state = MutableStateFlow(
        RelationshipProfileState(
            null,
            "",
            "",
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            false,
            false,
            false,
            false,
            false,
            null,
            null,
        ),
    )

    /** The state flow itself: the delete and reload bodies (CoroutineBody 12, 13) write it through this name. */
    @JvmField val uiState: MutableStateFlow<RelationshipProfileState> = state

    /** The repository under the delete and reload bodies' name. */
    val profileRepository: RelationshipProfileRepository get() = repository

    init {
        // A non-success load leaves the initial state in place, so save and delete return early
        // because profile is null.
        viewModelScope.launch {
            val result = repository.getProfile(profileId)
            if (result is ApiSuccess) {
                applyProfile(result.data)
            }
        }
    }

    /**
     * This is set before applyProfile on success. The applyProfile call launches
     * submitProfileUpdate again, and this flag makes that second call return at once instead of
     * sending another update.
     */
    private var saved = false

    // Stores dayun/ziwei on the profile once when they are missing and can be calculated.
    private suspend fun submitProfileUpdate() {
        if (saved) return
        val current = state.value
        val profile = current.profile ?: return
        // Dayun counts as missing only once the carousel has a daYun. This relies on applyProfile
        // running recomputeBazi before it launches this method.
        val missingDayun = profile.dayun.isNullOrBlank() && current.baziCarousel?.daYun != null
        val missingZiwei = profile.ziwei.isNullOrBlank()
        if (!missingDayun && !missingZiwei) return
        // The calculator needs the date, hour and gender. Without them, no update is sent.
        if (current.birthDate == null || current.birthHour == null || current.gender == null) return

        // The calculation runs on the Default dispatcher so that it stays off the main thread.
        val baziResult = withContext(Dispatchers.Default) {
            buildBaziInput(current)
        }
        val dayun = baziResult.dayun
        if (dayun == null) return

        // If the profile has no timezone, the device zone is stored with the backfilled values.
        val resolvedTimezone = profile.birthTimezone ?: ZoneId.systemDefault().id

        // Every other field is resent exactly as stored, so this request changes only the computed
        // dayun and ziwei.
        val request = UpdateRelationshipProfileRequestDto(
            profile.nickname,
            profile.relationship,
            profile.birthDate,
            profile.birthHour,
            profile.birthMinute,
            profile.gender,
            null,
            dayun,
            baziResult.ziwei,
            resolvedTimezone,
            profile.useTrueSolarTime,
            profile.birthplace,
            profile.birthplaceLongitude,
            profile.birthplaceLatitude,
        )
        // On ApiError, saved stays false, so the next applyProfile tries the backfill again.
        when (val result = repository.updateProfile(profile.id, request)) {
            is ApiSuccess -> {
                saved = true
                applyProfile(result.data)
            }
            is ApiError -> Unit
        }
    }

    /** applyProfile under the reload body's name (CoroutineBody 13): shows the profile picked from the list. */
    fun selectProfile(profile: RelationshipProfileItemDto) = applyProfile(profile)

    private fun applyProfile(profile: RelationshipProfileItemDto) {
        val date = profile.birthDate?.let {
            try {
                // Only the first 10 characters are parsed. For example, "1990-05-12T08:00:00Z"
                // becomes 1990-05-12, and an unparsable value becomes null.
                LocalDate.parse(it.take(10))
            } catch (e: DateTimeParseException) {
                null
            }
        }
        val savedTimezone = profile.useTrueSolarTime ?: false
        val hasCoords = profile.birthplaceLongitude != null && profile.birthplaceLatitude != null
        // True solar time is shown only when it was saved and both coordinates exist. For example,
        // a saved true with a null latitude becomes false.
        val effectiveTrueSolar = savedTimezone && hasCoords
        // Resetting selectedCity and birthplaceCleared makes the draft mirror the stored
        // birthplace again.
        state.update {
            it.copy(
                profile = profile,
                nickname = profile.nickname,
                relationship = profile.relationship ?: "",
                gender = profile.gender,
                birthDate = date,
                birthHour = profile.birthHour,
                birthMinute = profile.birthMinute,
                birthTimezone = profile.birthTimezone,
                useTrueSolarTime = effectiveTrueSolar,
                selectedCity = null,
                birthplaceCleared = false,
            )
        }
        // The carousel must be current before the backfill reads baziCarousel.daYun.
        recomputeBazi()
        viewModelScope.launch { submitProfileUpdate() }
    }

    fun setBirthDate(date: LocalDate?) {
        state.update {
            // Clearing the date also clears the hour and minute, so no time is left without a day.
            if (date == null) {
                it.copy(
                    birthDate = null,
                    birthHour = null,
                    birthMinute = null,
                )
            } else {
                it.copy(
                    birthDate = date,
                )
            }
        }
        recomputeBazi()
    }

    fun recomputeBazi() {
        val current = state.value
        val date = current.birthDate
        val city = current.selectedCity
        val useSystemZone = current.birthplaceCleared
        // Without a date, the carousel is emptied and nothing is computed.
        if (date == null) {
            state.update { it.copy(baziCarousel = null) }
            return
        }
        // Zone precedence is a cleared birthplace (device zone), then a picked city, then the
        // stored timezone, then the device zone. An invalid zone id also falls back to the device
        // zone.
        val resolvedZone = runCatching {
            ZoneId.of(
                when {
                    useSystemZone -> ZoneId.systemDefault().id
                    city != null -> city.ianaZoneId
                    else -> current.birthTimezone ?: ZoneId.systemDefault().id
                },
            )
        }.getOrElse { ZoneId.systemDefault() }
        // A null hour gives no time, and a null minute counts as 0. For example, hour 14 becomes
        // 14:00.
        val time = current.birthHour?.let { hour ->
            LocalTime.of(hour, current.birthMinute ?: 0)
        }
        // Longitude follows the same precedence as the zone, except that a cleared birthplace
        // gives no longitude at all.
        val longitude = if (useSystemZone) {
            null
        } else if (city != null) {
            city.longitude
        } else {
            current.profile?.birthplaceLongitude
        }
        val bazi = OnboardingBaziHeluoCalculator.compute(
            date,
            time,
            resolvedZone,
            current.gender,
            current.useTrueSolarTime,
            longitude,
        )
        state.update { it.copy(baziCarousel = bazi) }
    }

    private fun buildBaziInput(current: RelationshipProfileState): BaziResult {
        val context = application.applicationContext
        // The date becomes UTC midnight in epoch milliseconds. For example, 1970-01-02 gives
        // 86400000. A null date passes null.
        val dateMillis = current.birthDate
            ?.atStartOfDay(ZoneOffset.UTC)
            ?.toInstant()
            ?.toEpochMilli()
        return BaziCalculator.calculate(
            context = context,
            birthDateMillis = dateMillis,
            birthHour = current.birthHour,
            birthMinute = current.birthMinute,
            gender = current.gender,
        )
    }

    // The detail screen's edits: each changes the draft in state; save sends it.

    fun setNickname(nickname: String) = state.update { it.copy(nickname = nickname) }

    /**
     * Relationship is not an input to the chart, so no recompute follows.
     */
    fun setRelationship(relationship: String) = state.update { it.copy(relationship = relationship) }

    /**
     * Gender is a chart input, so the carousel is rebuilt.
     */
    fun setGender(gender: String) {
        state.update { it.copy(gender = gender) }
        recomputeBazi()
    }

    fun setUseTrueSolarTime(enabled: Boolean) {
        state.update { it.copy(useTrueSolarTime = enabled) }
        recomputeBazi()
    }

    fun setBirthTime(hour: Int?, minute: Int?) {
        state.update { it.copy(birthHour = hour, birthMinute = minute) }
        recomputeBazi()
    }

    /** A city picked in the city sheet replaces the stored birthplace. */
    fun selectCity(city: OnboardingCity) {
        state.update { it.copy(selectedCity = city, birthplaceCleared = false) }
        recomputeBazi()
    }

    /** Drops the city picked in this edit, back to the stored birthplace. */
    fun clearSelectedCity() {
        // The stored birthplace applies again only if clearBirthplace was not used, since
        // birthplaceCleared stays as it is.
        state.update { it.copy(selectedCity = null) }
        recomputeBazi()
    }

    /** Drops the stored birthplace and any picked city. */
    fun clearBirthplace() {
        state.update { it.copy(selectedCity = null, birthplaceCleared = true) }
        recomputeBazi()
    }

    /** Sends the draft; saveResult reports the outcome and a success replaces the stored profile. */
    fun save() {
        val current = state.value
        val profile = current.profile ?: return
        // A save already in flight makes this a no-op.
        if (current.saving) return
        val city = current.selectedCity
        // Each birthplace field takes the picked city first, then null (or the device zone for the
        // timezone) when the birthplace was cleared, and otherwise the stored value.
        val request = UpdateRelationshipProfileRequestDto(
            nickname = current.nickname.trim(),
            relationship = current.relationship,
            birthDate = current.birthDate?.toString(),
            birthHour = current.birthHour,
            birthMinute = current.birthMinute,
            gender = current.gender,
            birthTimezone = city?.ianaZoneId ?: if (current.birthplaceCleared) ZoneId.systemDefault().id else current.birthTimezone,
            useTrueSolarTime = current.useTrueSolarTime,
            birthplace = city?.displayName ?: if (current.birthplaceCleared) null else profile.birthplace,
            birthplaceLongitude = city?.longitude ?: if (current.birthplaceCleared) null else profile.birthplaceLongitude,
            birthplaceLatitude = city?.latitude ?: if (current.birthplaceCleared) null else profile.birthplaceLatitude,
        )
        // The previous saveResult is cleared before the request, so the screen sees a fresh
        // outcome.
        state.update { it.copy(saving = true, saveResult = null) }
        viewModelScope.launch {
            when (val result = repository.updateProfile(profile.id, request)) {
                is ApiSuccess -> {
                    // The returned profile replaces the draft before saveResult turns true, and
                    // this also triggers the backfill check.
                    applyProfile(result.data)
                    state.update { it.copy(saving = false, saveResult = true) }
                }
                is ApiError -> state.update { it.copy(saving = false, saveResult = false, toastMessage = result.message) }
            }
        }
    }

    /** Deletes the profile; exitResult turns true once it is gone. */
    fun delete() {
        val profile = state.value.profile ?: return
        // A deletion already in flight makes this a no-op.
        if (state.value.deleting) return
        state.update { it.copy(deleting = true) }
        viewModelScope.launch {
            when (val result = repository.deleteProfile(profile.id)) {
                is ApiSuccess -> state.update { it.copy(deleting = false, exitResult = true) }
                is ApiError -> state.update { it.copy(deleting = false, toastMessage = result.message) }
            }
        }
    }

    /**
     * The screen calls these after it handles an event, so each event is handled once.
     */
    fun consumeSaveResult() = state.update { it.copy(saveResult = null) }

    fun consumeExitResult() = state.update { it.copy(exitResult = null) }

    fun consumeToast() = state.update { it.copy(toastMessage = null) }

    companion object {
        /** Java callers' form of buildBaziInput (SuspendBlockLambda). */
        @JvmStatic fun buildBaziInput(viewModel: RelationshipProfileViewModel, current: RelationshipProfileState): BaziResult = viewModel.buildBaziInput(current)
    }
}
