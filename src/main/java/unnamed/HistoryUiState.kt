package unnamed

import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto

/** The history screen's state: both record lists with their load flags, the balance and the sheets. */
data class HistoryUiState(
	@JvmField val selectedTab: Int = 0,
	@JvmField val questionRecords: List<QuestionRecordDto> = emptyList(),
	@JvmField val imageRecords: List<ImageDivinationListItemDto> = emptyList(),
	@JvmField val questionsLoading: Boolean = false,
	@JvmField val creditBalance: Int = 0,
	@JvmField val questionsRefresh: Boolean = false,
	@JvmField val imagesLoading: Boolean = false,
	@JvmField val imagesRefresh: Boolean = false,
	@JvmField val errorMessage: String? = null,
	@JvmField val showFilterSheet: Boolean = false,
	@JvmField val pendingShareId: String? = null,
	@JvmField val showShareSheet: Boolean = false
)

/** The loaders name the same state HistoryState. */
typealias HistoryState = HistoryUiState
