package unnamed

/** The signed-in user's name for the home greeting. */
data class ProfileUiState(
	@JvmField val displayName: String? = null,
	@JvmField val isLoading: Boolean = false,
	@JvmField val errorMessage: String? = null
)
