/*
 * Forwards each `afterLogout` emission to `onDrawComplete`, and reloads recent records, forcing a
 * refresh only when some are already shown.
 */
package unnamed

private class GuidanceLoadLambda(
    private val viewModel: GuidanceViewModel
) {
    suspend fun loadRecent() {
        viewModel.authRepository.afterLogout.collect { viewModel.onDrawComplete(it) }
    }

    suspend fun loadAndUpdate() {
        viewModel.loadRecentRecords(
            clearError = true,
            forceRefresh = viewModel.uiState.value.records.isNotEmpty()
        )
    }
}
