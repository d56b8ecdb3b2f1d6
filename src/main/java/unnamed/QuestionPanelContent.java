/*
 * Compose content lambda with two layouts, chosen by the kind each constructor sets. Kind 0 draws
 * a full-size box holding a column with a header, a tab selector and a content section. Over that
 * column it layers a snackbar host and a confirmation dialog, plus a message dialog and a record
 * detail view when their states are set. Kind 1 draws a box with a filter sheet and a share sheet,
 * whose emission order follows the selected tab. The same fields carry different states per kind,
 * so each constructor's argument types decide how invoke casts and reads them.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.QuestionRecordDto;

public final class QuestionPanelContent implements Function2Callback {
    /**
     * Selects the branch of invoke: 0 from the second constructor, 1 from the first; invoke treats
     * any value other than 0 as the kind 1 layout.
     */
    public final int kind;
    public final Modifier modifier;
    public final View view;
    /**
     * Kind 0 casts this to the close callback used by the header and pan handler; kind 1 casts it
     * to the SheetState given to the filter sheet.
     */
    public final Object content;
    /**
     * In kind 0 this holds a Boolean that blocks the pan handler and, together with a selected
     * item, opens the dialog; in kind 1 it holds the HistoryUiState whose selected tab orders the
     * sheets.
     */
    public final MutableState loadingState;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState recordState;
    public final SnackbarHostState snackbarState;
    /**
     * Kind 0 reads the selected tab from the HistoryUiState held here; kind 1 passes it to the
     * filter sheet as its page state.
     */
    public final MutableState sizeState;
    public final HistoryViewModel navController;
    public final MutableState selectedState;
    public final ViewScope viewModel;
    public final CoroutineScope scope;
    public final PelreriaApplication application;
    /**
     * Kind 0 casts this to a MutableState holding the Boolean busy flag given to the dialog and
     * its confirm handler; kind 1 casts it to the SheetState given to the share sheet.
     */
    public final Object sheetState;

    /**
     * Sets kind 1. The default branch casts content and sheetState to SheetState, reads
     * loadingState as a HistoryState tab value, and hands sizeState on as a page state.
     */
    public QuestionPanelContent(Modifier modifier, MutableState loadingState, View view, HistoryViewModel navController, SheetState content, MutableState titleState, MutableState messageState, MutableState recordState, MutableState sizeState, SheetState sheetState, ViewScope viewModel, CoroutineScope scope, PelreriaApplication application, MutableState selectedState, SnackbarHostState snackbarState) {
        this.kind = 1;
        this.modifier = modifier;
        this.loadingState = loadingState;
        this.view = view;
        this.navController = navController;
        this.content = content;
        this.titleState = titleState;
        this.messageState = messageState;
        this.recordState = recordState;
        this.sizeState = sizeState;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.application = application;
        this.selectedState = selectedState;
        this.snackbarState = snackbarState;
    }

    /**
     * Sets kind 0; content must be the close callback and sheetState the busy flag state, because
     * invoke casts them to those types.
     */
    public QuestionPanelContent(Modifier modifier, View view, Function0Callback content, MutableState loadingState, MutableState titleState, MutableState messageState, MutableState recordState, SnackbarHostState snackbarState, MutableState sizeState, HistoryViewModel navController, MutableState selectedState, ViewScope viewModel, CoroutineScope scope, PelreriaApplication application, MutableState sheetState) {
        this.kind = 0;
        this.modifier = modifier;
        this.view = view;
        this.content = content;
        this.loadingState = loadingState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.recordState = recordState;
        this.snackbarState = snackbarState;
        this.sizeState = sizeState;
        this.navController = navController;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.application = application;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sheetState = this.sheetState;
        Object content = this.content;
        Modifier modifier = this.modifier;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                Function0Callback onClose = (Function0Callback) content;
                State busyState = (MutableState) sheetState;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // obj is the Composer and obj2 the changed bitmask; when its two low bits equal 2,
                // as with changed = 2, shouldCompose is false and the composer may skip the group,
                // while changed = 0 or 3 gives true and the body is asked to run.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // fillModifier is reused for the inner column and both dialogs, while filled
                    // puts it after the caller's modifier for the outer box only.
                    Modifier fillModifier = SizeModifiers.fillMaxSize;
                    Modifier filled = modifier.then(fillModifier);
                    MutableState loading = this.loadingState;
                    boolean isLoading = (Boolean) loading.getValue();
                    View view = this.view;
                    MutableState title = this.titleState;
                    MutableState message = this.messageState;
                    MutableState record = this.recordState;
                    // Marker rememberedValue returns when a slot holds nothing yet; each handler
                    // below is built when it sees this value.
                    Object empty = ComposerDefaults.EMPTY;
                    Modifier dismissModifier;
                    // Pointer handling is attached only while idle and nothing else is shown.
                    if (!isLoading && (String) title.getValue() == null && (String) message.getValue() == null
                            && (QuestionRecordDto) record.getValue() == null) {
                        composerImpl.startReplaceGroup(1850820505);
                        // The pan handler is rebuilt only when the view or close callback changes
                        // identity, or on first composition; otherwise the remembered instance is
                        // reused.
                        boolean handlerChanged = composerImpl.changedInstance(view) | composerImpl.changed(onClose);
                        Object handler = composerImpl.rememberedValue();
                        if (handlerChanged || handler == empty) {
                            handler = new ViewPointerHandler(view, 2, onClose);
                            composerImpl.updateRememberedValue(handler);
                        }
                        dismissModifier = VisibilityHost.onPan(emptyModifier, unit, (PointerInputEventHandler) handler);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps this branch's slot layout apart
                        // from the handler branch, so switching between them replaces that group
                        // instead of reusing its slot.
                        composerImpl.startReplaceGroup(1851548943);
                        composerImpl.endReplaceGroup();
                        dismissModifier = emptyModifier;
                    }
                    // The dismiss modifier is chained after the caller's modifier and fillMaxSize,
                    // so it applies to the whole outer box.
                    Modifier boxModifier = filled.then(dismissModifier);
                    MeasurePolicy boxPolicy = BoxLayouts.d(Alignments.topStart, false);
                    int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ImageViewerHost.M(composerImpl, boxModifier);
                    NodeFactory nodeFactory = ComposeUiNodeSetters.constructor;
                    // Emits the outer box node: a new node while inserting, otherwise the existing
                    // node at this position, and the setters then push the measure policy, locals,
                    // key hash, attach callback and modifier onto it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = ComposeUiNodeSetters.setMeasurePolicy;
                    ComposeNodeUtils.update(composerImpl, setPolicy, boxPolicy);
                    NodeSetter setLocals = ComposeUiNodeSetters.setLocalMap;
                    ComposeNodeUtils.update(composerImpl, setLocals, boxLocals);
                    NodeSetter setHash = ComposeUiNodeSetters.setKeyHash;
                    ComposeNodeUtils.updateKeyHash(composerImpl, boxHash, setHash);
                    Function1 reuseNode = ComposeUiNodeSetters.onAttach;
                    ComposeNodeUtils.updateOnAttach(composerImpl, reuseNode);
                    NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
                    ComposeNodeUtils.update(composerImpl, setModifier, boxMaterialized);
                    QuestionPanelKt.c(fillModifier, composerImpl, 6);
                    Modifier columnModifier = BackgroundModifiers.k(fillModifier, QuestionPanelKt.a, ShapeTokens.Q);
                    MeasurePolicy columnPolicy = ColumnLayouts.a(LayoutModifiers.c, Alignments.i0, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ImageViewerHost.M(composerImpl, columnModifier);
                    // Opens the column node, which stays open until the endNode after
                    // ContentContainer, so the header, tabs and content section become its
                    // children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUtils.update(composerImpl, setPolicy, columnPolicy);
                    ComposeNodeUtils.update(composerImpl, setLocals, columnLocals);
                    ComposeNodeUtils.updateKeyHash(composerImpl, columnHash, setHash);
                    ComposeNodeUtils.updateOnAttach(composerImpl, reuseNode);
                    ComposeNodeUtils.update(composerImpl, setModifier, columnMaterialized);
                    // The theme background colour is read in this composition and handed on
                    // wrapped in a BarColorSpec.
                    long barColor = ThemeAccess.backgroundColor(composerImpl);
                    StatusBarEffects.h(composerImpl, new BarColorSpec(barColor));
                    QuestionPanelKt.d(onClose, composerImpl, 0);
                    MutableState tabState = this.sizeState;
                    // Reading the state value during composition makes this lambda observe it, so
                    // a tab change recomposes the selector.
                    int tab = ((HistoryUiState) tabState.getValue()).selectedTab;
                    HistoryViewModel viewModel = this.navController;
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object tabHandler = composerImpl.rememberedValue();
                    // SelectorLambda is recreated only when the view model instance changes, so
                    // the tab selector keeps the same callback across recompositions.
                    if (viewModelChanged || tabHandler == empty) {
                        tabHandler = new SelectorLambda(18, viewModel);
                        composerImpl.updateRememberedValue(tabHandler);
                    }
                    Function1Callback onTabSelected = (Function1Callback) tabHandler;
                    Modifier tabsModifier = LayoutModifiers.f0(LayoutModifiers.d0(emptyModifier, 20.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    Alignment.Horizontal endAlign = Alignments.j0;
                    QuestionPanelKt.b(tab, onTabSelected, ColumnScopeInstance.INSTANCE.align(tabsModifier, endAlign), composerImpl, 0);
                    MutableState selected = this.selectedState;
                    ViewScope viewScope = this.viewModel;
                    PelreriaApplication application = this.application;
                    SnackbarHostState snackbar = this.snackbarState;
                    // The content section takes the remaining column height through weight 1 with
                    // fill true; its body is a remembered composable lambda built over the shared
                    // states.
                    ContentContainer.a(ColumnScopeInstance.INSTANCE.weight(GuidanceComposeUtils.f(emptyModifier, 1.0F), 1.0F, true), null,
                            ComposeUiHelpersKt.rememberComposableLambda(212811917,
                            new QuestionPanelSection(tabState, view, viewModel, title, loading, selected, message, viewScope, this.scope, application, record, snackbar), composerImpl),
                            composerImpl, 3072, 6);
                    // Closes the column; the snackbar host and dialogs that follow are emitted as
                    // further children of the outer box.
                    composerImpl.endNode();
                    Alignment bottomAlign = Alignments.Y;
                    // BoxScopeInstance.align places the snackbar host at the bottom alignment
                    // inside the box.
                    SnackbarHosts.c(snackbar, LayoutModifiers.f0(BoxScopeInstance.INSTANCE.align(emptyModifier, bottomAlign), 0.0F, 0.0F, 0.0F, 24.0F, 7), null, composerImpl, 6, 4);
                    // The dialog shows only when the flag is true and an item is selected; for
                    // example true with a null selection keeps it hidden yet still leaves the pan
                    // handler off.
                    boolean showDialog = (Boolean) loading.getValue() && (SelectedItem) selected.getValue() != null;
                    SelectedItem selectedItem = (SelectedItem) selected.getValue();
                    // Remembered with no keys, so the dismiss lambda over loading, title and
                    // selected is built on the first composition and reused after.
                    Object dismissHandler = composerImpl.rememberedValue();
                    if (dismissHandler == empty) {
                        dismissHandler = new DialogDismissLambda(loading, title, selected, 0);
                        composerImpl.updateRememberedValue(dismissHandler);
                    }
                    Function0Callback onDismissDialog = (Function0Callback) dismissHandler;
                    // The confirm handler captures the view model, title, busy flag, loading flag,
                    // selection and tab state, and is rebuilt when tabState or viewModel changes
                    // identity.
                    boolean confirmChanged = composerImpl.changed(tabState) | composerImpl.changedInstance(viewModel);
                    Object confirmHandler = composerImpl.rememberedValue();
                    if (confirmChanged || confirmHandler == empty) {
                        confirmHandler = new ConfirmLambda(viewModel, title, busyState, loading, selected, tabState, 0);
                        composerImpl.updateRememberedValue(confirmHandler);
                    }
                    // The busy value is read here in composition, so a change to it recomposes and
                    // updates the dialog.
                    HistoryDialogs.deleteDialog(showDialog, selectedItem, onDismissDialog, (Function0Callback) confirmHandler, (Boolean) busyState.getValue(), composerImpl, 384);
                    String messageText = (String) message.getValue();
                    // Each branch opens a replace group with a different key, so setting or
                    // clearing the message swaps that group's content.
                    if (messageText == null) {
                        composerImpl.startReplaceGroup(-1999273522);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1999273521);
                        Object clearMessageHandler = composerImpl.rememberedValue();
                        if (clearMessageHandler == empty) {
                            clearMessageHandler = new StateClearLambda(message, 8);
                            composerImpl.updateRememberedValue(clearMessageHandler);
                        }
                        Function0Callback onMessageDismiss = (Function0Callback) clearMessageHandler;
                        // The message dialog gets the remembered StateClearLambda built over
                        // messageState as its dismiss callback.
                        HistoryDialogs.message(application, messageText, onMessageDismiss, fillModifier, composerImpl, 3464);
                        composerImpl.endReplaceGroup();
                    }
                    QuestionRecordDto recordValue = (QuestionRecordDto) record.getValue();
                    if (recordValue == null) {
                        composerImpl.startReplaceGroup(-1998962189);
                    } else {
                        composerImpl.startReplaceGroup(-1998962188);
                        Object clearRecordHandler = composerImpl.rememberedValue();
                        if (clearRecordHandler == empty) {
                            clearRecordHandler = new StateClearLambda(record, 9);
                            composerImpl.updateRememberedValue(clearRecordHandler);
                        }
                        Function0Callback onRecordDismiss = (Function0Callback) clearRecordHandler;
                        // The record detail gets the application, view scope, record and view
                        // model, with the remembered StateClearLambda built over recordState as
                        // its dismiss callback.
                        RecordDetailKt.b(application, viewScope, recordValue, viewModel, onRecordDismiss, fillModifier, composerImpl, QuestionRecordDto.$stable << 6 | 0x37008);
                    }
                    // Only the group opening differs per branch here; this call closes whichever
                    // group was started.
                    composerImpl.endReplaceGroup();
                    // Closes the outer box opened at the start of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // content and sheetState are read as two SheetState holders: the first goes to the
                // filter sheet, the second to the share sheet.
                SheetState firstHolder = (SheetState) content;
                SheetState secondHolder = (SheetState) sheetState;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipFlag)) {
                    MeasurePolicy boxPolicy = BoxLayouts.d(Alignments.topStart, false);
                    int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    // Unlike kind 0, the caller's modifier is materialized as it is, with no fill
                    // or pointer modifier added.
                    Modifier boxMaterialized = ImageViewerHost.M(composerImpl, modifier);
                    NodeFactory nodeFactory = ComposeUiNodeSetters.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUtils.update(composerImpl, ComposeUiNodeSetters.setMeasurePolicy, boxPolicy);
                    ComposeNodeUtils.update(composerImpl, ComposeUiNodeSetters.setLocalMap, boxLocals);
                    ComposeNodeUtils.updateKeyHash(composerImpl, boxHash, ComposeUiNodeSetters.setKeyHash);
                    ComposeNodeUtils.updateOnAttach(composerImpl, ComposeUiNodeSetters.onAttach);
                    ComposeNodeUtils.update(composerImpl, ComposeUiNodeSetters.setModifier, boxMaterialized);
                    MutableState tabState = this.loadingState;
                    // Tab 0 takes the first branch below; every other value, such as 1 or 2, takes
                    // the second.
                    int tab = ((HistoryUiState) tabState.getValue()).selectedTab;
                    View view = this.view;
                    HistoryViewModel viewModel = this.navController;
                    MutableState title = this.titleState;
                    MutableState message = this.messageState;
                    MutableState record = this.recordState;
                    MutableState pageState = this.sizeState;
                    ViewScope viewScope = this.viewModel;
                    CoroutineScope screenScope = this.scope;
                    PelreriaApplication application = this.application;
                    MutableState selected = this.selectedState;
                    SnackbarHostState snackbar = this.snackbarState;
                    // Both pages stay composed; their order follows the selected tab.
                    if (tab == 0) {
                        // Each ordering has its own group key, so when the tab changes the group
                        // is replaced and both sheets are composed afresh in the new order rather
                        // than matched by position.
                        composerImpl.startReplaceGroup(-1242627257);
                        // With tab 0 the filter sheet gets ImageViewerHost.m with 0.0F and the
                        // share sheet 1.0F; the else branch swaps these values along with the
                        // order.
                        ComposeUiHelpersKt.filterSheet(view, viewModel, firstHolder, tabState, title, message, record, pageState, ImageViewerHost.m(emptyModifier, 0.0F), composerImpl);
                        ComposeUiHelpersKt.shareSheet(view, viewModel, secondHolder, tabState, viewScope, screenScope, application, title, message, record, selected, snackbar, ImageViewerHost.m(emptyModifier, 1.0F), composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1242486393);
                        ComposeUiHelpersKt.shareSheet(view, viewModel, secondHolder, tabState, viewScope, screenScope, application, title, message, record, selected, snackbar, ImageViewerHost.m(emptyModifier, 0.0F), composerImpl);
                        ComposeUiHelpersKt.filterSheet(view, viewModel, firstHolder, tabState, title, message, record, pageState, ImageViewerHost.m(emptyModifier, 1.0F), composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the box node, whose children are both sheets.
                    composerImpl.endNode();
                } else {
                    // Skipping keeps the previously emitted box and both sheets unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
