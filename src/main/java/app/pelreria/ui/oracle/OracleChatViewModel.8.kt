package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import app.pelreria.data.remote.dto.OracleConversationFactRowDto
import app.pelreria.data.repository.HistoryRepository
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class OracleChatViewModel : ViewModel() {
    private val historyRepository = HistoryRepository.getInstance()
    private val repository = OracleRepository.getInstance()
    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    /**
     * Loads the topic facts of a conversation; results are dropped once another conversation is shown.
     */
    private suspend fun loadTopicFactsInternal(conversationId: String, scrollAfterLoad: Boolean) {
        // The repository call below suspends, so the shown conversation can change; each later
        // step checks the id again before writing.
        if (_state.value.conversationId != conversationId) return
        // Taken before loading so the badge is raised only when the count grew, e.g. 3 facts
        // before and 5 after.
        val previousCount = _state.value.topicFacts.size
        _state.update {
            // Checked again inside update because the state may have changed between the read
            // above and this write.
            if (it.conversationId != conversationId) it else it.copy(topicFactsLoading = true)
        }
        repository.getConversationFacts(conversationId).fold(
            onSuccess = { list ->
                if (_state.value.conversationId != conversationId) return@fold
                val facts =
                    list.mapNotNull { dto ->
                        mapTopicFact(dto)
                    }
                val shouldUnreadBadge = scrollAfterLoad && facts.size > previousCount
                _state.update {
                    if (it.conversationId != conversationId) {
                        it
                    } else {
                        // The unread flag is OR-ed, so this load can set it but never clears it.
                        it.copy(
                            topicFacts = facts,
                            topicFactsLoading = false,
                            topicHistoryHasUnread = it.topicHistoryHasUnread || shouldUnreadBadge,
                        )
                    }
                }
            },
            onFailure = {
                if (_state.value.conversationId == conversationId) {
                    // Existing facts stay as they were on failure; only the loading flag is
                    // cleared.
                    _state.update { it.copy(topicFactsLoading = false) }
                }
            },
        )
    }

    /**
     * Maps one fact row into a UI model; returns null when it has no id or nothing to show.
     */
    private fun mapTopicFact(dto: OracleConversationFactRowDto): OracleChatTopicFactUi? {
        val id = dto.id ?: return null
        val question = dto.finalQuestion?.trim().orEmpty()
        val open = dto.opening?.trim().orEmpty()
        val fp = dto.hexagramSummary?.trim().orEmpty()
        val legacy = dto.factContent?.trim().orEmpty()
        // Structured only with a non-blank readingId plus at least one text; otherwise the row
        // falls back to factContent.
        val hasStructured = !dto.readingId.isNullOrBlank() && (question.isNotEmpty() || open.isNotEmpty() || fp.isNotEmpty())
        val display =
            dto.reportTimeDisplay?.trim()?.takeIf { it.isNotEmpty() }
                ?: formatOracleFactCapsuleTime(dto.createdAt)
        return if (hasStructured) {
            OracleChatTopicFactUi(
                id = id,
                reportTimeDisplay = display,
                factContent = null,
                isStructuredDivination = true,
                finalQuestion = question.ifEmpty { null },
                opening = open.ifEmpty { null },
                fp06Prediction = fp.ifEmpty { null },
            )
        } else {
            val body = legacy.ifEmpty { null }
            // A row is dropped only when both body and time text are empty; a time-only row still
            // shows.
            if (body == null && display.isEmpty()) {
                null
            } else {
                OracleChatTopicFactUi(
                    id = id,
                    reportTimeDisplay = display,
                    factContent = body,
                    isStructuredDivination = false,
                    finalQuestion = null,
                    opening = null,
                    fp06Prediction = null,
                )
            }
        }
    }

    /**
     * Merges the nested sheet_prefill (an object or a JSON string) with the top-level prefill fields;
     * returns null when nothing is left.
     */
    private fun mergedAuspiciousSheetPrefill(outer: JsonObject): JsonObject? {
        val deepEl = outer["sheet_prefill"]
        val deepObj =
            when (deepEl) {
                null -> null
                is JsonObject -> deepEl
                else -> {
                    val s = deepEl.jsonPrimitive.contentOrNull ?: return null
                    // An unparseable string, or one that isn't an object, leaves only the
                    // top-level fields to merge.
                    runCatching { Json.parseToJsonElement(s).jsonObject }.getOrNull()
                }
            }
        val deepMap = deepObj?.toMutableMap() ?: mutableMapOf()
        listOf(
            "window_preset",
            "granularity",
            "apply_profile",
            "user_narrative",
            "start_date",
            "end_date",
            "anchor_date",
            "intent_id",
        ).forEach { k ->
            if (!deepMap.containsKey(k)) {
                // Nested values win; top-level values fill only keys the nested object lacks.
                outer[k]?.let { deepMap[k] = it }
            }
        }
        // Narrative aliases: first from the merged map, then from the outer object.
        if (deepMap["user_narrative"] == null) {
            listOf("user_narrative", "userNarrative", "narrative")
                .asSequence()
                .mapNotNull { key -> deepMap[key]?.jsonPrimitive?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() } }
                .firstOrNull()
                ?.let { deepMap["user_narrative"] = JsonPrimitive(it) }
        }
        if (deepMap["user_narrative"] == null) {
            listOf("user_narrative", "userNarrative", "narrative")
                .asSequence()
                .mapNotNull { key -> outer[key]?.jsonPrimitive?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() } }
                .firstOrNull()
                ?.let { deepMap["user_narrative"] = JsonPrimitive(it) }
        }
        // Null rather than an empty object when neither source gave any field.
        if (deepMap.isEmpty()) return null
        return JsonObject(deepMap)
    }

    /**
     * Checks the credit balance (a failed lookup counts as 0), then either asks for credits
     * or opens the picture divination sheet from the quick tag.
     */
    private suspend fun openPictureDivinationQuickTagSheet(sendFollowUp: Boolean) {
        // A thrown lookup or missing data counts as 0, so the credits sheet is shown.
        val bal = runCatching { historyRepository.getCreditBalance().data?.balance ?: 0 }.getOrDefault(0)
        // With a balance of 9 the credits sheet opens; with 10 the divination sheet opens.
        val cost = 10
        if (bal < cost) {
            _state.update {
                it.copy(
                    pictureDivinationCreditsSheetVisible = true,
                    pictureDivinationCreditsBalance = bal,
                    pictureDivinationCreditsRequired = cost,
                )
            }
            // Returns so the divination sheet and pending entry are left unchanged.
            return
        }
        _state.update {
            it.copy(
                pictureDivinationSheetVisible = true,
                pendingPictureDivinationEntry = PictureDivinationEntrySource.QuickTag,
                quickTagSendFollowUp = sendFollowUp,
            )
        }
    }

}
