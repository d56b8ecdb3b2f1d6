/*
 * Draws the oracle chat screen from one view model. The screen collects the view model's state and
 * draws everything from it. Each user action becomes a view-model call or a short coroutine. The
 * screen is a scaffold with a top bar, an associate/topic row, and either an empty state or the
 * message list. Below them sit an error line, a quick-tag bar and the input row. Sheets and
 * overlays are composed after the scaffold, each opened by a state flag or a non-null state value.
 * Three things live only in the screen: the image-detail overlay id and the add-contact card's
 * flags. Plain functions take a composer and flags and run the same composables, and thin wrappers
 * forward one argument to one view-model call.
 */
package app.pelreria.ui.oracle

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.clickable
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.ImageDivinationScreen
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.data.repository.AuthRepository
import unnamed.Callback
import unnamed.Callback1
import unnamed.FloatStateHolder
import unnamed.ScreenCallbacks
import unnamed.itemListScope
import unnamed.observableValue
import unnamed.ComposableCalls
import unnamed.UiComposer
import unnamed.Function0Callback
import unnamed.Function1Callback

/**
 * The oracle chat ("topic space"): the associate/topic bar, the rows by message type, the input,
 * and the sheets and overlays that the state's flags open. [onOpenReport] takes a reading id and
 * [onOpenProfile] a relationship profile id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OracleChatScreen(
    app: PelreriaApplication,
    onBack: Function0Callback,
    onOpenPersonalInfo: Function0Callback,
    onOpenReport: Function1Callback,
    onOpenProfile: Function1Callback,
    modifier: Modifier = Modifier,
) {
    // The factory builds the view model from the application. viewModel keeps one instance per
    // owner across recompositions.
    val vm: OracleChatViewModel = viewModel(factory = OracleChatViewModel.factory(app))
    // The State object itself is kept, not just its value. It is handed to the list builder and
    // the divination payload item, which read .value when they compose and so see the latest
    // state.
    val uiState = vm.state.collectAsStateWithLifecycle()
    val state by uiState
    // The LazyColumn and the auto-scroll effect share this list state.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The id stays a MutableState so list rows can set it through observableValue. The delegated
    // var reads and writes the same state, and a non-null id opens the detail screen at the
    // bottom.
    val imageDetailOverlay = remember { mutableStateOf<String?>(null) }
    var imageDetailOverlayId by imageDetailOverlay
    // While true, the list shows the add-person card and the empty state is not shown.
    var addingContact by remember { mutableStateOf(false) }
    // Set while the profile is being created. It is cleared after an API error or once the
    // selection has been saved.
    var contactSaving by remember { mutableStateOf(false) }
    // Set from an ApiError's message. The card's cancel clears it.
    var contactError by remember { mutableStateOf<String?>(null) }
    // A question the divination flow's mingli yellow light handed over is sent once, in a fresh chat.
    LaunchedEffect(vm) { openPendingMingliYellowLight(app, vm) }
    // The keys are the row count and whether streaming text exists. The effect re-runs when a row
    // is added or streaming starts or stops, not on every streamed chunk. With 5 rows and
    // streaming text, count is 6 and the list scrolls to index 5, the streaming item.
    LaunchedEffect(state.rows.size, state.streamingAssistantText.isNotEmpty()) {
        val count = state.rows.size + if (state.streamingAssistantText.isNotEmpty()) 1 else 0
        if (count > 0) listState.animateScrollToItem(count - 1)
    }
    // Back closes the history panel only while it is shown. Otherwise this handler is disabled.
    BackHandler(enabled = state.showHistoryPanel) { vm.closeHistoryPanel() }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(state.conversationTitle ?: stringResource(R.string.chat_top_title_default), maxLines = 1) },
                // The bar's icons are the slot bodies of the first commit's ComposableSingletons$OracleChatScreenKt:
                // a slot lambda of this file capturing nothing would make the Compose compiler emit a class of that
                // name (the file's other fixed slots live in OracleChatScreenSlots.kt for the same reason).
                navigationIcon = {
                    val backIcon = `ComposableSingletons$OracleChatScreenKt`.INSTANCE.`getLambda$1987023294$app`()
                    IconButton(onClick = { onBack.invoke() }) {
                        // Each icon slot is invoked inside its button's content with the current
                        // composer and change flags 0.
                        backIcon.invoke(currentComposer, 0)
                    }
                },
                actions = {
                    val historyIcon = `ComposableSingletons$OracleChatScreenKt`.INSTANCE.`getLambda$1458586714$app`()
                    val newChatIcon = `ComposableSingletons$OracleChatScreenKt`.INSTANCE.`getLambda$_1325688545$app`()
                    IconButton(onClick = { vm.openHistoryPanel() }) {
                        // Opening the panel sets showHistoryPanel in the state, which draws the
                        // panel below.
                        historyIcon.invoke(currentComposer, 0)
                    }
                    IconButton(onClick = { vm.startNewConversation() }) {
                        // Starting a new conversation is left wholly to the view model.
                        newChatIcon.invoke(currentComposer, 0)
                    }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).imePadding()) {
            // The topic-history button shows only once a conversation id exists. Its count is the
            // number of topic facts. The associate button opens the profile tab with no pending
            // quick action.
            OracleChatAssociateTopicRow(
                peopleGuids = state.activePersonIds,
                reportGuids = state.activeReportIds,
                peopleNames = state.relationshipNicknamesById,
                topicHistoryCount = state.topicFacts.size,
                topicHistoryPulse = state.topicHistoryHasUnread,
                onAssociateClick = { vm.openAssociateSheet(AssociateSheetInitialTab.Profile, pendingQuickAction = OracleChatEmptyQuickAction.None) },
                onTopicHistoryClick = { vm.openTopicHistoryOverlay() },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                showTopicHistory = state.conversationId != null,
            )
            // weight(1f) gives this box all the height between the topic row and the bars below
            // it.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The new person's card (添加联系人) is an item of the list, so the list shows for it on the empty chat too.
                if (state.rows.isEmpty() && state.streamingAssistantText.isEmpty() && !state.loadingHistory && !addingContact) {
                    // This shows only when there are no rows, no streamed text, no history loading
                    // and no add-person card. The I Ching action sets the input to its label
                    // before send, so send is called with that text in the input.
                    OracleChatEmptyStateView(
                        iconRes = R.drawable.ic_quick_reading,
                        name = state.userDisplayName,
                        onQuickReading = { vm.openAssociateSheetForEmptyQuick(OracleChatEmptyQuickAction.ExplainReading) },
                        onQuickRelationship = { vm.openAssociateSheetForEmptyQuick(OracleChatEmptyQuickAction.RelationshipInsight) },
                        onQuickAuspicious = { vm.openAuspiciousDayFromEmptyQuick() },
                        onQuickLingqian = { vm.openQuickLotFromEmptyQuick() },
                        onQuickCamera = { vm.openPictureDivinationFromEmptyQuick() },
                        // A cast needs the oracle's question and a conversation (startOracleDivinationFromToolbar returns
                        // without them): the empty chat asks the oracle for one, and its question card then leads to the cast.
                        onQuickIching = { vm.onInputChange(app.getString(R.string.oracle_chat_empty_action_iching)); vm.send() },
                        modifier = Modifier.align(Alignment.Center),
                    )
                } else {
                    // Item order: the rows, then the streamed reply, then the tool progress, then
                    // the divination question card, then the add-person card.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                    ) {
                        // The rows, the reply being streamed and the tool progress: the list body ScreenCallbacks (tag 6) builds,
                        // handed the screen's state, its image-detail overlay and this scope as the types it casts them to.
                        ScreenCallbacks(
                            object : FloatStateHolder { override val value: Any? get() = uiState.value },
                            app,
                            observableValue(imageDetailOverlay),
                            vm,
                            Callback1 { onOpenReport.invoke(it) },
                            6,
                        ).invoke(itemListScope(this))
                        // The key is fixed, so there is at most one question card. It gets uiState
                        // so it reads the current answers on each composition.
                        state.oracleDivinationPayload?.let { payload ->
                            item(key = "divination_payload") { unnamed.ComposableLambdaWrapper2(payload, vm, uiState, 6).invoke(this, unnamed.jf0.of(currentComposer), 0) }
                        }
                        // 添加联系人 from the associate sheet: the new person's card, which creates the profile and links it.
                        if (addingContact) item(key = "add_person") {
                            // The card gets blank title and subtitle strings. Its save runs in the
                            // screen's coroutine scope, which is cancelled when the screen leaves
                            // composition.
                            ChatAddPersonCardView(
                                title = "",
                                subtitle = "",
                                onSubmit = { name, relation ->
                                    contactSaving = true
                                    scope.launch {
                                        // On success the new profile id is selected and the
                                        // selection is persisted. On ApiError the card stays with
                                        // the message and can be submitted again.
                                        when (val created = app.container.relationshipProfileRepository.createProfile(CreateRelationshipProfileRequestDto(name, relation))) {
                                            is ApiSuccess -> {
                                                // The id is toggled into the draft before
                                                // persisting, so the saved selection includes the
                                                // new person.
                                                vm.toggleAssociateDraftPerson(created.data.id)
                                                // The card closes and saving ends only inside this
                                                // callback, after the selection is stored.
                                                vm.persistAssociateFromSheetThen {
                                                    // Clearing both flags removes the card. If there are
                                                    // no rows, the empty state shows again.
                                                    addingContact = false; contactSaving = false
                                                    // The topic row names the linked people; with no conversation yet nothing reloads
                                                    // the names (loadConversationContextAndFacts does for one), so the new one's is added.
                                                    vm._state.update { it.copy(relationshipNicknamesById = it.relationshipNicknamesById + (created.data.id to created.data.nickname)) }
                                                }
                                            }
                                            is ApiError -> { contactError = created.message; contactSaving = false }
                                        }
                                    }
                                },
                                onCancel = { contactError = null },
                                isSaved = contactSaving,
                                error = contactError,
                                onSkip = { addingContact = false },
                            )
                        }
                    }
                }
                // The spinner is drawn over the box's centre, on top of whichever content is
                // shown.
                if (state.loadingHistory) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // The error line sits between the list and the input and is absent when chatError is
            // null.
            state.chatError?.let { message -> retryMessageContent(message, onRetry = { vm.onOracleChatErrorRetry() }) }
            // The bar shows only once the chat has rows and is disabled while a send is in
            // progress. The callbacks go in the bar's tag order. Here I Ching starts the
            // divination from the toolbar, and the auspicious, lot and picture actions use the
            // input-quick calls, not the empty-state ones. defaults 0 keeps the given modifier.
            if (state.rows.isNotEmpty()) chatQuickTagsBar(
                !state.sending,
                Function0Callback { vm.openAssociateSheetForEmptyQuick(OracleChatEmptyQuickAction.ExplainReading) },
                Function0Callback { vm.openAssociateSheetForEmptyQuick(OracleChatEmptyQuickAction.RelationshipInsight) },
                Function0Callback { vm.openAuspiciousDayFromInputQuick() },
                Function0Callback { vm.openQuickLotFromInputQuick() },
                Function0Callback { vm.openPictureDivinationFromInputQuick() },
                Function0Callback { vm.startOracleDivinationFromToolbar() },
                Modifier.padding(horizontal = 12.dp),
                0,
                0,
                currentComposer,
                0,
            )
            // The input row sits at the bottom. imePadding on the column keeps it above the
            // keyboard.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field grows up to 4 lines. Each keystroke goes through onInputChange, and
                // the field shows state.input.
                OutlinedTextField(
                    value = state.input,
                    onValueChange = { vm.onInputChange(it) },
                    placeholder = oracleChatInputHint,
                    modifier = Modifier.weight(1f),
                    maxLines = 4,
                )
                // Send is enabled only for non-blank input and while not already sending. For
                // example, "   " leaves it disabled.
                IconButton(onClick = { vm.send() }, enabled = state.input.isNotBlank() && !state.sending, content = oracleChatSendIcon)
            }
        }
    }

    // Composed after the Scaffold with fillMaxSize and a surface background, the panel covers the
    // whole chat. hasMore is fixed at false. A delete request passes the card's bounds on to the
    // delete overlay.
    if (state.showHistoryPanel) {
        OracleChatConversationHistoryPanel(
            list = state.conversations,
            loading = state.loadingConversations,
            emptyMessage = state.conversationsLoadError,
            hasMore = false,
            activePersonNameById = state.relationshipNicknamesById,
            onSelect = { vm.switchConversation(it.id) },
            onLoadMore = { vm.refreshHistoryConversations() },
            onRequestDelete = { item, bounds -> vm.requestDeleteHistoryConversation(item.id, bounds) },
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        )
    }
    // Always composed. Its visibility comes from a pending delete id, and it animates from the
    // stored card bounds.
    OracleChatConversationHistoryDeleteOverlay(
        visible = state.historyDeleteConversationId != null,
        from = state.historyDeleteCardBoundsRoot,
        onCancel = { vm.dismissHistoryDeleteOverlay() },
        onConfirm = { vm.confirmDeleteHistoryConversation() },
    )
    if (state.showTopicHistoryOverlay) {
        // No fact is ever marked as deleting here. Deletion goes through deleteTopicFact.
        OracleChatTopicHistoryOverlay(
            facts = state.topicFacts,
            loading = state.loadingTopicFacts,
            deletingFactId = null,
            onClose = { vm.closeTopicHistoryOverlay() },
            onDeleteFact = { vm.deleteTopicFact(it) },
        )
    }
    // Always composed, with visibility passed in. Add-contact, profile-open and report-open first
    // persist the draft selection and run their step in the callback. So the add-person card or
    // the navigation follows only after the selection is saved.
    OracleChatAssociateSheet(
        visible = state.showAssociateSheet,
        profilesLoading = state.loadingAssociateProfiles,
        reportsLoading = state.loadingAssociateQuestionRecords,
        errorText = state.associateProfilesLoadError,
        profiles = state.relationshipProfiles,
        reports = state.associateInterpretedRecords,
        selectedProfileIds = state.associateDraftSelectedIds,
        selectedReportIds = state.associateDraftReportIds,
        onProfileToggle = { vm.toggleAssociateDraftPerson(it) },
        onReportToggle = { vm.toggleAssociateDraftReport(it) },
        onDismiss = { vm.onAssociateSheetDismissed() },
        onNoContact = { vm.clearAssociateDraftPersonsAndApply() },
        onNoReport = { vm.clearAssociateDraftReportsAndApply() },
        onAddContact = { vm.persistAssociateFromSheetThen { addingContact = true } },
        onProfileOpen = { id -> vm.persistAssociateFromSheetThen { onOpenProfile.invoke(id) } },
        onReportOpen = { id -> vm.persistAssociateFromSheetThen { onOpenReport.invoke(id) } },
        onRetry = { vm.openAssociateSheet(AssociateSheetInitialTab.Profile, pendingQuickAction = OracleChatEmptyQuickAction.None) },
        initialTab = state.associateSheetInitialTab,
    )
    // Arguments are positional, with the composer and change flags 0. The prefill arrives untyped
    // and is passed on as a JsonObject.
    OracleChatAuspiciousDaySheetKt.OracleChatAuspiciousDaySheet(
        state.auspiciousSheetVisible,
        state.auspiciousSheetPrefill,
        state.auspiciousSheetQuickIntent,
        Function0Callback { vm.dismissAuspiciousSheet() },
        Callback { prefill -> vm.commitAuspiciousDaySheet(prefill as kotlinx.serialization.json.JsonObject) },
        currentComposer,
        0,
    )
    // The sheet draws the lot through the view model, which is given the chosen index, and reports
    // the finished card back.
    OracleChatQuickLotSheet(
        visible = state.quickLotSheetVisible,
        onDismiss = { vm.dismissQuickLotSheet() },
        onComplete = { vm.onQuickLotDrawComplete(it) },
        drawQuickLot = { index -> vm.drawQuickLotForSheet(index) },
    )
    // Composed only while the flag is set. Each capture is passed on with its base64, timestamp,
    // offset and preview bitmap.
    if (state.pictureDivinationSheetVisible) {
        PictureDivinationCaptureSheet(
            inquiryQuestion = state.pictureDivinationPayload?.inquiryQuestion,
            onCaptured = { base64, ts, offset, preview -> vm.onPictureDivinationCaptureComplete(base64, ts, offset, preview) },
            onDismiss = { vm.dismissPictureDivinationSheet() },
        )
    }
    // The purchase prompt; once paid, the step the credits stopped (a picture divination kept for retry) is retried.
    if (state.oraclePurchaseSheetVisible) oraclePurchasePrompt(app, vm)
    // The sheet shows while a daily-limit value exists. Both dismissing and the button clear it.
    state.dailyLimit?.let { info ->
        ModalBottomSheet(onDismissRequest = { vm.clearDailyLimit() }) {
            dailyLimitContent(info, onAction = { vm.clearDailyLimit() })
        }
    }
    // Shows only when there is a reading id and the sheet flag is set. On completion the result is
    // fetched. A failed call or a null data or result means nothing is passed to the view model.
    state.oracleDivinationReadingId?.takeIf { state.oracleDivinationSheetVisible }?.let { readingId ->
        OracleChatDivinationOverlay(
            application = app,
            readingId = readingId,
            summarizedQuery = state.oracleDivinationPayload?.summarizedQuery.orEmpty(),
            // The overlay hands on the reading id once the lines are cast; the chat takes the cast's result.
            onComplete = { id ->
                scope.launch {
                    // runCatching catches any exception from the fetch and turns it into null.
                    runCatching { app.container.divinationFlowRepository.getDivinationResult(id) }.getOrNull()?.data?.divination_result
                        ?.let { vm.onOracleDivinationInteractiveComplete(it) }
                }
            },
            onDismissRequest = { vm.dismissOracleDivinationSheetOnly() },
        )
    }
    // The handler added last takes back first. So while the detail is open, back clears the id and
    // closes it before the history panel's handler.
    imageDetailOverlayId?.let { id ->
        BackHandler { imageDetailOverlayId = null }
        ImageDivinationScreen(app, id, { imageDetailOverlayId = null }, Modifier)
    }
}

/** One chat row, drawn by its message type with the chat's cards. */
@Composable
internal fun OracleChatRowView(
    row: OracleChatRow,
    relationshipProfiles: List<RelationshipProfileItemDto>,
    authRepository: AuthRepository,
    onOpenReport: (String) -> Unit,
    onOpenImageDetail: ((String) -> Unit)? = null,
) {
    // Object types are matched by equality and class types with is. Every type maps to one view.
    when (val type = row.messageType) {
        // Text rows are drawn as a bubble placed by the row's role.
        OracleChatMessageType.Text -> ChatBubble(row.role, row.text)
        is OracleChatMessageType.DivCard -> ChatHexagramCardView(type.description, type.cards)
        is OracleChatMessageType.ReportCard -> ChatReportCardViewKt.ChatReportCardView(
            type.readingId,
            type.question,
            type.opening,
            type.title,
            type.date,
            Function0Callback { onOpenReport.invoke(type.readingId) },
            Modifier,
            currentComposer,
            0,
            0,
        )
        is OracleChatMessageType.DivinationLoading -> LoadingRow()
        // Both loading types draw the same small spinner.
        OracleChatMessageType.ImageDivinationLoading -> LoadingRow()
        is OracleChatMessageType.ImageDivCard -> Column(
            modifier = if (onOpenImageDetail != null) Modifier.clickable { onOpenImageDetail(type.imagedivId) } else Modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // A null bitmap sends the bubble to the remote front-image URL.
            ChatOracleUserImageBubble(bitmap = null, imageUrl = type.yaoFrontUrl)
            Text(type.yaoName, style = MaterialTheme.typography.titleSmall)
            Text(type.simpleAnswer, style = MaterialTheme.typography.bodyMedium)
            Text(type.date, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
        }
        is OracleChatMessageType.ImageDivUserImage -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // The user's picture is aligned to the end. The local bitmap is used while present,
            // else the URL.
            ChatOracleUserImageBubble(type.localBitmap, type.imageUrl)
        }
        is OracleChatMessageType.BaziDetailDoneHint -> ChatBaziDetailDoneHintRowKt.ChatBaziDetailDoneHintRow(
            type.subjectLabel.orEmpty(),
            type.displayLabel.orEmpty(),
            type.promptLines,
            type.toolName,
            Modifier,
            currentComposer,
            0,
            0,
        )
        is OracleChatMessageType.LunarDoneHint ->
            ChatLunarDoneHintRowKt.ChatLunarDoneHintRow(type.gregorianLabel, Modifier, currentComposer, 0, 0)
        is OracleChatMessageType.AuspiciousDayBubble -> ChatAuspiciousDayResultViewKt.ChatAuspiciousDayResultView(
            type.rows,
            type.assistantMessage,
            Modifier,
            currentComposer,
            0,
            0,
        )
        is OracleChatMessageType.AuspiciousScoreDayBubble ->
            ChatAuspiciousScoreDayCardViewKt.ChatAuspiciousScoreDayCardView(type.payload, Modifier, currentComposer, 0, 0)
        is OracleChatMessageType.BaziDestinyCard ->
            ChatOracleBaziDestinyCardViewKt.ChatOracleBaziDestinyCardView(type.payload, Modifier, currentComposer, 0, 0)
        is OracleChatMessageType.ProfileDestinyCard -> Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The profile card is given the shared profiles list and no tags.
            ChatProfileDestinyCardView(
                scope = type.scope,
                effectiveRelId = type.relationshipProfileId,
                relationshipProfiles = relationshipProfiles,
                tags = emptyList(),
                authRepository = authRepository,
            )
        }
        is OracleChatMessageType.QuickLotCard ->
            ChatQuickLotCardViewKt.ChatQuickLotCardView(type.data, Modifier, currentComposer, 0, 0)
    }
}

