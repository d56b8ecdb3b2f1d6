/*
 * Draws one of two Compose bodies inside a constraints-aware box, chosen by the state field: 0
 * builds the daily guidance screen from a DailyGuidanceDataDto, and 1 builds the divination
 * question flow from a DivinationFlowUiState. Each constructor fills the same Object fields with
 * different types, and invoke casts them back by state, so a field only holds a usable value in
 * the branch whose constructor set it. invoke drives the composer by hand. Every startReplaceGroup
 * or startReusableNode is closed by a matching end, and remembered values are read back in the
 * same slot order on each recomposition, so reordering these calls changes which slot a value
 * lands in.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import app.pelreria.ui.onboarding.ComposerImpl;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import app.pelreria.R;
import app.pelreria.data.remote.dto.DailyGuidanceDataDto;
import app.pelreria.data.remote.dto.QuestionVerifyDataDto;
import app.pelreria.data.remote.dto.SimilarQuestionDto;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * One instance is one content lambda taking (scope, composer, flags). It keeps no mutable state of
 * its own; everything it shows comes from the fields set at construction and from the state
 * holders they point to.
 */
public final class DivinationScreenContent implements ComposableFunction3 {
    // 0: daily guidance card content, 1: divination question flow content
    public final int state;
    /**
     * A Configuration in state 0, used only for the screen-width fallback; a DivinationFlowUiState
     * in state 1, the source of the stage, input text, options and messages.
     */
    public final Object screenInput;
    /**
     * A DailyGuidanceDataDto in state 0, passed to the gua lambdas, the guidance card and the
     * image viewer; a ContentState in state 1, handed to the badge drawn at the top.
     */
    public final Object payload;
    /**
     * In state 0 a MutableStateHolder whose Boolean decides which animated blocks are visible; in
     * state 1 the OnboardingTypography whose title and body fonts style each panel.
     */
    public final Object typography;
    /**
     * FollowupActions in state 0, shared by the content lambda and the guidance card; in state 1
     * the nickname-select callback.
     */
    public final Object followupActions;
    /**
     * In state 0 only forwarded to the guidance card; in state 1 it swaps the whole stage layout
     * for the draft layout with a progress indicator.
     */
    public final boolean hasDraft;
    /**
     * A String forwarded to the guidance card in state 0; the nickname-input callback in state 1.
     */
    public final Object callbackB;
    /**
     * A FollowupViewModel forwarded to the guidance card in state 0; the similar-question dismiss
     * callback in state 1.
     */
    public final Object actionD;
    /**
     * A String forwarded to the guidance card in state 0; the similar-question select callback in
     * state 1.
     */
    public final Object callbackC;
    /**
     * Forwarded to the guidance card in state 0; in state 1, true drops the text field below the
     * stage box.
     */
    public final boolean showPlaceholder;
    /**
     * Forwarded to the guidance card in state 0; in state 1 it is wrapped, together with each user
     * callback, into remembered lambdas whose keys include this view instance.
     */
    public final View view;
    /**
     * Forwarded to the guidance card in state 0; in state 1 the action of the result panel shown
     * for stage ordinal 2.
     */
    public final Function0Callback onAction;
    /**
     * In state 0 a holder whose true value shows the gua image viewer, and which the viewer's
     * close action is built around; in state 1 the confirm callback of the stage-4 prompt.
     */
    public final Object selectedState;
    /**
     * A TaskScope forwarded to the guidance card in state 0; the retry action of the pipeline
     * error hint in state 1.
     */
    public final Object actionE;
    /**
     * A Context forwarded to the guidance card in state 0; the retry button action of the stage-7
     * error in state 1.
     */
    public final Object actionF;
    /**
     * In state 0 a holder of the text for the pill-shaped chip, where null hides the chip; the
     * nickname skip callback in state 1.
     */
    public final Object onEdit;
    /**
     * A holder forwarded to the guidance card in state 0; the nickname confirm callback in state
     * 1, wrapped with the view before use.
     */
    public final Object onRetry;

    /**
     * Builds the question flow variant (state 1). The callbacks are not stored in fields of the
     * same name, and the default branch of invoke reads them back through exactly this mapping, so
     * changing one assignment means changing its cast there too.
     */
    public DivinationScreenContent(DivinationFlowUiState uiState, boolean hasDraft, ContentState contentState,
            OnboardingTypography typography, boolean showPlaceholder, Function0Callback onAction, View view,
            Function0Callback onConfirm, Function0Callback onNicknameSkip, Function0Callback onNicknameConfirm,
            Function1Callback onNicknameSelect, Function1Callback onNicknameInput, Function1Callback onSimilarSelect,
            Function0Callback onSimilarDismiss, Function0Callback onPipelineRetry, Function0Callback onErrorRetry) {
        this.state = 1;
        this.screenInput = uiState;
        this.hasDraft = hasDraft;
        this.payload = contentState;
        this.typography = typography;
        this.showPlaceholder = showPlaceholder;
        this.onAction = onAction;
        this.view = view;
        this.selectedState = onConfirm;
        this.onEdit = onNicknameSkip;
        this.onRetry = onNicknameConfirm;
        this.followupActions = onNicknameSelect;
        this.callbackB = onNicknameInput;
        this.callbackC = onSimilarSelect;
        this.actionD = onSimilarDismiss;
        this.actionE = onPipelineRetry;
        this.actionF = onErrorRetry;
    }

    /**
     * Builds the daily guidance variant (state 0). The case 0 branch of invoke casts each field
     * back to the parameter type used here.
     */
    public DivinationScreenContent(Configuration config, DailyGuidanceDataDto payload, MutableStateHolder typography, FollowupActions callback, boolean hasDraft, String callbackB, FollowupViewModel actionD, String callbackC, boolean showPlaceholder, View view, Function0Callback onAction, MutableStateHolder selectedState, TaskScope actionE, Context actionF, MutableStateHolder onEdit, MutableStateHolder onRetry) {
        this.state = 0;
        this.screenInput = config;
        this.payload = payload;
        this.typography = typography;
        this.followupActions = callback;
        this.hasDraft = hasDraft;
        this.callbackB = callbackB;
        this.actionD = actionD;
        this.callbackC = callbackC;
        this.showPlaceholder = showPlaceholder;
        this.view = view;
        this.onAction = onAction;
        this.selectedState = selectedState;
        this.actionE = actionE;
        this.actionF = actionF;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
    }

