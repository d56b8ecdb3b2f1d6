package unnamed

/**
 * Sign-in screen state. phone holds the digits after the "+86" prefix; code is the one-time code.
 */
data class LoginUiState(
	@JvmField val phone: String = "",
	@JvmField val code: String = "",
	@JvmField val countdownSeconds: Int = 0,
	@JvmField val isLoading: Boolean = false,
	@JvmField val isSendingCode: Boolean = false,
	@JvmField val isSubmitting: Boolean = false,
	@JvmField val errorMessage: String? = null
) : InputState()