/**
 * System and Tool text is centred in small outline type. User text is end-aligned on
 * primaryContainer. Every other role is start-aligned on surfaceVariant, at most 300 dp wide.
 */
@Composable
private fun ChatBubble(role: OracleChatRowRole, text: String) {
    when (role) {
        OracleChatRowRole.System, OracleChatRowRole.Tool -> Text(
            text,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        else -> {
            // Only User counts as the user's own bubble.
            val mine = role == OracleChatRowRole.User
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
                Text(
                    text,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .widthIn(max = 300.dp)
                        .background(
                            if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                            RoundedCornerShape(14.dp),
                        )
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                )
            }
        }
    }
}

/** The first commit's colour for chat icons drawn in the text colour (its singleton's close icon). */
@JvmField val PrimaryTextColor: Long = Color(0xFF1A1A1A).value.toLong()

/** The assistant's thinking indicator as the first commit's singleton list item calls it. */
@Composable
fun OracleChatThinkingBubble(modifier: Modifier? = Modifier) {
    // A null modifier falls back to Modifier before fillMaxWidth is added.
    Box(modifier = (modifier ?: Modifier).fillMaxWidth()) { LoadingRow() }
}

@Composable
private fun LoadingRow() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        // A 24 dp spinner with a 2 dp stroke, aligned to the start like an assistant message.
        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}

