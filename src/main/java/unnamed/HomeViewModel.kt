package unnamed

import androidx.lifecycle.ViewModel
import app.pelreria.data.local.DailyGuidanceHistoryDiskCache
import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto
import app.pelreria.data.repository.DailyGuidanceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HomeViewModel(
	private val repository: DailyGuidanceRepository,
	private val diskCache: DailyGuidanceHistoryDiskCache,
	private val tokenStore: TokenStore
) : ViewModel() {

	/** Signed in, the guidance records on disk show at once. */
	private val _uiState = MutableStateFlow(
		HomeUiState(guidanceByDate = if (tokenStore.hasAccessToken()) diskCache.loadSnapshot()?.recordsByDate.orEmpty() else emptyMap())
	)
	@JvmField
	val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

	/** The screen's load effect, run again whenever refreshKey changes. */
	suspend fun loadGuidance() {
		if (!tokenStore.hasAccessToken()) {
			diskCache.clear()
			_uiState.update { it.copy(guidanceByDate = emptyMap(), todayGuidance = null, lastGuidance = null) }
			return
		}
		when (val result = repository.fetchRecentRecords()) {
			is ApiResponse.Success -> {
				val byDate = result.data.records.associateBy { it.drawDate }
				diskCache.save(byDate, result.data.totalDays)
				_uiState.update { it.copy(guidanceByDate = byDate, errorMessage = null) }
			}
			is ApiResponse.Error -> _uiState.update { it.copy(errorMessage = result.message) }
		}
	}

	/** A new day or a finished draw asks the screen to load again. */
	fun refresh() {
		_uiState.update { it.copy(refreshKey = DailyGuidanceViewModel.todayDateString() + "#" + System.currentTimeMillis()) }
	}

	/** Opens a drawn guidance: today's as today's card, an earlier one as the last card. */
	fun openGuidance(data: DailyGuidanceDataDto, note: String? = null) {
		_uiState.update {
			if (data.drawDate == DailyGuidanceViewModel.todayDateString()) it.copy(todayGuidance = data, guidanceNote = note)
			else it.copy(lastGuidance = data)
		}
	}

	fun dismissTodayGuidance() {
		_uiState.update { it.copy(todayGuidance = null, guidanceNote = null) }
	}

	fun dismissLastGuidance() {
		_uiState.update { it.copy(lastGuidance = null) }
	}

	fun dismissGuidanceNote() {
		_uiState.update { it.copy(guidanceNote = null) }
	}

	fun clearError() {
		_uiState.update { it.copy(errorMessage = null) }
	}

	/** A follow-up asked on an open card joins that guidance's history, on screen and on disk. */
	fun appendFollowupHistory(guidanceId: String, item: DailyGuidanceFollowupHistoryItemDto) {
		_uiState.update { state ->
			fun DailyGuidanceDataDto.withItem() =
				if (id == guidanceId) copy(followupHistory = followupHistory.orEmpty() + item) else this
			state.copy(
				guidanceByDate = state.guidanceByDate.mapValues { it.value.withItem() },
				todayGuidance = state.todayGuidance?.withItem(),
				lastGuidance = state.lastGuidance?.withItem()
			)
		}
		diskCache.save(_uiState.value.guidanceByDate, diskCache.loadSnapshot()?.totalDays ?: 0)
	}
}
