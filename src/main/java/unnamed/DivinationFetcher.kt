/*
 * Runs one of two suspend jobs when invoked over a CoroutineScope: a divination calculation or a
 * daily guidance draw. The divination path polls for a readingId, calls the repository and writes
 * back a result or an error. It drops stale results by comparing requestTime with delayMillis. The
 * daily path marks loading and gets a bazi CSV, from the cache or the current user. It sends a
 * label derived from that CSV and a random number to the draw endpoint.
 */
package unnamed

import app.pelreria.data.remote.dto.AuthMeResponseDto
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceDrawRequestDto
import app.pelreria.data.remote.dto.userBaziCsvForTenGold

import com.nlf.calendar.Solar
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Fetches divination data
 */
class DivinationFetcher(
    private val divinationViewModel: DivinationViewModel?,
    private val requestTime: Long,
    private val values: List<Int>
) : suspend (CoroutineScope) -> Unit {
    /** The daily guidance whose draw this fetcher runs when launched (FlowActionFunction builds it so). */
    private var guidanceViewModel: DailyGuidanceViewModel? = null

    /**
     * The !! throws when divinationViewModel is null, as it is for the secondary constructor;
     * invoke reaches fetchDivination only when guidanceViewModel is unset.
     */
    private val viewModel: DivinationViewModel get() = divinationViewModel!!

    /** The daily draw of [guidance] as a launchable block; the continuation the Java caller passes is unused. */
    constructor(guidance: DailyGuidanceViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(null, 0L, emptyList()) {
        guidanceViewModel = guidance
    }

    /** Launched: the daily draw when built over a DailyGuidanceViewModel, else the divination fetch. */
    override suspend fun invoke(scope: CoroutineScope) {
        val guidance = guidanceViewModel
        if (guidance != null) fetchDailyGuidance(guidance) else fetchDivination()
    }

    suspend fun fetchDivination() {
        // 50 polls of 100 ms cap the wait near 5 seconds; if readingId is still null after that,
        // the fetch returns without touching state.
        val deadline = 50 // max retries
        var attempts = 0

        // Wait for readingId (poll up to 5 seconds)
        while (viewModel.stateFlow.value.readingId == null && attempts < deadline) {
            delay(100L)
            attempts++
        }

        val currentReadingId = viewModel.stateFlow.value.readingId
        if (currentReadingId == null) return

        // Check if request is still valid
        if (requestTime != viewModel.delayMillis) return

        // requestTime is checked against delayMillis before the call, after it returns and in the
        // catch, so an outdated request never overwrites pendingKey or divinationResult.
        try {
            val response = viewModel.flowRepository.calculateDivination(currentReadingId, values, false)

            // Check again after network delay
            if (requestTime != viewModel.delayMillis) return

            // Success needs both the flag and non-null data; otherwise the server message, or
            // fixed fallback text, goes into pendingKey and the old result is cleared.
            if (response.success && response.data != null) {
                viewModel.divinationResult = response.data.divination_result
                viewModel.pendingKey = null
                viewModel.applyDivinationResult(response.data.divination_result)

                // Update title
                val result = response.data.divination_result
                // Joins geju_name and ben_gua_name with a middle dot, e.g. A and B give "A · B";
                // only this state field changes.
                viewModel.stateFlow.update {
                    it.copy(divBenGuaTitle = "${result.geju_name} · ${result.ben_gua_name}")
                }
            } else {
                viewModel.pendingKey = response.message ?: "起卦计算失败"
                viewModel.divinationResult = null
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch, so a cancelled job ends instead of being stored
            // as an error message.
            throw e
        } catch (e: Exception) {
            if (requestTime != viewModel.delayMillis) return
            viewModel.pendingKey = e.message ?: "网络错误"
            viewModel.divinationResult = null
        }
    }

    /**
     * Fetch daily guidance from server
     */
    suspend fun fetchDailyGuidance(viewModel: DailyGuidanceViewModel) {
        // Returns while a draw is loading, so repeated launches don't send a second request; both
        // result branches below clear the flag.
        if (viewModel.state.value.isLoading) return

        val n = System.currentTimeMillis()
        viewModel.state.update {
            it.copy(isLoading = true, error = null, data = null, isRevealed = false, drawStartedAt = n)
        }

        // The upper bound is exclusive, so the number is in 1..64.
        val randomDigit = Random.nextInt(1, 65)

        // Get bazi, loading it from the current user when nothing usable is cached
        var namingBaz64: String? = viewModel.rewards.baziCsv.get()
        // A null or blank cache triggers a user fetch, and the derived CSV, null when the response
        // has no data, is cached. On failure nothing is cached and the draw proceeds without a
        // stem.
        if (namingBaz64 == null || namingBaz64.isBlank()) {
            val userResult = viewModel.authRepository.fetchCurrentUser()
            when (userResult) {
                is ApiSuccess -> {
                    val userInfo = (userResult.value as AuthMeResponseDto).data
                    namingBaz64 = userInfo?.let { userBaziCsvForTenGold(it) }
                    viewModel.rewards.baziCsv.set(namingBaz64)
                }
                is ApiFailure -> Unit
            }
        }

        // Stem of the third pillar in the user's bazi CSV
        val userStem: String?
        val stems = BaziTables.stems
        val zoneId: ZoneId = ZoneId.systemDefault()
        val timeMillis: Long = System.currentTimeMillis()
        val bazString: String = namingBaz64?.trim() ?: ""

        val namingNaGz: String? = if (bazString.isNotEmpty()) {
            // Full-width commas become ASCII so either separator splits, and dropping empty parts
            // shifts later positions. For "a, b, Xy", X is kept only if stems contains it.
            val items = bazString.replace('，', ',')
                .split(',')
                .map { part -> part.trim() }
                .filter { part -> part.isNotEmpty() }
            if (items.size >= 3) {
                items[2].takeIf { item -> item.isNotEmpty() }?.let { item ->
                    item.take(1).takeIf { head -> stems.contains(head) }
                }
            } else {
                null
            }
        } else {
            null
        }

        if (namingNaGz != null) {
            // The current moment in the device time zone becomes a calendar date; its month pillar
            // stem is compared with the user's stem.
            val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), zoneId)
            val dt = Solar(time.year, time.monthValue, time.dayOfMonth, time.hour, time.minute, time.second)
            val userNaYinStr = dt.lunar.eightChar.monthGan.trim()
            val currentStem = userNaYinStr.takeIf { stems.contains(it) }

            if (currentStem != null) {
                // Ten-god relation of the current stem to the user's stem
                val userIdx = stems.indexOf(namingNaGz)
                val yueIdx = stems.indexOf(currentStem)
                // Elements come from stemElements and polarity from index parity, even meaning
                // yang. Equal elements pick by matching polarity. Otherwise the forward distance
                // picks the pair, e.g. user 3 and month 1 give (1 - 3 + 5) % 5 = 3.
                val yueShiShen = if (userIdx >= 0 && yueIdx >= 0) {
                    val userElementIdx = BaziTables.stemElements[userIdx]
                    val yueElementIdx = BaziTables.stemElements[yueIdx]
                    val isUserYang = userIdx % 2 == 0
                    val isYueYang = yueIdx % 2 == 0

                    if (userElementIdx == yueElementIdx) {
                        if (isUserYang == isYueYang) "比肩" else "劫财"
                    } else {
                        when ((yueElementIdx - userElementIdx + 5) % 5) {
                            1 -> if (isUserYang == isYueYang) "食神" else "伤官"
                            2 -> if (isUserYang == isYueYang) "偏财" else "正财"
                            3 -> if (isUserYang == isYueYang) "七杀" else "正官"
                            4 -> if (isUserYang == isYueYang) "偏印" else "正印"
                            else -> "未知"
                        }
                    }
                } else {
                    "未知"
                }
                // Convert "未知" to null for drawDailyGuidance
                userStem = if (yueShiShen == "未知") null else yueShiShen
            } else {
                userStem = null
            }
        } else {
            userStem = null
        }

        // userStem is null when the CSV, its third item or the month stem is unusable, yet the
        // request is still sent.
        val drawResult = viewModel.dailyGuidanceRepository.drawDailyGuidance(
            DailyGuidanceDrawRequestDto(userStem, randomDigit)
        )

        when (drawResult) {
            is ApiSuccess -> {
                val data = drawResult.value as DailyGuidanceDataDto
                viewModel.state.update { it.copy(isLoading = false, data = data, isRevealed = false) }

                viewModel.uploadGuaImages(data)
            }
            is ApiFailure -> {
                viewModel.state.update {
                    it.copy(isLoading = false, error = drawResult.error, data = null, isRevealed = false)
                }
            }
        }
    }
}