/** The failed-send line under the chat, with its retry. */
@Composable
fun retryMessageContent(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the message take the width left over by the retry button.
        Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall, modifier = Modifier.weight(1f))
        TextButton(onClick = onRetry, content = oracleChatRetryLabel)
    }
}

/** The daily-limit sheet's body: the limit and the time until it resets. */
@Composable
fun dailyLimitContent(info: DailyLimitInfo, onAction: () -> Unit, modifier: Modifier = Modifier) {
    // Whole hours and the whole minutes that remain. For example, 5400 s gives 1 h 30 min and 3661
    // s gives 1 h 1 min, with leftover seconds dropped.
    val hours = info.secondsUntilReset / 3600
    // % and / bind left to right, so this is (seconds % 3600) / 60.
    val minutes = info.secondsUntilReset % 3600 / 60
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.oracle_chat_daily_limit_title), style = MaterialTheme.typography.titleMedium)
        // The hours and minutes fill the string's two format arguments in that order.
        Text(stringResource(R.string.oracle_chat_daily_limit_reset, hours, minutes), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = onAction, modifier = Modifier.fillMaxWidth(), content = oracleChatCloseLabel)
    }
}

/** The chat's purchase prompt: the purchase sheet (AppDialogs.show); paid, it retries the failed step before it closes. */
@Composable
private fun oraclePurchasePrompt(app: PelreriaApplication, vm: OracleChatViewModel) = unnamed.AppDialogs.show(app, unnamed.DialogKind.INSUFFICIENT_CREDITS,
    Function0Callback { vm.dismissOraclePurchaseSheet() }, Function0Callback { vm.onOracleChatErrorRetry() }, null, currentComposer, 0, 16)

