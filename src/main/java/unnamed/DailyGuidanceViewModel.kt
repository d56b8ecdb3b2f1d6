/*
 * Holds the daily guidance screen state: past draw records keyed by date, the selected date, and
 * the progress of a draw. Records come from the repository and are mirrored to a disk cache, which
 * also seeds the first state when an access token exists. A draw runs in two stages.
 * drawDailyGuidance waits for pendingDraw, which this class only reads and clears, and for
 * isRevealed, which uploadGuaImages sets. It then merges the result into the records. All state
 * changes go through _uiState, and the multi-step ones retry with compareAndSet.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import app.pelreria.R
import app.pelreria.data.local.DailyGuidanceHistoryDiskCache
import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto
import app.pelreria.data.repository.AuthRepository
import app.pelreria.data.repository.DailyGuidanceRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DailyGuidanceViewModel(
	private val repository: DailyGuidanceRepository,
	val authRepository: AuthRepository,
	internal val rewards: AppContainer,
	private val onDrawComplete: () -> Unit,
	private val context: Context,
	private val tokenStore: TokenStore,
	private val diskCache: DailyGuidanceHistoryDiskCache
) : ViewModel() {

	private val client = Coil.imageLoader(context)
	/**
	 * Cached records are shown at once with isLoading false, so no spinner covers them; without a
	 * token the cache is ignored here.
	 */
	private val _uiState = StateFlowImpl<DailyGuidanceState>(
		if (tokenStore.hasAccessToken()) {
			val cached = diskCache.loadSnapshot()
			if (cached != null) {
				DailyGuidanceState(isLoading = false, recordsByDate = cached.recordsByDate, totalDays = cached.totalDays)
			} else {
				DailyGuidanceState()
			}
		} else {
			DailyGuidanceState()
		}
	)
	val uiState: StateFlow<DailyGuidanceState> = _uiState.asStateFlow()
	/** The same state flow, under the name DivinationFetcher.fetchDailyGuidance and the Java callers use. */
	@JvmField internal val state: StateFlowImpl<DailyGuidanceState> = _uiState
	internal val dailyGuidanceRepository: DailyGuidanceRepository get() = repository

	/** Loads the drawn gua's pictures and reveals the draw once all are in (see the companion's uploadGuaImages). */
	internal suspend fun uploadGuaImages(result: DailyGuidanceDataDto) = uploadGuaImages(this, result)

	/** The date strip's selection; another day than today also drops the shown draw and error. */
	fun selectDate(date: String) {
		_uiState.update {
			if (date == todayDateString()) it.copy(selectedDate = date)
			else it.copy(selectedDate = date, drawResult = null, isDrawing = false, errorMessage = null)
		}
	}

	/** The date strip's preload: the recent records, unless some are loaded or a load is running. */
	fun preloadGuidance() {
		val state = _uiState.value
		if (state.recordsByDate.isEmpty() && !state.isLoading) viewModelScope.launch { loadRecentRecords() }
	}

	init {
		viewModelScope.launch { loadRecentRecords(clearError = false, forceRefresh = false) }
		viewModelScope.launch { authRepository.getCreditsBalance() }
	}

	suspend fun loadRecentRecords(clearError: Boolean = false, forceRefresh: Boolean = false) {
		if (!tokenStore.hasAccessToken()) {
			diskCache.clear()
			_uiState.value = DailyGuidanceState()
			return
		}
		// A spinner shows only on a first load. Example: an empty map with forceRefresh false
		// gives true; any loaded records, or a forced refresh, give false.
		val shouldLoading = !forceRefresh && _uiState.value.recordsByDate.isEmpty()
		_uiState.update {
			it.copy(isLoading = shouldLoading, errorMessage = if (clearError) null else it.errorMessage)
		}
		when (val result = repository.fetchRecentRecords()) {
			is ApiSuccess -> {
				// If two records share a drawDate, the later one in the list wins.
				val byDate = result.data.records.associateBy { it.drawDate }
				val totalDays = result.data.totalDays
				diskCache.save(byDate, totalDays)
				_uiState.update {
					it.copy(
						isLoading = false,
						recordsByDate = byDate,
						totalDays = totalDays
					)
				}
			}
			is ApiError -> {
				_uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
			}
		}
	}

	suspend fun drawDailyGuidance() {
		// Both waits measure from the same start, so together they take at most 6 s from
		// lastDrawAt, or from now when it is null.
		val startTime = _uiState.value.lastDrawAt ?: System.currentTimeMillis()
		if (_uiState.value.pendingDraw == null) {
			waitForDraw(startTime)
		}
		// A last 100 ms grace period after waitForDraw gives up, before reporting the timeout.
		if (_uiState.value.pendingDraw == null) {
			delay(100)
		}
		if (_uiState.value.pendingDraw == null) {
			_uiState.update { it.copy(errorMessage = context.getString(R.string.daily_guidance_error_timeout)) }
			return
		}
		// waitUntilLoaded can time out with images still missing; the draw is then shown anyway.
		if (!_uiState.value.isRevealed) {
			waitUntilLoaded(startTime)
		}
		// pendingDraw is read again because it may have been cleared while waiting.
		val finalData = _uiState.value.pendingDraw ?: return
		// The forced refresh leaves isLoading off, so the screen does not flash a spinner over the
		// records.
		loadRecentRecords(clearError = false, forceRefresh = true)
		var drawDate = finalData.drawDate.trim()
		if (drawDate.isBlank()) drawDate = todayDateString()
		// Retries from the newest state whenever compareAndSet reports that another update landed
		// after current was read.
		while (true) {
			val current = _uiState.value
			val nextMap = LinkedHashMap(current.recordsByDate)
			// Records already present win: if the refreshed records hold today's date, the draw
			// does not overwrite them and only becomes drawResult.
			if (!nextMap.containsKey(drawDate)) nextMap[drawDate] = finalData
			if (!nextMap.containsKey(todayDateString())) nextMap[todayDateString()] = finalData
			val granted = finalData.creditsGranted ?: 0
			val creditsToast = if (granted > 0) {
				context.getString(R.string.daily_guidance_draw_reward_toast, granted)
			} else {
				null
			}
			// Clearing pendingDraw, isRevealed and lastDrawAt lets the next draw start waiting
			// from scratch.
			val updated = _uiState.compareAndSet(
				current,
				current.copy(
					recordsByDate = nextMap,
					pendingDraw = null,
					isRevealed = false,
					lastDrawAt = null,
					drawResult = finalData,
					toastMessage = creditsToast
				)
			)
			if (updated) {
				diskCache.save(_uiState.value.recordsByDate, _uiState.value.totalDays)
				onDrawComplete()
				// With credits granted, the returned balance is sent on reportChannel; without
				// one, the balance is fetched again.
				if ((finalData.creditsGranted ?: 0) > 0) {
					finalData.newBalance?.let { rewards.reportChannel.send(it) }
					if (finalData.newBalance == null) {
						viewModelScope.launch { authRepository.getCreditsBalance() }
					}
				}
				break
			}
		}
	}

	fun appendFollowupHistory(id: String, item: DailyGuidanceFollowupHistoryItemDto) {
		while (true) {
			val cur = _uiState.value
			// With no record for id, compareAndSet(cur, cur) returns only if the state is still
			// the one searched; otherwise the search repeats on the newer state.
			val entry = cur.recordsByDate.entries.find { it.value.id == id }
				?: if (_uiState.compareAndSet(cur, cur)) return else continue
			val key = entry.key
			val old = entry.value
			// A missing history counts as empty, so the first follow-up creates the list.
			val mutable = old.followupHistory.orEmpty().toMutableList()
			mutable.add(item)
			val updated = old.copy(followupHistory = mutable)
			val map = LinkedHashMap(cur.recordsByDate)
			map[key] = updated
			val next = cur.copy(recordsByDate = map)
			diskCache.save(next.recordsByDate, next.totalDays)
			if (_uiState.compareAndSet(cur, next)) {
				return
			}
		}
	}

	// Polls every 100 ms, for at most 6 s after startTime, until the images are loaded.
	suspend fun waitUntilLoaded(startTime: Long) {
		val pollMs = 100L
		val timeoutMs = 6000L
		// Stops at whichever comes first, the reveal or the 6 s limit; it never reports which one.
		while (System.currentTimeMillis() - startTime < timeoutMs && !_uiState.value.isRevealed) {
			delay(pollMs)
		}
	}

	// Polls every 100 ms, for at most 6 s after startTime, until a draw result arrives.
	suspend fun waitForDraw(startTime: Long) {
		val pollMs = 100L
		val timeoutMs = 6000L
		while (System.currentTimeMillis() - startTime < timeoutMs && _uiState.value.pendingDraw == null) {
			delay(pollMs)
		}
	}

	/** The auth repository under the name the sign-out coroutine reads (its afterLogout). */
	internal val session: AuthRepository get() = authRepository

	/** A sign-out event (GuidanceLoadLambda collects afterLogout into it): the records leave memory and disk. */
	fun onDrawComplete(event: Any?) {
		diskCache.clear()
		_uiState.value = DailyGuidanceState()
	}

	companion object {
		@JvmStatic
		fun todayDateString(): String {
			// The date uses the device's default time zone, so the day changes at local midnight.
			val calendar = Calendar.getInstance(TimeZone.getDefault())
			val year = calendar.get(Calendar.YEAR)
			// Calendar.MONTH counts from zero, so January gives 0 and formats as "01".
			val month = calendar.get(Calendar.MONTH) + 1
			val day = calendar.get(Calendar.DAY_OF_MONTH)
			return String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
		}

		suspend fun uploadGuaImages(viewModel: DailyGuidanceViewModel, result: DailyGuidanceDataDto) {
			// Either image URL may be null or blank; those are dropped after trimming.
			val urls = listOfNotNull(result.guaFrontImageUrl, result.guaBackImageUrl)
				.map { it.trim() }
				.filter { it.isNotEmpty() }
			// A draw with no images is revealed at once.
			if (urls.isEmpty()) {
				viewModel._uiState.update { it.copy(isRevealed = true) }
				return
			}
			var allLoaded = true
			// Requests run one after another, and a failure does not stop the later ones.
			for (url in urls) {
				val request = ImageRequest.Builder(viewModel.context).data(url).build()
				val result = viewModel.client.execute(request)
				// isRevealed becomes true only if every request succeeds.
				if (result !is SuccessResult) allLoaded = false
			}
			// If any image fails, isRevealed stays false and drawDailyGuidance waits until its 6 s
			// limit.
			viewModel._uiState.update { it.copy(isRevealed = allLoaded) }
		}
	}
}
