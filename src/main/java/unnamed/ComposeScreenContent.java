/*
 * Renders one of two Compose screens, chosen by the tag set in the constructor. Tag 0 draws a
 * purchase screen from a payment view model and a mutable PaymentUiState. Tag 1 passes its
 * captured display state and listeners on to a daily guidance card. The eight fields are shared by
 * both shapes, so what each holds depends on the tag. In the tag 0 branch, invoke re-reads the
 * current PaymentUiState at each decision. A PaidState result replaces the whole purchase body
 * with a paid view and hides the close button. Click handlers are remembered in the composition
 * and rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.pelreria.R;
import app.pelreria.ui.onboarding.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Implements Function2 so the composer and the changed flags arrive as the two Object arguments of
 * invoke.
 */
public final class ComposeScreenContent implements Function2 {
    /**
     * viewModel, uiState, extra and state carry different types per tag. For tag 0 they hold the
     * payment view model, its state, the purchase reason and the theme colors. For tag 1 they hold
     * the first, second and third listeners and the display state.
     */
    public final Object viewModel;
    public final Object uiState;
    public final Object extra;
    /**
     * Set to 0 by the payment constructor and to 1 by the guidance constructor. invoke sends any
     * value other than 0 to the guidance branch.
     */
    public final int tag;
    public final Object state;
    public final Function0 onBack;
    public final Modifier modifier;
    public final Function0 onAction;

    /**
     * invoke casts state to ThemeColors, viewModel to PaymentViewModel, uiState to State and extra
     * to PurchaseReason. The arguments stored here must therefore match those casts, or invoke
     * throws ClassCastException.
     */
    public ComposeScreenContent(Modifier modifier, Function0 onBack, ThemeColors themeColors, Function0 onAction, PaymentViewModel paymentViewModel, MutableState paymentUiState, PurchaseReason purchaseReason) {
        this.tag = 0;
        this.modifier = modifier;
        this.onBack = onBack;
        this.state = themeColors;
        this.onAction = onAction;
        this.viewModel = paymentViewModel;
        this.uiState = paymentUiState;
        this.extra = purchaseReason;
    }