/*
 * The one-argument view-model calls of the chat screen, under the names unnamed.ChatScreenRouter gives its kinds
 * (Unit as a value, since Java callbacks return it). The router keeps no trace of which String call each of its
 * String kinds made; they take the screen's five String calls.
 */
fun chatJsonAction(vm: OracleChatViewModel, prefill: kotlinx.serialization.json.JsonObject): Any = vm.commitAuspiciousDaySheet(prefill)

/**
 * Each of these wrappers passes its one argument to a single view-model call and returns that
 * call's result as Any.
 */
fun chatTextAction(vm: OracleChatViewModel, text: String): Any = vm.onInputChange(text)

/**
 * Hands a fetched divination result to the view model, as the overlay's completion does.
 */
fun divinationResultAction(vm: OracleChatViewModel, result: app.pelreria.data.remote.dto.DivinationResultDto): Any =
    vm.onOracleDivinationInteractiveComplete(result)

/**
 * Passes a finished lot card on, as the quick-lot sheet's onComplete does.
 */
fun quickLotCardAction(vm: OracleChatViewModel, data: QuickLotCardData): Any = vm.onQuickLotDrawComplete(data)

/**
 * Deletes a topic fact by id.
 */
fun chatMessageAction(vm: OracleChatViewModel, factId: String): Any = vm.deleteTopicFact(factId)

