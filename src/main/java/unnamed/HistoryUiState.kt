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
) {
	companion object {
		/**
		 * copy as the balance body (CoroutineBody case 9) calls it (copy$default of an earlier shape
		 * of this state): a clear bit 4 of [mask] sets creditBalance, the one field of that shape at
		 * the same place here; the body keeps every other field (its bits are set).
		 */
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun copyWith(
			state: HistoryUiState, p0: Boolean, p1: Any?, p2: Any?, p3: Any?, creditBalance: Int, p5: Any?,
			p6: Any?, p7: Boolean, p8: Any?, p9: Boolean, mask: Int
		): HistoryUiState = if (mask and 16 != 0) state else state.copy(creditBalance = creditBalance)
	}
}

/** The loaders name the same state HistoryState. */
typealias HistoryState = HistoryUiState
