package app.pelreria.ui.oracle

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.CalculationProcessDto
import app.pelreria.data.remote.dto.DivinationResultDto
import app.pelreria.data.remote.dto.OracleAttachBaziProfileRequestDto
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.RelationshipProfileRepository
import app.pelreria.ui.onboarding.OnboardingBaziCalculator
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import unnamed.HashMath
import unnamed.StringFormatter

class OracleChatViewModel(
    internal val app: PelreriaApplication,
    internal val repository: OracleRepository,
    internal val relationshipProfileRepository: RelationshipProfileRepository
) : ViewModel() {
    internal val _state: MutableStateFlow<OracleChatUiState> = MutableStateFlow(OracleChatUiState())
    private val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private suspend fun attachBaziProfileIfNeeded(
        conversationId: String,
        name: String,
        year: Int,
        month: Int,
        day: Int,
        gender: Int,
        calendarType: Int,
        hasEphemeris: String,
        hasPillars: OnboardingBaziCalculator.BaziPillars,
        profileId: String,
        bindingLabel: String
    ) {
        // A blank conversation id or name makes this a silent no-op: no request is sent and
        // nothing is logged.
        if (conversationId.isBlank()) {
            return
        }
        if (name.isBlank()) {
            return
        }
        // Locale.US keeps the digits ASCII on every device. For example, 1990, 3, 7 gives
        // "排盘·1990-03-07".
        val label = String.format(Locale.US, "排盘·%04d-%02d-%02d", year, month, day)
        val yearGan = hasPillars.yearGan
        val yearZhi = hasPillars.yearZhi
        val monthGan = hasPillars.monthGan
        val monthZhi = hasPillars.monthZhi
        val dayGan = hasPillars.dayGan
        val dayZhi = hasPillars.dayZhi
        val timeGan = hasPillars.timeGan
        val timeZhi = hasPillars.timeZhi
        val stringBuilder = StringBuilder()
        stringBuilder.append(yearGan)
        stringBuilder.append(yearZhi)
        stringBuilder.append(",")
        stringBuilder.append(monthGan)
        stringBuilder.append(monthZhi)
        stringBuilder.append(",").append(dayGan).append(dayZhi).append(",")
        // This builds four stem-branch pairs in year, month, day, time order, separated by commas,
        // with no trailing comma.
        val pillarsCsv =
            stringBuilder.append(timeGan).append(timeZhi).toString()
        val request =
            OracleAttachBaziProfileRequestDto(
                name,
                label,
                LocalDate.of(year, month, day).toString(),
                gender,
                calendarType,
                hasEphemeris,
                ZoneId.systemDefault().id,
                pillarsCsv,
                profileId,
                bindingLabel,
                null
            )
        val attachResult = repository.attachBaziProfile(conversationId, request)
        if (attachResult.isSuccess) {
            val data = attachResult.getOrThrow()
            // The compare-and-set loop retries when another update lands between reading and
            // writing the state, so concurrent edits to activePersonIds are not lost.
            do {
                val oldState = _state.value
                var newState = oldState
                // The conversation may have changed while the request was suspended. In that case
                // the state is written back unchanged, so nothing from this attach reaches the
                // other conversation.
                if (oldState.conversationId == conversationId) {
                    val ids = oldState.activePersonIds.toMutableList()
                    if (!ids.contains(data.profileId)) {
                        // At most five active persons: a random one makes room for the new profile.
                        if (ids.size >= 5) {
                            ids.removeAt(ids.indices.random())
                        }
                        ids.add(data.profileId)
                    }
                    newState = oldState.copy(activePersonIds = ids)
                }
            } while (!_state.compareAndSet(oldState, newState))
            // Refresh the profiles first, then reload the conversation context.
            viewModelScope.launch {
                relationshipProfileRepository.listProfiles()
                loadConversationContextAndFacts(conversationId, false)
            }
            // Only a newly created profile announces itself. A profile that already existed just
            // becomes active, and no message is sent.
            if (!data.alreadyExisted) {
                val systemText = app.getString(
                    R.string.chat_bazi_attach_profile_created,
                    data.nickname
                )
                val appendResult =
                    repository.appendOracleMessage(conversationId, "system", systemText)
                if (appendResult.isSuccess) {
                    do {
                        val oldState2 = _state.value
                        var newState2 = oldState2
                        // The row is added locally only after the server accepted the message. A
                        // failed append is dropped without logging.
                        if (oldState2.conversationId == conversationId) {
                            val updatedRows = oldState2.rows.toMutableList()
                            updatedRows.add(
                                OracleChatRow(
                                    HashMath.newId(),
                                    OracleChatRowRole.System,
                                    systemText
                                )
                            )
                            newState2 = oldState2.copy(rows = updatedRows)
                        }
                    } while (!_state.compareAndSet(oldState2, newState2))
                }
            }
        }
        // On success exceptionOrNull is null, so only a failed attach is logged. The failure is
        // not rethrown.
        attachResult.exceptionOrNull()?.let {
            Log.w("BaziAttach", "attachBaziProfile failed: " + it.message)
        }
    }

    private fun auspiciousDayFlowWaitingProgressText(object_: JsonObject): String {
        val hint = AuspiciousDayPrefillResolution.narrativeString(object_).trim().toString()
        // The hint is wrapped in full-width parentheses, and an empty hint adds nothing.
        val sub = if (hint.isNotEmpty()) "（$hint）" else ""
        return app.getString(R.string.oracle_react_auspicious_day_flow) + sub
    }

    private fun auspiciousStageProgressText(
        stage: String,
        dateStart: String,
        dateEnd: String,
        allProfilesRequested: Boolean
    ): String {
        val stageChoice = stage.trim().toString()
        // A range is shown only when both dates are present. Otherwise the stage text stands
        // alone.
        val range = if (dateStart.isNotBlank() && dateEnd.isNotBlank()) {
            "$dateStart – $dateEnd"
        } else {
            null
        }
        // An unrecognised stage falls back to the generic working text. "scoring" switches to the
        // profile wording when all profiles were requested.
        val rid = when (stageChoice) {
            "resolving_intent" -> R.string.auspicious_day_stage_resolving_intent
            "scoring_hours" -> R.string.auspicious_day_stage_scoring_hours
            "fetching_almanac" -> R.string.auspicious_day_stage_fetching_almanac
            "persisting" -> R.string.auspicious_day_stage_persisting
            "scoring" -> if (allProfilesRequested) R.string.auspicious_day_stage_scoring_profile else R.string.auspicious_day_stage_scoring
            else -> R.string.auspicious_day_stage_working
        }
        val head = app.getString(rid)
        return if (range != null) "$head $range" else head
    }

    private fun buildOracleAssistantDivinationSummary(dto: DivinationResultDto): String {
        var line = app.getString(R.string.chat_divination_summary_prefix, dto.ben_gua_name)
        // A null or blank changed-hexagram name leaves its part out entirely.
        val zhi = dto.zhi_gua_name?.trim()?.toString() ?: ""
        if (zhi.isNotEmpty()) {
            line += app.getString(R.string.chat_divination_summary_zhi, zhi)
        }
        // Only positions 1 to 6 are kept. Anything else is dropped before counting and labelling.
        val bian = dto.bian_yao_positions.filter {
            val yaoPos = it
            yaoPos in 1..<7
        }
        if (bian.isNotEmpty()) {
            val labels = bian.map { yaoPositionLabel(it) }
            line += app.getString(
                R.string.chat_divination_summary_bian_yao,
                bian.size,
                labels.joinToString(
                    app.getString(R.string.chat_list_separator)
                )
            )
        }
        return line
    }

    private fun buildOraclePictureEarlyAssistantLine(dto: CalculationProcessDto): String {
        val base = app.getString(R.string.chat_picture_divination_result)
        val benGuaName = dto.ben_gua_name
        // A null or blank name omits its segment, matching the full-line builder below.
        val sub0 = benGuaName?.takeIf { it.isNotBlank() }
        val base2 = if (sub0 != null) base +
                app.getString(R.string.chat_ben_gua_format, sub0) else base
        val movingYaoName = dto.moving_yao_name
        val sub = movingYaoName?.takeIf { it.isNotBlank() }
        return if (sub != null) {
            base2 +
                    app.getString(R.string.chat_moving_yao_format, sub)
        } else {
            base2
        }
    }

    private fun buildOraclePictureFullAssistantLine(
        benGuaName: String,
        movingYaoName: String
    ): String {
        var t = app.getString(R.string.chat_picture_divination_result)
        if (benGuaName.isNotBlank()) {
            t += app.getString(R.string.chat_ben_gua_format, benGuaName)
        }
        if (movingYaoName.isNotBlank()) {
            t += app.getString(R.string.chat_moving_yao_format, movingYaoName)
        }
        return t
    }

    private fun buildOracleQuestionAnswerList(
        payload: OracleChatDivinationPayload,
        answers: Map<String, String>,
        customInputs: Map<String, String>
    ): List<Pair<String, String>> {
        val qaPairs = mutableListOf<Pair<String, String>>()
        for ((index, q) in payload.inquiryQuestions.withIndex()) {
            val qId = StringFormatter.indexedKey(index, "q")
            // Unanswered questions are skipped. An "other" key takes the trimmed custom input, and
            // "oN" takes option N. Text after "o" that is not a number skips the question, and an
            // out-of-range index or unknown key yields an empty answer, which is skipped too.
            val answerKey = answers[qId] ?: continue

            val answerDisplay = if (answerKey == "other") {
                (customInputs[qId] ?: "").trim()
            } else if (answerKey.startsWith("o")) {
                val optIndex = answerKey.removePrefix("o").toIntOrNull()
                if (optIndex != null) {
                    q.options.getOrNull(optIndex)?.trim() ?: ""
                } else {
                    continue
                }
            } else {
                ""
            }

            if (answerDisplay.isNotEmpty()) {
                qaPairs.add(Pair(q.question, answerDisplay))
            }
        }
        return qaPairs
    }

    private fun buildOracleUserDivinationSummary(
        payload: OracleChatDivinationPayload,
        snapshot: OracleDivinationAnswerSnapshot
    ): String {
        val lines = mutableListOf<String>()
        for ((index, q) in payload.inquiryQuestions.withIndex()) {
            val qId = StringFormatter.indexedKey(index, "q")
            // The answer keys follow the same rules as buildOracleQuestionAnswerList.
            val answerKey = snapshot.answers[qId] ?: continue

            val answerDisplay = if (answerKey == "other") {
                (snapshot.customInputs[qId] ?: "").trim()
            } else if (answerKey.startsWith("o")) {
                val optIndex = answerKey.removePrefix("o").toIntOrNull()
                if (optIndex != null) {
                    q.options.getOrNull(optIndex)?.trim() ?: ""
                } else {
                    continue
                }
            } else {
                ""
            }

            if (answerDisplay.isNotEmpty()) {
                lines.add(app.getString(R.string.chat_summary_qa_format, q.question, answerDisplay))
            }
        }
        val supp = snapshot.supplement.trim().toString()
        if (supp.isNotEmpty()) {
            lines.add(app.getString(R.string.chat_summary_supplement_format, supp))
        }
        // With no answered question and no supplement, this returns the no-background text instead
        // of a bare prefix.
        if (lines.isEmpty()) {
            return app.getString(R.string.chat_summary_no_background)
        }
        // The prefix is joined directly to the first line, and the remaining lines are separated
        // by newlines.
        return app.getString(R.string.chat_summary_prefix) + lines.joinToString("\n")
    }
}