/**
 * Sets the divination supplement text.
 */
fun chatQueryAction(vm: OracleChatViewModel, text: String): Any = vm.setOracleDivinationSupplement(text)

/**
 * Toggles a reading id in the associate draft's report selection.
 */
fun chatScreenSubmitAction(vm: OracleChatViewModel, readingId: String): Any = vm.toggleAssociateDraftReport(readingId)

/**
 * Toggles a profile id in the associate draft's person selection.
 */
fun chatScreenTagAction(vm: OracleChatViewModel, profileId: String): Any = vm.toggleAssociateDraftPerson(profileId)

/**
 * A divination payload's item in the chat list, as ComposableLambdaWrapper2 (kind 6) hands it on: the payload's
 * inquiry questions in the question card, with the answers, per-question inputs and supplement read from [state]
 * and written through [vm].
 */
fun divinationPayloadContent(
    payload: OracleChatDivinationPayload,
    vm: OracleChatViewModel,
    state: androidx.compose.runtime.State<OracleChatUiState>,
    @Suppress("UNUSED_PARAMETER") scope: androidx.compose.foundation.lazy.LazyItemScope,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    // Reading state.value inside the composition makes the card recompose whenever the chat state
    // changes.
    unnamed.ComposableCalls.run(composer) {
        val current = state.value
        // The payload gives only the questions. Answers, per-question inputs and the supplement
        // come from the current state, and each edit goes straight to the view model.
        ChatDivinationQuestionCardView(
            questions = payload.inquiryQuestions.map { DivinationInquiryQuestion(it.question, it.options) },
            answers = current.oracleDivinationSelectedAnswers,
            onAnswerChange = { refId, value -> vm.setOracleDivinationAnswer(refId, value) },
            supplements = current.oracleDivinationCustomInputTexts,
            onSupplementChange = { refId, text -> vm.setOracleDivinationCustomInput(refId, text) },
            title = current.oracleDivinationSupplementText,
            onSubmit = { vm.setOracleDivinationSupplement(it) },
        )
    }
    // Unit is returned as Any for callers that expect an object.
    return Unit
}

