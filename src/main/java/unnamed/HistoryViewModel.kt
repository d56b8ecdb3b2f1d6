package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.local.HistoryListsDiskCache
import app.pelreria.data.local.TokenStore
import app.pelreria.data.repository.HistoryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoryViewModel(
	internal val repository: HistoryRepository,
	internal val diskCache: HistoryListsDiskCache,
	internal val session: TokenStore
) : ViewModel() {

	/** The delete path names the same disk cache localStore. */
	internal val localStore: HistoryListsDiskCache get() = diskCache

	/** The balance body (CoroutineBody case 9) names the repository historyRepository. */
	internal val historyRepository: HistoryRepository get() = repository

	/** Signed in, the lists on disk show at once; the loads then replace them. */
	internal val state = MutableStateFlow(
		if (session.hasAccessToken()) {
			HistoryUiState(questionRecords = diskCache.loadQuestionRecords(), imageRecords = diskCache.loadImageRecords())
		} else {
			HistoryUiState()
		}
	)
	@JvmField
	val uiState: StateFlow<HistoryUiState> = state.asStateFlow()

	/** Loads both lists and the balance; the lists read from disk count as shown. */
	fun load(forceRefresh: Boolean = false) {
		val fromCache = state.value.questionRecords.isNotEmpty() || state.value.imageRecords.isNotEmpty()
		loadQuestionRecords(forceRefresh, fromCache)
		loadImageRecords(forceRefresh, fromCache)
		loadCreditBalance()
	}

	fun loadImageRecords(forceRefresh: Boolean = false, fromCache: Boolean = false): Job =
		viewModelScope.launch { HistoryRecordsLoader(this@HistoryViewModel, forceRefresh, fromCache).loadImageRecords() }

	fun loadQuestionRecords(forceRefresh: Boolean = false, fromCache: Boolean = false): Job =
		viewModelScope.launch { HistoryRecordsLoader(this@HistoryViewModel, forceRefresh, fromCache).loadQuestionRecords() }

	/** A failed or thrown request leaves the balance as it is. */
	fun loadCreditBalance(): Job = viewModelScope.launch {
		val response = runCatching { repository.getCreditBalance() }.getOrNull()
		if (response != null && response.success) {
			state.update { it.copy(creditBalance = response.data?.balance ?: 0) }
		}
	}

	/** kind 0 deletes an image record, any other a question record. */
	fun deleteRecord(recordId: String, kind: Int): Job =
		viewModelScope.launch { DeleteHistoryRecord(this@HistoryViewModel, recordId, kind).invoke(this) }

	fun selectTab(tab: Int) {
		state.update { it.copy(selectedTab = tab) }
	}

	fun showFilterSheet() {
		state.update { it.copy(showFilterSheet = true) }
	}

	fun dismissFilterSheet() {
		state.update { it.copy(showFilterSheet = false) }
	}

	fun requestShare(recordId: String) {
		state.update { it.copy(pendingShareId = recordId, showShareSheet = true) }
	}

	fun dismissShareSheet() {
		state.update { it.copy(pendingShareId = null, showShareSheet = false) }
	}

	fun clearError() {
		state.update { it.copy(errorMessage = null) }
	}

	/** A sync refreshes the image list in place: no spinner, the shown records stay until the new ones land. */
	suspend fun syncImageRecords() = HistoryRecordsLoader(this, forceRefresh = false, fromCache = true).loadImageRecords()

	suspend fun syncQuestionRecords() = HistoryRecordsLoader(this, forceRefresh = false, fromCache = true).loadQuestionRecords()

	companion object {
		/** The delete path reloads a list with both defaults (mask 3: no forced refresh, not from cache). */
		@JvmStatic
		fun reloadImageRecords(owner: HistoryViewModel, defaults: Int): Job = owner.loadImageRecords()

		@JvmStatic
		fun reloadQuestionRecords(owner: HistoryViewModel, defaults: Int): Job = owner.loadQuestionRecords()
	}
}