    /**
     * invoke later passes the three Function1 listeners to the card in the order listener,
     * secondListener, thirdListener, with onBack and onAction between the first and the second.
     */
    public ComposeScreenContent(DailyGuidanceState displayState, Function1 listener, Function0 onBack, Function0 onAction, Function1 secondListener, Function1 thirdListener, Modifier modifier, int flags) {
        this.tag = 1;
        this.state = displayState;
        this.viewModel = listener;
        this.onBack = onBack;
        this.onAction = onAction;
        this.uiState = secondListener;
        this.extra = thirdListener;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object uiState = this.uiState;
        Object viewModel = this.viewModel;
        Object state = this.state;
        switch (tag) {
            case 0:
                {
                    ThemeColors themeColors = (ThemeColors) state;
                    PaymentViewModel paymentViewModel = (PaymentViewModel) viewModel;
                    State mutableStateVar = (State) uiState;
                    PurchaseReason purchaseReason = (PurchaseReason) extra;
                    Composer composer = (Composer) composerArg;
                    // changedArg arrives boxed and is unboxed here; a null value would throw
                    // before anything is composed.
                    int intValue = (Integer) changedArg;
                    qs listAlignment = fw.i0;
                    nl columnArrangement = rp4.c;
                    qs columnAlignment = fw.j0;
                    // Only the low two bits decide hasChanges, and exactly the value 2 makes it
                    // false. For example, changed 2 gives 2 & 3 = 2, so hasChanges is false and
                    // changedBit is 0. Changed 3 gives hasChanges true and changedBit 1. Changed 0
                    // gives hasChanges true and changedBit 0.
                    boolean hasChanges = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Composes the content only when the inputs require it.
                    if (composerImpl.T(changedBit, hasChanges)) {
                        wa1 fillModifier = p74.c;
                        // The caller's modifier comes first and fillModifier is chained after it,
                        // so the caller's modifier is applied before it in the chain.
                        Modifier rootModifier = cp2.of(this.modifier).f(fillModifier);
                        ss centerAlignment = fw.c;
                        bm2 boxPolicy = qu.d(centerAlignment, false);
                        // The hash of composerImpl.T is captured before the node starts and
                        // written into it further down. Every nested node in this method repeats
                        // the same capture, start, create-or-reuse, then apply sequence.
                        int hashCode = Long.hashCode(composerImpl.T);
                        s73 localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = v22.M(composerImpl, rootModifier);
                        we0.r.getClass();
                        yf0 nodeFactory = ve0.b;
                        // A new node is created with nodeFactory only while the composer is
                        // inserting. On later passes the existing node is reused, and the setters
                        // that follow overwrite its policy, locals, hash and modifier.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters are applied in the order measure policy, composition locals,
                        // hash key, the reconcile step, then the materialized modifier. The nested
                        // nodes keep this order.
                        gh setMeasurePolicy = ve0.f;
                        yn3.k(composerImpl, setMeasurePolicy, boxPolicy);
                        gh setLocalMap = ve0.e;
                        yn3.k(composerImpl, setLocalMap, localMap);
                        Integer hashKey = hashCode;
                        gh setHash = ve0.g;
                        yn3.f(composerImpl, hashKey, setHash);
                        z4 reconcile = ve0.h;
                        yn3.h(composerImpl, reconcile);
                        gh setModifier = ve0.d;
                        yn3.k(composerImpl, setModifier, materialized);
                        // Both background layers are emitted inside the root box before the
                        // content column, so the column is emitted after them.
                        qu.a(z55.k(fillModifier, ya0.b(0.9F, ya0.b), gg3.Q), composerImpl, 6);
                        bc.b(GuidanceComposeUtils.painterResource(R.drawable.bg_grid, composerImpl, 0), null, v22.m(fillModifier, 0.9F), null, th0.f, 0.0F, null, composerImpl,
                                25016, 104);
                        WeakHashMap insetsHolders = az4.w;
                        Modifier insetModifier = hz2.i0(fillModifier, l61.q(composerImpl).f);
                        pb0 columnPolicy = nb0.a(columnArrangement, columnAlignment, composerImpl, 48);
                        int columnHash = Long.hashCode(composerImpl.T);
                        s73 columnLocals = composerImpl.currentCompositionLocalMap();
                        Modifier columnMaterialized = v22.M(composerImpl, insetModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        yn3.k(composerImpl, setMeasurePolicy, columnPolicy);
                        yn3.k(composerImpl, setLocalMap, columnLocals);
                        // pz.u receives the same hash setter and reconcile step that the root node
                        // applied separately, followed by the column's modifier setter in the same
                        // order.
                        pz.u(columnHash, composerImpl, setHash, composerImpl, reconcile);
                        yn3.k(composerImpl, setModifier, columnMaterialized);
                        zo2 base = zo2.a;
                        ko3.h(composerImpl, p74.h(base, 30.0F));
                        bc.b(GuidanceComposeUtils.painterResource(R.drawable.bg_icon, composerImpl, 0), null, p74.o(base, 120.0F), null, th0.b, 0.0F, null, composerImpl,
                                25016, 104);
                        // isPaid is read once here and decides the whole body: any other result
                        // shows the purchase flow, and PaidState shows only PaidView. The close
                        // button further down reads the state again on its own.
                        boolean isPaid = ((PaymentUiState) mutableStateVar.getValue()).result instanceof PaidState;
                        Function0 onBack = this.onBack;
                        // Each remembered callback below is compared with this sentinel as well as
                        // checked for changed inputs. A callback is therefore built on the first
                        // pass, when nothing is stored yet, and again whenever its inputs change.
                        Object empty = ze0.a;
                        if (!isPaid) {
                            // Each startReplaceGroup in this method is closed by end(false) in the
                            // same branch, and each started node by end(true). Keep that pairing
                            // when moving or adding UI.
                            composerImpl.startReplaceGroup(-507965996);
                            Modifier headerModifier = rp4.d0(p74.f(p74.h(base, 72.0F), 1.0F), 40.0F, 0.0F, 2);
                            pb0 headerPolicy = nb0.a(new pl(8.0F, true, new ll(0)), columnAlignment, composerImpl, 54);
                            int headerHash = Long.hashCode(composerImpl.T);
                            s73 headerLocals = composerImpl.currentCompositionLocalMap();
                            Modifier headerMaterialized = v22.M(composerImpl, headerModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            yn3.k(composerImpl, setMeasurePolicy, headerPolicy);
                            yn3.k(composerImpl, setLocalMap, headerLocals);
                            pz.u(headerHash, composerImpl, setHash, composerImpl, reconcile);
                            yn3.k(composerImpl, setModifier, headerMaterialized);
                            // Header title depends on the selected tab and on why the screen was opened.
                            int tabOrdinal = ((PaymentUiState) mutableStateVar.getValue()).mode.ordinal();
                            String title;
                            // With mode ordinal 0, the reason ordinal picks the title directly: 0,
                            // 1 and 2 each map to their own literal. With mode ordinal 1, the
                            // title comes from the switch map. Any other mode ordinal, or a reason
                            // ordinal above 2 under mode 0, calls h.d() and returns null from
                            // invoke.
                            if (tabOrdinal != 0) {
                                if (tabOrdinal != 1) {
                                    h.d();
                                    return null;
                                }
                                // The switch map turns the reason's ordinal into a case number.
                                // Case 3 therefore refers to the mapped value, not to ordinal 3,
                                // and every other mapped reason gets the default title.
                                switch (PurchaseReasonMappings.$SwitchMap$unnamed$PurchaseReason[purchaseReason.ordinal()]) {
                                    case 3:
                                        title = "\u4f1a\u5458\u4e13\u4eab";
                                        break;
                                    default:
                                        title = "\u5f00\u901a\u4f1a\u5458";
                                        break;
                                }
                            } else {
                                int reasonOrdinal = purchaseReason.ordinal();
                                if (reasonOrdinal == 0) {
                                    title = "\u79ef\u5206\u4e0d\u8db3";
                                } else if (reasonOrdinal == 1) {
                                    title = "\u5145\u503c\u79ef\u5206";
                                } else {
                                    if (reasonOrdinal != 2) {
                                        h.d();
                                        return null;
                                    }
                                    title = "\u4f1a\u5458\u4e13\u4eab";
                                }
                            }
                            FontFamily titleFont = themeColors.fontFamily;
                            // titleFont and font are the same theme font. font is reused for the
                            // subtitle, loading, balance, notice, error and restore texts.
                            FontFamily font = themeColors.fontFamily;
                            long titleSize = yn3.e(20);
                            FontWeight titleWeight = xg1.h;
                            long textColor = ya0.e;
                            dl4.b(title, null, textColor, titleSize, titleWeight, titleFont, 0L, null, new xh4(3), 0L, 0, false, 0, 0, null, composerImpl, 1597824,
                                    0, 260906);
                            // The mode is read from the state again rather than reusing
                            // tabOrdinal, and an unknown ordinal ends invoke the same way. Under
                            // mode ordinal 0 the subtitle is one literal whatever the reason.
                            int subtitleOrdinal = ((PaymentUiState) mutableStateVar.getValue()).mode.ordinal();
                            String subtitle;
                            if (subtitleOrdinal != 0) {
                                if (subtitleOrdinal != 1) {
                                    h.d();
                                    return null;
                                }
                                switch (PurchaseReasonMappings.$SwitchMap$unnamed$PurchaseReason[purchaseReason.ordinal()]) {
                                    case 3:
                                        subtitle = "\u5f00\u901a\u4f1a\u5458\u89e3\u9501\u66f4\u591a\u529f\u80fd";
                                        break;
                                    default:
                                        subtitle = "\u6bcf\u6708\u8d60\u9001\u79ef\u5206\uff0c\u7545\u4eab\u4e13\u5c5e\u6743\u76ca";
                                        break;
                                }
                            } else {
                                subtitle = "\u89e3\u9501\u6df1\u5ea6\u89e3\u8bfb\uff0c\u6d1e\u5bdf\u547d\u8fd0\u771f\u76f8";
                            }
                            long subtitleSize = yn3.e(14);
                            dl4.b(subtitle, null, ya0.b(0.8F, textColor), subtitleSize, null, font, 0L, null, new xh4(3), 0L, 0, false, 0, 0,
                                    null, composerImpl, 24960, 0, 260970);
                            // end(true) closes the header node that holds the title and subtitle.
                            composerImpl.end(true);
                            MembershipTier tab = ((PaymentUiState) mutableStateVar.getValue()).mode;
                            // The tab callback is rebuilt only when the view model instance
                            // changes, so ModeTabs gets the same remembered callback across passes
                            // in which only the state changed.
                            boolean vmChanged = composerImpl.changedInstance(paymentViewModel);
                            Object onTabSelected = composerImpl.rememberedValue();
                            if (vmChanged || onTabSelected == empty) {
                                onTabSelected = new ActionCallback(12, paymentViewModel);
                                composerImpl.updateRememberedValue(onTabSelected);
                            }
                            GuidanceComposeUtils.ModeTabs(tab, (Function1) onTabSelected, themeColors, rp4.d0(base, 40.0F, 0.0F, 2), composerImpl, 3072);
                            ko3.h(composerImpl, p74.h(base, 8.0F));
                            Modifier contentModifier = p74.f(new ga2(1.0F, true), 1.0F);
                            bm2 contentPolicy = qu.d(centerAlignment, false);
                            int contentHash = Long.hashCode(composerImpl.T);
                            s73 contentLocals = composerImpl.currentCompositionLocalMap();
                            Modifier contentMaterialized = v22.M(composerImpl, contentModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            yn3.k(composerImpl, setMeasurePolicy, contentPolicy);
                            yn3.k(composerImpl, setLocalMap, contentLocals);
                            pz.u(contentHash, composerImpl, setHash, composerImpl, reconcile);
                            yn3.k(composerImpl, setModifier, contentMaterialized);
                            // Exactly one of three bodies fills the content box. A loading column
                            // shows when isLoading is set, the product list shows in CREDITS mode,
                            // and the plan body shows otherwise. Loading takes priority even in
                            // CREDITS mode.
                            boolean loading = ((PaymentUiState) mutableStateVar.getValue()).isLoading;
                            MembershipTier credits = MembershipTier.CREDITS;
                            if (loading) {
                                composerImpl.startReplaceGroup(-253620918);
                                pb0 loadingPolicy = nb0.a(rp4.e, columnAlignment, composerImpl, 54);
                                int loadingHash = Long.hashCode(composerImpl.T);
                                s73 loadingLocals = composerImpl.currentCompositionLocalMap();
                                Modifier loadingMaterialized = v22.M(composerImpl, fillModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                yn3.k(composerImpl, setMeasurePolicy, loadingPolicy);
                                yn3.k(composerImpl, setLocalMap, loadingLocals);
                                pz.u(loadingHash, composerImpl, setHash, composerImpl, reconcile);
                                yn3.k(composerImpl, setModifier, loadingMaterialized);
                                bg3.a(null, textColor, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                                dl4.b(pz.j(base, 20.0F, composerImpl, R.string.purchase_loading_products, composerImpl), null,
                                        ya0.b(0.7F, textColor), 0L, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                                        384, 0, 262010);
                                // end(true) closes the loading column node, and end(false) closes
                                // the loading replace group.
                                composerImpl.end(true);
                                composerImpl.end(false);
                            } else if (((PaymentUiState) mutableStateVar.getValue()).mode == credits) {
                                composerImpl.startReplaceGroup(-252751616);
                                Modifier listModifier = rp4.d0(jj5.M(fillModifier, jj5.G(composerImpl), false, 14), 40.0F, 0.0F, 2);
                                pb0 listPolicy = nb0.a(new pl(16.0F, true, new ll(0)), listAlignment, composerImpl, 6);
                                int listHash = Long.hashCode(composerImpl.T);
                                s73 listLocals = composerImpl.currentCompositionLocalMap();
                                Modifier listMaterialized = v22.M(composerImpl, listModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                yn3.k(composerImpl, setMeasurePolicy, listPolicy);
                                yn3.k(composerImpl, setLocalMap, listLocals);
                                pz.u(listHash, composerImpl, setHash, composerImpl, reconcile);
                                yn3.k(composerImpl, setModifier, listMaterialized);
                                ko3.h(composerImpl, p74.h(base, 8.0F));
                                // An inner replace group wraps the product loop and is closed
                                // right after it, so however many cards the list holds, they sit
                                // in one group. An empty products list opens and closes that group
                                // with no cards in it.
                                composerImpl.startReplaceGroup(1911968630);
                                for (PaymentProductItem product : (List<PaymentProductItem>) ((PaymentUiState) mutableStateVar.getValue()).products) {
                                    // A card is marked selected from the state's selectedProductId
                                    // and that product's id, so at most the cards whose id matches
                                    // are highlighted.
                                    boolean selected = w22.y(((PaymentUiState) mutableStateVar.getValue()).selectedProductId, product.id);
                                    // The non-short-circuit | makes both changed checks run on
                                    // every pass. With ||, the product check would be skipped
                                    // whenever the view model had changed.
                                    boolean itemChanged = composerImpl.changedInstance(paymentViewModel) | composerImpl.changed(product);
                                    Object onSelect = composerImpl.rememberedValue();
                                    if (itemChanged || onSelect == empty) {
                                        // Each card's onSelect captures the view model and its own
                                        // product, so clicking a card acts on that product.
                                        onSelect = new ClickCallback(paymentViewModel, 11, product);
                                        composerImpl.updateRememberedValue(onSelect);
                                    }
                                    GuidanceComposeUtils.ProductCard(product, selected, themeColors, (Function0) onSelect, composerImpl, 0);
                                }
                                composerImpl.end(false);
                                GuidanceComposeUtils.ProductFooter(themeColors, composerImpl, 0);
                                ko3.h(composerImpl, p74.h(base, 24.0F));
                                // end(true) closes the list column node, and end(false) closes the
                                // credits replace group.
                                composerImpl.end(true);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-251541035);
                                Modifier listModifier = rp4.d0(jj5.M(fillModifier, jj5.G(composerImpl), false, 14), 40.0F, 0.0F, 2);
                                pb0 listPolicy = nb0.a(new pl(16.0F, true, new ll(0)), listAlignment, composerImpl, 6);
                                int listHash = Long.hashCode(composerImpl.T);
                                s73 listLocals = composerImpl.currentCompositionLocalMap();
                                Modifier listMaterialized = v22.M(composerImpl, listModifier);
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                yn3.k(composerImpl, setMeasurePolicy, listPolicy);
                                yn3.k(composerImpl, setLocalMap, listLocals);
                                pz.u(listHash, composerImpl, setHash, composerImpl, reconcile);
                                yn3.k(composerImpl, setModifier, listMaterialized);
                                ko3.h(composerImpl, p74.h(base, 8.0F));
                                // Outside CREDITS mode, members get PlanDetail built from
                                // memberDetail, while everyone else gets PlanSummary built from
                                // plans and planText.
                                if (((PaymentUiState) mutableStateVar.getValue()).isMember) {
                                    composerImpl.startReplaceGroup(-2059608816);
                                    GuidanceComposeUtils.PlanDetail(((PaymentUiState) mutableStateVar.getValue()).memberDetail, themeColors, composerImpl, 0);
                                    composerImpl.end(false);
                                } else {
                                    composerImpl.startReplaceGroup(-2059343022);
                                    GuidanceComposeUtils.PlanSummary(((PaymentUiState) mutableStateVar.getValue()).plans, ((PaymentUiState) mutableStateVar.getValue()).planText, themeColors, composerImpl, 0);
                                    composerImpl.end(false);
                                }
                                GuidanceComposeUtils.PurchaseFooter(themeColors, composerImpl, 0);
                                ko3.h(composerImpl, p74.h(base, 24.0F));
                                composerImpl.end(true);
                                composerImpl.end(false);
                            }
                            // Closes the content box, so the balance column that follows is a
                            // sibling placed after it in the outer column.
                            composerImpl.end(true);
                            Modifier balanceModifier = rp4.d0(p74.f(base, 1.0F), 20.0F, 0.0F, 2);
                            pb0 balancePolicy = nb0.a(columnArrangement, columnAlignment, composerImpl, 48);
                            int balanceHash = Long.hashCode(composerImpl.T);
                            s73 balanceLocals = composerImpl.currentCompositionLocalMap();
                            Modifier balanceMaterialized = v22.M(composerImpl, balanceModifier);
                            we0.r.getClass();
                            // The footer locals reread the same ve0 fields as the root locals, so
                            // they hold the same factory and setters under new names for the
                            // footer nodes.
                            yf0 footerFactory = ve0.b;
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(footerFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            gh footerSetPolicy = ve0.f;
                            yn3.k(composerImpl, footerSetPolicy, balancePolicy);
                            gh footerSetLocals = ve0.e;
                            yn3.k(composerImpl, footerSetLocals, balanceLocals);
                            Integer balanceKey = balanceHash;
                            gh footerSetHash = ve0.g;
                            yn3.f(composerImpl, balanceKey, footerSetHash);
                            z4 footerReconcile = ve0.h;
                            yn3.h(composerImpl, footerReconcile);
                            gh footerSetModifier = ve0.d;
                            yn3.k(composerImpl, footerSetModifier, balanceMaterialized);
                            // The integer balance is turned into text with String.valueOf and
                            // passed as the single format argument. For example, a balance of 120
                            // is inserted as "120" into purchase_current_balance.
                            String balanceText = fj3.l(R.string.purchase_current_balance,
                                    new Object[]{String.valueOf(((PaymentUiState) mutableStateVar.getValue()).balance)}, composerImpl);
                            long balanceSize = yn3.e(15);
                            long white = ya0.e;
                            long balanceColor = ya0.b(0.9F, white);
                            dl4.b(balanceText, rp4.f0(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), balanceColor, balanceSize, null, font, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 25008, 0, 261992);
                            String notice = ((PaymentUiState) mutableStateVar.getValue()).notice;
                            // A null notice, or one for which zc4.P returns true, is set to null,
                            // so the single check that follows decides whether the notice group
                            // shows.
                            if (notice == null || zc4.P(notice)) {
                                notice = null;
                            }
                            // The no-notice path still opens and closes an empty group, so each
                            // pass produces one group here whichever path runs.
                            if (notice == null) {
                                composerImpl.startReplaceGroup(-217078274);
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(-217078273);
                                long noticeSize = yn3.e(13);
                                long noticeColor = z35.e(4294948020L);
                                dl4.b(notice, rp4.c0(base, 8.0F, 4.0F), noticeColor, noticeSize, null, font, 0L, null, new xh4(3), 0L, 0, false,
                                        0, 0, null, composerImpl, 25008, 0, 260968);
                                composerImpl.end(false);
                            }
                            PaymentOutcome outcome = ((PaymentUiState) mutableStateVar.getValue()).result;
                            MessageText error;
                            // error is the result cast to MessageText. It is null for any other
                            // outcome type, and then no error text or button is shown.
                            if (outcome instanceof MessageText) {
                                error = (MessageText) outcome;
                            } else {
                                error = null;
                            }
                            if (error != null) {
                                composerImpl.startReplaceGroup(-216463357);
                                String errorMessage = error.message;
                                long errorSize = yn3.e(13);
                                long errorColor = z35.e(4294948020L);
                                dl4.b(errorMessage, rp4.c0(base, 8.0F, 4.0F), errorColor, errorSize, null, font, 0L, null, new xh4(3), 0L, 0, false,
                                        0, 0, null, composerImpl, 25008, 0, 260968);
                                boolean errorVmChanged = composerImpl.changedInstance(paymentViewModel);
                                Object onErrorAction = composerImpl.rememberedValue();
                                if (errorVmChanged || onErrorAction == empty) {
                                    // ViewModelAction gets the numbers 0, 1 and 2 in this method
                                    // for the error button, the renew toggle and the restore text.
                                    // All three use the same view model and are rebuilt only when
                                    // its instance changes.
                                    onErrorAction = new ViewModelAction(paymentViewModel, 0);
                                    composerImpl.updateRememberedValue(onErrorAction);
                                }
                                rp4.w((Function0) onErrorAction, null, false, null, null, null, gm.l0(-1263552534, new PaymentContentLambda(themeColors, 1), composerImpl),
                                        composerImpl, 805306368, 510);
                            } else {
                                // Leaves one group open on the no-error path too, so the
                                // end(false) after the if closes exactly one group either way. The
                                // two skipped branches that follow use the same key in the same
                                // way.
                                composerImpl.startReplaceGroup(-226690784);
                            }
                            composerImpl.end(false);
                            // Payment options appear only in CREDITS mode. They get the current
                            // result, the selected product id and the product list read from the
                            // state here.
                            if (((PaymentUiState) mutableStateVar.getValue()).mode == credits) {
                                composerImpl.startReplaceGroup(-215418409);
                                PaymentOutcome currentOutcome = ((PaymentUiState) mutableStateVar.getValue()).result;
                                String selectedId = ((PaymentUiState) mutableStateVar.getValue()).selectedProductId;
                                List products = ((PaymentUiState) mutableStateVar.getValue()).products;
                                // onPay is rebuilt when either the state object or the view model
                                // changes. Both checks run every time because of the
                                // non-short-circuit |.
                                boolean optionsChanged = composerImpl.changed(mutableStateVar) | composerImpl.changedInstance(paymentViewModel);
                                Object onPay = composerImpl.rememberedValue();
                                if (optionsChanged || onPay == empty) {
                                    onPay = new ClickCallback(mutableStateVar, 12, paymentViewModel);
                                    composerImpl.updateRememberedValue(onPay);
                                }
                                GuidanceComposeUtils.PaymentOptions(currentOutcome, selectedId, products, themeColors, (Function0) onPay, composerImpl, 0);
                            } else {
                                composerImpl.startReplaceGroup(-226690784);
                            }
                            composerImpl.end(false);
                            // The renew toggle shows only in MEMBER mode, and only while isMember
                            // is false. A member viewing MEMBER mode gets PlanDetail above and no
                            // toggle.
                            if (((PaymentUiState) mutableStateVar.getValue()).mode == MembershipTier.MEMBER && !((PaymentUiState) mutableStateVar.getValue()).isMember) {
                                composerImpl.startReplaceGroup(-214772338);
                                boolean renewEnabled = ((PaymentUiState) mutableStateVar.getValue()).renewEnabled;
                                String planText = ((PaymentUiState) mutableStateVar.getValue()).planText;
                                boolean renewVmChanged = composerImpl.changedInstance(paymentViewModel);
                                Object onToggle = composerImpl.rememberedValue();
                                if (renewVmChanged || onToggle == empty) {
                                    onToggle = new ViewModelAction(paymentViewModel, 1);
                                    composerImpl.updateRememberedValue(onToggle);
                                }
                                GuidanceComposeUtils.RenewToggle(renewEnabled, planText, themeColors, (Function0) onToggle, composerImpl, 0);
                            } else {
                                composerImpl.startReplaceGroup(-226690784);
                            }
                            composerImpl.end(false);
                            ko3.h(composerImpl, p74.h(base, 16.0F));
                            // Opens the last footer node, a row built from the link policy. It
                            // holds the two link rows and the restore text.
                            us3 linkPolicy = ts3.a(new pl(20.0F, true, new ll(0)), fw.g0, composerImpl, 54);
                            int linkHash = Long.hashCode(composerImpl.T);
                            s73 linkLocals = composerImpl.currentCompositionLocalMap();
                            Modifier linkMaterialized = v22.M(composerImpl, base);
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(footerFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            yn3.k(composerImpl, footerSetPolicy, linkPolicy);
                            yn3.k(composerImpl, footerSetLocals, linkLocals);
                            pz.u(linkHash, composerImpl, footerSetHash, composerImpl, footerReconcile);
                            yn3.k(composerImpl, footerSetModifier, linkMaterialized);
                            GuidanceComposeUtils.LinkRow(fj3.m(composerImpl, R.string.purchase_privacy_policy), "https://app.example/privacy.html", themeColors,
                                    composerImpl, 48);
                            GuidanceComposeUtils.LinkRow(fj3.m(composerImpl, R.string.purchase_terms_of_use_eula), "https://app.example/terms.html", themeColors,
                                    composerImpl, 48);
                            String restoreText = fj3.m(composerImpl, R.string.purchase_restore_purchases);
                            long restoreSize = yn3.e(12);
                            long restoreColor = ya0.b(0.6F, white);
                            boolean restoreVmChanged = composerImpl.changedInstance(paymentViewModel);
                            Object onRestore = composerImpl.rememberedValue();
                            if (restoreVmChanged || onRestore == empty) {
                                onRestore = new ViewModelAction(paymentViewModel, 2);
                                composerImpl.updateRememberedValue(onRestore);
                            }
                            // onRestore is passed inside the text's modifier argument rather than
                            // to a button, and it is remembered like the other view model actions.
                            dl4.b(restoreText, gm.H(base, false, null, (Function0) onRestore, 15), restoreColor, restoreSize, null, font, 0L, zi4.c, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 805331328, 0, 261480);
                            pz.x(composerImpl, true, base, 20.0F, composerImpl);
                            // end(true) closes the link row node, and end(false) closes the
                            // replace group opened for the unpaid body.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-508602364);
                            int balance = ((PaymentUiState) mutableStateVar.getValue()).balance;
                            Function0 onAction = this.onAction;
                            // The continue callback captures both onAction and onBack. It is
                            // rebuilt when either of them changes, with both changed checks
                            // running every pass.
                            boolean callbacksChanged = composerImpl.changed(onAction) | composerImpl.changed(onBack);
                            Object onContinue = composerImpl.rememberedValue();
                            if (callbacksChanged || onContinue == empty) {
                                onContinue = new ClickCallback(onAction, 10, onBack);
                                composerImpl.updateRememberedValue(onContinue);
                            }
                            // PaidView gets only the balance, the theme and the combined callback.
                            // No product, plan or link UI is emitted on this path.
                            GuidanceComposeUtils.PaidView(balance, themeColors, (Function0) onContinue, composerImpl, 0);
                            composerImpl.end(false);
                        }
                        // Closes the content column started inside the root box, on both the paid
                        // and the unpaid paths.
                        composerImpl.end(true);
                        // Close button, hidden once the purchase is paid.
                        if (!(((PaymentUiState) mutableStateVar.getValue()).result instanceof PaidState)) {
                            composerImpl.startReplaceGroup(-1192432538);
                            ss topEnd = fw.e;
                            // The close button calls onBack directly, whereas PaidView receives
                            // onBack only inside the combined continue callback.
                            xm0.g(onBack,
                                    z55.k(p74.o(rp4.f0(vu.a.a(base, topEnd), 0.0F, 30.0F, 20.0F, 0.0F, 9), 36.0F), ya0.e,
                                    os3.a), false, null, null, bc.c, composerImpl, 1572864, 60);
                        } else {
                            composerImpl.startReplaceGroup(-1206042375);
                        }
                        composerImpl.end(false);
                        // Closes the root box node opened at the start of the composing path.
                        composerImpl.end(true);
                    } else {
                        // Runs when the composer reports nothing to redo. skipToGroupEnd leaves
                        // the previously emitted content in place instead of running the body
                        // again.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The guidance branch only casts its fields and passes them on. It draws
                    // nothing itself.
                    DailyGuidanceState displayState = (DailyGuidanceState) state;
                    Function1 listener = (Function1) viewModel;
                    Function1 secondListener = (Function1) uiState;
                    Function1 thirdListener = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The card receives the fixed flags computed by xk3.p from a constant,
                    // whatever changed value arrived.
                    int updatedFlags = xk3.p(1572865);
                    rp4.DailyGuidanceCard(displayState, listener, this.onBack, this.onAction, secondListener, thirdListener, this.modifier, composer, updatedFlags);
                    return unit;
                }
        }
    }
}
