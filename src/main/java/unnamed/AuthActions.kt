/*
 * Runs the account actions in the view model's coroutine scope: each launch calls one repository
 * method and writes the result into the shared host.state through update. fetchCurrentUser and
 * deleteAccount set a progress flag and clear errorMessage before their call, and deleteAccount
 * clears its flag on both outcomes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import app.pelreria.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AuthActions(private val host: AccountViewModel) {

    fun fetchCurrentUser() {
        host.viewModelScope.launch {
            host.state.update { it.copy(timezoneLoading = true, errorMessage = null) }
            when (val result = host.authRepository.fetchCurrentUser()) {
                is ApiResponse.Success -> AccountViewModel.applyUserData(host, result.data.data)
                is ApiResponse.Error -> {
                    // Only the error branch resets timezoneLoading here; the success branch leaves
                    // state changes to applyUserData.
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
                    // A failed logout still ends signed out: the error text stays visible for 2000
                    // ms, then signedOut is set exactly as on success.
                    host.state.update { it.copy(errorMessage = host.context.getString(R.string.account_error_logout)) }
                    delay(2000)
                    host.state.update { it.copy(signedOut = true) }
                }
            }
        }
    }

    fun deleteAccount() {
        host.viewModelScope.launch {
            // Clearing errorMessage first keeps a stale message from showing while the delete
            // request is in flight.
            host.state.update { it.copy(errorMessage = null, deleting = true) }
            when (val result = host.authRepository.deleteAccount()) {
                is ApiResponse.Success -> host.state.update { it.copy(deleting = false, accountDeleted = true) }
                is ApiResponse.Error -> host.state.update { it.copy(errorMessage = result.message, deleting = false) }
            }
        }
    }
}
