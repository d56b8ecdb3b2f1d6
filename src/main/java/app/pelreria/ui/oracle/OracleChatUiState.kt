/*
 * Holds, as one immutable value, everything the oracle chat screen shows: the message rows and
 * in-progress assistant text, the input box, the conversation history panel, and the state of each
 * bottom sheet (linked profiles and readings, auspicious time, hexagram divination, picture
 * divination, lot drawing and purchase). Every property has a default, so the no-argument
 * constructor gives an idle screen with no conversation, empty collections and every sheet hidden.
 * A change is made by building a new instance, usually with the generated copy, rather than by
 * mutating fields. Several sheets share one set of fields: a visibility flag, a nullable payload,
 * an entry source, and a flag saying a conversation must be created before the result is
 * committed.
 */
package app.pelreria.ui.oracle

import android.graphics.RectF
import app.pelreria.data.remote.dto.QuestionRecordDto
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import kotlinx.serialization.json.JsonObject

/**
 * Nullable fields use null to mean absent. For example, the default null conversationId goes with
 * no open conversation, and a null chatError or errorToast leaves nothing to show. Counters such
 * as oraclePurchaseBalance and oraclePurchaseRequired start at 0. As a data class, it compares
 * equal only when every property matches. The associateDraft sets hold the selection being edited,
 * and the snapshot sets hold the committed one. historyDeleteCardBoundsRoot is in root
 * coordinates. historyPullRefreshing is kept apart from loadingConversations, so the pull
 * indicator does not track ordinary loads.
 */
