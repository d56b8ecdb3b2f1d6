/*
 * Draws a memory-management settings screen in Jetpack Compose, driven by a ProfileUpdater view
 * model whose uiState, a MemoryState, supplies each switch value, the tags text and the keys of
 * two effects. MemoryManagementScreen gets the view model from the current ViewModelStoreOwner and
 * starts one effect keyed on needsSync and one keyed on message. It lays out a root box holding a
 * background fill, a faint SVG image and a scrolling column with a header row, a rounded card and
 * a footer hint. The card uses MemorySwitchRow twice and MemoryTagsInput once, and the header uses
 * MemoryToggleRow. Toggle, switch and text edits go back through remembered callbacks that wrap
 * the same ProfileUpdater, whose new uiState then recomposes the screen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;

import java.util.WeakHashMap;

/**
 * Holds the screen's composables and the color constants they share.
 */
public abstract class MemoryManagementScreenKt {
    public static final int $stable;
    /**
     * Fill of the full-screen box drawn behind the image and the content.
     */
    public static final long backgroundColor;
    /**
     * Used as the settings card's background fill; the static block sets it to ColorValue.White.
     */
    public static final long subtitleColor;
    /**
     * Text color for the switch and tags labels; also passed into the switch colors.
     */
    public static final long titleColor;

    static {
        $stable = 0;
        // Converted once at class load, so each recomposition reuses the same values.
        backgroundColor = Colors.fromArgb(4293850099L);
        int colorStable = ColorValue.$stable;
        subtitleColor = ColorValue.White;
        titleColor = Colors.fromArgb(4279900698L);
    }

