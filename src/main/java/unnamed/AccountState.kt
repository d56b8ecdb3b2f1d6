package unnamed

/**
 * Account settings state; userId holds the first 8 characters of the id. timezoneLoading is set
 * while the account is fetched; toastMessage and errorMessage are shown once, then consumed.
 */
data class AccountState(
	@JvmField val timezoneLoading: Boolean = false,
	@JvmField val userId: String = "",
	@JvmField val timezone: String = "UTC",
	@JvmField val errorMessage: String? = null,
	@JvmField val toastMessage: String? = null,
	@JvmField val signedOut: Boolean = false,
	@JvmField val deleting: Boolean = false,
	@JvmField val accountDeleted: Boolean = false
)
