/*
 * Lays out the home dock inside a scope that supplies maximum width and height. The layers are a
 * loading fade, a scrolling column with the hero and date strip, a guidance overlay, a chrome bar
 * and a check-in button. The shared scroll offset and the expanded, chrome and pinned states give
 * target positions for the home column and the chrome, which are spring-animated and applied as
 * whole-pixel offsets. Callbacks are built only when their keys change, using the composer's
 * remembered slots, and handed to child composables, so slot reads must keep the same order on
 * every pass. Layout nodes open with startReusableNode and close with end(true) in nesting order:
 * box, then column, then back to the box.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.PelreriaApplication;
import app.pelreria.data.local.HomeUiPreferences;
import app.pelreria.data.remote.dto.DailyGuidanceDataDto;
import app.pelreria.ui.onboarding.ComposerImpl;

/**
 * Holds every value the dock needs, set once in the constructor; Compose calls invoke with the
 * scope, the composer and change flags, and the fields are read only there.
 */
public final class HomeDockContent implements Function3 {
    public final View $view;
    public final HomeUiPreferences $homeUiPreferences;
    public final Function0 $onAccountClick;
    public final Function0 $onHistoryClick;
    /**
     * A positive offset switches the layout from resting values to scrolled values below, and the
     * same object is passed to the pull and drag actions.
     */
    public final ScrollOffsetState $scrollState;
    /**
     * When true the home column sits at its full drag range, the overlay and check-in button are
     * not composed, and the chrome shows the guidance label.
     */
    public final MutableState $expandedState;
    public final MutableState $chromeState;
    /**
     * When true the chrome gets a third action; its negation is passed to the hero.
     */
    public final MutableState $pinnedState;
    public final Function0 $onGuidanceClick;
    public final String $title;
    public final Function1 $onImageClick;
    public final GuidanceItems $guidanceItems;
    public final GuidanceCardColors $cardColors;
    public final String $guidanceLabel;
    public final Function0 $onCheckIn;
    public final MutableState $isLoading;
    public final PelreriaApplication $application;
    public final DailyGuidanceDataDto $guidance;
    public final String $guidanceHeadline;
    public final String $guidanceSubhead;
    public final float $imageHeight;
    public final DailyGuidanceViewModel $viewModel;
    public final Function0 $onRetry;
    public final MutableState $uiState;
    public final MutableState $dateLabel;

    /**
     * Assigns each argument to its field as given, with no checks, so a null callback or state
     * only shows up when invoke reads it.
     */
    public HomeDockContent(View view, HomeUiPreferences homeUiPreferences, Function0 onAccountClick,
                    Function0 onHistoryClick, ScrollOffsetState scrollState, MutableState expandedState,
                    MutableState chromeState, MutableState pinnedState,
                    Function0 onGuidanceClick, String title, Function1 onImageClick,
                    GuidanceItems guidanceItems, GuidanceCardColors cardColors, String guidanceLabel,
                    Function0 onCheckIn, MutableState isLoading,
                    PelreriaApplication application, DailyGuidanceDataDto guidance,
                    String guidanceHeadline, String guidanceSubhead, float imageHeight, DailyGuidanceViewModel viewModel,
                    Function0 onRetry, MutableState uiState,
                    MutableState dateLabel) {
        this.$view = view;
        this.$homeUiPreferences = homeUiPreferences;
        this.$onAccountClick = onAccountClick;
        this.$onHistoryClick = onHistoryClick;
        this.$scrollState = scrollState;
        this.$expandedState = expandedState;
        this.$chromeState = chromeState;
        this.$pinnedState = pinnedState;
        this.$onGuidanceClick = onGuidanceClick;
        this.$title = title;
        this.$onImageClick = onImageClick;
        this.$guidanceItems = guidanceItems;
        this.$cardColors = cardColors;
        this.$guidanceLabel = guidanceLabel;
        this.$onCheckIn = onCheckIn;
        this.$isLoading = isLoading;
        this.$application = application;
        this.$guidance = guidance;
        this.$guidanceHeadline = guidanceHeadline;
        this.$guidanceSubhead = guidanceSubhead;
        this.$imageHeight = imageHeight;
        this.$viewModel = viewModel;
        this.$onRetry = onRetry;
        this.$uiState = uiState;
        this.$dateLabel = dateLabel;
    }