    /**
     * Composable entry point. changed carries the caller's per-argument change bits, and onBack
     * runs when the header's back button is tapped. It must run inside a composition that provides
     * LocalViewModelStoreOwner, because the view model is looked up from that owner.
     */
    public static final void MemoryManagementScreen(PelreriaApplication application, Function0 onBack, Modifier modifier,
            Composer composer, int changed) {
        // Throws NullPointerException for a null onBack before any group is opened.
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key identifies this call site in the slot table; endRestartGroup at the end of
        // the method closes the group.
        composerImpl.startRestartGroup(-1563721871);
        // Each argument owns a 3-bit slot above bit 0: application uses bits 1–3 and onBack uses
        // bits 4–6. Within a slot, 4 (or 32) means the instance changed since the last composition
        // and 2 (or 16) means it is the same. The modifier's slot, bits 7–9, comes only from
        // changed.
        int dirty = changed | (composerImpl.changedInstance(application) ? 4 : 2)
                | (composerImpl.changedInstance(onBack) ? 32 : 16);
        // Skips the body only when the force bit 0 is clear and the tested bits equal 146 = 2 + 16
        // + 128, meaning application, onBack and modifier all report unchanged. For example, dirty
        // 0x92 skips. A new onBack puts 32 in place of 16, giving 162 & 0x93 = 130, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Factory handed to ViewModels.viewModel for building the ProfileUpdater scoped to the
            // owner.
            AccountViewModelFactory accountViewModelFactory = new AccountViewModelFactory(application, 2);
            composerImpl.startReplaceGroup(1729797275);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
            // Without an owner there is nowhere to keep the view model, so composition stops here
            // with a failure message.
            if (viewModelStoreOwner == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Uses the owner's own default creation extras when it offers them, and an empty set
            // otherwise.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                    : CreationExtrasDefaults.EMPTY;
            ViewModel viewModel = ViewModels.viewModel(ClassRefs.of(ProfileUpdater.class), viewModelStoreOwner, null,
                    accountViewModelFactory, creationExtras, composerImpl);
            composerImpl.endReplaceGroup();
            ProfileUpdater profileUpdater = (ProfileUpdater) viewModel;
            // Turns the view model's uiState flow into Compose State. Each uiState.getValue()
            // below reads it inside this scope, so a new MemoryState recomposes the screen.
            State uiState = SurfaceHost.collectAsState(profileUpdater.uiState, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FontFamily fontFamily = FontFamilies.of(Fonts.font(R.font.cooper_zhengkai));
            Boolean needsSync = ((MemoryState) uiState.getValue()).needsSync;
            // Rebuilds the effect body when the state holder, the context or the view model
            // instance changes, so the body does not keep a stale one.
            boolean syncEffectChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(profileUpdater);
            // rememberedValue returns ComposerDefaults.EMPTY on first composition. The order of
            // these remembered slots must stay the same between compositions, or cached values
            // would be handed to the wrong call.
            Object syncEffect = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (syncEffectChanged || syncEffect == empty) {
                // The last argument, 0, picks the needsSync behaviour of MemorySyncEffect; the
                // message effect below is built with 1.
                MemorySyncEffect memorySyncEffect = new MemorySyncEffect(context, profileUpdater, uiState, null, 0);
                composerImpl.updateRememberedValue(memorySyncEffect);
                syncEffect = memorySyncEffect;
            }
            // needsSync is the effect's key, so the effect is tied to that value rather than to
            // every recomposition.
            CommonUtils.launchedEffect(composerImpl, (Function2) syncEffect, needsSync);
            String message = ((MemoryState) uiState.getValue()).message;
            boolean messageEffectChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(profileUpdater);
            Object messageEffect = composerImpl.rememberedValue();
            if (messageEffectChanged || messageEffect == empty) {
                MemorySyncEffect memorySyncEffect = new MemorySyncEffect(context, profileUpdater, uiState, null, 1);
                composerImpl.updateRememberedValue(memorySyncEffect);
                messageEffect = memorySyncEffect;
            }
            // Keyed on the message string, in the same way the first effect is keyed on needsSync.
            CommonUtils.launchedEffect(composerImpl, (Function2) messageEffect, message);
            Modifier fillMaxSize = ComposeStatics.FillMaxSize;
            // The caller's modifier comes first, then the root is made to fill the whole screen.
            Modifier rootModifier = modifier.then(fillMaxSize);
            // A box stacks its children at the top start in call order: the background fill, then
            // the image, then the content column on top.
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false);
            // Node setup repeated for each layout node in this file. It captures the key hash, the
            // composition locals and the materialized modifier first. It then creates the node on
            // first insertion or reuses it on recomposition, and applies the setters in a fixed
            // order.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, rootModifier);
            ComposeNodeHolder.Companion.getClass();
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            // getInserting is true only the first time this position in the tree is composed.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            Function2 setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeUtils.setInt(composerImpl, boxedKeyHash, setKeyHash);
            Function1 initBlock = ComposeNodeFactories.initBlock;
            ComposeUtils.init(composerImpl, initBlock);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materialized);
            // Paints backgroundColor across the full size as a plain rectangle under everything
            // else.
            Boxes.box(SurfaceHost.background(fillMaxSize, MemoryManagementScreenKt.backgroundColor, ShapeDefaults.RECTANGLE),
                    composerImpl, 6);
            // Loads an SVG from the app's assets and decodes it with SvgDecoder. It is drawn at
            // 25% opacity and stretched with FillBounds to cover the screen.
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
            imageRequestBuilder.data = "file:///android_asset/flow/div_bg.svg";
            imageRequestBuilder.decoderFactory = new SvgDecoder();
            AsyncImages.asyncImage(imageRequestBuilder.build(), null, ModifierUtils.alpha(fillMaxSize, 0.25F), null,
                    ContentScaleValues.FillBounds, null, composerImpl, 1573296, 4024);
            WeakHashMap viewMap = WindowInsetsHolder.viewMap;
            // Pads the content by the current window insets, then makes it scroll vertically.
            // rememberScrollState keeps the scroll position across recompositions.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(
                    LayoutUtils.windowInsetsPadding(fillMaxSize, WindowInsetsProvider.current(composerImpl).insets),
                    ScrollModifiers.rememberScrollState(composerImpl), false, 14);
            Alignment.Horizontal centerHorizontally = Alignments.CenterHorizontally;
            Arrangement.Vertical top = PaddingUtils.Top;
            // The column stacks children from the top and centers each one horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally,
                    composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocalMap, localMap2);
            NodeHelpers.setKeyHashAndInit(keyHash2, composerImpl, setKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materialized2);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // Header row: fills the width up to a cap of 560 dp, with 16 dp horizontal padding and
            // 8 dp of extra padding.
            Modifier headerModifier = PaddingUtils.paddingEdges(PaddingUtils.paddingSymmetricDefault(
                    ComposeStatics.fillMaxWidth(ComposeStatics.widthIn(emptyModifier, 0.0F, 560.0F, 1), 1.0F), 16.0F,
                    0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(PaddingUtils.Start, centerVertically,
                    composerImpl, 48);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ModifierUtils.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocalMap, localMap3);
            NodeHelpers.setKeyHashAndInit(keyHash3, composerImpl, setKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materialized3);
            // Back button, 44 dp square. The flag expression moves onBack's slot (bits 4–6 of
            // dirty) down to bits 1–3, the button's first parameter slot; for example, 32 >> 3 =
            // 4, meaning changed.
            IconButtons.iconButton(onBack, ComposeStatics.size(emptyModifier, 44.0F), false, null, null,
                    ComposableSingletons.backIconContent, composerImpl, 0x180030 | dirty >> 3 & 0xe, 60);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The two weight-1 spacers around the title split the row's leftover width equally, so
            // the title sits centered between the back button and the toggle.
            Spacers.spacer(composerImpl, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String title = StringResources.stringResource(composerImpl, R.string.memory_management_title);
            // Title set in 22 sp bold, in the primary color and the screen's font family.
            long titleSize = ComposeUtils.sp(22);
            FontWeight bold = FontWeight.Companion.getBold();
            long primary = ColorValue.Primary;
            Texts.text(title, null, primary, titleSize, bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597824, 0, 261930);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composerImpl, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // hideMemoryPanel drives the toggle's look. The callback is cached per ProfileUpdater
            // instance, so recomposition reuses it until the view model changes.
            boolean hideMemoryPanel = ((MemoryState) uiState.getValue()).hideMemoryPanel;
            boolean toggleChanged = composerImpl.changedInstance(profileUpdater);
            Object toggleCallback = composerImpl.rememberedValue();
            if (toggleChanged || toggleCallback == empty) {
                toggleCallback = new ProfileUpdateCallback(18, profileUpdater);
                composerImpl.updateRememberedValue(toggleCallback);
            }
            MemoryToggleRow(hideMemoryPanel, fontFamily, (Function0) toggleCallback, composerImpl, 0);
            NodeHelpers.endNodeAndSpacer(composerImpl, true, emptyModifier, 32.0F, composerImpl);
            // Card: fills the width up to 400 dp, with 30 dp horizontal padding, and is filled
            // with subtitleColor inside 15 dp rounded corners.
            Modifier cardModifier = PaddingUtils.paddingSymmetricDefault(
                    ComposeStatics.fillMaxWidth(ComposeStatics.widthIn(emptyModifier, 0.0F, 400.0F, 1), 1.0F), 30.0F,
                    0.0F, 2);
            Shape cardShape = ShapeFactory.roundedCorner(15.0F);
            Modifier cardBackground = SurfaceHost.background(cardModifier, MemoryManagementScreenKt.subtitleColor,
                    cardShape);
            // Children start-aligned and stacked from the top.
            MeasurePolicy cardMeasurePolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start,
                    composerImpl, 0);
            int keyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized4 = ModifierUtils.materialize(composerImpl, cardBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, cardMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocalMap, localMap4);
            NodeHelpers.setKeyHashAndInit(keyHash4, composerImpl, setKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materialized4);
            String baziLabel = StringResources.stringResource(composerImpl, R.string.memory_management_bazi);
            // Each card row reads its own MemoryState field. Its MemoryCallbacks is told apart by
            // the second argument: 0 for bazi, 1 for history and 2 for tags. Each is cached per
            // ProfileUpdater instance.
            boolean disableBazi = ((MemoryState) uiState.getValue()).disableBazi;
            boolean baziChanged = composerImpl.changedInstance(profileUpdater);
            Object baziCallback = composerImpl.rememberedValue();
            if (baziChanged || baziCallback == empty) {
                baziCallback = new MemoryCallbacks(profileUpdater, 0);
                composerImpl.updateRememberedValue(baziCallback);
            }
            MemorySwitchRow(baziLabel, disableBazi, (Function1) baziCallback, fontFamily, composerImpl, 0);
            // Dividers between rows are inset 20 dp on each side.
            LayoutUtils.divider(PaddingUtils.paddingSymmetricDefault(emptyModifier, 20.0F, 0.0F, 2), 0.0F, 0L,
                    composerImpl, 6, 6);
            String historyLabel = StringResources.stringResource(composerImpl, R.string.memory_management_history);
            boolean disableHistory = ((MemoryState) uiState.getValue()).disableHistory;
            boolean historyChanged = composerImpl.changedInstance(profileUpdater);
            Object historyCallback = composerImpl.rememberedValue();
            if (historyChanged || historyCallback == empty) {
                historyCallback = new MemoryCallbacks(profileUpdater, 1);
                composerImpl.updateRememberedValue(historyCallback);
            }
            MemorySwitchRow(historyLabel, disableHistory, (Function1) historyCallback, fontFamily, composerImpl, 0);
            LayoutUtils.divider(PaddingUtils.paddingSymmetricDefault(emptyModifier, 20.0F, 0.0F, 2), 0.0F, 0L,
                    composerImpl, 6, 6);
            String tagsLabel = StringResources.stringResource(composerImpl, R.string.memory_management_user_tags);
            String tagsPlaceholder = StringResources.stringResource(composerImpl,
                    R.string.memory_management_user_tags_placeholder);
            // The tags field shows this text exactly as stored in state; edits go back through the
            // callback below.
            String tagsText = ((MemoryState) uiState.getValue()).tagsText;
            boolean tagsChanged = composerImpl.changedInstance(profileUpdater);
            Object tagsCallback = composerImpl.rememberedValue();
            if (tagsChanged || tagsCallback == empty) {
                tagsCallback = new MemoryCallbacks(profileUpdater, 2);
                composerImpl.updateRememberedValue(tagsCallback);
            }
            MemoryTagsInput(tagsLabel, tagsPlaceholder, tagsText, (Function1) tagsCallback, fontFamily, composerImpl, 0);
            NodeHelpers.endNodeAndSpacer(composerImpl, true, emptyModifier, 20.0F, composerImpl);
            // Footer hint in 14 sp text at half-opacity primary, capped at 400 dp wide with 40 dp
            // side padding.
            String footerHint = StringResources.stringResource(composerImpl, R.string.memory_management_footer_hint);
            long footerSize = ComposeUtils.sp(14);
            long footerColor = ColorValue.withAlpha(0.5F, primary);
            Texts.text(footerHint, PaddingUtils.paddingSymmetricDefault(ComposeStatics.widthIn(emptyModifier, 0.0F, 400.0F, 1),
                    40.0F, 0.0F, 2), footerColor, footerSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 25008, 0, 261992);
            // 40 dp of trailing space so the hint does not sit flush with the bottom of the scroll
            // area.
            Spacers.spacer(composerImpl, ComposeStatics.height(emptyModifier, 40.0F));
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer keeps the earlier output and jumps past this
            // group's slots.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here can trigger a restart. Otherwise the
        // registered lambda calls the screen again with the same arguments and the original
        // changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(application, onBack, modifier, changed, 1));
        }
    }

    /**
     * A 36 dp-high tappable surface showing the hidden flag. A tap runs a remembered ToggleAction
     * built from hidden and onToggle.
     */
    public static final void MemoryToggleRow(boolean hidden, FontFamily fontFamily, Function0 onToggle, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-183354940);
        // Slots: hidden in bits 1–3, fontFamily in bits 4–6, onToggle in bits 7–9. The 0x93 test
        // below skips only when the force bit is clear and all three read as unchanged.
        int dirty = (composerImpl.changed(hidden) ? 4 : 2) | changed | (composerImpl.changed(fontFamily) ? 32 : 16)
                | (composerImpl.changedInstance(onToggle) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Primary color, dimmed to 30% alpha while hidden is true.
            long color = hidden ? ColorValue.withAlpha(0.3F, ColorValue.Primary) : ColorValue.Primary;
            Shape shape = ShapeFactory.DEFAULT_SHAPE;
            Modifier rowModifier = ComposeStatics.height(EmptyModifier.INSTANCE, 36.0F);
            // Rebuilds the click action when hidden or onToggle changed: (dirty & 0xe) == 4 marks
            // hidden as changed, and (dirty & 0x380) == 256 marks onToggle. For example, hidden
            // going from false to true gives 4 and a fresh ToggleAction, so the action never holds
            // the old flag. A font change alone keeps the cached action.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (invalid != 0 || onClick == ComposerDefaults.EMPTY) {
                onClick = new ToggleAction(hidden, onToggle, 3);
                composerImpl.updateRememberedValue(onClick);
            }
            // The content lambda has a fixed key, so its identity holds across recompositions
            // while it gets the current hidden value and font.
            Surfaces.surface((Function0) onClick, rowModifier, false, shape, color, 0L, 0.0F, null, null,
                    ComposableHelpers.composableLambda(-773179751, new ToggleRowContent(hidden, fontFamily), composerImpl),
                    composerImpl, 48, 996);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowRestartLambda(hidden, fontFamily, onToggle, changed));
        }
    }

    /**
     * Labeled tags field: a padded column holding the label, an 8 dp gap, and a box with a 120
     * dp-high outlined text field. The field shows value as given and sends each edit to
     * onValueChange, so it changes only when the caller passes a new value.
     */
    public static final void MemoryTagsInput(String label, String placeholder, String value, Function1 onValueChange,
            FontFamily fontFamily, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1064211451);
        // Five 3-bit slots: label in 1–3, placeholder in 4–6, value in 7–9, onValueChange in
        // 10–12, fontFamily in 13–15. 9362 = 0x2492 has 2 in each tested slot, meaning all
        // unchanged, so any changed argument or the force bit runs the body.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(placeholder) ? 32 : 16)
                | (composerImpl.changed(value) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024)
                | (composerImpl.changed(fontFamily) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // Fills the width, with 20 dp horizontal and 18 dp vertical padding.
            Modifier columnModifier = PaddingUtils.paddingSymmetric(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 20.0F,
                    18.0F);
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(PaddingUtils.Top,
                    Alignments.Start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            ComposeNodeHolder.Companion.getClass();
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = ComposeNodeFactories.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setKeyHash;
            ComposeUtils.setInt(composerImpl, boxedKeyHash, setKeyHash);
            Function1 initBlock = ComposeNodeFactories.initBlock;
            ComposeUtils.init(composerImpl, initBlock);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materialized);
            long labelSize = ComposeUtils.sp(17);
            FontWeight medium = FontWeight.Companion.getMedium();
            // The flags keep label's slot and move fontFamily's slot up 9 bits, from 13–15 to
            // 22–24, so Text sees whether either changed.
            Texts.text(label, null, MemoryManagementScreenKt.titleColor, labelSize, medium, fontFamily, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x186180 | dirty << 9 & 0x1c00000, 0, 261930);
            Spacers.spacer(composerImpl, ComposeStatics.height(emptyModifier, 8.0F));
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierUtils.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocalMap, localMap2);
            NodeHelpers.setKeyHashAndInit(keyHash2, composerImpl, setKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materialized2);
            Modifier fieldModifier = ComposeStatics.height(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 120.0F);
            long fieldTextSize = ComposeUtils.sp(15);
            long fieldTextColor = ColorValue.withAlpha(0.8F, ColorValue.Secondary);
            // Field text is 15 sp, in Secondary at 80% alpha, in the given font.
            TextStyle textStyle = TextStyles.create(fieldTextColor, fieldTextSize, null, fontFamily, 0L, null, 0, 0L, null,
                    16777180);
            long transparent = ColorValue.Transparent;
            // Sets several text-field colors to Transparent; the rest are passed as 0L.
            TextFieldColors colors = TextFieldColorDefaults.colors(0L, 0L, 0L, transparent, transparent, 0L, 0L,
                    transparent, transparent, 0L, 0L, 0L, 0L, composerImpl, 2147477455);
            // Placeholder content built from the placeholder string and the font.
            ComposableLambda placeholderContent = ComposableHelpers.composableLambda(-1043271236,
                    new TagComposable(placeholder, fontFamily, 0), composerImpl);
            // Shifting right by 6 moves value's slot (7–9) to 1–3 and onValueChange's slot (10–12)
            // to 4–6, the field's first two parameter slots.
            int shifted = dirty >> 6;
            OutlinedTextFields.outlinedTextField(value, onValueChange, fieldModifier, false, textStyle, placeholderContent,
                    null, null, null, false, 0, 0, null, colors, composerImpl, shifted & 0xe | 0xc00180 | shifted & 0x70, 0,
                    4194136);
            // Two nodes were started in this method, so two endNode calls close the box first,
            // then the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TagsInputRestartLambda(label, placeholder, value, onValueChange, fontFamily, changed));
        }
    }

    /**
     * Row with a label on the left and a switch on the right. checked comes from the caller, and
     * each flip is reported through onCheckedChange rather than stored here.
     */
    public static final void MemorySwitchRow(String label, boolean checked, Function1 onCheckedChange,
            FontFamily fontFamily, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1853035950);
        // Slots: label in 1–3, checked in 4–6, onCheckedChange in 7–9, fontFamily in 10–12. 1170 =
        // 0x492 is the all-unchanged pattern.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(checked) ? 32 : 16)
                | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128)
                | (composerImpl.changed(fontFamily) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = PaddingUtils.paddingSymmetric(ComposeStatics.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    20.0F, 18.0F);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(PaddingUtils.Start, centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, rowModifier);
            ComposeNodeHolder.Companion.getClass();
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setLocalMap, localMap);
            ComposeUtils.setInt(composerImpl, keyHash, ComposeNodeFactories.setKeyHash);
            ComposeUtils.init(composerImpl, ComposeNodeFactories.initBlock);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setModifier, materialized);
            long labelSize = ComposeUtils.sp(17);
            FontWeight medium = FontWeight.Companion.getMedium();
            // Weight 1 gives the label all the width the switch leaves, which pushes the switch to
            // the row's end.
            WeightElement weightElement = new WeightElement(1.0F, true);
            long labelColor = MemoryManagementScreenKt.titleColor;
            // dirty << 12 moves fontFamily's slot from bits 10–12 up to 22–24, alongside label's
            // slot in bits 1–3.
            Texts.text(label, weightElement, labelColor, labelSize, medium, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, dirty & 0xe | 0x186180 | dirty << 12 & 0x1c00000, 0, 261928);
            long white = ColorValue.White;
            // Switch colors are built from white, titleColor and Secondary at 40% alpha. dirty >>
            // 3 & 0x7e passes the checked and onCheckedChange slots on as the switch's bits 1–6.
            Switches.switchControl(checked, onCheckedChange, null, false, SwitchColorDefaults.colors(white, labelColor,
                    white, ColorValue.withAlpha(0.4F, ColorValue.Secondary), composerImpl, 65484), composerImpl,
                    dirty >> 3 & 0x7e);
            // Only one node was started here, so one endNode closes it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRowRestartLambda(label, checked, onCheckedChange, fontFamily, changed));
        }
    }
}
