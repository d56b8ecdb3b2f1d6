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
) : InputState() {
	companion object {
		/** copy as compiled code calls it (copy$default): a set bit i of [mask] keeps field i of [state]. */
		@JvmStatic
		fun copyWith(
			state: LoginUiState, phone: String?, code: String?, countdownSeconds: Int, isLoading: Boolean,
			isSendingCode: Boolean, isSubmitting: Boolean, errorMessage: String?, mask: Int
		): LoginUiState = state.copy(
			phone = if (mask and 1 != 0) state.phone else phone!!,
			code = if (mask and 2 != 0) state.code else code!!,
			countdownSeconds = if (mask and 4 != 0) state.countdownSeconds else countdownSeconds,
			isLoading = if (mask and 8 != 0) state.isLoading else isLoading,
			isSendingCode = if (mask and 16 != 0) state.isSendingCode else isSendingCode,
			isSubmitting = if (mask and 32 != 0) state.isSubmitting else isSubmitting,
			errorMessage = if (mask and 64 != 0) state.errorMessage else errorMessage
		)
	}
}