    /**
     * Called by the composer with the box scope, the composer and the change flags. It runs the
     * branch chosen by state and always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // rememberedValue returns this sentinel when a slot has never been written. Each identity
        // check against it therefore marks the first composition of that slot.
        Object empty = ComposerConstants.EMPTY;
        switch (this.state) {
            case 0:
                {
                    // Each cast matches the type the state-0 constructor stored in that field.
                    Configuration configuration = (Configuration) screenInput;
                    DailyGuidanceDataDto dto = (DailyGuidanceDataDto) payload;
                    MutableStateHolder loadingState = (MutableStateHolder) this.typography;
                    FollowupActions followup = (FollowupActions) followupActions;
                    String textB = (String) callbackB;
                    FollowupViewModel viewModel = (FollowupViewModel) actionD;
                    String textC = (String) callbackC;
                    MutableStateHolder selected = (MutableStateHolder) selectedState;
                    TaskScope taskScope = (TaskScope) actionE;
                    Context context = (Context) actionF;
                    MutableStateHolder nightDescriptionState = (MutableStateHolder) onEdit;
                    MutableStateHolder retryState = (MutableStateHolder) onRetry;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the caller gave no change information for the scope (the bits valued 2
                    // and 4 are both clear), the composer is asked whether the scope changed; 4 is
                    // recorded for changed and 2 for same.
                    if ((flags & 6) == 0) {
                        flags |= !((ComposerImpl) composer).changed(scope) ? 2 : 4;
                    }
                    // shouldRun is false only when the masked bits equal 18. shouldExecute
                    // combines it with the low bit, and when it returns false the else branch
                    // calls skipToGroupEnd so the previous output stays.
                    boolean shouldRun = (flags & 0x13) != 18;
                    ComposerImpl items = (ComposerImpl) composer;
                    if (items.shouldExecute(flags & 1, shouldRun)) {
                        BoxConstraintsScope boxScope = (BoxConstraintsScope) scope;
                        // wpPx and hpPx are read straight from the constraints. The raw values,
                        // not safePx, go to the gua lambdas, the card and the image size, even
                        // when safePx falls back.
                        float wpPx = boxScope.maxWidth();
                        float hpPx = boxScope.maxHeight();
                        float safePx;
                        // The measured width is used only when it is positive and finite.
                        // Otherwise the configuration width is used, raised to at least 320: an
                        // unbounded width on a screen 300 dp wide gives safePx 320, and on one 411
                        // dp wide gives 411.
                        if (wpPx > 0.0F && Math.abs(wpPx) <= Float.MAX_VALUE) {
                            safePx = wpPx;
                        } else {
                            int screenWidthDp = configuration.screenWidthDp;
                            safePx = screenWidthDp < 320 ? 320 : screenWidthDp;
                        }
                        // The typography is read through the composer on every pass and is one of
                        // the two keys of the title style below.
                        OnboardingTypography typography = OnboardingTypographyKt.rememberOnboardingTypography(items.delegate, 0);
                        // The title size scales with this width at 0.059 of it, so a box 400 wide
                        // gives a title size of 23.6.
                        float density = safePx > 0.0F ? safePx : 393.0F;
                        // Both keys are combined with a non-short-circuit or, so each changed call
                        // runs and records its value in its slot. The style is rebuilt only when
                        // the width or the typography changed, or on first composition.
                        boolean changed = items.changed(density) | items.changed(typography);
                        Object value = items.rememberedValue();
                        if (changed || value == empty) {
                            FontFamily titleFont = typography.getTitleFont();
                            long titleSize = ComposeUtils.textUnitOf(density * 0.059F, 4294967296L);
                            value = new TextStyle(0L, titleSize, null, titleFont, 0L, null, 0, 0L, null, 16777181);
                            items.updateRememberedValue(value);
                        }
                        TextStyle titleLarge = (TextStyle) value;
                        // The body style is keyed only on this width scale. The font family built
                        // on the next line is used only when that key changes or the slot is
                        // empty.
                        float densityScale = DensityUtils.widthScale(safePx);
                        FontListFamily bodyBase2 = FontFamilies.fontFamilyOf(UiResourceHelpers.fontResource(R.font.cooper_zhengkai));
                        boolean value2 = items.changed(densityScale);
                        Object value3 = items.rememberedValue();
                        if (value2 || value3 == empty) {
                            // Body text is white at 16 times the width scale, so a scale of 1.1
                            // gives 17.6.
                            long bodySize = ComposeUtils.textUnitOf(densityScale * 16.0F, 4294967296L);
                            value3 = new TextStyle(ColorValue.white, bodySize, null, bodyBase2, 0L, null, 0, 0L, null, 16777180);
                            items.updateRememberedValue(value3);
                        }
                        TextStyle bodyBase3 = (TextStyle) value3;
                        // This is the same width scale as densityScale. It is reused as the unit
                        // for the chip offset, shadow and padding, and for the card's horizontal
                        // padding.
                        float nightDivider = DensityUtils.widthScale(safePx);
                        // The horizontal padding is 14 scale units, so a scale of 1.2 gives 16.8.
                        // The insets are handed only to the guidance card.
                        float hPadding = 14.0F * nightDivider;
                        Insets padInsets = new Insets(8.0F, hPadding, 8.0F, hPadding);
                        // The four animated blocks pair up on the holder: true shows the gua title
                        // and the guidance card, and false shows the placeholder and the content
                        // lambda. The title fades in over a 400 tween, the placeholder fades out
                        // over 400, the content lambda fades out over 350 and the card fades in
                        // over 500.
                        VisibilityHost.animatedVisibility((Boolean) loadingState.getValue(), null, Transitions.fadeIn(ComposeWidgets.tween(400, 6, null), 2), Transitions.fadeOut(null, 3), null, ComposeUiHelpersKt.composableLambda(-1222608663, new GuaTitleLambda(dto, wpPx, 0), items), items, 200064, 18);
                        VisibilityHost.animatedVisibility(!((Boolean) loadingState.getValue()), null, Transitions.fadeIn(null, 3), Transitions.fadeOut(ComposeWidgets.tween(400, 6, null), 2), null, OnboardingUtils.placeholderContent, items, 200064, 18);
                        boolean notLoading = !((Boolean) loadingState.getValue());
                        EnterSpec enter = Transitions.fadeIn(null, 3);
                        ExitSpec exit = Transitions.fadeOut(ComposeWidgets.tween(350, 6, null), 2);
                        FillModifier fill = ComposeStatics.fillMaxSize;
                        // Only this block and the card receive fillMaxSize; the title and
                        // placeholder blocks take no modifier.
                        VisibilityHost.animatedVisibility(notLoading, fill, enter, exit, null, ComposeUiHelpersKt.composableLambda(-1024670607, new GuaContentLambda(wpPx, hpPx, followup, dto, 0), items), items, 200112, 16);
                        // The card receives nearly every state-0 field plus the derived scale,
                        // insets and title style, so changes to any of them reach it on
                        // recomposition.
                        VisibilityHost.animatedVisibility((Boolean) loadingState.getValue(), fill, Transitions.fadeIn(ComposeWidgets.tween(500, 6, null), 2), Transitions.fadeOut(null, 3), null, ComposeUiHelpersKt.composableLambda(-2142851120, new DailyGuidanceCard(this.hasDraft, textB, dto, viewModel, nightDivider, wpPx, followup, textC, this.showPlaceholder, this.view, this.onAction, selected, taskScope, context, padInsets, nightDescriptionState, titleLarge, retryState), items), items, 200112, 16);
                        // A null text hides the chip. The two replace-group keys differ, so the
                        // composer treats shown and hidden as separate groups, and the single
                        // end(false) after the if closes whichever group was started.
                        String nightDescription = (String) nightDescriptionState.getValue();
                        if (nightDescription == null) {
                            items.startReplaceGroup(-202111870);
                        } else {
                            items.startReplaceGroup(-202111869);
                            BoxAlignment topCenter = FlipCardHelpers.topCenter;
                            // The chip sits at top center and is pushed down by 60 scale units, so
                            // a scale of 1.0 places it 60 below the top.
                            Modifier modCard = GuidanceComposeUtils.paddingEach(BoxAligner.instance.align(EmptyModifier.instance, topCenter), 0.0F, nightDivider * 60.0F, 0.0F, 0.0F, 13);
                            RoundedShape pillShape = ShapeFactory.pill();
                            long black = ColorValue.black;
                            // The modifier order matters here: a shadow of 4 scale units, a clip
                            // to a pill, an 80 percent black fill, then inner padding of 16 and 10
                            // scale units around the text.
                            Modifier modCard1 = GuidanceComposeUtils.paddingPair(BackgroundModifiers.background(ImageViewerHost.clip(BaziReportUi.shadow(modCard, nightDivider * 4.0F, pillShape, ColorValue.withAlpha(0.2F, black), ColorValue.withAlpha(0.2F, black), 4), ShapeFactory.pill()), ColorValue.withAlpha(0.8F, black), DensityUtils.rectangleShape), nightDivider * 16.0F, 10.0F * nightDivider);
                            // A box layout node is emitted by hand. A reusable node is started,
                            // created while inserting or reused otherwise, and given its measure
                            // policy, locals, key hash and modifier before its children; end(true)
                            // closes it.
                            MeasurePolicy policy = RowLayouts.boxMeasurePolicy(FlipCardHelpers.topStart, false);
                            int id = Long.hashCode(items.compoundKeyHash);
                            CompositionLocalMap nightInfoChip = items.currentCompositionLocalMap();
                            Modifier nightFontFamily = ImageViewerHost.materializeModifier(items, modCard1);
                            NodeFactory factory = ComposeNodeFactories.nodeFactory;
                            items.startReusableNode();
                            if (items.inserting) {
                                items.createNode(factory);
                            } else {
                                items.useNode();
                            }
                            ComposeUtils.setNodeProperty(items, ComposeNodeFactories.setMeasurePolicy, policy);
                            ComposeUtils.setNodeProperty(items, ComposeNodeFactories.setLocalMap, nightInfoChip);
                            ComposeUtils.updateCompositeKeyHash(items, id, ComposeNodeFactories.setCompositeKeyHash);
                            ComposeUtils.runNodeUpdate(items, ComposeNodeFactories.applyOnUpdate);
                            ComposeUtils.setNodeProperty(items, ComposeNodeFactories.setModifier, nightFontFamily);
                            // The chip text uses the remembered white body style rather than the
                            // title style.
                            TextHost.text(nightDescription, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyBase3, items, 0, 0, 131070);
                            items.end(true);
                        }
                        items.end(false);
                        // While the holder is true, the image viewer is emitted after all other
                        // content, using the front and back URLs and a size derived from the raw
                        // width.
                        if ((Boolean) selected.getValue()) {
                            items.startReplaceGroup(-201178459);
                            String guaFrontImageUrl = dto.getGuaFrontImageUrl();
                            String guaBackImageUrl = dto.getGuaBackImageUrl();
                            float imageSize = DensityUtils.scaledImageSize(wpPx);
                            // The close action is remembered with no keys, so it is created once
                            // on first composition and reused afterwards; it is built around the
                            // selected holder.
                            Object config = items.rememberedValue();
                            if (config == empty) {
                                config = new ToggleAction(selected, 27);
                                items.updateRememberedValue(config);
                            }
                            GuidanceComposeUtils.guaImageViewer(guaFrontImageUrl, guaBackImageUrl, imageSize, (Function0Callback) config, items, 3072);
                        } else {
                            items.startReplaceGroup(-227490143);
                        }
                        items.end(false);
                    } else {
                        // Skipped composition leaves the previously emitted content in place.
                        items.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Each cast matches the type the state-1 constructor stored in that field,
                    // which for the callbacks is not the type the field name suggests.
                    DivinationFlowUiState uiState = (DivinationFlowUiState) screenInput;
                    ContentState contentState = (ContentState) payload;
                    OnboardingTypography fonts = (OnboardingTypography) typography;
                    Function0Callback onConfirm = (Function0Callback) selectedState;
                    Function0Callback onNicknameSkip = (Function0Callback) onEdit;
                    Function0Callback onNicknameConfirm = (Function0Callback) onRetry;
                    Function1Callback onNicknameSelect = (Function1Callback) followupActions;
                    Function1Callback onNicknameInput = (Function1Callback) callbackB;
                    Function1Callback onSimilarSelect = (Function1Callback) callbackC;
                    Function0Callback onSimilarDismiss = (Function0Callback) actionD;
                    Function0Callback onPipelineRetry = (Function0Callback) actionE;
                    Function0Callback onErrorRetry = (Function0Callback) actionF;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    BoxAlignment topCenter = FlipCardHelpers.topCenter;
                    BoxAlignment center = FlipCardHelpers.center;
                    HorizontalAlignment start = FlipCardHelpers.start;
                    VerticalArrangement top = GuidanceComposeUtils.arrangementTop;
                    HorizontalAlignment centerHorizontally = FlipCardHelpers.centerHorizontally;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    int skipFlag = flags & 1;
                    ComposerImpl items = (ComposerImpl) composer;
                    if (items.shouldExecute(skipFlag, shouldRun)) {
                        BoxConstraintsScope boxScope = (BoxConstraintsScope) scope;
                        // All vertical spacing and both badge offsets are fractions of this max
                        // height.
                        float contentHeight = boxScope.maxHeight();
                        DivinationBadgeState badgeState = uiState.badgeState;
                        QuestionVerifyDataDto verifyData = uiState.questionVerifyData;
                        Map optionMap = uiState.optionMap;
                        List optionList = uiState.optionList;
                        DivinationBadgeState stage = uiState.badgeState;
                        // topRatio sets the first spacer: ordinal 2 gives 0.14, ordinals 3, 4 and
                        // 6 give 0.15, and every other ordinal 0.22. With a height of 800 that is
                        // 112, 120 or 176.
                        int ordinal = badgeState.ordinal();
                        // This value is used only in the draft layout, as the second spacer: 0.137
                        // of the height, or 109.6 for 800.
                        float contentHeight2 = 0.137F * contentHeight;
                        float topRatio = ordinal != 2 ? ordinal != 3 && ordinal != 4 && ordinal != 6 ? 0.22F : 0.15F : 0.14F;
                        EmptyModifier base = EmptyModifier.instance;
                        // The draft layout replaces the stage content entirely. It shows spacers
                        // of 0.22 and 0.137 of the height and the draft text field, then a
                        // weighted spacer that pushes a centered progress indicator to the bottom
                        // of the column.
                        if (this.hasDraft) {
                            items.startReplaceGroup(1932065344);
                            // This is a full-size column padded by 30 and 24 through the two
                            // padding helpers. The same modifier is rebuilt in the non-draft
                            // branch, so both layouts share their edges.
                            Modifier columnModifier = GuidanceComposeUtils.paddingEach(GuidanceComposeUtils.paddingPairDefaults(ComposeStatics.fillMaxSize, 30.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, items, 0);
                            int keyHash = Long.hashCode(items.compoundKeyHash);
                            CompositionLocalMap localMap = items.currentCompositionLocalMap();
                            Modifier columnMaterialized = ImageViewerHost.materializeModifier(items, columnModifier);
                            NodeFactory factory = ComposeNodeFactories.nodeFactory;
                            items.startReusableNode();
                            if (items.inserting) {
                                items.createNode(factory);
                            } else {
                                items.useNode();
                            }
                            ValueSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                            ComposeUtils.setNodeProperty(items, setMeasurePolicy, columnPolicy);
                            ValueSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                            ComposeUtils.setNodeProperty(items, setLocalMap, localMap);
                            Integer keyHashValue = keyHash;
                            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                            ComposeUtils.updateCompositeKeyHash(items, keyHashValue, setKeyHash);
                            NodeUnitSetter applyUpdate = ComposeNodeFactories.applyOnUpdate;
                            ComposeUtils.runNodeUpdate(items, applyUpdate);
                            ValueSetter setModifier = ComposeNodeFactories.setModifier;
                            ComposeUtils.setNodeProperty(items, setModifier, columnMaterialized);
                            FollowupComposables.spacer(items, ComposeStatics.height(base, contentHeight * 0.22F));
                            FollowupComposables.spacer(items, ComposeStatics.height(base, contentHeight2));
                            String inputText = uiState.inputText;
                            String placeholder = StringResources.stringResource(items, R.string.home_divination_draft_placeholder);
                            FontFamily fontFamily = fonts.getBodyFont();
                            Object value = items.rememberedValue();
                            // Both text-field lambdas are remembered with no keys, so they are
                            // created once and keep their first instance across recompositions.
                            if (value == empty) {
                                value = new InputActionLambda(29);
                                items.updateRememberedValue(value);
                            }
                            Function1Callback onDone = (Function1Callback) value;
                            KeyboardActionSet keyboardActions = new KeyboardActionSet(onDone, null, 62);
                            // The field fills the width but is capped at 320 and centered in the
                            // column.
                            Modifier fieldModifier = ComposeStatics.widthIn(ComposeStatics.fillMaxWidth(base, 1.0F), 0.0F, 320.0F, 1).then(new ArrangementWrapper(centerHorizontally));
                            Object value3 = items.rememberedValue();
                            if (value3 == empty) {
                                value3 = new DraftInputLambda(3);
                                items.updateRememberedValue(value3);
                            }
                            // onValueChange is the remembered DraftInputLambda(3) and the keyboard
                            // done action is the remembered InputActionLambda(29). The field's
                            // value is read from uiState.inputText on every pass.
                            ComposeWidgets.renderTextField(inputText, (Function1Callback) value3, placeholder, fontFamily, fieldModifier, true, null, 7, keyboardActions, 0, 0, 0L, 0L, items, 12779568, 0, 7744);
                            FollowupComposables.spacer(items, QualifierHelpers.fillWeight(base));
                            Modifier progressBox = ComposeStatics.fillMaxWidth(base, 1.0F);
                            MeasurePolicy policy = RowLayouts.boxMeasurePolicy(center, false);
                            int id = Long.hashCode(items.compoundKeyHash);
                            CompositionLocalMap nightInfoChip = items.currentCompositionLocalMap();
                            Modifier nightFontFamily = ImageViewerHost.materializeModifier(items, progressBox);
                            items.startReusableNode();
                            if (items.inserting) {
                                items.createNode(factory);
                            } else {
                                items.useNode();
                            }
                            ComposeUtils.setNodeProperty(items, setMeasurePolicy, policy);
                            ComposeUtils.setNodeProperty(items, setLocalMap, nightInfoChip);
                            ComposeShortcuts.applyKeyHash(id, items, setKeyHash, items, applyUpdate);
                            ComposeUtils.setNodeProperty(items, setModifier, nightFontFamily);
                            ProgressHost.circularProgress(null, ColorValue.withAlpha(0.8F, ColorValue.white), 0.0F, 0L, 0, 0.0F, items, 48, 61);
                            // The first end(true) closes the progress box node and the second
                            // closes the column node, in reverse order of opening.
                            items.end(true);
                            items.end(true);
                            // The badge is emitted after the column at top center and shifted down
                            // by 0.15 of the height minus 60, so a height of 800 gives 60 and a
                            // height of 400 gives 0.
                            BadgeHelpers.setSelectedClass(FontFamilies.offset(boxScope.align(base, topCenter), 0.0F, boxScope.maxHeight() * 0.15F - 60.0F, 1), contentState, items, 0, 0);
                            // Closes the draft replace group opened at the top of this branch.
                            items.end(false);
                        } else {
                            items.startReplaceGroup(1934102540);
                            FillModifier fill = ComposeStatics.fillMaxSize;
                            // This is the same padded column as the draft layout; its first child
                            // is the stage-dependent spacer.
                            Modifier columnModifier = GuidanceComposeUtils.paddingEach(GuidanceComposeUtils.paddingPairDefaults(fill, 30.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, items, 0);
                            int keyHash = Long.hashCode(items.compoundKeyHash);
                            CompositionLocalMap localMap = items.currentCompositionLocalMap();
                            Modifier columnMaterialized = ImageViewerHost.materializeModifier(items, columnModifier);
                            NodeFactory factory = ComposeNodeFactories.nodeFactory;
                            items.startReusableNode();
                            if (items.inserting) {
                                items.createNode(factory);
                            } else {
                                items.useNode();
                            }
                            ValueSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                            ComposeUtils.setNodeProperty(items, setMeasurePolicy, columnPolicy);
                            ValueSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                            ComposeUtils.setNodeProperty(items, setLocalMap, localMap);
                            Integer keyHashValue = keyHash;
                            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                            ComposeUtils.updateCompositeKeyHash(items, keyHashValue, setKeyHash);
                            NodeUnitSetter applyUpdate = ComposeNodeFactories.applyOnUpdate;
                            ComposeUtils.runNodeUpdate(items, applyUpdate);
                            ValueSetter setModifier = ComposeNodeFactories.setModifier;
                            ComposeUtils.setNodeProperty(items, setModifier, columnMaterialized);
                            FollowupComposables.spacer(items, ComposeStatics.height(base, contentHeight * topRatio));
                            // The stage box takes the remaining height through weight, plus the
                            // full width, so the optional text field below keeps its natural size.
                            Modifier contentModifier = ComposeStatics.fillMaxWidth(QualifierHelpers.fillWeight(base), 1.0F);
                            MeasurePolicy policy = RowLayouts.boxMeasurePolicy(FlipCardHelpers.topStart, false);
                            int id = Long.hashCode(items.compoundKeyHash);
                            CompositionLocalMap boxLocalMap = items.currentCompositionLocalMap();
                            Modifier boxMaterialized = ImageViewerHost.materializeModifier(items, contentModifier);
                            items.startReusableNode();
                            if (items.inserting) {
                                items.createNode(factory);
                            } else {
                                items.useNode();
                            }
                            ComposeUtils.setNodeProperty(items, setMeasurePolicy, policy);
                            ComposeUtils.setNodeProperty(items, setLocalMap, boxLocalMap);
                            ComposeShortcuts.applyKeyHash(id, items, setKeyHash, items, applyUpdate);
                            ComposeUtils.setNodeProperty(items, setModifier, boxMaterialized);
                            // stage and badgeState both come from uiState.badgeState, so the
                            // spacer ratio, the panel choice and the badge offset always follow
                            // one ordinal.
                            int stageOrdinal = stage.ordinal();
                            View currentView = this.view;
                            // contentFonts is assigned in every case, each time to fonts, because
                            // Java's definite-assignment rule requires a value before the text
                            // field below reads contentFonts.getBodyFont().
                            OnboardingTypography contentFonts;
                            switch (stageOrdinal) {
                                case 2:
                                    {
                                        contentFonts = fonts;
                                        items.startReplaceGroup(-682795082);
                                        String stageText = uiState.stageMessage;
                                        // A null stage message becomes the empty string, so the
                                        // panel always receives text.
                                        DivinationPanels.resultPanel(stageText == null ? "" : stageText, contentFonts.getTitleFont(), this.onAction, items, 0);
                                        items.end(false);
                                        break;
                                    }
                                case 3:
                                    {
                                        // Stage 3 stacks an optional error hint above the weighted
                                        // similar-question list inside a full-size column node.
                                        items.startReplaceGroup(-682780952);
                                        ColumnMeasurePolicy innerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, items, 0);
                                        int innerHash = Long.hashCode(items.compoundKeyHash);
                                        CompositionLocalMap innerLocals = items.currentCompositionLocalMap();
                                        Modifier innerModifier = ImageViewerHost.materializeModifier(items, fill);
                                        items.startReusableNode();
                                        if (items.inserting) {
                                            items.createNode(factory);
                                        } else {
                                            items.useNode();
                                        }
                                        ComposeUtils.setNodeProperty(items, setMeasurePolicy, innerPolicy);
                                        ComposeUtils.setNodeProperty(items, setLocalMap, innerLocals);
                                        ComposeShortcuts.applyKeyHash(innerHash, items, setKeyHash, items, applyUpdate);
                                        ComposeUtils.setNodeProperty(items, setModifier, innerModifier);
                                        String pipelineError = uiState.pipelineErrorDetail;
                                        // A null or blank detail hides the hint; only non-blank
                                        // text is shown.
                                        if (pipelineError == null || TextChecks.isBlank(pipelineError)) {
                                            pipelineError = null;
                                        }
                                        if (pipelineError == null) {
                                            items.startReplaceGroup(-676858718);
                                            items.end(false);
                                            contentFonts = fonts;
                                        } else {
                                            items.startReplaceGroup(-676858717);
                                            // The hint block is full width and padded 12 and 8
                                            // outside, with a 35 percent black rounded background
                                            // of radius 12 and 12 of inner padding.
                                            Modifier hintModifier = GuidanceComposeUtils.paddingAll(BackgroundModifiers.background(GuidanceComposeUtils.paddingPair(ComposeStatics.fillMaxWidth(base, 1.0F), 12.0F, 8.0F),
                                                    ColorValue.withAlpha(0.35F, ColorValue.black), ShapeFactory.rounded(12.0F)), 12.0F);
                                            ColumnMeasurePolicy hintPolicy = ColumnLayouts.columnMeasurePolicy(top, start, items, 0);
                                            int hintHash = Long.hashCode(items.compoundKeyHash);
                                            CompositionLocalMap hintLocals = items.currentCompositionLocalMap();
                                            Modifier hintMaterialized = ImageViewerHost.materializeModifier(items, hintModifier);
                                            items.startReusableNode();
                                            if (items.inserting) {
                                                items.createNode(factory);
                                            } else {
                                                items.useNode();
                                            }
                                            ComposeUtils.setNodeProperty(items, setMeasurePolicy, hintPolicy);
                                            ComposeUtils.setNodeProperty(items, setLocalMap, hintLocals);
                                            ComposeShortcuts.applyKeyHash(hintHash, items, setKeyHash, items, applyUpdate);
                                            ComposeUtils.setNodeProperty(items, setModifier, hintMaterialized);
                                            String hintLabel = StringResources.stringResource(items, R.string.yellow_light_pipeline_error_hint);
                                            long hintColor = ColorValue.withAlpha(0.85F, ColorValue.white);
                                            FontFamily hintFont = fonts.getBodyFont();
                                            // A 13 sp label sits above the 14 sp error detail with
                                            // its 20 sp line height, followed by a text button
                                            // aligned to the end that calls onPipelineRetry
                                            // directly.
                                            long hintSize = ComposeUtils.sp(13);
                                            TextHost.text(hintLabel, GuidanceComposeUtils.paddingEach(base, 0.0F, 0.0F, 0.0F, 6.0F, 7), hintColor, hintSize, null, hintFont, 0L,
                                                    null, null, 0L, 0, false, 0, 0, null, items, 25008, 0, 261992);
                                            long errorColor = BadgeHelpers.color(4294953417L);
                                            FontFamily errorFont = fonts.getBodyFont();
                                            TextHost.text(pipelineError, null, errorColor, ComposeUtils.sp(14), null, errorFont, 0L, null, null, ComposeUtils.sp(20),
                                                    0, false, 0, 0, null, items, 24960, 48, 259946);
                                            HorizontalAlignment end = FlipCardHelpers.end;
                                            // contentFonts is assigned inside the lambda argument,
                                            // so the non-null hint path also satisfies definite
                                            // assignment.
                                            GuidanceComposeUtils.textButton(onPipelineRetry, new ArrangementWrapper(end), false, null, null, null,
                                                    ComposeUiHelpersKt.composableLambda(1658734929, new TypographyContentLambda(contentFonts = fonts, 1), items), items,
                                                    805306368, 508);
                                            ComposeShortcuts.endWithSpacer(items, true, base, 8.0F, items);
                                            items.end(false);
                                        }
                                        Modifier listModifier = QualifierHelpers.fillWeight(base);
                                        List<SimilarQuestionDto> similar;
                                        if (verifyData != null) {
                                            similar = verifyData.getSimilar();
                                        } else {
                                            similar = null;
                                        }
                                        // A missing verify result or a null similar list becomes
                                        // the empty list, so the panel never receives null.
                                        List similarList = similar == null ? EmptyList.INSTANCE : similar;
                                        boolean similarLoading = uiState.similarLoading;
                                        FontFamily titleFont = contentFonts.getTitleFont();
                                        FontFamily bodyFont = contentFonts.getBodyFont();
                                        // The select and dismiss wrappers are rebuilt whenever the
                                        // view instance or the wrapped callback changes. A new
                                        // callback passed in on recomposition therefore replaces
                                        // the old remembered lambda.
                                        boolean changedSelect = items.changedInstance(currentView) | items.changed(onSimilarSelect);
                                        Object selectValue = items.rememberedValue();
                                        if (changedSelect || selectValue == empty) {
                                            selectValue = new ViewCallbackLambda(currentView, onSimilarSelect, 2);
                                            items.updateRememberedValue(selectValue);
                                        }
                                        Function1Callback onSelectSimilar = (Function1Callback) selectValue;
                                        boolean changedDismiss = items.changedInstance(currentView) | items.changed(onSimilarDismiss);
                                        Object dismissValue = items.rememberedValue();
                                        if (changedDismiss || dismissValue == empty) {
                                            dismissValue = new ViewActionLambda(currentView, onSimilarDismiss, 26);
                                            items.updateRememberedValue(dismissValue);
                                        }
                                        DivinationPanels.similarQuestions(listModifier, similarList, similarLoading, titleFont, bodyFont, onSelectSimilar, (Function0Callback) dismissValue, items, 0);
                                        // end(true) closes the stage-3 column node and end(false)
                                        // closes its replace group.
                                        items.end(true);
                                        items.end(false);
                                        break;
                                    }
                                case 4:
                                    {
                                        contentFonts = fonts;
                                        items.startReplaceGroup(-682661152);
                                        FontFamily titleFont = contentFonts.getTitleFont();
                                        FontFamily bodyFont = contentFonts.getBodyFont();
                                        // The confirm wrapper is keyed on the view and onConfirm,
                                        // the same way as the other wrappers.
                                        boolean changedConfirm = items.changedInstance(currentView) | items.changed(onConfirm);
                                        Object confirmValue = items.rememberedValue();
                                        if (changedConfirm || confirmValue == empty) {
                                            confirmValue = new ViewActionLambda(currentView, onConfirm, 27);
                                            items.updateRememberedValue(confirmValue);
                                        }
                                        UiResourceHelpers.actionPrompt(titleFont, bodyFont, (Function0Callback) confirmValue, fill, items, 3072);
                                        items.end(false);
                                        break;
                                    }
                                case 5:
                                    contentFonts = fonts;
                                    items.startReplaceGroup(316119794);
                                    // Stage 5 shows only a spacer that fills the box, which keeps
                                    // the box's size and the group structure stable.
                                    FollowupComposables.spacer(items, fill);
                                    items.end(false);
                                    break;
                                case 6:
                                    {
                                        contentFonts = fonts;
                                        items.startReplaceGroup(312952648);
                                        // The merged option list is remembered and keyed on both
                                        // sources, so the merge runs only when the list or the map
                                        // changes.
                                        boolean changedOptions = items.changed(optionList) | items.changed(optionMap);
                                        Object optionsValue = items.rememberedValue();
                                        if (changedOptions || optionsValue == empty) {
                                            // Merge both option sources, keeping the first option per key
                                            ArrayList combined = CollectionUtils.plus(optionList, (Iterable) optionMap.values());
                                            // Insertion order is the list first, then the map
                                            // values, and the set admits each key once. For
                                            // example, list [a:k1, b:k2] with map values [c:k1,
                                            // d:k3] yields [a, b, d]; duplicates inside the list
                                            // are dropped the same way.
                                            HashSet seenKeys = new HashSet<>();
                                            ArrayList distinct = new ArrayList<>();
                                            optionsValue = distinct;
                                            int size = combined.size();
                                            int index = 0;
                                            while (index < size) {
                                                Object option = combined.get(index);
                                                index++;
                                                if (seenKeys.add(((OptionItem) option).key)) {
                                                    distinct.add(option);
                                                }
                                            }
                                            items.updateRememberedValue(optionsValue);
                                        }
                                        List nicknameOptions = (List) optionsValue;
                                        // The suggested nickname is null when there is no verify
                                        // result.
                                        String suggestedNickname = verifyData != null ? verifyData.getSuggested_nickname() : null;
                                        FontFamily titleFont = contentFonts.getTitleFont();
                                        FontFamily bodyFont = contentFonts.getBodyFont();
                                        boolean nicknameBusy = uiState.nicknameBusy;
                                        String nicknameMessage = uiState.nicknameMessage;
                                        // The confirm, select and input callbacks are each wrapped
                                        // with the view and remembered under their own keys, while
                                        // onNicknameSkip is passed through unwrapped.
                                        boolean changedConfirm = items.changedInstance(currentView) | items.changed(onNicknameConfirm);
                                        Object confirmValue = items.rememberedValue();
                                        if (changedConfirm || confirmValue == empty) {
                                            confirmValue = new ViewActionLambda(currentView, onNicknameConfirm, 25);
                                            items.updateRememberedValue(confirmValue);
                                        }
                                        Function0Callback confirmCallback = (Function0Callback) confirmValue;
                                        boolean changedSelect = items.changedInstance(currentView) | items.changed(onNicknameSelect);
                                        Object selectValue = items.rememberedValue();
                                        if (changedSelect || selectValue == empty) {
                                            selectValue = new ViewCallbackLambda(currentView, onNicknameSelect, 0);
                                            items.updateRememberedValue(selectValue);
                                        }
                                        Function1Callback selectCallback = (Function1Callback) selectValue;
                                        boolean changedInput = items.changedInstance(currentView) | items.changed(onNicknameInput);
                                        Object inputValue = items.rememberedValue();
                                        if (changedInput || inputValue == empty) {
                                            inputValue = new ViewCallbackLambda(currentView, onNicknameInput, 1);
                                            items.updateRememberedValue(inputValue);
                                        }
                                        DivinationPanels.nicknamePicker(suggestedNickname, nicknameOptions, titleFont, bodyFont, nicknameBusy, nicknameMessage, onNicknameSkip, confirmCallback, selectCallback, (Function1Callback) inputValue, items, 0);
                                        items.end(false);
                                        break;
                                    }
                                case 7:
                                    {
                                        // Stage 7 centers an error message and a retry button in a
                                        // column padded by 16.
                                        items.startReplaceGroup(-682582010);
                                        Modifier errorColumnModifier = GuidanceComposeUtils.paddingAll(fill, 16.0F);
                                        ColumnMeasurePolicy errorPolicy = ColumnLayouts.columnMeasurePolicy(GuidanceComposeUtils.arrangementCenter, centerHorizontally, items, 54);
                                        int errorHash = Long.hashCode(items.compoundKeyHash);
                                        CompositionLocalMap errorLocals = items.currentCompositionLocalMap();
                                        Modifier errorMaterialized = ImageViewerHost.materializeModifier(items, errorColumnModifier);
                                        items.startReusableNode();
                                        if (items.inserting) {
                                            items.createNode(factory);
                                        } else {
                                            items.useNode();
                                        }
                                        ComposeUtils.setNodeProperty(items, setMeasurePolicy, errorPolicy);
                                        ComposeUtils.setNodeProperty(items, setLocalMap, errorLocals);
                                        ComposeShortcuts.applyKeyHash(errorHash, items, setKeyHash, items, applyUpdate);
                                        ComposeUtils.setNodeProperty(items, setModifier, errorMaterialized);
                                        String errorMessage = uiState.errorMessage;
                                        // On the fallback path, groupedString wraps the resource
                                        // lookup in its own group. The non-null path opens and
                                        // closes an empty group under another key, so both paths
                                        // leave the same group structure.
                                        if (errorMessage == null) {
                                            errorMessage = ComposeShortcuts.groupedString(items, 1753883866, R.string.question_verify_error_fallback, items,
                                                    false);
                                        } else {
                                            items.startReplaceGroup(1753883215);
                                            items.end(false);
                                        }
                                        long textColor = ColorValue.white;
                                        FontFamily bodyFont = fonts.getBodyFont();
                                        long fontSize = ComposeUtils.sp(16);
                                        long lineHeight = ComposeUtils.sp(22);
                                        // The message is white 16 sp text with a 22 sp line
                                        // height. A spacer of 16 follows before the retry button,
                                        // which calls onErrorRetry directly without a view
                                        // wrapper.
                                        TextHost.text(errorMessage, null, textColor, fontSize, null, bodyFont, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0,
                                                0, null, items, 24960, 48, 258922);
                                        FollowupComposables.spacer(items, ComposeStatics.height(base, 16.0F));
                                        GuidanceComposeUtils.button(onErrorRetry, null, false, null, null, null, null, null,
                                                ComposeUiHelpersKt.composableLambda(961491571, new TypographyContentLambda(contentFonts = fonts, 0), items), items,
                                                805306368, 510);
                                        items.end(true);
                                        items.end(false);
                                        break;
                                    }
                                default:
                                    {
                                        // Every ordinal not handled above shows a centered
                                        // progress indicator filling the box.
                                        items.startReplaceGroup(-682532359);
                                        MeasurePolicy loadingPolicy = RowLayouts.boxMeasurePolicy(center, false);
                                        int loadingHash = Long.hashCode(items.compoundKeyHash);
                                        CompositionLocalMap loadingLocals = items.currentCompositionLocalMap();
                                        Modifier loadingMaterialized = ImageViewerHost.materializeModifier(items, fill);
                                        items.startReusableNode();
                                        if (items.inserting) {
                                            items.createNode(factory);
                                        } else {
                                            items.useNode();
                                        }
                                        ComposeUtils.setNodeProperty(items, setMeasurePolicy, loadingPolicy);
                                        ComposeUtils.setNodeProperty(items, setLocalMap, loadingLocals);
                                        ComposeShortcuts.applyKeyHash(loadingHash, items, setKeyHash, items, applyUpdate);
                                        ComposeUtils.setNodeProperty(items, setModifier, loadingMaterialized);
                                        ProgressHost.circularProgress(null, ColorValue.withAlpha(0.8F, ColorValue.white), 0.0F, 0L, 0, 0.0F, items, 48, 61);
                                        items.end(true);
                                        items.end(false);
                                        contentFonts = fonts;
                                        break;
                                    }
                            }
                            // Closes the weighted stage box node opened before the switch.
                            items.end(true);
                            // The bottom field shows only when showPlaceholder is false, after a
                            // spacer of 0.08 of the height, or 64 for a height of 800.
                            if (!this.showPlaceholder) {
                                items.startReplaceGroup(-329314013);
                                FollowupComposables.spacer(items, ComposeStatics.height(base, contentHeight * 0.08F));
                                String inputText = uiState.inputText;
                                String placeholder = StringResources.stringResource(items, R.string.home_divination_draft_placeholder);
                                FontFamily fontFamily = contentFonts.getBodyFont();
                                // This is the same draft field as in the draft layout, but with
                                // DraftInputLambda(1) as the done action and DraftInputLambda(2)
                                // for value changes, each remembered once.
                                Object value = items.rememberedValue();
                                if (value == empty) {
                                    value = new DraftInputLambda(1);
                                    items.updateRememberedValue(value);
                                }
                                Function1Callback onDone = (Function1Callback) value;
                                KeyboardActionSet keyboardActions = new KeyboardActionSet(onDone, null, 62);
                                Modifier fieldModifier = ComposeStatics.widthIn(ComposeStatics.fillMaxWidth(base, 1.0F), 0.0F, 320.0F, 1).then(new ArrangementWrapper(centerHorizontally));
                                Object value3 = items.rememberedValue();
                                if (value3 == empty) {
                                    value3 = new DraftInputLambda(2);
                                    items.updateRememberedValue(value3);
                                }
                                ComposeWidgets.renderTextField(inputText, (Function1Callback) value3, placeholder, fontFamily, fieldModifier, true, null, 7, keyboardActions, 0, 0, 0L, 0L, items, 12779568, 0,
                                        7744);
                            } else {
                                items.startReplaceGroup(-348245403);
                            }
                            // end(false) closes the field's replace group and end(true) closes the
                            // outer column node.
                            items.end(false);
                            items.end(true);
                            // The badge offset depends on the stage. Ordinal 2 uses 0.12 of the
                            // height minus 60, ordinals 3, 4 and 6 use 0.09 minus 24, and the rest
                            // use 0.15 minus 60; for a height of 800 that gives 36, 48 and 60.
                            int stageOrdinal2 = stage.ordinal();
                            float baseOffset;
                            float yOffset;
                            if (stageOrdinal2 != 2) {
                                if (stageOrdinal2 == 3 || stageOrdinal2 == 4 || stageOrdinal2 == 6) {
                                    yOffset = boxScope.maxHeight() * 0.09F - 24.0F;
                                } else {
                                    baseOffset = boxScope.maxHeight() * 0.15F;
                                    yOffset = baseOffset - 60.0F;
                                }
                            } else {
                                baseOffset = boxScope.maxHeight() * 0.12F;
                                yOffset = baseOffset - 60.0F;
                            }
                            // The badge is emitted after the column within the box scope, aligned
                            // top center and moved down by that offset.
                            BadgeHelpers.setSelectedClass(FontFamilies.offset(boxScope.align(base, topCenter), 0.0F, yOffset, 1), contentState, items, 0, 0);
                            // Closes the non-draft replace group.
                            items.end(false);
                        }
                    } else {
                        // Skipped composition leaves the previously emitted content in place.
                        items.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
