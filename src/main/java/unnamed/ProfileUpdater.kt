package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.local.HomeUiPreferences
import app.pelreria.data.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Memory management: reads the account's memory settings from auth/me and saves each change back
 * through the profile update (PATCH auth/me). The history switch is also kept in the home
 * preferences, which the question flow reads.
 */
class ProfileUpdater(
    private val authRepository: AuthRepository,
    private val preferences: HomeUiPreferences,
) : ViewModel() {
    private val state = MutableStateFlow(MemoryState(disableHistory = !preferences.useHistoryRecord))

    @JvmField
    val uiState: StateFlow<MemoryState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            when (val result = authRepository.fetchCurrentUser()) {
                is ApiSuccess -> {
                    val data = result.data.data
                    // The personal-data switch stays on unless the server holds an explicit value.
                    val personal = data?.get("oracle_use_personal_data")?.jsonPrimitive?.booleanOrNull ?: true
                    val tags = data?.get("user_tags")?.jsonPrimitive?.contentOrNull ?: ""
                    // The history setting is the local one at the moment the response arrives.
                    val history = preferences.useHistoryRecord
                    state.update { if (it.needsSync == true) it else it.copy(disableBazi = !personal, disableHistory = !history, tagsText = tags) }
                }
                is ApiError -> state.update { it.copy(message = result.message) }
            }
        }
    }

    fun toggleHidePanel() {
        state.update { it.copy(hideMemoryPanel = !it.hideMemoryPanel) }
    }

    fun setDisableBazi(disabled: Boolean) {
        state.update { it.copy(disableBazi = disabled, needsSync = true) }
    }

    fun setDisableHistory(disabled: Boolean) {
        preferences.setUseHistoryRecord(!disabled)
        state.update { it.copy(disableHistory = disabled, needsSync = true) }
    }

    fun updateTags(text: String) {
        state.update { it.copy(tagsText = text, needsSync = true) }
    }

    /** Saves the current settings; needsSync is cleared on success and kept on failure; an edit made during the save is saved after it. */
    suspend fun sync() {
        val s = state.value
        if (s.needsSync != true) return
        when (val result = authRepository.updateUserProfile(!s.disableBazi, !s.disableHistory, s.tagsText.trim())) {
            is ApiSuccess -> {
                val now = state.updateAndGet {
                    if (it.disableBazi == s.disableBazi && it.disableHistory == s.disableHistory && it.tagsText == s.tagsText) it.copy(needsSync = null) else it
                }
                // An edit made while this save was in flight is saved next.
                if (now.needsSync == true) sync()
            }
            is ApiError -> state.update { it.copy(message = result.message) }
        }
    }

    fun consumeMessage() {
        state.update { it.copy(message = null) }
    }
}
