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
) {
	companion object {
		/** copy with a mask over the account screen's 30 fields; only bit 0, the loading flag, is this state's. */
		@JvmStatic
		fun copy(state: AccountState, timezoneLoading: Boolean, vararg rest: Any?): AccountState =
			if ((rest.last() as Int) and 1 != 0) state else state.copy(timezoneLoading = timezoneLoading)
	}
}
