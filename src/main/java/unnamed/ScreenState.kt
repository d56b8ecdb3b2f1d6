package unnamed

/** A list screen's loading flags: a first load, or a pull-to-refresh, in progress. */
data class ScreenState(
	@JvmField val isLoading: Boolean = false,
	@JvmField val isRefreshing: Boolean = false
)
