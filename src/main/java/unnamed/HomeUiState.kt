package unnamed

import app.pelreria.data.remote.dto.DailyGuidanceDataDto

/**
 * The home screen's state. refreshKey restarts the screen's load effect; todayGuidance or
 * lastGuidance, when set, opens the guidance card over home.
 */
data class HomeUiState(
	@JvmField val refreshKey: String = DailyGuidanceViewModel.todayDateString(),
	@JvmField val guidanceByDate: Map<String, DailyGuidanceDataDto> = emptyMap(),
	@JvmField val todayGuidance: DailyGuidanceDataDto? = null,
	@JvmField val lastGuidance: DailyGuidanceDataDto? = null,
	@JvmField val guidanceNote: String? = null,
	@JvmField val errorMessage: String? = null
)