/** The reply the oracle is still writing (its text so far and the tool at work), as OracleChatScreenLambda restarts it. */
fun discardReplyPreview(app: PelreriaApplication, vm: OracleChatViewModel, composer: UiComposer, changed: Int): Any =
    ComposableCalls.run(composer) {
        // Collects the state itself, not the screen's copy, so it also works when composed on its
        // own.
        val state by vm.state.collectAsStateWithLifecycle()
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The bubble shows only while streamed text is non-empty, and the progress line only
            // when progress is non-null.
            if (state.streamingAssistantText.isNotEmpty()) ChatBubble(OracleChatRowRole.Assistant, state.streamingAssistantText)
            state.toolProgress?.let { progress ->
                Text(progress, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.outline)
            }
        }
    }

/** The purchase and daily-limit sheets the chat state opens, collected from [vm], as OracleChatScreenLambda restarts them. */
@OptIn(ExperimentalMaterial3Api::class)
fun collectAsStateWithLifecycle(app: PelreriaApplication, vm: OracleChatViewModel, composer: UiComposer, changed: Int): Any =
    ComposableCalls.run(composer) {
        // Same sheets and conditions as the screen's own, driven by this separately collected
        // state.
        val state by vm.state.collectAsStateWithLifecycle()
        if (state.oraclePurchaseSheetVisible) oraclePurchasePrompt(app, vm)
        state.dailyLimit?.let { info ->
            ModalBottomSheet(onDismissRequest = { vm.clearDailyLimit() }) {
                dailyLimitContent(info, onAction = { vm.clearDailyLimit() })
            }
        }
    }
