package unnamed

import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import java.time.LocalDate

/**
 * State of the relationship profile list and its editor sheet. The three events (saved, message,
 * error) are shown once by the screen and then consumed. Fields are read directly by the Java
 * screens.
 */
data class ProfileFormState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val profiles: List<RelationshipProfileItemDto> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val isSaving: Boolean = false,
    @JvmField val resultEvent: Boolean? = null,
    @JvmField val messageEvent: String? = null,
    @JvmField val errorEvent: String? = null,
    @JvmField val showEditor: Boolean = false,
    /** null while creating a new profile */
    @JvmField val editingProfile: RelationshipProfileItemDto? = null,
    @JvmField val name: String = "",
    @JvmField val note: String = "",
    @JvmField val gender: String? = null,
    @JvmField val birthDate: LocalDate? = null,
    @JvmField val birthHour: Int? = null,
    @JvmField val birthMinute: Int? = null,
) {
    /**
     * The state after a save under the earlier save's names (SuspendCaseLambda kind 4): isSaved is the saved
     * event, showForm the editor sheet, validationError the error event.
     */
    fun copy(
        profiles: List<RelationshipProfileItemDto>,
        isSaving: Boolean,
        isSaved: Boolean,
        showForm: Boolean,
        validationError: String?,
    ): ProfileFormState =
        copy(profiles = profiles, isSaving = isSaving, resultEvent = isSaved, showEditor = showForm, errorEvent = validationError)
}
