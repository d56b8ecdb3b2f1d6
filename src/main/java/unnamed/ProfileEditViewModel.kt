package unnamed

import androidx.lifecycle.ViewModel
import app.pelreria.data.repository.AuthRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Editing the account's nickname and location sharing (CoroutineBody case 3): the save sends both
 * through the profile update (PATCH auth/me) and finishSave ends a save that succeeded.
 */
class ProfileEditViewModel(@JvmField val authRepository: AuthRepository) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(ProfileEditUiState())

    /** Ends the successful save of [saved]: saving stops and the state holds what was saved. */
    suspend fun finishSave(saved: ProfileEditUiState) {
        uiState.update { it.copy(isSaving = false, isSaved = true, nickname = saved.nickname, shareEnabled = saved.shareEnabled) }
    }

    companion object {
        /** finishSave, called with the continuation as compiled code calls it. */
        @JvmStatic
        fun finishSave(viewModel: ProfileEditViewModel, saved: ProfileEditUiState, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.finishSave(saved) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The profile edit's state: the nickname and sharing switch being edited, and the save's progress. */
data class ProfileEditUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSaving: Boolean = false,
    @JvmField val isSaved: Boolean = false,
    @JvmField val hasChanges: Boolean = false,
    @JvmField val nickname: String = "",
    @JvmField val shareEnabled: Boolean = false,
    @JvmField val errorMessage: String? = null,
) {
    companion object {
        /** copy as compiled code calls it (copy$default): a set bit i of [mask] keeps field i of [state]. */
        @JvmStatic
        fun copyWith(
            state: ProfileEditUiState, isLoading: Boolean, isSaving: Boolean, isSaved: Boolean, hasChanges: Boolean,
            nickname: String?, shareEnabled: Boolean, errorMessage: String?, mask: Int,
        ): ProfileEditUiState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            isSaving = if (mask and 2 != 0) state.isSaving else isSaving,
            isSaved = if (mask and 4 != 0) state.isSaved else isSaved,
            hasChanges = if (mask and 8 != 0) state.hasChanges else hasChanges,
            nickname = if (mask and 16 != 0) state.nickname else nickname!!,
            shareEnabled = if (mask and 32 != 0) state.shareEnabled else shareEnabled,
            errorMessage = if (mask and 64 != 0) state.errorMessage else errorMessage,
        )
    }
}
