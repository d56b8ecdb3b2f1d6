package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import app.pelreria.data.remote.dto.OracleContextRefsDto
import app.pelreria.data.repository.OracleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class OracleChatViewModel : ViewModel() {
    private val repository = OracleRepository()

    private val _state = MutableStateFlow(OracleChatUiState())

    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    private fun parseAuspiciousDayBubble(json: JsonObject): OracleChatMessageType {
        val assistant = json["assistant_message"]?.jsonPrimitive?.contentOrNull
        // Any missing or non-object level of result.preview.top turns the reply into a plain text
        // message instead of a bubble.
        val result = runCatching { json["result"]?.jsonObject }.getOrNull() ?: return OracleChatMessageType.Text
        val preview = runCatching { result["preview"]?.jsonObject }.getOrNull() ?: return OracleChatMessageType.Text
        val top = runCatching { preview["top"]?.jsonArray }.getOrNull() ?: return OracleChatMessageType.Text
        // Only the first three entries of top are read. Rank comes from the position in top, so a
        // dropped entry leaves a gap (for example, ranks 1 and 3).
        val dayPickRows = top.take(3).mapIndexedNotNull { index, el ->
            val row = runCatching { el.jsonObject }.getOrNull() ?: return@mapIndexedNotNull null
            val date = row["date"]?.jsonPrimitive?.contentOrNull ?: return@mapIndexedNotNull null
            val reason = row["display_reason_template"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val lunarCalendarSubtitle =
                runCatching { row["breakdown"]?.jsonObject }.getOrNull()
                    ?.get("lunar_calendar")?.jsonPrimitive?.contentOrNull
                    ?.trim()?.takeIf { it.isNotEmpty() }
            // At most two hour slots are kept, and slots without branch_zh are dropped. A missing
            // array gives no hours.
            val recommendedHours = runCatching { row["recommended_hours"]?.jsonArray }.getOrNull()
                ?.take(2)
                ?.mapNotNull { hr ->
                    val slot = runCatching { hr.jsonObject }.getOrNull() ?: return@mapNotNull null
                    val branch = slot["branch_zh"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                    // A whole number string parses directly; a decimal such as "87.5" is truncated
                    // to 87. A missing or non-numeric score becomes 0.
                    val score = slot["score_0_100"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                        ?: slot["score_0_100"]?.jsonPrimitive?.content?.toDoubleOrNull()?.toInt() ?: 0
                    val hourTemplate = slot["display_reason_template"]?.jsonPrimitive?.contentOrNull.orEmpty()
                    val reasonHourOnly = slot["display_reason_hour_only"]?.jsonPrimitive?.contentOrNull.orEmpty()
                    AuspiciousRecommendedHourSlot(
                        branchZh = branch,
                        score0_100 = score,
                        displayReasonHourOnly = sanitizedHourOnlyReasonForSlot(reasonHourOnly, hourTemplate),
                    )
                }
                ?: emptyList()
            AuspiciousDayRow(
                rank = index + 1,
                dateYyyyyMmDd = date,
                displayReasonTemplate = sanitizeAuspiciousReason(reason),
                lunarCalendarSubtitle = lunarCalendarSubtitle,
                recommendedHours = recommendedHours,
            )
        }
        // If every entry was dropped for lacking a date, fall back to text.
        if (dayPickRows.isEmpty()) return OracleChatMessageType.Text
        return OracleChatMessageType.AuspiciousDayBubble(
            rows = dayPickRows,
            assistantMessageFromApi = assistant,
        )
    }

    private fun parseAuspiciousScoreDayBubble(json: JsonObject): OracleChatMessageType {
        // A null from the parser means the payload was unusable, so the reply is shown as text.
        val payload = OracleAuspiciousScoreDayParser.parse(json) ?: return OracleChatMessageType.Text
        return OracleChatMessageType.AuspiciousScoreDayBubble(payload)
    }

    private fun parseOracleLiuyaoPayload(json: JsonObject): OracleChatDivinationPayload? {
        val summarized = json["summarized_query"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        // summarized_query is required; without it there is no divination payload.
        if (summarized.isEmpty()) return null
        val divinationText = json["divination_text"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        val questionsArr = json["inquiry_questions"]?.jsonArray ?: JsonArray(emptyList())
        val questions = questionsArr.mapNotNull { el ->
            val o = runCatching { el.jsonObject }.getOrNull() ?: return@mapNotNull null
            val q = o["question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            if (q.isEmpty()) return@mapNotNull null
            // Blank options are removed; a question with no options is still kept.
            val options = o["options"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }
                ?.filter { it.isNotBlank() } ?: emptyList()
            OracleChatDivinationInquiryQuestion(question = q, options = options)
        }
        return OracleChatDivinationPayload(
            summarizedQuery = summarized,
            inquiryQuestions = questions,
            divinationText = divinationText,
        )
    }

    private fun parseOraclePictureDivinationPayload(json: JsonObject): OraclePictureDivinationPayload? {
        val inquiry = json["inquiry_question"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        // inquiry_question is required; guidance may be empty.
        if (inquiry.isEmpty()) return null
        val guidance = json["guidance_text"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
        return OraclePictureDivinationPayload(inquiryQuestion = inquiry, guidanceText = guidance)
    }

    /**
     * 解析 assistant 返回的 show_profile_destiny 业务动作参数。
     *
     * scope 缺失或为空时取 `self`。`relationship_profile_id` 多 id 兼容（`relationship_profile_id`
     * / `relationshipProfileId` / `person_id` / `profile_id`），并在缺失时参考 `metadataPersonIds`
     * 中唯一一项回补。
     */
    private fun parseShowProfileDestinyArgs(
        json: JsonObject,
        metadataPersonIds: List<String> = emptyList(),
    ): Pair<String, String?> {
        val scope = json["scope"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty().ifEmpty { "self" }
        // Keys are tried in this order, and the first non-blank value wins.
        val explicitRsid = listOf(
            "relationship_profile_id",
            "relationshipProfileId",
            "person_id",
            "profile_id",
        ).firstNotNullOfOrNull { key ->
            json[key]?.jsonPrimitive?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
        }
        // 仅在 scope=relationship 且唯一目标时回补。
        val resolvedRsid = if (scope == "relationship" && explicitRsid.isNullOrBlank() &&
            metadataPersonIds.size == 1
        ) {
            metadataPersonIds.first()
        } else {
            explicitRsid
        }
        return Pair(scope, resolvedRsid)
    }

    /**
     * Returns true when refs were saved, or when there is no conversation yet. Returns false when
     * the server update fails.
     */
    private suspend fun persistOracleAssociateDrafts(closeSheet: Boolean = true): Boolean {
        // With no conversation, the drafts only become the confirmed refs locally. Nothing is
        // sent, and the draft sets stay as they are.
        val cid = _state.value.conversationId
            ?: run {
                val peopleDraft = _state.value.associateDraftSelectedIds.toList()
                val reportDraft = _state.value.associateDraftReportIds.toList()
                _state.update { st ->
                    st.copy(
                        confirmedActivePersonIds = peopleDraft,
                        confirmedActiveReportIds = reportDraft,
                        showAssociateSheet = if (closeSheet) {
                            false
                        } else {
                            st.showAssociateSheet
                        },
                    )
                }
                return true
            }

        // Drafts are read once before the suspending call, so the request and the fallback below
        // use the same values.
        val peopleDraft = _state.value.associateDraftSelectedIds.toList()
        val reportDraft = _state.value.associateDraftReportIds.toList()
        val result = repository.updateConversationContextRefs(
            cid,
            OracleContextRefsDto(
                activePersonIds = peopleDraft,
                activeReportIds = reportDraft,
            ),
        )
        result.fold(
            onSuccess = { updated ->
                val parsed = updated?.let { repository.parseContextRefsFromElement(it.contextRefs) }
                val live = parsed ?: OracleContextRefsDto(
                    activePersonIds = peopleDraft,
                    activeReportIds = reportDraft,
                )
                _state.update { st ->
                    val liveP = live.activePersonIds ?: emptyList()
                    // Null lists count as empty. Drafts are reset to the confirmed refs so the
                    // sheet reopens showing what was saved.
                    val liveR = live.activeReportIds ?: emptyList()
                    st.copy(
                        confirmedActivePersonIds = liveP,
                        confirmedActiveReportIds = liveR,
                        showAssociateSheet = if (closeSheet) {
                            false
                        } else {
                            st.showAssociateSheet
                        },
                        associateDraftSelectedIds = liveP.toSet(),
                        associateDraftReportIds = liveR.toSet(),
                    )
                }
                loadConversationContextAndFacts(cid, silent = false)
                return true
            },
            onFailure = { err ->
                _state.update { it.copy(errorMessage = err.message ?: "保存失败") }
                return false
            },
        )
    }
}
