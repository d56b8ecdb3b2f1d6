package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import app.pelreria.data.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class AccountViewModel(
	internal val authRepository: AuthRepository,
	internal val context: Context
) : ViewModel() {

	internal val state = MutableStateFlow(AccountState())
	@JvmField val uiState: StateFlow<AccountState> = state.asStateFlow()

	private val actions = AuthActions(this)

	init {
		fetchCurrentUser()
	}

	fun fetchCurrentUser() = actions.fetchCurrentUser()

	fun logout() = actions.logout()

	fun deleteAccount() = actions.deleteAccount()

	fun showToast(message: String) = state.update { it.copy(toastMessage = message) }

	/** The toast and the error are shown once; the screen clears them after showing. */
	fun consumeToast() = state.update { it.copy(toastMessage = null) }

	fun consumeError() = state.update { it.copy(errorMessage = null) }

	companion object {
		/** auth/me's user data applied to the state (the success of AuthActions.fetchCurrentUser). */
		@JvmStatic
		fun applyUserData(loader: AccountViewModel, data: JsonObject?) {
			// A missing id or missing data yields an empty string, which becomes the stored user id.
			val rawId = data?.get("id")?.jsonPrimitive?.content.orEmpty()
			// Show only the first 8 characters of the id
			val userId = if (rawId.length >= 8) rawId.substring(0, 8) else rawId
			// Falls back to "UTC" when the timezone field is absent or the response carries no data.
			val timezone = data?.get("timezone")?.jsonPrimitive?.content ?: "UTC"
			loader.state.update { it.copy(timezoneLoading = false, userId = userId, timezone = timezone) }
		}
	}
}
