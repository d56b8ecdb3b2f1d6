/*
 * Holds the collection screen's state in a StateFlow. When an access token exists, the state
 * starts from the disk cache, so a saved collection shows before any request. load fetches the
 * collection and then the guidance-day count, saves both to disk and rebuilds the position list
 * through stateOf; refresh and retry run load in viewModelScope. The card methods only set or
 * clear cardInfo, which stateOf carries over.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.data.local.CollectionDiskCache
import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.dto.CollectionDataDto
import app.pelreria.data.remote.dto.CollectionGuaItemDto
import app.pelreria.data.remote.dto.CollectionYaoItemDto
import app.pelreria.data.repository.CollectionRepository
import app.pelreria.data.repository.DailyGuidanceRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The card collection's view model (the screens name it ChatState). */
class ChatState(
	private val repository: CollectionRepository,
	private val dailyGuidanceRepository: DailyGuidanceRepository,
	private val diskCache: CollectionDiskCache,
	private val tokenStore: TokenStore
) : ViewModel() {

	/** Signed in, the collection on disk shows at once. */
	private val _uiState = MutableStateFlow(
		diskCache.load()?.takeIf { tokenStore.hasAccessToken() }
			?.let { stateOf(it.first as CollectionDataDto, it.second as Int, ChatViewState()) }
			?: ChatViewState()
	)
	@JvmField
	val uiState: StateFlow<ChatViewState> = _uiState.asStateFlow()

	/** The positions that hold any obtained card. */
	val cards: List<GuaPositionItem> get() = _uiState.value.items

	/** Loads the collection and the count of guidance days, then keeps both on disk. */
	suspend fun load() {
		// Without an access token, the disk copy is dropped and the state is reset, with no
		// request made.
		if (!tokenStore.hasAccessToken()) {
			diskCache.clear()
			_uiState.value = ChatViewState()
			return
		}
		_uiState.update { it.copy(isLoading = true, errorMessage = null) }
		when (val result = repository.fetchCollection()) {
			is ApiResponse.Success -> {
				// A failed guidance fetch keeps the days already shown instead of failing the
				// load; only a failed collection fetch sets errorMessage.
				val days = when (val records = dailyGuidanceRepository.fetchRecentRecords()) {
					is ApiResponse.Success -> records.data.totalDays
					is ApiResponse.Error -> _uiState.value.dailyGuidanceDays
				}
				diskCache.save(result.data, days)
				// stateOf copies the current state, so an open card stays open across a reload.
				_uiState.update { stateOf(result.data, days, it).copy(isLoading = false) }
			}
			is ApiResponse.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
		}
	}

	/**
	 * Each call launches a separate coroutine; overlapping refreshes are neither joined nor
	 * cancelled.
	 */
	fun refresh(): Job = viewModelScope.launch { load() }

	fun retry(): Job = refresh()

	fun showGuaCard(gua: CollectionGuaItemDto) {
		_uiState.update {
			it.copy(cardInfo = CardInfo(gua.guaName, gua.frontUrl, gua.backUrl, gua.obtainCount, gua.source, gua.obtainedAt))
		}
	}

	fun showYaoCard(yao: CollectionYaoItemDto) {
		_uiState.update {
			it.copy(cardInfo = CardInfo(yao.guaName, yao.frontUrl, yao.backUrl, yao.obtainCount, yao.source, yao.obtainedAt))
		}
	}

	fun dismissCardInfo() {
		_uiState.update { it.copy(cardInfo = null) }
	}

	/**
	 * Merges gua and yao positions. For example, guas at 1 and 3 with yaos at 3 and 5 give items
	 * 1, 3 and 5, and item 5 has a null gua. Each item's yaos are ordered by yaoPosition.
	 */
	private fun stateOf(data: CollectionDataDto, days: Int, base: ChatViewState): ChatViewState {
		val yaosByGua = data.yaos.groupBy { it.guaPosition }
		// If two guas share a position, associateBy keeps the last one, while guaCount still
		// counts every gua.
		val guaByPosition = data.guas.associateBy { it.guaPosition }
		val items = (guaByPosition.keys + yaosByGua.keys).sorted().map { position ->
			GuaPositionItem(position, guaByPosition[position], yaosByGua[position].orEmpty().sortedBy { it.yaoPosition })
		}
		return base.copy(items = items, dailyGuidanceDays = days, guaCount = data.guas.size, yaoCount = data.yaos.size)
	}

	/** The positions that hold any obtained card, as the list's items. */
	fun messages(): ArrayList<GuaPositionItem> = ArrayList(cards)
}
