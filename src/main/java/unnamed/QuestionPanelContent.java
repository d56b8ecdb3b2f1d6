package unnamed;

import kotlin.Unit;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.QuestionRecordDto;

/**
 * Two render shapes share this class, picked by kind: 0 draws the question panel and any other
 * value draws the two tab pages. Each branch casts content and sheetState differently, so an
 * instance must only be built through the constructor that matches its branch, or the casts throw.
 */
public final class QuestionPanelContent implements Function2Callback {
    public final int kind;
    public final Modifier modifier;
    public final View view;
    public final Object content;
    public final MutableState loadingState;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState recordState;
    public final SnackbarStateHolder snackbarState;
    public final MutableState sizeState;
    public final HistoryViewModel navController;
    public final MutableState selectedState;
    public final ViewScope viewModel;
    public final ScreenScope scope;
    public final PelreriaApplication application;
    public final Object sheetState;

    /**
     * Sets kind 1. The default branch casts content and sheetState to HistoryTopBarHolder, reads
     * loadingState as a HistoryState tab value, and hands sizeState on as a page state.
     */
    public QuestionPanelContent(Modifier modifier, MutableState loadingState, View view, HistoryViewModel navController, MutableStateHolder content, MutableState titleState, MutableState messageState, MutableState recordState, MutableState sizeState, MutableStateHolder sheetState, ViewScope viewModel, ScreenScope scope, PelreriaApplication application, MutableState selectedState, SnackbarStateHolder snackbarState) {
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
     * Sets kind 0. sheetState is read as a Boolean busy flag and sizeState must hold a
     * HistoryState. loadingState must never hold null, since its value is unboxed to boolean.
     */
    public QuestionPanelContent(Modifier modifier, View view, Function0Callback content, MutableState loadingState, MutableState titleState, MutableState messageState, MutableState recordState, SnackbarStateHolder snackbarState, MutableState sizeState, HistoryViewModel navController, MutableState selectedState, ViewScope viewModel, ScreenScope scope, PelreriaApplication application, MutableState sheetState) {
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
                ReadableState busyState = (MutableState) sheetState;
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer because it is unboxed here.
                int changed = (Integer) obj2;
                // shouldCompose is false only when the two low bits equal 2. For example, changed
                // = 6 gives 6 & 3 = 2, so it is false, while changed = 7 gives 3, so it is true.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    FillModifier fillModifier = GuidanceComposeUtils.c;
                    Modifier filled = modifier.f(fillModifier);
                    MutableState loading = this.loadingState;
                    boolean isLoading = (Boolean) loading.getValue();
                    View view = this.view;
                    MutableState title = this.titleState;
                    MutableState message = this.messageState;
                    MutableState record = this.recordState;
                    EmptySlot empty = ComposerDefaults.a;
                    Modifier dismissModifier;
                    // Pointer handling is attached only while idle and nothing else is shown.
                    if (!isLoading && (String) title.getValue() == null && (String) message.getValue() == null
                            && (QuestionRecordDto) record.getValue() == null) {
                        composerImpl.c0(1850820505);
                        // The non-short-circuit | makes both h(view) and f(onClose) run on every
                        // pass, even when the first already reports a change.
                        boolean handlerChanged = composerImpl.h(view) | composerImpl.f(onClose);
                        Object handler = composerImpl.Q();
                        // The value from Q() is reused unless view or onClose changed or the slot
                        // is still empty. Only then is a new handler built and passed to m0.
                        if (handlerChanged || handler == empty) {
                            handler = new ViewPointerHandler(view, 2, onClose);
                            composerImpl.m0(handler);
                        }
                        dismissModifier = VisibilityHost.onPan(emptyModifier, unit, (PointerInputEventHandler) handler);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(1851548943);
                        composerImpl.p(false);
                        // With no pointer handling, emptyModifier is appended, so the box keeps
                        // the same fill modifier either way.
                        dismissModifier = emptyModifier;
                    }
                    Modifier boxModifier = filled.f(dismissModifier);
                    MeasurePolicy boxPolicy = BoxLayouts.d(Alignments.c, false);
                    int boxHash = Long.hashCode(composerImpl.T);
                    LocalValueMap boxLocals = composerImpl.l();
                    Modifier boxMaterialized = ImageViewerHost.M(composerImpl, boxModifier);
                    NodeFactory nodeFactory = ComposeNodeFactories.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    NodeSetter setPolicy = ComposeNodeFactories.f;
                    ComposeUtils.k(composerImpl, setPolicy, boxPolicy);
                    NodeSetter setLocals = ComposeNodeFactories.e;
                    ComposeUtils.k(composerImpl, setLocals, boxLocals);
                    NodeSetter setHash = ComposeNodeFactories.g;
                    ComposeUtils.f(composerImpl, boxHash, setHash);
                    NodeAction reuseNode = ComposeNodeFactories.h;
                    ComposeUtils.h(composerImpl, reuseNode);
                    NodeSetter setModifier = ComposeNodeFactories.d;
                    ComposeUtils.k(composerImpl, setModifier, boxMaterialized);
                    QuestionPanelKt.c(fillModifier, composerImpl, 6);
                    Modifier columnModifier = BackgroundModifiers.k(fillModifier, QuestionPanelKt.a, ShapeTokens.Q);
                    ColumnPolicy columnPolicy = ColumnLayouts.a(LayoutModifiers.c, Alignments.i0, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.T);
                    LocalValueMap columnLocals = composerImpl.l();
                    Modifier columnMaterialized = ImageViewerHost.M(composerImpl, columnModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    ComposeUtils.k(composerImpl, setPolicy, columnPolicy);
                    ComposeUtils.k(composerImpl, setLocals, columnLocals);
                    ComposeHelpers.u(columnHash, composerImpl, setHash, composerImpl, reuseNode);
                    ComposeUtils.k(composerImpl, setModifier, columnMaterialized);
                    ColorValue barColor = ThemeAccess.q(composerImpl).f;
                    StatusBarEffects.h(composerImpl, new BarColorSpec(barColor));
                    QuestionPanelKt.d(onClose, composerImpl, 0);
                    MutableState tabState = this.sizeState;
                    // The tab index comes from the same tabState that is later handed to the
                    // section and to the confirm handler.
                    int tab = ((HistoryUiState) tabState.getValue()).selectedTab;
                    HistoryViewModel viewModel = this.navController;
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object tabHandler = composerImpl.Q();
                    if (viewModelChanged || tabHandler == empty) {
                        tabHandler = new SelectorLambda(18, viewModel);
                        composerImpl.m0(tabHandler);
                    }
                    Function1Callback onTabSelected = (Function1Callback) tabHandler;
                    Modifier tabsModifier = LayoutModifiers.f0(LayoutModifiers.d0(emptyModifier, 20.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    HorizontalAlign endAlign = Alignments.j0;
                    QuestionPanelKt.b(tab, onTabSelected, tabsModifier.f(new AlignModifier(endAlign)), composerImpl, 0);
                    MutableState selected = this.selectedState;
                    ViewScope viewScope = this.viewModel;
                    PelreriaApplication application = this.application;
                    SnackbarStateHolder snackbar = this.snackbarState;
                    ContentContainer.a(ColumnScopeHelpers.a(GuidanceComposeUtils.f(emptyModifier, 1.0F)), null,
                            ComposeUiHelpersKt.l0(212811917,
                            new QuestionPanelSection(tabState, view, viewModel, title, loading, selected, message, viewScope, this.scope, application, record, snackbar), composerImpl),
                            composerImpl, 3072, 6);
                    composerImpl.p(true);
                    BoxAlign bottomAlign = Alignments.Y;
                    SnackbarHosts.c(snackbar, LayoutModifiers.f0(BoxScopeHolder.a.a(emptyModifier, bottomAlign), 0.0F, 0.0F, 0.0F, 24.0F, 7), null, composerImpl, 6, 4);
                    // The dialog shows only while loading is true and a selection exists. Either
                    // condition alone keeps it hidden.
                    boolean showDialog = (Boolean) loading.getValue() && (SelectedItem) selected.getValue() != null;
                    SelectedItem selectedItem = (SelectedItem) selected.getValue();
                    Object dismissHandler = composerImpl.Q();
                    // This handler has no change keys. It is built once, and the loading, title
                    // and selected states captured then are used on every later pass.
                    if (dismissHandler == empty) {
                        dismissHandler = new DialogDismissLambda(loading, title, selected, 0);
                        composerImpl.m0(dismissHandler);
                    }
                    Function0Callback onDismissDialog = (Function0Callback) dismissHandler;
                    // The handler is rebuilt only when tabState or viewModel changes. title,
                    // busyState, loading and selected are captured at that build. The | runs both
                    // checks every time.
                    boolean confirmChanged = composerImpl.f(tabState) | composerImpl.h(viewModel);
                    Object confirmHandler = composerImpl.Q();
                    if (confirmChanged || confirmHandler == empty) {
                        confirmHandler = new ConfirmLambda(viewModel, title, busyState, loading, selected, tabState, 0);
                        composerImpl.m0(confirmHandler);
                    }
                    // The same busyState value is passed straight through as the dialog's busy
                    // flag.
                    ComposeUiHelpersKt.c(showDialog, selectedItem, onDismissDialog, (Function0Callback) confirmHandler, (Boolean) busyState.getValue(), composerImpl, 384);
                    String messageText = (String) message.getValue();
                    // The message overlay is composed only while a message string is set. Its
                    // dismiss handler is built once and clears the message state.
                    if (messageText == null) {
                        composerImpl.c0(-1999273522);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(-1999273521);
                        Object clearMessageHandler = composerImpl.Q();
                        if (clearMessageHandler == empty) {
                            clearMessageHandler = new StateClearLambda(message, 8);
                            composerImpl.m0(clearMessageHandler);
                        }
                        Function0Callback onMessageDismiss = (Function0Callback) clearMessageHandler;
                        ImageViewerHost.b(application, messageText, onMessageDismiss, fillModifier, composerImpl, 3464);
                        composerImpl.p(false);
                    }
                    QuestionRecordDto recordValue = (QuestionRecordDto) record.getValue();
                    // The record detail is composed only while a record is set. Unlike the message
                    // branches, neither record branch calls p(false) itself.
                    if (recordValue == null) {
                        composerImpl.c0(-1998962189);
                    } else {
                        composerImpl.c0(-1998962188);
                        Object clearRecordHandler = composerImpl.Q();
                        if (clearRecordHandler == empty) {
                            clearRecordHandler = new StateClearLambda(record, 9);
                            composerImpl.m0(clearRecordHandler);
                        }
                        Function0Callback onRecordDismiss = (Function0Callback) clearRecordHandler;
                        RecordDetailKt.b(application, viewScope, recordValue, viewModel, onRecordDismiss, fillModifier, composerImpl, QuestionRecordDto.$stable << 6 | 0x37008);
                    }
                    // This call is shared by both record branches above, so it runs whether or not
                    // a record is present.
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                HistoryTopBarHolder firstHolder = (HistoryTopBarHolder) content;
                HistoryTopBarHolder secondHolder = (HistoryTopBarHolder) sheetState;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(skipFlag, shouldCompose)) {
                    MeasurePolicy boxPolicy = BoxLayouts.d(Alignments.c, false);
                    int boxHash = Long.hashCode(composerImpl.T);
                    LocalValueMap boxLocals = composerImpl.l();
                    Modifier boxMaterialized = ImageViewerHost.M(composerImpl, modifier);
                    NodeFactory nodeFactory = ComposeNodeFactories.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.p0();
                    }
                    ComposeUtils.k(composerImpl, ComposeNodeFactories.f, boxPolicy);
                    ComposeUtils.k(composerImpl, ComposeNodeFactories.e, boxLocals);
                    ComposeUtils.f(composerImpl, boxHash, ComposeNodeFactories.g);
                    ComposeUtils.h(composerImpl, ComposeNodeFactories.h);
                    ComposeUtils.k(composerImpl, ComposeNodeFactories.d, boxMaterialized);
                    // In this shape the fields carry other roles: loadingState holds the tab state
                    // and sizeState the page state, as wired by the kind-1 constructor.
                    MutableState tabState = this.loadingState;
                    int tab = ((HistoryUiState) tabState.getValue()).selectedTab;
                    View view = this.view;
                    HistoryViewModel viewModel = this.navController;
                    MutableState title = this.titleState;
                    MutableState message = this.messageState;
                    MutableState record = this.recordState;
                    MutableState pageState = this.sizeState;
                    ViewScope viewScope = this.viewModel;
                    ScreenScope screenScope = this.scope;
                    PelreriaApplication application = this.application;
                    MutableState selected = this.selectedState;
                    SnackbarStateHolder snackbar = this.snackbarState;
                    // Both pages stay composed; their order follows the selected tab.
                    if (tab == 0) {
                        composerImpl.c0(-1242627257);
                        ComposeUiHelpersKt.g(view, viewModel, firstHolder, tabState, title, message, record, pageState, ImageViewerHost.m(emptyModifier, 0.0F), composerImpl);
                        ComposeUiHelpersKt.h(view, viewModel, secondHolder, tabState, viewScope, screenScope, application, title, message, record, selected, snackbar, ImageViewerHost.m(emptyModifier, 1.0F), composerImpl);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(-1242486393);
                        ComposeUiHelpersKt.h(view, viewModel, secondHolder, tabState, viewScope, screenScope, application, title, message, record, selected, snackbar, ImageViewerHost.m(emptyModifier, 0.0F), composerImpl);
                        ComposeUiHelpersKt.g(view, viewModel, firstHolder, tabState, title, message, record, pageState, ImageViewerHost.m(emptyModifier, 1.0F), composerImpl);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}
