package unnamed

/** Account settings state; userId holds the first 8 characters of the id. */
data class AccountState(
	@JvmField val isLoading: Boolean = false,
	@JvmField val userId: String = "",
	@JvmField val userTimezone: String = "UTC",
	@JvmField val error: String? = null,
	@JvmField val isLoggedOut: Boolean = false,
	@JvmField val isDeleting: Boolean = false,
	@JvmField val isDeleted: Boolean = false
)