    /**
     * Runs one composition pass of the dock. It returns Unit whether it composes or skips.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentWithOverlay contentWithOverlay = (ContentWithOverlay) o;
        Composer composer = (Composer) o1;
        int changedFlags = (Integer) o2;
        // Bits 2 and 4 record the scope argument's state; when neither is set the composer is
        // asked directly, storing 4 for changed and 2 for same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ComposerImpl.of(composer).changed(contentWithOverlay) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16; only the pattern 18 (bits 2 and 16 set, bit 1
        // clear) lets shouldExecute skip, and the lowest bit can still force execution.
        boolean parametersChanged = (changedFlags & 0x13) != 18;
        int lowestFlag = changedFlags & 1;
        ComposerImpl $composer = ComposerImpl.of(composer);
        boolean shouldExecute = $composer.shouldExecute(lowestFlag, parametersChanged);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            // The column's scroll state is created here and shared by verticalScroll and the drag
            // action, so both see the same position.
            ScrollState contentScrollState = ScrollHelpers.rememberScrollState($composer);
            ProvidableCompositionLocal localDensity = CompositionLocalHolders.LocalDensity;
            Density density = (Density) $composer.consume(localDensity);
            ContentWithOverlayImpl scope = (ContentWithOverlayImpl) contentWithOverlay;
            // Max height is in dp; converting it with the current density gives pixels that can be
            // compared with the pixel scroll offset.
            float totalHeight = density.toPx(scope.getMaxHeight());
            boolean heightChanged = $composer.changed(totalHeight);
            Object rememberedDragOffset = $composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // Recomputed only on first composition or when the pixel height changes: height minus
            // 72 dp. For example, at density 2.75 and 800 dp this is 2200 - 198 = 2002 px.
            if (heightChanged || rememberedDragOffset == empty) {
                float dockBottomInset = DockSquircleShapes.dockBottomInset;
                rememberedDragOffset = totalHeight - density.toPx(72.0F);
                $composer.updateRememberedValue(rememberedDragOffset);
            }
            float rawDragOffset = ((Number) rememberedDragOffset).floatValue();
            // Clamped at zero so a container shorter than 72 dp gives an empty drag range rather
            // than a negative one.
            float homeMaxDragOffset = rawDragOffset < 0.0F ? 0.0F : rawDragOffset;
            // Starts at 120 dp converted to pixels and is given to the drag action as its handle
            // offset.
            MutableState handleOffsetState = DockStateHelpers.rememberFloatState(density.toPx(120.0F), $composer);
            ScrollOffsetState scrollState = this.$scrollState;
            ScrollOffsetStateImpl scrollStateImpl = (ScrollOffsetStateImpl) scrollState;
            float scrollOffset = scrollStateImpl.getOffset();
            MutableState expandedState = this.$expandedState;
            boolean expanded = (Boolean) expandedState.getValue();
            float dockBottomInset2 = DockSquircleShapes.dockBottomInset;
            Density density2 = (Density) $composer.consume(localDensity);
            // The same 72 dp reservation as the drag range, but taken from a fresh density read on
            // every pass instead of a remembered value.
            float maxCollapseProgress = totalHeight - density2.toPx(72.0F);
            if (maxCollapseProgress < 0.0F) {
                maxCollapseProgress = 0.0F;
            }
            // The strip of the home column left showing beneath the chrome. It is subtracted fully
            // when expanded and in proportion to progress while scrolling.
            float exposedHomeHandle = density2.toPx(44.0F);
            float collapseProgress;
            // Expanded forces full progress. Otherwise progress is offset over range, so 500 px
            // over 2002 px gives about 0.25. A non-positive offset or range gives 0, which also
            // avoids dividing by zero.
            if (expanded) {
                collapseProgress = 1.0F;
            } else if (maxCollapseProgress <= 0.0F || !(scrollOffset > 0.0F)) {
                collapseProgress = 0.0F;
            } else {
                collapseProgress = MathHelpers.coerceIn(scrollOffset / maxCollapseProgress, 0.0F, 1.0F);
            }
            // The home column follows scrolling at half speed, so an offset of 500 px gives 250
            // px; when expanded it jumps to the whole range.
            float targetHomeY = expanded ? maxCollapseProgress : scrollOffset > 0.0F ? scrollOffset * 0.5F : 0.0F;
            float targetChromeY;
            // The chrome moves at 0.8 of the offset minus the handle scaled by progress, floored
            // at zero. With a 121 px handle (44 dp at density 2.75), offset 500 and progress 0.25
            // this gives 400 - 30.2 ≈ 369.8 px. Expanded it is 2002 - 121 = 1881 px.
            if (expanded) {
                targetChromeY = maxCollapseProgress - exposedHomeHandle;
                if (targetChromeY < 0.0F) {
                    targetChromeY = 0.0F;
                }
            } else if (!(scrollOffset > 0.0F)) {
                targetChromeY = 0.0F;
            } else {
                targetChromeY = 0.8F * scrollOffset - exposedHomeHandle * collapseProgress;
                if (targetChromeY < 0.0F) {
                    targetChromeY = 0.0F;
                }
            }
            // One spring spec is shared by both animations, so the home column and the chrome
            // settle with the same motion.
            SpringSpec dockSpring = AnimationSpecs.spring(0.5F, 1500.0F, null, 4);
            State animatedHomeY = AnimateHelpers.animateFloatAsState(targetHomeY, dockSpring, "home_dock_y", $composer, 3120, 20);
            State animatedChromeY = AnimateHelpers.animateFloatAsState(targetChromeY, dockSpring, "chrome_dock_y", $composer, 3120, 20);
            // Full shade only at rest, meaning no positive offset and not expanded; any scrolling
            // or expansion halves it.
            float shadeAlpha = !(scrollOffset > 0.0F) && !expanded ? 1.0F : 0.5F;
            // Progress from 0 to 1 maps to 0 to 90, and the chrome receives this value for both
            // rotation arguments.
            float touchSlopArrowRotation = collapseProgress * 90.0F;
            float homeY = ((Number) animatedHomeY.getValue()).floatValue();
            // Animated values are rounded here because the offset lambdas below take whole pixels.
            int chromeYPx = DockChromeKt.roundToInt(((Number) animatedChromeY.getValue()).floatValue());
            int homeYPx = DockChromeKt.roundToInt(homeY);

            View view = this.$view;
            HomeUiPreferences homeUiPreferences = this.$homeUiPreferences;
            // Bitwise OR rather than || makes every changed call run, since each one reads a slot
            // and skipping one would shift every slot read after it.
            boolean pullChanged = $composer.changedInstance(view) | $composer.changedInstance(homeUiPreferences)
                    | $composer.changed(homeMaxDragOffset);
            Object rememberedPull = $composer.rememberedValue();
            MutableState chromeState = this.$chromeState;
            MutableState pinnedState = this.$pinnedState;
            if (pullChanged || rememberedPull == empty) {
                // Rebuilt when the view, preferences or drag range change. It becomes onPull for
                // the pinned action, the drag action and the hero.
                rememberedPull = new HapticPullDownAction(view, homeUiPreferences, homeMaxDragOffset, expandedState,
                        chromeState, pinnedState, scrollState);
                $composer.updateRememberedValue(rememberedPull);
            }
            Function0 onPull = (Function0) rememberedPull;

            Boolean expandedValue = (Boolean) expandedState.getValue();
            Object rememberedEffect = $composer.rememberedValue();
            if (rememberedEffect == empty) {
                // Created once with no keys. The effect is keyed on the expanded value, so each
                // change of expansion cancels it and starts it again.
                rememberedEffect = new FlagBlinkCoroutine(expandedState, chromeState, null, 0);
                $composer.updateRememberedValue(rememberedEffect);
            }
            EffectHelpers.launchedEffect($composer, (Function2) rememberedEffect, expandedValue);

            Function0 onAccountClick = this.$onAccountClick;
            boolean accountChanged = $composer.changedInstance(view) | $composer.changed(onAccountClick);
            Object rememberedAccount = $composer.rememberedValue();
            Function0 onGuidanceClick = this.$onGuidanceClick;
            if (accountChanged || rememberedAccount == empty) {
                // The trailing integers 0, 1 and 2 tell apart the account, history and pinned
                // instances, which all share the guidance callback and the expanded state.
                rememberedAccount = new ChromeTapAction(view, onGuidanceClick, onAccountClick, expandedState, 0);
                $composer.updateRememberedValue(rememberedAccount);
            }
            Function0 accountAction = (Function0) rememberedAccount;

            Function0 onHistoryClick = this.$onHistoryClick;
            boolean historyChanged = $composer.changedInstance(view) | $composer.changed(onHistoryClick);
            Object rememberedHistory = $composer.rememberedValue();
            if (historyChanged || rememberedHistory == empty) {
                rememberedHistory = new ChromeTapAction(view, onGuidanceClick, onHistoryClick, expandedState, 1);
                $composer.updateRememberedValue(rememberedHistory);
            }
            Function0 historyAction = (Function0) rememberedHistory;

            Function0 pinnedAction;
            // The conditional remember sits in its own replace group so toggling pinned does not
            // misalign the slots read later. When unpinned, the chrome gets null for this action.
            if ((Boolean) pinnedState.getValue()) {
                $composer.startReplaceGroup(-1367405591);
                boolean pinnedChanged = $composer.changedInstance(view) | $composer.changed(onPull);
                Object rememberedPinned = $composer.rememberedValue();
                if (pinnedChanged || rememberedPinned == empty) {
                    rememberedPinned = new ChromeTapAction(view, onGuidanceClick, onPull, expandedState, 2);
                    $composer.updateRememberedValue(rememberedPinned);
                }
                pinnedAction = (Function0) rememberedPinned;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1366991524);
                $composer.end(false);
                pinnedAction = null;
            }

            boolean expandedNow = (Boolean) expandedState.getValue();
            boolean chromeNow = (Boolean) chromeState.getValue();
            // A new drag action is created whenever the range, the expanded flag or the chrome
            // flag changes, not only on first composition.
            boolean statesChanged = $composer.changed(expandedNow) | $composer.changed(chromeNow);
            boolean dragChanged = $composer.changed(homeMaxDragOffset) | statesChanged;
            Object rememberedDrag = $composer.rememberedValue();
            if (dragChanged || rememberedDrag == empty) {
                DockDragAction createdDrag = new DockDragAction(contentScrollState, handleOffsetState, onPull,
                        expandedState, chromeState, scrollState);
                $composer.updateRememberedValue(createdDrag);
                rememberedDrag = createdDrag;
            }
            DockDragAction dockDragAction = (DockDragAction) rememberedDrag;
            // The hero takes 57% of the available height in dp; for example, 800 dp gives 456 dp.
            float heroHeight = scope.getMaxHeight() * 0.57F;

            // Outer box node
            FillElement fillMaxSize = SizeHelpers.FILL_MAX_SIZE;
            // The outer box fills the screen. Its node is created when the composer is inserting
            // and reused otherwise, then given its measure policy, locals, key hash and modifier.
            // It stays open until the final end(true).
            MeasurePolicy boxPolicy = BoxHelpers.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
            int boxKeyHash = Long.hashCode($composer.compositeKeyHashCode);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materializeModifier($composer, fillMaxSize);
            NodeFactory nodeConstructor = NodeUpdaters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
            NodeSetter setCompositionLocals = NodeUpdaters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set($composer, setCompositionLocals, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setCompositeKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setCompositeKeyHash($composer, boxKeyHashValue, setCompositeKeyHash);
            NodeAssertion nodeAssertion = NodeUpdaters.NODE_ASSERTION;
            NodeUpdater.applyAssertion($composer, nodeAssertion);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            NodeUpdater.set($composer, setModifier, boxModifier);

            // The loading layer fades in and out over 200 ms at z-index 0. That puts it under the
            // home column (1), the overlay and check-in button (2) and the chrome (3).
            boolean loading = (Boolean) $isLoading.getValue();
            EnterTransition enterTransition = TransitionHelpers.fadeIn(AnimationSpecs.tween(200, 6, null), 2);
            ExitTransition exitTransition = TransitionHelpers.fadeOut(AnimationSpecs.tween(200, 6, null), 2);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            VisibilityHelpers.AnimatedVisibility(loading, ZIndexHelpers.zIndex(modifierCompanion, 0.0F), enterTransition,
                    exitTransition, null,
                    HomeComposables.rememberComposableLambda(473662416,
                            new ApplicationLambda($application, 0, onGuidanceClick), $composer),
                    $composer, 200112, 16);

            Modifier fullWidth = SizeHelpers.fillMaxWidth(modifierCompanion, 1.0F);
            boolean homeYChanged = $composer.changed(homeYPx);
            Object rememberedHomeOffset = $composer.rememberedValue();
            // The offset lambda is recreated only when the rounded home Y changes, so animation
            // frames with the same pixel value reuse it.
            if (homeYChanged || rememberedHomeOffset == empty) {
                rememberedHomeOffset = new IntSelectAction(homeYPx, 5);
                $composer.updateRememberedValue(rememberedHomeOffset);
            }
            Modifier homeModifier = ZIndexHelpers.zIndex(OffsetHelpers.offset(fullWidth, (Function1) rememberedHomeOffset), 1.0F);
            Modifier tapModifier;
            // While expanded, taps on the home column call the guidance callback. The handler is
            // keyed on Unit, so no key change restarts it.
            if ((Boolean) expandedState.getValue()) {
                $composer.startReplaceGroup(-479094577);
                Object rememberedTap = $composer.rememberedValue();
                if (rememberedTap == empty) {
                    rememberedTap = new PointerTapHandler(onGuidanceClick, 1);
                    $composer.updateRememberedValue(rememberedTap);
                }
                tapModifier = PointerInputHelpers.pointerInput(modifierCompanion, unit, (PointerInputEventHandler) rememberedTap);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-478844686);
                $composer.end(false);
                tapModifier = modifierCompanion;
            }
            // The drag action is attached as the nested-scroll handler. Vertical scrolling is
            // enabled only when not expanded. The resting background is used only when neither
            // expanded nor scrolled.
            Modifier columnModifier = BackgroundHelpers.background(
                    ScrollHelpers.verticalScroll(EffectHelpers.nestedScroll(homeModifier.then(tapModifier), dockDragAction, null),
                            contentScrollState, !(Boolean) expandedState.getValue(), 12),
                    !((Boolean) expandedState.getValue()).booleanValue() && !(scrollStateImpl.getOffset() > 0.0F)
                            ? DockColors.restingBackground : DockColors.activeBackground,
                    Shapes.RectangleShape);

            // Scrolling column node
            ColumnMeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(HomeLayout.TOP, Alignments.columnAlignment, $composer, 0);
            // The column node is opened inside the box, created or reused the same way, and closed
            // by end(true) after the spacer.
            int columnKeyHash = Long.hashCode($composer.compositeKeyHashCode);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ModifierMaterializer.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set($composer, setCompositionLocals, columnLocalMap);
            NodeUpdateHelpers.setCompositeKeyHashAndAssert(columnKeyHash, $composer, setCompositeKeyHash, $composer, nodeAssertion);
            NodeUpdater.set($composer, setModifier, materializedColumn);
            // The hero fills the width at the 57% height with 20 dp of padding.
            Modifier heroModifier = HomeLayout.padding(SizeHelpers.height(SizeHelpers.fillMaxWidth(modifierCompanion, 1.0F), heroHeight),
                    0.0F, 0.0F, 0.0F, 20.0F, 7);
            DailyGuidanceDataDto guidance = this.$guidance;
            // With no guidance data the hero gets a null image URL rather than failing.
            String frontImageUrl = guidance != null ? guidance.getGuaFrontImageUrl() : null;
            boolean notPinned = !(Boolean) pinnedState.getValue();
            boolean expandedForHero = (Boolean) expandedState.getValue();
            // The hero receives onPull and the current pinned and expanded values, so it redraws
            // when either state changes.
            GuidanceHeroKt.GuidanceHero($guidanceHeadline, $guidanceSubhead, frontImageUrl, $imageHeight, notPinned,
                    expandedForHero, onPull, false, heroModifier, $composer, 12582912);

            DailyGuidanceState uiState = (DailyGuidanceState) $uiState.getValue();
            DailyGuidanceViewModel viewModel = this.$viewModel;
            // Each view-model callback is keyed on the view model instance. A new view model gets
            // fresh references, while recompositions reuse the existing ones.
            boolean selectDateChanged = $composer.changedInstance(viewModel);
            Object rememberedSelectDate = $composer.rememberedValue();
            if (selectDateChanged || rememberedSelectDate == empty) {
                // Bound reference to the view model's selectDate, taking the selected date string.
                rememberedSelectDate = new UnaryMethodReference(1, viewModel, DailyGuidanceViewModel.class, "selectDate",
                        "selectDate(Ljava/lang/String;)V", 0, 12);
                $composer.updateRememberedValue(rememberedSelectDate);
            }
            Function1 onSelectDate = (Function1) (MethodReference) rememberedSelectDate;
            boolean preloadChanged = $composer.changedInstance(viewModel);
            Object rememberedPreload = $composer.rememberedValue();
            if (preloadChanged || rememberedPreload == empty) {
                rememberedPreload = new NullaryMethodReference(0, viewModel, DailyGuidanceViewModel.class, "preloadGuidance",
                        "preloadGuidance()V", 0, 25);
                $composer.updateRememberedValue(rememberedPreload);
            }
            Function0 onPreload = (Function0) (MethodReference) rememberedPreload;
            boolean suspendActionChanged = $composer.changedInstance(viewModel);
            Object rememberedSuspendAction = $composer.rememberedValue();
            if (suspendActionChanged || rememberedSuspendAction == empty) {
                rememberedSuspendAction = new GuidanceSuspendAction(viewModel, null, 2);
                $composer.updateRememberedValue(rememberedSuspendAction);
            }
            Function1 guidanceSuspendAction = (Function1) rememberedSuspendAction;
            boolean guidanceActionChanged = $composer.changedInstance(viewModel);
            Object rememberedGuidanceAction = $composer.rememberedValue();
            if (guidanceActionChanged || rememberedGuidanceAction == empty) {
                rememberedGuidanceAction = new GuidanceAction(2, viewModel);
                $composer.updateRememberedValue(rememberedGuidanceAction);
            }
            Function1 guidanceAction = (Function1) rememberedGuidanceAction;
            Modifier dateStripModifier = HomeLayout.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The date strip gets the retry callback straight from the field; its other callbacks
            // are the remembered references above.
            HomeLayout.DateStrip(uiState, onSelectDate, $onRetry, onPreload, guidanceSuspendAction, guidanceAction,
                    dateStripModifier, $composer, 1572864);
            SpacerHelpers.Spacer($composer, HomeLayout.height(modifierCompanion, 8.0F));
            // Closes the column node, returning to the box so the following layers are its
            // siblings.
            $composer.end(true);

            // The overlay is composed only when not expanded. The else branch opens an empty
            // replace group so the single end below closes whichever branch ran.
            if (!(Boolean) expandedState.getValue()) {
                $composer.startReplaceGroup(-476355665);
                float maxWidth = scope.getMaxWidth();
                float maxHeight = scope.getMaxHeight();
                MutableState dateLabelState = this.$dateLabel;
                String dateLabel = (String) dateLabelState.getValue();
                boolean overlayOffsetChanged = $composer.changed(chromeYPx);
                Object rememberedOverlayOffset = $composer.rememberedValue();
                if (overlayOffsetChanged || rememberedOverlayOffset == empty) {
                    // The overlay follows the chrome's rounded Y at z-index 2, so both move
                    // together.
                    rememberedOverlayOffset = new IntSelectAction(chromeYPx, 3);
                    $composer.updateRememberedValue(rememberedOverlayOffset);
                }
                Modifier overlayModifier = ZIndexHelpers.zIndex(OffsetHelpers.offset(modifierCompanion, (Function1) rememberedOverlayOffset), 2.0F);
                Function1 onImageClick = this.$onImageClick;
                boolean imageClickChanged = $composer.changedInstance(view) | $composer.changed(onImageClick);
                Object rememberedImageClick = $composer.rememberedValue();
                if (imageClickChanged || rememberedImageClick == empty) {
                    // The action receives the date label state itself, not its current value, so
                    // it can read the latest label when clicked.
                    rememberedImageClick = new ImageClickAction(view, onImageClick, dateLabelState, 1);
                    $composer.updateRememberedValue(rememberedImageClick);
                }
                Function0 imageClickAction = (Function0) rememberedImageClick;
                HomeComposables.GuidanceOverlay(maxWidth, maxHeight, dateLabel, $title, imageClickAction, $guidanceItems,
                        $cardColors, overlayModifier, $composer, 0);
            } else {
                $composer.startReplaceGroup(-495988182);
            }
            $composer.end(false);

            // The label text and its click action exist only while expanded; otherwise the chrome
            // gets null for both.
            String chromeLabel = ((Boolean) expandedState.getValue()).booleanValue() ? $guidanceLabel : null;
            Function0 labelAction;
            if ((Boolean) expandedState.getValue()) {
                $composer.startReplaceGroup(-474941042);
                Object rememberedLabelAction = $composer.rememberedValue();
                if (rememberedLabelAction == empty) {
                    rememberedLabelAction = new LabelClickAction(onGuidanceClick, 8);
                    $composer.updateRememberedValue(rememberedLabelAction);
                }
                labelAction = (Function0) rememberedLabelAction;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-474844570);
                $composer.end(false);
                labelAction = null;
            }
            Alignment chromeAlignment = Alignments.chromeAlignment;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The chrome is aligned within the box, then offset by the same rounded Y as the
            // overlay.
            Modifier alignedChrome = boxScope.align(modifierCompanion, chromeAlignment);
            boolean chromeOffsetChanged = $composer.changed(chromeYPx);
            Object rememberedChromeOffset = $composer.rememberedValue();
            if (chromeOffsetChanged || rememberedChromeOffset == empty) {
                rememberedChromeOffset = new IntSelectAction(chromeYPx, 4);
                $composer.updateRememberedValue(rememberedChromeOffset);
            }
            Modifier chromeModifier = ZIndexHelpers.zIndex(OffsetHelpers.offset(alignedChrome, (Function1) rememberedChromeOffset), 3.0F);
            // At z-index 3 the chrome draws above every other layer. Shade and rotation carry the
            // rest and scroll values computed above.
            DockChromeKt.DockChrome(ChromeMode.AccountAndHistory, chromeModifier, accountAction, historyAction, pinnedAction,
                    null, null, false, null, chromeLabel, labelAction, shadeAlpha, touchSlopArrowRotation,
                    touchSlopArrowRotation, $composer, 54, 960);
            // Extra bottom padding on wide screens
            float extraBottomPadding = ((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).smallestScreenWidthDp >= 600
                    ? 56.0F : 0.0F;
            // The check-in button shows only at rest: not expanded and no positive offset, the
            // same test as the resting background. Its 24 dp padding value grows by 56 dp when the
            // smallest screen width is at least 600 dp.
            if (!(Boolean) expandedState.getValue() && scrollStateImpl.getOffset() <= 0.0F) {
                $composer.startReplaceGroup(-474014824);
                Function0 onCheckIn = this.$onCheckIn;
                boolean checkInChanged = $composer.changedInstance(view) | $composer.changed(onCheckIn);
                Object rememberedCheckIn = $composer.rememberedValue();
                if (checkInChanged || rememberedCheckIn == empty) {
                    rememberedCheckIn = new CheckInClickAction(view, onCheckIn, 18);
                    $composer.updateRememberedValue(rememberedCheckIn);
                }
                HomeComposables.CheckInButton((Function0) rememberedCheckIn,
                        ZIndexHelpers.zIndex(HomeLayout.padding(boxScope.align(modifierCompanion, Alignments.checkInAlignment),
                                0.0F, 0.0F, 16.0F, 24.0F + extraBottomPadding, 3), 2.0F),
                        $composer, 0);
            } else {
                $composer.startReplaceGroup(-495988182);
            }
            // Closes whichever group the check-in branch opened.
            $composer.end(false);
            // Closes the outer box node opened at the start of the layout.
            $composer.end(true);
            return unit;
        }
        // When skipped, nothing above runs, so the remembered values and previous output stay as
        // they were.
        $composer.skipToGroupEnd();
        return unit;
    }
}
