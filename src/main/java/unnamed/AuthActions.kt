package unnamed

import androidx.lifecycle.viewModelScope
import app.pelreria.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive

internal class AuthActions(private val host: AccountViewModel) {

    fun fetchCurrentUser() {
        host.viewModelScope.launch {
            // Loading starts and any earlier error is cleared before the request, so a failed
            // fetch shows only its own error.
            host.state.update { it.copy(timezoneLoading = true, errorMessage = null) }
            when (val result = host.authRepository.fetchCurrentUser()) {
                is ApiResponse.Success -> {
                    val data = result.data.data
                    // A missing id or missing data yields an empty string, which becomes the
                    // stored user id.
                    val rawId = data?.get("id")?.jsonPrimitive?.content.orEmpty()
                    // Show only the first 8 characters of the id
                    val fullId = if (rawId.length >= 8) rawId.substring(startIndex = 0, endIndex = 8) else rawId
                    // Falls back to "UTC" when the timezone field is absent or the response
                    // carries no data.
                    val tz = data?.get("timezone")?.jsonPrimitive?.content ?: "UTC"
                    host.state.update { it.copy(timezoneLoading = false, userId = fullId, timezone = tz) }
                }
                is ApiResponse.Error -> {
                    host.state.update { it.copy(timezoneLoading = false, errorMessage = result.message) }
                }
            }
        }
    }

    fun logout() {
        host.viewModelScope.launch {
            when (val result = host.authRepository.logout()) {
                is ApiResponse.Success -> host.state.update { it.copy(signedOut = true) }
                is ApiResponse.Error -> {
                    host.state.update { it.copy(errorMessage = host.context.getString(R.string.account_error_logout)) }
                    // Logout still completes on failure, but the error stays visible for two
                    // seconds first.
                    delay(2000)
                    host.state.update { it.copy(signedOut = true) }
                }
            }
        }
    }

    fun deleteAccount() {
        host.viewModelScope.launch {
            // The earlier error is cleared here so it does not show alongside the deleting state.
            host.state.update { it.copy(errorMessage = null, deleting = true) }
            when (val result = host.authRepository.deleteAccount()) {
                is ApiResponse.Success -> host.state.update { it.copy(deleting = false, accountDeleted = true) }
                is ApiResponse.Error -> host.state.update { it.copy(errorMessage = result.message, deleting = false) }
            }
        }
    }
}
