/*
 * Holds the profile screen's state (display name, loading flag, error message) as a StateFlow.
 * Construction starts one fetch; each refresh launches another in viewModelScope. A success
 * replaces the name and clears the error, while an error only clears loading and records its
 * message, so a name from an earlier success stays.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.repository.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ProfileViewModel(
	private val authRepository: AuthRepository
) : ViewModel() {

	/**
	 * Every change goes through update, so refreshes that overlap each apply their own copy
	 * atomically.
	 */
	private val _uiState = MutableStateFlow(ProfileUiState())
	/**
	 * Java callers read uiState as a plain field, with no getter.
	 */
	@JvmField
	val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

	init {
		// The first fetch is already in flight when the factory returns this view model.
		refresh()
	}

	/** Reads the name again from auth/me; a failure keeps the name shown. */
	fun refresh(): Job = viewModelScope.launch {
		_uiState.update { it.copy(isLoading = true) }
		when (val result = authRepository.fetchCurrentUser()) {
			is ApiResponse.Success -> _uiState.update {
				// A success with no inner data object sets the name to null. Example:
				// {"user_name":"  ","display_name":"abc"} trims user_name to empty, skips it and
				// shows abc.
				it.copy(displayName = result.data.data?.let(::displayNameOf), isLoading = false, errorMessage = null)
			}
			is ApiResponse.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
		}
	}

	/** The first non-blank of user_name, display_name and user.user_name. */
	private fun displayNameOf(data: JsonObject): String? =
		sequenceOf(data["user_name"], data["display_name"], (data["user"] as? JsonObject)?.get("user_name"))
			.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content?.trim() }
			.firstOrNull { it.isNotEmpty() }
}