/** BindingLambda's restart of the retry message (its changed and default flags are the composable's own). */
fun retryMessageContent(message: String, onRetry: unnamed.Function0Callback, modifier: Modifier, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") restartChanged: Int): Any {
    // The callback is wrapped in a Kotlin lambda and the flags are not read.
    unnamed.ComposableCalls.run(composer) { retryMessageContent(message, { onRetry.invoke() }, modifier) }
    return Unit
}

/** BindingLambda's restart of the daily limit notice (its changed and default flags are the composable's own). */
fun dailyLimitContent(info: DailyLimitInfo, onAction: unnamed.Function0Callback, modifier: Modifier, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") restartChanged: Int): Any {
    // The callback is wrapped in a Kotlin lambda and the flags are not read.
    unnamed.ComposableCalls.run(composer) { dailyLimitContent(info, { onAction.invoke() }, modifier) }
    return Unit
}

/**
 * The chat's quick-tag bar, as ChatScreenLambda's restart calls it and returns its result: one chip per
 * quick action, in the order of the empty state's quick actions (reading, relationship, auspicious day,
 * lot, picture, I Ching), each running its callback while [enabled]. A null [modifier] or bit 128 of
 * [defaults] leaves the modifier at its default.
 */
fun chatQuickTagsBar(
    enabled: Boolean,
    onReading: Function0Callback,
    onRelationship: Function0Callback,
    onAuspicious: Function0Callback,
    onLingqian: Function0Callback,
    onCamera: Function0Callback,
    onIching: Function0Callback,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
    composer: androidx.compose.runtime.Composer,
    @Suppress("UNUSED_PARAMETER") flags: Int,
): Any {
    // Each tag is its kind, label and callback, as the first commit's item lambda reads them.
    val tags: List<Any?> = listOf(
        R.string.oracle_chat_empty_action_reading to onReading,
        R.string.oracle_chat_empty_action_relationship to onRelationship,
        R.string.oracle_chat_empty_action_auspicious to onAuspicious,
        R.string.oracle_chat_empty_action_lingqian to onLingqian,
        R.string.oracle_chat_empty_action_picture_divination to onCamera,
        R.string.oracle_chat_empty_action_iching to onIching,
    ).mapIndexed { kind, (labelRes, onClick) -> Triple(kind, labelRes, onClick) }
    // Either bit 128 of defaults or a null modifier gives the plain Modifier. For example,
    // defaults = 128 ignores a passed modifier.
    val barModifier = if (defaults and 128 != 0 || modifier == null) Modifier else modifier
    // Built once per call from the tags and the enabled flag. Each chip reads its tag by index.
    val tagContent = OracleChatQuickTagsBarItemContent(tags, enabled)
    unnamed.ComposableCalls.run(composer) {
        // The key lambda passed in reads each Triple's first value, the kind from 0 to 5 set by
        // mapIndexed, so every key is distinct.
        LazyRow(modifier = barModifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            @Suppress("UNCHECKED_CAST")
            items(
                tags.size,
                OracleChatQuickTagsBarItemKeyAt({ (it as Triple<*, *, *>).first }, tags) as (Int) -> Any,
                OracleChatQuickTagsBarItemContentTypeAt(OracleChatQuickTagsBarDefaultKey, tags),
            ) { index -> tagContent.invoke(this, index, unnamed.ItemComposer.of(currentComposer), 0) }
        }
    }
    // Unit is returned as Any.
    return Unit
}

