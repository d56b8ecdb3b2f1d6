/*
 * Drives phone-code and Google sign-in. Each public action launches a coroutine in viewModelScope
 * that sets a busy flag, calls AuthRepository and writes the outcome into uiState. A success
 * clears pendingDestinyFields and emits on events. Sending a code starts a 60-second countdown.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.AuthLoginDestinyFields
import app.pelreria.data.repository.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
	val authRepository: AuthRepository
) : InputViewModel() {

	/** Internal, not private: CoroutineBody's sign-in body (case 1) updates it. */
	internal val _uiState: MutableStateFlow<LoginUiState> = state
	@JvmField
	val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

	/** Emits once per finished sign-in, after the state update. */
	internal val _events = MutableSharedFlow<Unit>()
	/**
	 * With no replay and no buffer, an emit with no collector is dropped; with a collector, it
	 * suspends until delivered. An event therefore lands only while LoginEffect is collecting.
	 */
	val events: SharedFlow<Unit> = _events.asSharedFlow()

	/** Sent with each login until one succeeds, then cleared. */
	var pendingDestinyFields: AuthLoginDestinyFields? = null

	/**
	 * At most one countdown runs: startCountdown cancels the previous job, and a successful
	 * verifyOtp cancels it too.
	 */
	private var countdownJob: Job? = null

	fun onPhoneDigitsChange(value: String) {
		_uiState.update { it.copy(phone = value, errorMessage = null) }
	}

	fun onOtpChange(value: String) {
		_uiState.update { it.copy(code = value, errorMessage = null) }
	}

	/**
	 * Example: phone "123" gives "+86123". The digits are read when the request starts.
	 */
	private fun phoneE164(): String = "+86" + _uiState.value.phone

	fun sendOtp() {
		viewModelScope.launch {
			_uiState.update { it.copy(isSendingCode = true, errorMessage = null) }
			when (val result = authRepository.sendPhoneOtp(phoneE164())) {
				is ApiResponse.Success -> {
					_uiState.update { it.copy(isSendingCode = false) }
					startCountdown()
				}
				is ApiResponse.Error -> _uiState.update { it.copy(isSendingCode = false, errorMessage = result.message) }
			}
		}
	}

	/**
	 * The state shows 60 at once and drops by one each second. The last delay ends about 60
	 * seconds in, and then 0 is written.
	 */
	private fun startCountdown() {
		countdownJob?.cancel()
		countdownJob = viewModelScope.launch {
			for (left in 60 downTo 1) {
				_uiState.update { it.copy(countdownSeconds = left) }
				delay(1000)
			}
			_uiState.update { it.copy(countdownSeconds = 0) }
		}
	}

	fun verifyOtp() {
		viewModelScope.launch {
			_uiState.update { it.copy(isSubmitting = true, errorMessage = null) }
			// Phone and code are read after the submitting update. pendingDestinyFields stays set
			// on error, so a retry sends them again.
			when (val result = authRepository.verifyPhoneOtp(phoneE164(), _uiState.value.code, pendingDestinyFields)) {
				is ApiResponse.Success -> {
					pendingDestinyFields = null
					countdownJob?.cancel()
					_uiState.update { it.copy(isSubmitting = false, countdownSeconds = 0) }
					_events.emit(Unit)
				}
				is ApiResponse.Error -> _uiState.update { it.copy(isSubmitting = false, errorMessage = result.message) }
			}
		}
	}

	fun loginWithGoogle(idToken: String) {
		viewModelScope.launch {
			// The loading state is set before the request starts; both outcomes clear it again.
			_uiState.update { it.copy(isLoading = true, errorMessage = null) }
			when (val result = authRepository.loginWithGoogleIdToken(idToken, pendingDestinyFields)) {
				is ApiResponse.Success -> {
					pendingDestinyFields = null
					_uiState.update { it.copy(isLoading = false) }
					_events.emit(Unit)
				}
				is ApiResponse.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
			}
		}
	}
}
