/*
 * Exposes each of SyncViewModel's two sync operations as a separate suspend call, adding no state
 * or error handling of its own.
 */
package unnamed

/**
 * 在协程中执行 [SyncViewModel] 的两路同步。
 */
class PeriodicSyncTask(
    private val viewModel: SyncViewModel,
) {
    /** 委托给 [SyncViewModel.syncImageRecords]。 */
    suspend fun runImageSync() {
        viewModel.syncImageRecords()
    }

    /** 委托给 [SyncViewModel.syncQuestionRecords]。 */
    suspend fun runQuestionSync() {
        viewModel.syncQuestionRecords()
    }
}
