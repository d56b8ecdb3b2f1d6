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

    companion object {
        /** copy in the fields' order for the list's delete body (CoroutineBody 14); a set bit of mask keeps that field (bit 0 is isLoading). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(
            state: ProfileFormState, isLoading: Boolean, profiles: List<*>?, error: String?, isSaving: Boolean,
            resultEvent: Boolean?, messageEvent: String?, errorEvent: String?, showEditor: Boolean,
            editingProfile: RelationshipProfileItemDto?, name: String?, note: String?, gender: String?,
            birthDate: LocalDate?, birthHour: Int?, birthMinute: Int?, mask: Int,
        ): ProfileFormState = ProfileFormState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.profiles else profiles as List<RelationshipProfileItemDto>,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.isSaving else isSaving,
            if (mask and 16 != 0) state.resultEvent else resultEvent,
            if (mask and 32 != 0) state.messageEvent else messageEvent,
            if (mask and 64 != 0) state.errorEvent else errorEvent,
            if (mask and 128 != 0) state.showEditor else showEditor,
            if (mask and 256 != 0) state.editingProfile else editingProfile,
            if (mask and 512 != 0) state.name else name!!,
            if (mask and 1024 != 0) state.note else note!!,
            if (mask and 2048 != 0) state.gender else gender,
            if (mask and 4096 != 0) state.birthDate else birthDate,
            if (mask and 8192 != 0) state.birthHour else birthHour,
            if (mask and 16384 != 0) state.birthMinute else birthMinute,
        )
    }
}