/**
 * The chat list's body as Java callers build it (ScreenCallbacks tag 6), from the screen's state [ui]: the rows through
 * the first commit's item lambda (a picture card opens its detail through [imageDetailOverlayId]; profile cards have
 * no link), then the reply being streamed and the tool progress when there are.
 */
fun h(
    ui: unnamed.FloatStateHolder,
    onOpenReport: unnamed.Callback1,
    app: PelreriaApplication,
    imageDetailOverlayId: unnamed.ObservableValue,
    @Suppress("UNUSED_PARAMETER") vm: OracleChatViewModel,
    scope: unnamed.ItemListScope,
): Any {
    // The state is read once, when the items are added. Each row then reads later changes through
    // the State handed to it.
    val state = ui.value as OracleChatUiState
    val rows: List<Any?> = state.rows
    // The row content gets the rows, the report callback, the app, the overlay id as a
    // MutableState and the state holder as a State.
    @Suppress("UNCHECKED_CAST")
    val rowContent = OracleChatScreenItemContent(
        rows,
        { onOpenReport.invoke(it) },
        app,
        imageDetailOverlayId as MutableState<String?>,
        ui as androidx.compose.runtime.State<OracleChatUiState>,
    )
    // Keys come from each row's stableId, so a row keeps its place and item state when rows are
    // added.
    @Suppress("UNCHECKED_CAST")
    scope.items(
        rows.size,
        OracleChatScreenItemKeyAt({ (it as OracleChatRow).stableId }, rows) as (Int) -> Any,
        OracleChatScreenItemContentTypeAt(OracleChatScreenItemKey, rows),
    ) { index -> rowContent.invoke(this, index, unnamed.ItemComposer.of(currentComposer), 0) }
    // The streamed reply is keyed "streaming" and follows the last row, which matches the screen's
    // auto-scroll index.
    if (state.streamingAssistantText.isNotEmpty()) {
        scope.item(key = "streaming") {
            ChatBubble(OracleChatRowRole.Assistant, state.streamingAssistantText)
        }
    }
    // Tool progress is keyed separately and comes after the streamed reply.
    state.toolProgress?.let { progress ->
        scope.item(key = "tool_progress") {
            Text(progress, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.outline)
        }
    }
    // Unit is returned as Any.
    return Unit
}
