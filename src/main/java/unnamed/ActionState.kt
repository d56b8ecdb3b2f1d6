package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.data.remote.dto.UpdateRelationshipProfileRequestDto
import app.pelreria.data.repository.RelationshipProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The relationship profile list view model (the screens name it ActionState): loads the profiles,
 * and creates, edits and deletes them through the editor sheet.
 */
class ActionState(
    @JvmField val profileRepository: RelationshipProfileRepository,
) : ViewModel() {
    /** The state flow the view model writes (the earlier save, SuspendCaseLambda kind 4, updates it directly). */
    val state = MutableStateFlow(ProfileFormState())

    /** The state flow itself: the list's delete body (CoroutineBody 14) writes it through this name. */
    @JvmField
    val uiState: MutableStateFlow<ProfileFormState> = state

    /** The profile repository under the earlier save's name. */
    val repository: RelationshipProfileRepository get() = profileRepository

    init {
        refreshProfiles()
    }

    fun refreshProfiles() {
        viewModelScope.launch {
            // Loading is marked before the profiles are requested, so a slow request shows as in
            // progress. The list is stored only on success; a failure stores the error instead.
            state.update { it.copy(isLoading = true, error = null) }
            when (val result = profileRepository.listProfiles()) {
                is ApiSuccess -> state.update { it.copy(isLoading = false, profiles = result.data, error = null) }
                is ApiError -> state.update { it.copy(isLoading = false, error = result.message) }
            }
        }
    }

    /** Opens the editor empty, for a new profile. */
    fun openCreate() {
        state.update {
            it.copy(showEditor = true, editingProfile = null, name = "", note = "", gender = null, birthDate = null, birthHour = null, birthMinute = null)
        }
    }

    /** Opens the editor on an existing profile. An unparseable birth date leaves the date empty. */
    fun openEdit(profile: RelationshipProfileItemDto) {
        val date = profile.birthDate?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        state.update {
            it.copy(
                showEditor = true,
                editingProfile = profile,
                name = profile.nickname,
                note = profile.relationship ?: "",
                gender = profile.gender,
                birthDate = date,
                birthHour = profile.birthHour,
                birthMinute = profile.birthMinute,
            )
        }
    }

    fun dismissEditor() {
        state.update { it.copy(showEditor = false, editingProfile = null) }
    }

    fun updateName(value: String) {
        state.update { it.copy(name = value) }
    }

    fun updateNote(value: String) {
        state.update { it.copy(note = value) }
    }

    fun updateGender(value: String) {
        state.update { it.copy(gender = value) }
    }

    fun updateBirthDate(value: LocalDate?) {
        state.update { it.copy(birthDate = value) }
    }

    fun updateBirthTime(hour: Int?, minute: Int?) {
        state.update { it.copy(birthHour = hour, birthMinute = if (hour != null) minute else null) }
    }

    /** Creates a new profile or updates the one being edited. The save button needs a non-blank name. */
    fun saveProfile() {
        val form = state.value
        val nickname = form.name.trim()
        if (nickname.isEmpty() || form.isSaving) return
        // A blank note is sent as null.
        val relationship = form.note.trim().ifEmpty { null }
        val birthDate = form.birthDate?.toString()
        val birthHour = form.birthHour
        // Minute is sent only with an hour. A missing minute becomes 0, and 75 is clamped to 59.
        val birthMinute = if (birthHour != null) (form.birthMinute ?: 0).coerceIn(0, 59) else null
        val editing = form.editingProfile
        viewModelScope.launch {
            state.update { it.copy(isSaving = true, errorEvent = null) }
            val result = if (editing == null) {
                profileRepository.createProfile(
                    CreateRelationshipProfileRequestDto(nickname, relationship, birthDate, birthHour, birthMinute, form.gender),
                )
            } else {
                profileRepository.updateProfile(
                    editing.id,
                    UpdateRelationshipProfileRequestDto(
                        nickname = nickname,
                        relationship = relationship,
                        birthDate = birthDate,
                        birthHour = birthHour,
                        birthMinute = birthMinute,
                        gender = form.gender,
                    ),
                )
            }
            when (result) {
                is ApiSuccess -> {
                    // The saved profile replaces its old entry (or is appended), then the list is
                    // reloaded from the server.
                    state.update { s ->
                        val profiles = s.profiles.filter { it.id != result.data.id } + result.data
                        s.copy(profiles = profiles, isSaving = false, resultEvent = true, showEditor = false, editingProfile = null)
                    }
                    refreshProfiles()
                }
                is ApiError -> state.update { it.copy(isSaving = false, errorEvent = result.message) }
            }
        }
    }

    /** Deletes a profile; every entry with its id is removed locally, without reloading. */
    fun deleteProfile(profileId: String) {
        viewModelScope.launch {
            when (val result = profileRepository.deleteProfile(profileId)) {
                is ApiSuccess -> state.update { s ->
                    s.copy(isLoading = false, profiles = s.profiles.filter { it.id != profileId }, showEditor = false)
                }
                is ApiError -> state.update { it.copy(isLoading = false, errorEvent = result.message) }
            }
        }
    }

    fun consumeResultEvent() {
        state.update { it.copy(resultEvent = null) }
    }

    fun consumeMessageEvent() {
        state.update { it.copy(messageEvent = null) }
    }

    fun consumeErrorEvent() {
        state.update { it.copy(errorEvent = null) }
    }
}

/** The relationship profile view model under the name of its earlier save (SuspendCaseLambda kind 4). */
typealias Store = ActionState