data class OracleChatUiState(
    val conversationId: String? = null,
    val conversationTitle: String? = null,
    val userDisplayName: String? = null,
    val rows: List<OracleChatRow> = emptyList(),
    val streamingAssistantText: String = "",
    val input: String = "",
    val loadingHistory: Boolean = false,
    val sending: Boolean = false,
    val toolProgress: String? = null,
    val chatError: String? = null,
    val lastFailedText: String? = null,
    val errorToast: String? = null,
    val dailyLimit: DailyLimitInfo? = null,
    val showHistoryPanel: Boolean = false,
    val conversations: List<OracleConversationItem> = emptyList(),
    val loadingConversations: Boolean = false,
    /** 仅历史侧栏下拉刷新指示；与 [loadingConversations] 分离 */
    val historyPullRefreshing: Boolean = false,
    val conversationsLoadError: String? = null,
    val historyDeleteConversationId: String? = null,
    /** 待删除会话卡在根坐标系中的矩形 */
    val historyDeleteCardBoundsRoot: RectF? = null,
    val activePersonIds: List<String> = emptyList(),
    val activeReportIds: List<String> = emptyList(),
    val relationshipNicknamesById: Map<String, String> = emptyMap(),
    val relationshipProfiles: List<RelationshipProfileItemDto> = emptyList(),
    val loadingAssociateProfiles: Boolean = false,
    val topicFacts: List<OracleChatTopicFactUi> = emptyList(),
    val loadingTopicFacts: Boolean = false,
    val showTopicHistoryOverlay: Boolean = false,
    val topicHistoryHasUnread: Boolean = false,
    val showAssociateSheet: Boolean = false,
    val associateSheetInitialTab: AssociateSheetInitialTab = AssociateSheetInitialTab.Profile,
    val pendingEmptyQuickAction: OracleChatEmptyQuickAction = OracleChatEmptyQuickAction.None,
    val associateDraftSelectedIds: Set<String> = emptySet(),
    /** 关联草稿中选中的解读 ID */
    val associateDraftReportIds: Set<String> = emptySet(),
    val snapshotPersonIds: Set<String> = emptySet(),
    /** 已提交的解读快照 */
    val snapshotReportIds: Set<String> = emptySet(),
    val associateSheetDismissAfterSelectingReport: Boolean = false,
    val associateSheetDismissAfterSelectingProfile: Boolean = false,
    val associateInterpretedRecords: List<QuestionRecordDto> = emptyList(),
    val loadingAssociateQuestionRecords: Boolean = false,
    /** 关系档案加载失败文案 */
    val associateProfilesLoadError: String? = null,
    /** 吉时 Sheet */
    val auspiciousSheetVisible: Boolean = false,
    val auspiciousSheetQuickIntent: Boolean = false,
    val auspiciousSheetPrefill: JsonObject? = null,
    /** 提交吉时结果前需先创建会话 */
    val auspiciousCreateSessionOnCommit: Boolean = false,
    val auspiciousPinnedConversationId: String? = null,
    val auspiciousToolPrefillPending: JsonObject? = null,
    /** 六爻 Sheet 数据 */
    val oracleDivinationPayload: OracleChatDivinationPayload? = null,
    val oracleDivinationSheetVisible: Boolean = false,
    val oracleDivinationReadingId: String? = null,
    val oracleDivinationCreating: Boolean = false,
    val oracleDivinationCreateFailed: Boolean = false,
    val oracleDivinationInterpretationFailedReadingId: String? = null,
    /** 余额不足时的购买 Sheet */
    val oraclePurchaseSheetVisible: Boolean = false,
    val oraclePurchaseBalance: Int = 0,
    val oraclePurchaseRequired: Int = 0,
    /** 题目 questionId → optionId */
    val oracleDivinationSelectedAnswers: Map<String, String> = emptyMap(),
    val oracleDivinationCustomInputTexts: Map<String, String> = emptyMap(),
    val oracleDivinationSupplementText: String = "",
    /** 看图解盘面板数据 */
    val pictureDivinationPayload: OraclePictureDivinationPayload? = null,
    val pictureDivinationSheetVisible: Boolean = false,
    /** 进 Sheet 的来源 */
    val pictureDivinationEntrySource: PictureDivinationEntrySource = PictureDivinationEntrySource.ModelTool,
    /** 提交时需先创建会话 */
    val pictureDivinationCreateSessionOnCommit: Boolean = false,
    val pictureDivinationFailed: OraclePictureDivinationFailed? = null,
    /** 摇卦 Sheet 数据 */
    val quickLotPayload: QuickLotToolPayload? = null,
    val quickLotSheetVisible: Boolean = false,
    val quickLotEntrySource: QuickLotEntrySource = QuickLotEntrySource.ModelTool,
    /** 提交时需先创建会话 */
    val quickLotCreateSessionOnCommit: Boolean = false,
    /** 摇卦进行中 */
    val isQuickLotDrawing: Boolean = false,
    /** 报告追问流式中 */
    val isStreaming: Boolean = false,
    val assistantRowId: String? = null,
    val associateSheetExpanded: Boolean = false,
    val associateSheetItems: List<String> = emptyList(),
    val associateSheetSaving: Boolean = false,
    val associatedReportIds: List<String> = emptyList(),
    val reportProgress: String? = null,
    val reportReadingId: String? = null,
    val auspiciousDayArgs: JsonObject? = null,
    val auspiciousDayAutoQuery: Boolean = false,
    val auspiciousDayAutoSubmit: Boolean = false,
    val auspiciousDayLoading: Boolean = false,
    val auspiciousDayFlowWaitingProgress: String? = null,
    val auspiciousDayModelPrefill: JsonObject? = null,
    val auspiciousDayPayload: JsonObject? = null,
    val auspiciousDayResult: String? = null,
    val auspiciousSheetBusyProgressLine: String? = null,
    val auspiciousStageProgressText: String? = null,
    val auspiciousText: String? = null,
    val auspiciousToolInteractiveLocked: Boolean = false,
    val lfmStartInProgress: Boolean = false,
    val historyDeleteTitle: String? = null,
    val pendingDeleteConversationTitle: String? = null,
    val historyError: String? = null,
    val divinationResult: String? = null,
    val isDivinationSubmitting: Boolean = false,
    val isPictureDivinationSubmitting: Boolean = false,
    val isQuickLotDone: Boolean = false,
    val isQuickLotSubmitting: Boolean = false,
    val isShowingLoadingSheet: Boolean = false,
    val isShowingPictureDivinationResultSheet: Boolean = false,
    val isShowingQuickLotResultSheet: Boolean = false,
    val liuyaoCoinTosses: Map<Int, Int> = emptyMap(),
    val liuyaoLineValues: Map<Int, Int> = emptyMap(),
    val liuyaoStatusText: String = "",
    val oracleDivinationCustomAnswer: String = "",
    val oracleDivinationOptionAnswers: List<String> = emptyList(),
    val oracleDivinationQuestionAnswers: List<String> = emptyList(),
    val oracleDivinationSheetPrefill: JsonObject? = null,
    val oracleRequestFailed: Boolean = false,
    val oracleTrainingSessionMeta: String? = null,
    val pendingAuspiciousToolCallId: String? = null,
    val pendingModelToolCallId: String? = null,
    val pendingModelToolName: String? = null,
    val pendingPictureDivinationToolCall: String? = null,
    val pendingQuickLotToolCall: String? = null,
    val pictureDivinationPendingImage: String? = null,
    val pictureQuestion: String = "",
    val pictureRevealed: Map<String, Boolean> = emptyMap(),
    val pictureSelections: Map<String, String> = emptyMap(),
    val showPictureDivinationParamSheet: Boolean = false,
    val showPictureDivinationSelection: Boolean = false,
    val quickLotPinnedConversationId: String? = null,
    val quickLotPrefill: String? = null,
    val quickLotResult: QuickLotCardData? = null,
    val quickLotShowChatIntro: Boolean = false,
    val showQuickLotParamSheet: Boolean = false,
    val showQuickLotSelection: Boolean = false,
    val showErrorDetailAt: Long? = null,
    val streamingToolName: String? = null,
    val toolStatus: String? = null,
    val quickTagIds: List<String> = emptyList(),
    val quickTagSuggestions: List<String> = emptyList(),
)
