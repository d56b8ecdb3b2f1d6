/*
 * Drives a staged birth-data onboarding flow held in one observable state. Each edit copies that
 * state, schedules a debounced draft save and re-runs the local pillar calculation. Stages move
 * forward through moveNext and back through goBack. A one-second long press on the location stage
 * starts the backend calculation, and the result stage opens only once both the returned card data
 * and navigation permission are present. The language chosen at construction picks either a
 * destiny-only request or the full request built from locally computed pillars, and drafts are
 * restored at start, dropped when stale and cleared on finish.
 */
package app.pelreria.ui.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pelreria.PelreriaApplication
import app.pelreria.data.local.OnboardingDraftPayload
import app.pelreria.data.local.OnboardingDraftStore
import app.pelreria.data.remote.dto.AuthLoginDestinyFields
import app.pelreria.data.remote.dto.DestinyGuaCalculateRequestDto
import app.pelreria.data.remote.dto.HeluoLishuCalculateRequestDto
import app.pelreria.data.repository.OnboardingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * 引导页编排：各阶段状态、草稿保存与长按后的后端计算。
 */
class OnboardingViewModel(
    application: Application,
    private val repository: OnboardingRepository,
    private val draftStore: OnboardingDraftStore,
) : AndroidViewModel(application) {

    /** 英 / 韩使用简化的大命卡片 */
    private val languageCode: String = resolveLanguageCode(application)

    /**
     * Fixed at construction from the first configured locale, so a later locale change does not
     * affect this instance. It chooses both the path runBackendCalculate takes and the field
     * maybeEnterResult waits for.
     */
    val useSimpleDestinyCard: Boolean = languageCode == "en" || languageCode == "ko"

    /**
     * All changes go through update or value assignment, so collectors of state see each new
     * snapshot.
     */
    private val _state = MutableStateFlow(OnboardingUiState())
    val state: StateFlow<OnboardingUiState> = _state.asStateFlow()

    /**
     * Timer between hold start and the backend call. It is replaced on each hold start and
     * cancelled on release, so only a hold lasting a full second reaches runBackendCalculate.
     */
    private var longPressScheduleJob: Job? = null
    /**
     * Pending debounced draft write. Each persistDraftDebounced call cancels the previous one, so
     * a burst of edits produces one save.
     */
    private var draftJob: Job? = null

    private fun resolveLanguageCode(app: Application): String {
        // Uses the highest-priority locale, and its lowercased language code is compared against
        // "en" and "ko".
        val loc = app.resources.configuration.locales[0]
        return loc.language.lowercase()
    }

    /** 四字 Bar 是否展示：英文界面不展示 */
    val showBaziBar: Boolean get() = languageCode != "en"

    /**
     * Restoring must come before the pillar computation so the first pillars reflect restored
     * inputs. With no draft, the defaults of OnboardingUiState are used.
     */
    init {
        restoreDraft()
        recomputeBazi()
    }

    private fun restoreDraft() {
        val d = draftStore.load() ?: return
        // Age is wall-clock milliseconds minus the saved timestamp. A stale draft is also removed
        // from storage, not just ignored.
        val now = System.currentTimeMillis()
        // 草稿超过 7 天即丢弃
        if (now - d.savedAtEpochMs > 604_800_000L) {
            draftStore.clear()
            return
        }
        // Only the city id is stored, and it is looked up among the preset cities. An id missing
        // from that list yields no selected city and an empty search text.
        val city = d.cityId?.let { id -> OnboardingPresetCities.INSTANCE.all.find { it.id == id } }
        // Replaces the whole state rather than copying it, so fields absent from the draft
        // (loading, errors, backend results) start from defaults. The saved minute of day is split
        // back, e.g. 870 becomes 14:30, and a null value keeps the time unset.
        _state.value = OnboardingUiState(
            stage = d.stage,
            userName = d.userName,
            gender = d.gender,
            birthDate = LocalDate.ofEpochDay(d.birthDateEpochDay),
            birthTime = d.birthTimeMinuteOfDay?.let { m ->
                LocalTime.of(m / 60, m % 60)
            },
            birthZoneId = d.birthZoneId,
            selectedCity = city,
            dateConfirmed = d.dateConfirmed,
            timeConfirmed = d.timeConfirmed,
            citySearchText = city?.displayName.orEmpty(),
        )
        recomputeBazi()
    }

    fun updateUserName(value: String) {
        // State holds the limited value, not the raw input.
        val limited = OnboardingNameRules.INSTANCE.limit(value)
        _state.update { it.copy(userName = limited) }
        persistDraftDebounced()
        recomputeBazi()
    }

    fun updateGender(value: String?) {
        _state.update { it.copy(gender = value) }
        persistDraftDebounced()
        // Gender is an input to the local calculation, so it must be re-run.
        recomputeBazi()
    }

    /**
     * Leaving the date stage marks the date confirmed, and leaving the time stage marks the time
     * confirmed. The location and result stages stay put here, because leaving the location stage
     * goes through the long-press path. isForward becomes true even when the stage does not
     * change.
     */
    fun moveNext() {
        _state.update { s ->
            var next = s.copy(isForward = true)
            next = when (s.stage) {
                OnboardingStage.NameGenderSelection ->
                    next.copy(stage = OnboardingStage.DateSelection)
                OnboardingStage.DateSelection ->
                    next.copy(stage = OnboardingStage.TimeSelection, dateConfirmed = true)
                OnboardingStage.TimeSelection -> next.copy(stage = OnboardingStage.LocationSelection, timeConfirmed = true)
                OnboardingStage.LocationSelection -> next
                OnboardingStage.ResultDisplay -> next
            }
            next
        }
        persistDraftDebounced()
    }

    /**
     * Mirrors moveNext: each backward step clears the confirmation flag of the stage being
     * re-entered. Leaving the result stage also drops backend data, loading and errors and revokes
     * navigation permission, so a new long press must recompute before the result page can reopen.
     */
    fun goBack() {
        _state.update { it.copy(isForward = false) }
        // The direction update leaves the stage unchanged, so this branch sees the stage from
        // before going back.
        when (_state.value.stage) {
            OnboardingStage.NameGenderSelection -> Unit
            OnboardingStage.DateSelection -> _state.update { it.copy(stage = OnboardingStage.NameGenderSelection) }
            OnboardingStage.TimeSelection -> _state.update { it.copy(stage = OnboardingStage.DateSelection, dateConfirmed = false) }
            OnboardingStage.LocationSelection -> _state.update { it.copy(stage = OnboardingStage.TimeSelection, timeConfirmed = false) }
            OnboardingStage.ResultDisplay -> _state.update {
                it.copy(
                    stage = OnboardingStage.LocationSelection,
                    destiny = null,
                    heluoData = null,
                    heluoError = null,
                    loading = false,
                    errorMessage = null,
                    canNavigateToResult = false,
                )
            }
        }
        persistDraftDebounced()
        recomputeBazi()
    }

    fun updateBirthDate(date: LocalDate) {
        _state.update { it.copy(birthDate = date) }
        persistDraftDebounced()
        recomputeBazi()
    }

    fun updateBirthTime(time: LocalTime?) {
        _state.update { it.copy(birthTime = time) }
        persistDraftDebounced()
        recomputeBazi()
    }

    fun updateBirthZoneId(zoneId: String) {
        _state.update { it.copy(birthZoneId = zoneId) }
        persistDraftDebounced()
        recomputeBazi()
    }

    /**
     * Choosing a city sets the birth zone to the city's zone. Passing null falls back to the
     * device's current default zone and empties the search box.
     */
    fun selectCity(city: OnboardingCity?) {
        _state.update { s ->
            val zone = city?.ianaZoneId ?: java.time.ZoneId.systemDefault().id
            s.copy(
                selectedCity = city,
                birthZoneId = zone,
                citySearchText = city?.displayName.orEmpty(),
            )
        }
        persistDraftDebounced()
        recomputeBazi()
    }

    /**
     * Changes only the text, without a draft save or recompute, and keeps the selected city.
     * canSubmitLocationLongPress relies on this to spot typed but unselected input.
     */
    fun updateCitySearchText(text: String) {
        _state.update { it.copy(citySearchText = text) }
    }

    /**
     * Overwrites the zone only when no city is chosen, so a city's zone wins over the device zone.
     * No draft save is scheduled here.
     */
    fun syncBirthZoneFromDeviceIfNoCity() {
        _state.update { s ->
            if (s.selectedCity != null) s
            else s.copy(birthZoneId = java.time.ZoneId.systemDefault().id)
        }
        recomputeBazi()
    }

    /**
     * A whitespace-only name fails, as does a missing gender.
     */
    fun canProceedNameStage(): Boolean {
        val s = _state.value
        return !s.userName.isNullOrBlank() && s.gender != null
    }

    fun canSubmitLocationLongPress(): Boolean {
        val s = _state.value
        // 输入了城市检索文本却未从列表选中时禁止长按
        val query = s.citySearchText.trim()
        // A blank query is allowed, e.g. "  " trims to empty and passes. Only non-empty text with
        // no selection blocks the press.
        if (query.isNotEmpty() && s.selectedCity == null) return false
        return true
    }

    /**
     * Cancelling the earlier timer keeps overlapping holds from scheduling two calls. Resetting
     * permission at press start prevents navigating to an earlier result while a new hold runs.
     */
    fun onLongPressHoldStarted() {
        longPressScheduleJob?.cancel()
        _state.update { it.copy(errorMessage = null, canNavigateToResult = false) }
        longPressScheduleJob = viewModelScope.launch {
            // If the hold ends before this delay completes, onLongPressHoldEnded cancels the
            // coroutine and no request is made.
            delay(1_000L)
            runBackendCalculate()
        }
    }

    fun onLongPressHoldEnded() {
        longPressScheduleJob?.cancel()
        longPressScheduleJob = null
    }

    /**
     * Revokes navigation permission only and starts no request.
     */
    fun beginLongPressCalculation() {
        _state.update { it.copy(canNavigateToResult = false) }
    }

    /**
     * If the card data is not there yet, the stage changes later when the backend result calls
     * maybeEnterResult again.
     */
    fun allowNavigateToResult() {
        _state.update { it.copy(canNavigateToResult = true) }
        maybeEnterResult()
    }

    /**
     * Two things must be present before the result page opens: the card data and permission to
     * navigate. This is called both after the backend returns and from allowNavigateToResult, so
     * whichever arrives last moves the stage. In full mode the gate checks heluoData.
     */
    private fun maybeEnterResult() {
        val s = _state.value
        if (useSimpleDestinyCard) {
            if (s.destiny == null) return
        } else {
            if (s.heluoData == null) return
        }
        if (!s.canNavigateToResult) return
        // Loading is cleared here on the success path, not in runBackendCalculate.
        _state.update { it.copy(stage = OnboardingStage.ResultDisplay, isForward = true, loading = false) }
        persistDraftDebounced()
    }

    fun clearDraft() {
        draftStore.clear()
    }

    /**
     * Cancelling first stops a save scheduled within the last 350 ms from writing the draft again
     * after it is cleared.
     */
    fun confirmFinish() {
        draftJob?.cancel()
        draftStore.clear()
    }

    fun clearError() {
        _state.update { it.copy(errorMessage = null) }
    }

    /**
     * Skips the debounce and writes the current state synchronously.
     */
    fun saveDraftNow() {
        draftJob?.cancel()
        persistDraftImmediate()
    }

    private fun persistDraftDebounced() {
        draftJob?.cancel()
        draftJob = viewModelScope.launch {
            delay(350L)
            persistDraftImmediate()
        }
    }

    private fun persistDraftImmediate() {
        val s = _state.value
        // A draft taken on the result page restores to the location stage, because backend results
        // are not saved and must be recalculated.
        val stage = if (s.stage == OnboardingStage.ResultDisplay) OnboardingStage.LocationSelection else s.stage
        // Time is saved as minutes since midnight, e.g. 14:30 becomes 14 * 60 + 30 = 870, and
        // seconds are dropped. The date is saved as an epoch day.
        draftStore.save(
            OnboardingDraftPayload(
                savedAtEpochMs = System.currentTimeMillis(),
                stage = stage,
                userName = s.userName,
                gender = s.gender,
                cityId = s.selectedCity?.id,
                birthZoneId = s.birthZoneId,
                dateConfirmed = s.dateConfirmed,
                timeConfirmed = s.timeConfirmed,
                birthDateEpochDay = s.birthDate.toEpochDay(),
                birthTimeMinuteOfDay = s.birthTime?.let { t -> t.hour * 60 + t.minute },
            ),
        )
    }

    /**
     * Derives pillars and heluo data from the current date, time, zone and gender. Any failure,
     * including an invalid zone id, clears all three derived fields instead of leaving stale
     * values.
     */
    private fun recomputeBazi() {
        val s = _state.value
        try {
            val zone = java.time.ZoneId.of(s.birthZoneId)
            val pillars = OnboardingBaziCalculator.compute(
                birthDate = s.birthDate,
                birthTime = s.birthTime,
                zone = zone,
            )
            val heluo = OnboardingBaziHeluoCalculator.compute(
                localDate = s.birthDate,
                localTime = s.birthTime,
                timeZone = zone,
                gender = s.gender,
            )
            // Written in one update so pillars, heluo and the formatted text always match.
            _state.update { it.copy(pillars = pillars, heluo = heluo, formatted = pillars.formatted()) }
        } catch (_: Throwable) {
            _state.update { it.copy(pillars = null, heluo = null, formatted = null) }
        }
    }

    /**
     * Every request input comes from the snapshot taken at start, even if the user edits
     * meanwhile. The loading check also uses that snapshot.
     */
    private fun runBackendCalculate() {
        viewModelScope.launch {
            val s = _state.value
            if (s.loading) return@launch
            // Clearing earlier backend output keeps maybeEnterResult from opening the result page
            // with data from a previous run.
            _state.update {
                it.copy(
                    destiny = null,
                    heluoData = null,
                    heluoError = null,
                    loading = true,
                    errorMessage = null,
                )
            }
            try {
                // This path sends only the date plus the optional hour and minute. getOrThrow
                // turns a failed result into an exception handled by the catch below.
                if (useSimpleDestinyCard) {
                    val dateStr = ISO_DATE.format(s.birthDate)
                    val d = repository.calculateDestinyGua(
                        DestinyGuaCalculateRequestDto(
                            birth_date = dateStr,
                            birth_hour = s.birthTime?.hour,
                            birth_minute = s.birthTime?.minute,
                        ),
                    ).getOrThrow()
                    _state.update { it.copy(destiny = d) }
                    maybeEnterResult()
                    return@launch
                }

                val gender = s.gender
                // Without a gender, no request is made: loading is dropped and a user-visible
                // message is set.
                if (gender == null) {
                    _state.update { it.copy(errorMessage = "请选择性别", loading = false) }
                    return@launch
                }
                val zone = java.time.ZoneId.of(s.birthZoneId)
                val pillars = OnboardingBaziCalculator.compute(s.birthDate, s.birthTime, zone)
                val birthDateStr = ISO_DATE.format(s.birthDate)
                // The local pillars take a null time as given, but the request sends an unknown
                // time as hour 12, minute 0.
                val hour = s.birthTime?.hour ?: 12
                val minute = s.birthTime?.minute ?: 0
                val city = s.selectedCity
                val heluo = OnboardingBaziHeluoCalculator.compute(s.birthDate, s.birthTime, zone, gender)
                // The luck-period data is sent as a JSON string, and a null heluo or daYun sends
                // null.
                val daYunJson = heluo?.daYun?.let { HeluoJson.encodeToString(HeluoDaYunInfo.serializer(), it) }

                val req = HeluoLishuCalculateRequestDto(
                    yearGan = pillars.yearGan,
                    yearZhi = pillars.yearZhi,
                    monthGan = pillars.monthGan,
                    monthZhi = pillars.monthZhi,
                    dayGan = pillars.dayGan,
                    dayZhi = pillars.dayZhi,
                    timeGan = pillars.timeGan,
                    timeZhi = pillars.timeZhi,
                    gender = gender,
                    birthDate = birthDateStr,
                    userName = s.userName,
                    birthHour = hour,
                    birthMinute = minute,
                    birthplace = city?.displayName,
                    birthplaceLongitude = city?.longitude,
                    birthplaceLatitude = city?.latitude,
                    birthTimezone = s.birthZoneId,
                    useTrueSolarTime = false,
                    dayun = daYunJson,
                )
                // A failure here throws into the catch, which also resets loading.
                val data = repository.calculateHeluoLishu(req).getOrThrow()
                _state.update {
                    it.copy(
                        heluo = heluo,
                        heluoData = data,
                        heluoError = null,
                    )
                }
                // 大命卦请求失败不影响结果展示
                val destinyZh = runCatching {
                    // A failed Result (getOrNull) and a thrown exception (runCatching) both
                    // produce null, and null leaves destiny unset.
                    repository.calculateDestinyGua(
                        DestinyGuaCalculateRequestDto(
                            birth_date = birthDateStr,
                            birth_hour = s.birthTime?.hour,
                            birth_minute = s.birthTime?.minute,
                        ),
                    ).getOrNull()
                }.getOrNull()
                if (destinyZh != null) {
                    _state.update { it.copy(destiny = destinyZh) }
                }
                // In this mode the gate needs only heluoData, so the stage can advance even when
                // the destiny request failed.
                maybeEnterResult()
            } catch (t: Exception) {
                // Falls back to the exception's string form when it has no message.
                _state.update {
                    it.copy(
                        errorMessage = t.message ?: t.toString(),
                        loading = false,
                    )
                }
            }
        }
    }

    /** 构造登录时携带的命盘字段；不在此处调用大运接口，无额外网络请求。 */
    fun buildAuthLoginDestinyFields(): AuthLoginDestinyFields? {
        // Returns null rather than throwing when the zone id is invalid or the pillar calculation
        // fails. Unlike the backend request, an unknown time stays null here instead of becoming
        // 12:00.
        val s = _state.value
        val zone = runCatching { ZoneId.of(s.birthZoneId) }.getOrNull() ?: return null
        val pillars = runCatching {
            OnboardingBaziCalculator.compute(
                birthDate = s.birthDate,
                birthTime = s.birthTime,
                zone = zone,
            )
        }.getOrNull() ?: return null
        val birthDateStr = ISO_DATE.format(s.birthDate)
        val hour = s.birthTime?.hour
        val minute = s.birthTime?.minute
        // Stem and branch of each pillar are concatenated, and the four pairs are joined with
        // commas in year, month, day, time order, with no spaces.
        val baziText = "${pillars.yearGan}${pillars.yearZhi},${pillars.monthGan}${pillars.monthZhi}," +
            "${pillars.dayGan}${pillars.dayZhi},${pillars.timeGan}${pillars.timeZhi}"
        val city = s.selectedCity
        return AuthLoginDestinyFields(
            birthDate = birthDateStr,
            birthHour = hour,
            birthMinute = minute,
            baziYearGan = pillars.yearGan,
            baziYearZhi = pillars.yearZhi,
            baziMonthGan = pillars.monthGan,
            baziMonthZhi = pillars.monthZhi,
            baziDayGan = pillars.dayGan,
            baziDayZhi = pillars.dayZhi,
            baziTimeGan = pillars.timeGan,
            baziTimeZhi = pillars.timeZhi,
            baziGender = s.gender,
            baziUserName = s.userName.takeIf { it.isNotBlank() },
            baziBirthplace = city?.displayName,
            baziBirthplaceLongitude = city?.longitude,
            baziBirthplaceLatitude = city?.latitude,
            dayun = null,
            ziwei = null,
            baziDetail = null,
            profileBazi = baziText,
            birthTimezone = s.birthZoneId,
            useTrueSolarTime = false,
        )
    }

    companion object {
        private val ISO_DATE: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        /**
         * Lenient settings; here the instance only encodes the luck-period object.
         */
        private val HeluoJson = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        /**
         * Ignores the requested class and always builds this view model from the container's
         * repository and draft store.
         */
        fun factory(app: PelreriaApplication): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // noinspection UNCHECKED_CAST
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    OnboardingViewModel(
                        app,
                        app.container.onboardingRepository,
                        app.container.onboardingDraftStore,
                    ) as T
            }
    }
}
