package unnamed

import app.pelreria.data.remote.dto.DailyGuidanceDataDto

/** The daily guidance dock's state: the records by draw date, the selected date and the draw in progress. */
data class DailyGuidanceState(
	@JvmField val isLoading: Boolean = true,
	@JvmField val isRevealed: Boolean = false,
	@JvmField val recordsByDate: Map<String, DailyGuidanceDataDto> = emptyMap(),
	@JvmField val selectedDate: String = DailyGuidanceViewModel.todayDateString(),
	@JvmField val totalDays: Int = 0,
	@JvmField val pendingDraw: DailyGuidanceDataDto? = null,
	@JvmField val drawResult: DailyGuidanceDataDto? = null,
	@JvmField val isDrawing: Boolean = false,
	@JvmField val errorMessage: String? = null,
	@JvmField val toastMessage: String? = null,
	@JvmField val lastDrawAt: Long? = null
) {
	/**
	 * copy under DivinationFetcher's names: error is errorMessage, data the draw not yet revealed (pendingDraw) and
	 * drawStartedAt lastDrawAt. data has no default, so a copy without it is the generated one.
	 */
	fun copy(
		isLoading: Boolean = this.isLoading,
		error: String? = errorMessage,
		data: DailyGuidanceDataDto?,
		isRevealed: Boolean = this.isRevealed,
		drawStartedAt: Long? = lastDrawAt
	): DailyGuidanceState = copy(isLoading = isLoading, errorMessage = error, pendingDraw = data, isRevealed = isRevealed, lastDrawAt = drawStartedAt)

	companion object {
		/**
		 * Java's copy of DispatchingFunction: the fields in constructor order and a mask, a set bit keeping the field of
		 * [state]. Its callers pass one more argument after lastDrawAt (bit 2048), which this state has no field for.
		 */
		@JvmStatic
		@JvmName("copy\$default")
		@Suppress("UNUSED_PARAMETER")
		fun copyDefault(
			state: DailyGuidanceState, isLoading: Boolean, isRevealed: Boolean, recordsByDate: Map<String, DailyGuidanceDataDto>?,
			selectedDate: String?, totalDays: Int, pendingDraw: DailyGuidanceDataDto?, drawResult: DailyGuidanceDataDto?, isDrawing: Boolean,
			errorMessage: String?, toastMessage: String?, lastDrawAt: Long?, extra: Any?, mask: Int,
		): DailyGuidanceState = DailyGuidanceState(
			if (mask and 1 != 0) state.isLoading else isLoading,
			if (mask and 2 != 0) state.isRevealed else isRevealed,
			if (mask and 4 != 0) state.recordsByDate else recordsByDate!!,
			if (mask and 8 != 0) state.selectedDate else selectedDate!!,
			if (mask and 16 != 0) state.totalDays else totalDays,
			if (mask and 32 != 0) state.pendingDraw else pendingDraw,
			if (mask and 64 != 0) state.drawResult else drawResult,
			if (mask and 128 != 0) state.isDrawing else isDrawing,
			if (mask and 256 != 0) state.errorMessage else errorMessage,
			if (mask and 512 != 0) state.toastMessage else toastMessage,
			if (mask and 1024 != 0) state.lastDrawAt else lastDrawAt,
		)
	}
}
