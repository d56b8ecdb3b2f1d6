/*
 * Builds a Jetpack Compose account settings screen from an AccountViewModel's state and routes
 * user actions back to that ViewModel. AccountSettingsScreen gets the ViewModel from the current
 * ViewModelStoreOwner, reads its uiState, and starts three launched effects: one for toast
 * messages, one for error messages, and one for the accountDeleted/signedOut pair that can call
 * onExit. The layout is a full-size box holding a tinted background, a faint SVG image, a header,
 * a scrollable card of SettingsRow entries, a sign-out button and a delete link. Two remembered
 * boolean states decide whether DeleteAccountDialog and the feedback dialog are composed. Each of
 * the three composables brackets its work in a restart group and registers a callback that
 * re-invokes it with the same arguments on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;

import java.util.WeakHashMap;

/**
 * Abstract, so it is never instantiated; it only holds the screen's static colours and its
 * composable functions.
 */
public abstract class AccountSettingsScreenKt {
    public static final int DefaultFlags;
    /**
     * Background fill for the whole screen, drawn as the first layer of the root box.
     */
    public static final long SurfaceColor;
    /**
     * Colour of the underlined delete-account link.
     */
    public static final long TitleColor;

    static {
        DefaultFlags = 0;
        // Colours are built from packed ARGB long values through ColorUtils.fromArgb.
        SurfaceColor = ColorUtils.fromArgb(4293850099L);
        ColorUtils.fromArgb(4282010181L);
        TitleColor = ColorUtils.fromArgb(4293407796L);
    }

    /**
     * Entry composable for the screen. Only application, onBack and onExit are compared for
     * changes. Modifier's change bits come solely from the caller's changed argument, so a new
     * modifier alone does not force this body to run.
     */
    public static final void AccountSettingsScreen(PelreriaApplication application, Function0Callback onBack, Function0Callback onExit, Modifier modifier, Composer composer, int changed) {
        // getPackageInfo further down throws a checked exception. The try lets any Throwable pass
        // out through rethrowUnchecked without a throws clause.
        try {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The key must be the same on every composition. endRestartGroup near the end closes
            // this group on both the execute path and the skip path.
            composerImpl.startRestartGroup(1230120461);
            // Each parameter gets two bits: the higher one means changed and the lower one means
            // unchanged. Example: application unchanged, onBack changed, onExit unchanged adds
            // 2|32|128 = 162 to the caller's bits.
            int dirty = changed | (composerImpl.changedInstance(application) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | (composerImpl.changedInstance(onExit) ? 256 : 128);
            // 0x493 keeps the unchanged bits 2, 16 and 128, the modifier bit 1024, and bit 1. The
            // body is skipped only when the result is exactly 1170, meaning all three parameters
            // are unchanged, the caller marked the modifier, and bit 1 is clear. A changed
            // parameter swaps its unchanged bit for a changed one, so the values differ and the
            // body runs.
            if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                AccountViewModelFactory factory = new AccountViewModelFactory(application, 0);
                // Wraps the ViewModel lookup in a replaceable group that is closed right after the
                // lookup.
                composerImpl.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                // Without an owner, ErrorLog.fail is called and the method returns before any node
                // is built.
                if (owner == null) {
                    ErrorLog.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Uses the owner's default creation extras when it offers them, otherwise
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The class key, owner, factory and extras all go to the lookup. The result is
                // cast to AccountViewModel just below.
                ViewModel viewModel = ViewModelLookup.get(ViewModelClassKey.of(AccountViewModel.class), owner, null, factory, extras, composerImpl);
                composerImpl.endReplaceGroup();
                AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                // Every later read of the screen state goes through getValue on this MutableState,
                // so the reads happen inside composition.
                MutableState uiState = ComposeExt.collectAsState(accountViewModel.uiState, composerImpl);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The one font family is passed to every text and row on the screen, including the
                // dialogs.
                FontFamily fontFamily = ResourceHelper.fontFamilyOf(FontResources.getFont(R.font.cooper_zhengkai));
                // The clipboard is captured only by the user-id copy action in the card.
                ClipboardManager clipboard = (ClipboardManager) composerImpl.consume(PlatformLocals.LOCAL_CLIPBOARD);
                // rememberedValue returns EMPTY on the first composition, so the state is created
                // and stored once. These slots are read by position, so the order of
                // rememberedValue calls must stay the same on every composition.
                Object deleteDialogSlot = composerImpl.rememberedValue();
                Object empty = ComposeConstants.EMPTY;
                if (deleteDialogSlot == empty) {
                    deleteDialogSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(deleteDialogSlot);
                }
                MutableState showDeleteDialog = (MutableState) deleteDialogSlot;
                // Second remembered flag, for the feedback dialog, created the same way as the
                // delete-dialog flag above.
                Object feedbackSlot = composerImpl.rememberedValue();
                if (feedbackSlot == empty) {
                    feedbackSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(feedbackSlot);
                }
                MutableState showFeedback = (MutableState) feedbackSlot;
                // The toast message is the effect's key, so the effect restarts whenever the
                // message changes, including to or from null.
                String toastMessage = ((AccountState) uiState.getValue()).toastMessage;
                // The non-short-circuit | makes every changed call run. Each call records its
                // value in its own slot, and skipping one would shift the slots that follow.
                boolean messageChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(context) | composerImpl.changedInstance(accountViewModel);
                Object messageEffect = composerImpl.rememberedValue();
                if (messageChanged || messageEffect == empty) {
                    // Variant 0 of AccountStateLoader. The error effect below builds the same
                    // class with 1.
                    messageEffect = new AccountStateLoader(uiState, context, accountViewModel, null, 0);
                    composerImpl.updateRememberedValue(messageEffect);
                }
                Effects.launchedEffect(composerImpl, (Function2) messageEffect, toastMessage);
                // The error message serves as the second effect's key, the same way the toast
                // message keys the first.
                String errorMessage = ((AccountState) uiState.getValue()).errorMessage;
                boolean errorChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(context) | composerImpl.changedInstance(accountViewModel);
                Object errorEffect = composerImpl.rememberedValue();
                State screenState;
                AccountViewModel boundViewModel;
                // Both branches end with screenState equal to uiState and boundViewModel equal to
                // accountViewModel. The else branch just builds and stores the variant-1 loader
                // while assigning them.
                if (!errorChanged && errorEffect != empty) {
                    boundViewModel = accountViewModel;
                    screenState = uiState;
                } else {
                    MutableState stateRef;
                    Context contextRef;
                    errorEffect = new AccountStateLoader(stateRef = uiState, contextRef = context, boundViewModel = accountViewModel, null, 1);
                    screenState = stateRef;
                    context = contextRef;
                    composerImpl.updateRememberedValue(errorEffect);
                }
                Effects.launchedEffect(composerImpl, (Function2) errorEffect, errorMessage);
                // Both flags are boxed Booleans and are used only as effect keys.
                Boolean accountDeleted = ((AccountState) screenState.getValue()).accountDeleted;
                Boolean signedOut = ((AccountState) screenState.getValue()).signedOut;
                // (dirty & 0x380) == 256 is true only when onExit was reported changed. A new
                // onExit or state object rebuilds the exit effect.
                boolean exitChanged = (dirty & 0x380) == 256 | composerImpl.changed(screenState);
                Object exitEffect = composerImpl.rememberedValue();
                if (exitChanged || exitEffect == empty) {
                    exitEffect = new AccountExitEffect(onExit, screenState, null, 0);
                    composerImpl.updateRememberedValue(exitEffect);
                }
                // Keyed on both flags, so the exit effect restarts when either the deleted flag or
                // the signed-out flag changes.
                Effects.launchedEffectPair(accountDeleted, signedOut, (Function2) exitEffect, composerImpl);
                Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
                // The caller's modifier is applied first, then fill-max-size.
                Modifier rootModifier = modifier.then(fillMaxSize);
                MeasurePolicy boxPolicy = BoxKit.boxMeasurePolicy(Alignments.TOP_START, false);
                // The composite key hash is written into the node so that the node is tied to its
                // position in the composition.
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierOps.materialize(composerImpl, rootModifier);
                Function0 nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                // On the first composition a new layout node is created. Afterwards the existing
                // node at this position is reused. Every nested node below repeats the same
                // sequence.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                // The measure policy, locals, key hash and modifier are written to the node in
                // this fixed order before its children are emitted.
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                Function2 setLocals = ComposeNodeFactories.SET_LOCALS;
                NodeUpdater.set(composerImpl, setLocals, locals);
                Integer keyHash = hashCode;
                Function2 setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                NodeUpdater.setCompositeKeyHash(composerImpl, keyHash, setKeyHash);
                Function1 nodeCheck = ComposeNodeFactories.APPLY_ON_DEACTIVATED;
                NodeUpdater.reconcile(composerImpl, nodeCheck);
                Function2 setModifier = ComposeNodeFactories.SET_MODIFIER;
                NodeUpdater.set(composerImpl, setModifier, materialized);
                Shape rectangle = Shapes.RECTANGLE;
                // The background box is emitted first, so it lies under the image and the column,
                // which the root box places after it at top-start.
                BoxKit.box(ComposeExt.background(fillMaxSize, AccountSettingsScreenKt.SurfaceColor, rectangle), composerImpl, 6);
                // Loads an SVG from the app's assets through Coil. SvgDecoder is needed because
                // the default decoders do not handle SVG.
                ImageRequest.Builder request = new ImageRequest.Builder(context);
                request.data("file:///android_asset/flow/div_bg.svg");
                request.decoderFactory(new SvgDecoder.Factory());
                // The image covers the whole screen at 25% opacity and is cropped to fill it.
                AsyncImages.asyncImage(request.build(), null, ModifierOps.alpha(fillMaxSize, 0.25F), null, ContentScales.CROP, null, composerImpl, 1573296, 4024);
                // The column is padded by the system-bar insets, so its content stays clear of the
                // status and navigation bars.
                Modifier columnModifier = LayoutKit.insetsPadding(fillMaxSize, InsetsHolders.current(composerImpl).getSystemBars());
                Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                Arrangement.Vertical top = Layouts.TOP;
                // Column children are stacked from the top and centred horizontally. The scroll
                // column below uses the same policy.
                ColumnMeasurePolicy columnPolicy = ColumnKit.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierOps.materialize(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composerImpl, setLocals, columnLocals);
                ComposeSteps.applyKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
                NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                Modifier base = Modifier.Companion;
                // Full-width header box with 16 and 8 symmetric padding. Its CENTER policy centres
                // the title.
                Modifier headerModifier = Layouts.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 8.0F);
                MeasurePolicy headerPolicy = BoxKit.boxMeasurePolicy(Alignments.CENTER, false);
                int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ModifierOps.materialize(composerImpl, headerModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
                NodeUpdater.set(composerImpl, setLocals, headerLocals);
                ComposeSteps.applyKeyHash(headerHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
                NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
                Alignment centerStart = Alignments.CENTER_START;
                // The back button is pinned to the header's start edge at 44 size. dirty >> 3 &
                // 0xe moves onBack's bits down to the first slot; for example a changed onBack bit
                // 32 becomes 4.
                IconButtons.iconButton(onBack, Sizes.size(BoxScopeInstance.INSTANCE.align(base, centerStart), 44.0F), false, null, null, IconButtons.BACK_CONTENT, composerImpl, 0x180000 | dirty >> 3 & 0xe, 60);
                String title = StringResources.stringResource(composerImpl, R.string.account_language_settings);
                long titleSize = NodeUpdater.sp(20);
                long black = Colors.BLACK;
                TextStyleHelper.text(title, null, black, titleSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 261994);
                // Closes the header box, so the scroll column below becomes the outer column's
                // next child.
                composerImpl.endNode();
                // The content column is capped at 400 width, fills the available width, has 30
                // horizontal padding and 50 top padding, and scrolls vertically with a remembered
                // scroll state.
                Modifier scrollModifier = Scrolling.verticalScroll(Layouts.paddingDefault(Layouts.paddingSymmetricDefault(Sizes.fillMaxWidth(Sizes.widthIn(base, 0.0F, 400.0F, 1), 1.0F), 30.0F, 0.0F, 2), 0.0F, 50.0F,
                        0.0F, 0.0F, 13), Scrolling.rememberScrollState(composerImpl), false, 14);
                ColumnMeasurePolicy scrollPolicy = ColumnKit.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                int scrollHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap scrollLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier scrollMaterialized = ModifierOps.materialize(composerImpl, scrollModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, scrollPolicy);
                NodeUpdater.set(composerImpl, setLocals, scrollLocals);
                ComposeSteps.applyKeyHash(scrollHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
                NodeUpdater.set(composerImpl, setModifier, scrollMaterialized);
                // Clip comes before background in the chain, so the white fill is cut to the 15
                // rounded corners.
                Modifier cardModifier = ComposeExt.background(ModifierOps.clip(Sizes.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(15.0F)), Colors.WHITE, rectangle);
                // Card rows are aligned to the start edge, unlike the centred columns around the
                // card.
                ColumnMeasurePolicy cardPolicy = ColumnKit.columnMeasurePolicy(top, Alignments.START, composerImpl, 0);
                int cardHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ModifierOps.materialize(composerImpl, cardModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, cardPolicy);
                NodeUpdater.set(composerImpl, setLocals, cardLocals);
                ComposeSteps.applyKeyHash(cardHash, composerImpl, setKeyHash, composerImpl, nodeCheck);
                NodeUpdater.set(composerImpl, setModifier, cardMaterialized);
                String userIdLabel = StringResources.stringResource(composerImpl, R.string.account_user_id_label);
                String userId = ((AccountState) screenState.getValue()).userId;
                // The copy action is rebuilt when the clipboard, the state object or the context
                // changes, since it captures all three.
                boolean copyChanged = composerImpl.changedInstance(clipboard) | composerImpl.changed(screenState) | composerImpl.changedInstance(context);
                Object copyAction = composerImpl.rememberedValue();
                if (copyChanged || copyAction == empty) {
                    copyAction = new UserIdCopyAction(clipboard, context, screenState, 0);
                    composerImpl.updateRememberedValue(copyAction);
                }
                // Worked example: defaults 312 = 8+16+32+256 leaves showAction, loading,
                // showChevron and onAction at their defaults. changed 384 = 0x180 marks copyable
                // as static, so it is not compared.
                SettingsRow(userIdLabel, userId, true, false, false, false, fontFamily, (Function0Callback) copyAction, null, composerImpl, 384, 312);
                LayoutKit.divider(Layouts.paddingSymmetricDefault(base, 20.0F, 0.0F, 2), 0.0F, Colors.withAlpha(0.05F, black), composerImpl, 390, 2);
                String timezoneLabel = StringResources.stringResource(composerImpl, R.string.account_timezone);
                String timezone = ((AccountState) screenState.getValue()).timezone;
                boolean timezoneLoading = ((AccountState) screenState.getValue()).timezoneLoading;
                // The refresh action captures only the ViewModel, so only a new ViewModel instance
                // rebuilds it.
                boolean refreshChanged = composerImpl.changedInstance(boundViewModel);
                Object refreshAction = composerImpl.rememberedValue();
                if (refreshChanged || refreshAction == empty) {
                    // AccountAction variant 0 is the timezone refresh. Variant 1 is sign-out and
                    // variant 2 is account deletion.
                    refreshAction = new AccountAction(boundViewModel, 0);
                    composerImpl.updateRememberedValue(refreshAction);
                }
                // defaults 164 = 4+32+128 leaves copyable, showChevron and onClick at their
                // defaults. The refresh arrives as onAction, and timezoneLoading switches the row
                // between a spinner and the refresh button.
                SettingsRow(timezoneLabel, timezone, false, true, timezoneLoading, false, fontFamily, null, (Function0Callback) refreshAction, composerImpl, 3072, 164);
                LayoutKit.divider(Layouts.paddingSymmetricDefault(base, 20.0F, 0.0F, 2), 0.0F, Colors.withAlpha(0.05F, black), composerImpl, 390, 2);
                String languageLabel = StringResources.stringResource(composerImpl, R.string.account_language_setting);
                boolean languageChanged = composerImpl.changedInstance(context);
                Object languageAction = composerImpl.rememberedValue();
                if (languageChanged || languageAction == empty) {
                    languageAction = new LanguageSettingAction(context, 0);
                    composerImpl.updateRememberedValue(languageAction);
                }
                // defaults 286 = 2+4+8+16+256 leaves the value and the action area at their
                // defaults. The row shows only a label and a chevron, and a tap runs the language
                // action.
                SettingsRow(languageLabel, null, false, false, false, true, fontFamily, (Function0Callback) languageAction, null, composerImpl, 196608, 286);
                LayoutKit.divider(Layouts.paddingSymmetricDefault(base, 20.0F, 0.0F, 2), 0.0F, Colors.withAlpha(0.05F, black), composerImpl, 390, 2);
                // defaults 444 leaves every optional part at its default, so this is a plain
                // label-value row with no tap handling. String.valueOf turns a null versionName
                // into the text "null". A failed package lookup leaves through the outer try.
                SettingsRow(StringResources.stringResource(composerImpl, R.string.account_version),
                        String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName),
                        false, false, false, false, fontFamily, null, null, composerImpl, 0, 444);
                LayoutKit.divider(Layouts.paddingSymmetricDefault(base, 20.0F, 0.0F, 2), 0.0F, Colors.withAlpha(0.05F, black), composerImpl, 390, 2);
                // Feedback row label. The feedback action below captures this context together
                // with the remembered feedback flag.
                String feedbackLabel = StringResources.stringResource(composerImpl, R.string.account_feedback);
                boolean feedbackChanged = composerImpl.changedInstance(context);
                Object feedbackAction = composerImpl.rememberedValue();
                MutableState feedbackState;
                // Both branches set feedbackState to the remembered showFeedback, which is later
                // read to decide whether the dialog is shown.
                if (!feedbackChanged && feedbackAction != empty) {
                    feedbackState = showFeedback;
                } else {
                    feedbackAction = new FeedbackAction(context, feedbackState = showFeedback, 0);
                    composerImpl.updateRememberedValue(feedbackAction);
                }
                // Same defaults as the language row: a label with a chevron that opens feedback
                // through the remembered action.
                SettingsRow(feedbackLabel, null, false, false, false, true, fontFamily, (Function0Callback) feedbackAction, null, composerImpl, 196608, 286);
                // Called with base and 50 between the card's last row and the sign-out button.
                ComposeSteps.endNodeAndSpacer(composerImpl, true, base, 50.0F, composerImpl);
                // Fixed 280 by 52 button, fully rounded by the 100 corner radius.
                Modifier buttonModifier = Sizes.height(Sizes.width(base, 280.0F), 52.0F);
                ButtonColors buttonColors = ButtonStyles.buttonColors(black, 0L, 0L, 0L, composerImpl, 14);
                RoundedCornerShape buttonShape = RoundedShapes.rounded(100.0F);
                boolean signOutChanged = composerImpl.changedInstance(boundViewModel);
                Object signOutAction = composerImpl.rememberedValue();
                if (signOutChanged || signOutAction == empty) {
                    signOutAction = new AccountAction(boundViewModel, 1);
                    composerImpl.updateRememberedValue(signOutAction);
                }
                // The label is a remembered composable lambda holding the font family, so the
                // button content keeps its identity across compositions.
                Layouts.button((Function0Callback) signOutAction, buttonModifier, false, buttonShape, buttonColors, null, null, null, ComposableLambdaHelper.rememberComposableLambda(624620015, new ButtonLabel(fontFamily, 1), composerImpl), composerImpl,
                        805306416, 484);
                String deleteLabel = ComposeSteps.spacerThenString(base, 20.0F, composerImpl, R.string.account_delete_account, composerImpl);
                long deleteSize = NodeUpdater.sp(16);
                // Remembered with no keys because it captures only the remembered delete-dialog
                // state, whose identity never changes.
                Object openDeleteDialog = composerImpl.rememberedValue();
                MutableState deleteDialogState;
                if (openDeleteDialog == empty) {
                    openDeleteDialog = new DialogVisibilityAction(deleteDialogState = showDeleteDialog, 0);
                    composerImpl.updateRememberedValue(openDeleteDialog);
                } else {
                    deleteDialogState = showDeleteDialog;
                }
                // Clickable underlined 16 sp text in TitleColor. A tap sets the delete-dialog flag
                // through the remembered action.
                TextStyleHelper.text(deleteLabel, ComposableLambdaHelper.clickable(base, false, null, (Function0Callback) openDeleteDialog, 15), AccountSettingsScreenKt.TitleColor, deleteSize, null, fontFamily, 0L, TextDecorations.UNDERLINE, null, 0L, 0, false, 0,
                        0, null, composerImpl, 805331328, 0, 261480);
                Spacers.spacer(composerImpl, Sizes.height(base, 100.0F));
                // Closes the scroll column and then the outer column, so the dialogs below are
                // composed as children of the root box.
                composerImpl.endNode();
                composerImpl.endNode();
                // The dialog is inside its own replace group, so showing and hiding it does not
                // shift the slots that follow. The empty branch uses a separate key.
                if ((Boolean) deleteDialogState.getValue()) {
                    composerImpl.startReplaceGroup(-495213466);
                    // While deleting is true, the dialog content receives it and can show
                    // progress.
                    boolean deleting = ((AccountState) screenState.getValue()).deleting;
                    boolean deleteChanged = composerImpl.changedInstance(boundViewModel);
                    Object deleteAction = composerImpl.rememberedValue();
                    if (deleteChanged || deleteAction == empty) {
                        // The deletion is sent to the ViewModel through AccountAction variant 2.
                        deleteAction = new AccountAction(boundViewModel, 2);
                        composerImpl.updateRememberedValue(deleteAction);
                    }
                    Function0Callback onConfirmDelete = (Function0Callback) deleteAction;
                    Object closeDeleteDialog = composerImpl.rememberedValue();
                    if (closeDeleteDialog == empty) {
                        // Variant 1 of DialogVisibilityAction closes the dialog through the same
                        // remembered state that variant 0 opened it with.
                        closeDeleteDialog = new DialogVisibilityAction(deleteDialogState, 1);
                        composerImpl.updateRememberedValue(closeDeleteDialog);
                    }
                    // changed 3072 marks onDismiss as static for the dialog, because the close
                    // action is remembered once.
                    DeleteAccountDialog(deleting, fontFamily, onConfirmDelete, (Function0Callback) closeDeleteDialog, composerImpl, 3072);
                } else {
                    composerImpl.startReplaceGroup(-505510705);
                }
                composerImpl.endReplaceGroup();
                // The feedback dialog follows the same replace-group pattern, and its close action
                // is DialogVisibilityAction variant 2 on the feedback flag.
                if ((Boolean) feedbackState.getValue()) {
                    composerImpl.startReplaceGroup(-494921291);
                    Object closeFeedback = composerImpl.rememberedValue();
                    if (closeFeedback == empty) {
                        closeFeedback = new DialogVisibilityAction(feedbackState, 2);
                        composerImpl.updateRememberedValue(closeFeedback);
                    }
                    FeedbackDialogs.feedbackDialog((Function0Callback) closeFeedback, composerImpl, 6);
                } else {
                    composerImpl.startReplaceGroup(-505510705);
                }
                composerImpl.endReplaceGroup();
                // Closes the root box opened at the start of the layout.
                composerImpl.endNode();
            } else {
                // Nothing changed, so the composer keeps the previous output of this group.
                composerImpl.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                // On recomposition the callback calls this function again with the original
                // arguments and changed bits.
                scope.updateScope(new AccountScreenRestart(application, onBack, onExit, modifier, changed, 0));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Confirmation dialog for deleting the account. Only deleting, fontFamily and onConfirm are
     * compared; onDismiss relies on the caller's changed bits, and the caller passes 3072 to mark
     * it static.
     */
    public static final void DeleteAccountDialog(boolean deleting, FontFamily fontFamily, Function0Callback onConfirm, Function0Callback onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-305584275);
        // Same two-bit scheme as the screen: 4/2 for deleting, 32/16 for the font, 256/128 for
        // onConfirm.
        int dirty = (composerImpl.changed(deleting) ? 4 : 2) | changed | (composerImpl.changed(fontFamily) ? 32 : 16) | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
        // The body is skipped only when the masked bits equal 1170: all three compared inputs
        // unchanged and onDismiss marked static by the caller.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // onDismiss is also the dialog's dismiss request, and it is captured by the content
            // lambda together with deleting, the font and onConfirm.
            LayoutKit.dialog(onDismiss, new DialogProperties(), ComposableLambdaHelper.rememberComposableLambda(-12796412, new DeleteDialogContent(deleting, onDismiss, fontFamily, onConfirm), composerImpl), composerImpl, 438);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This DeleteDialogContent is built with the changed bits and re-invokes the dialog on
            // recomposition.
            scope.updateScope(new DeleteDialogContent(deleting, fontFamily, onConfirm, onDismiss, changed));
        }
    }

    /**
     * One card row with a label on the left and, to the right, an optional value, copy icon,
     * refresh button or spinner, and chevron. In defaults, bits 2, 4, 8, 0x10, 0x20, 0x80 and
     * 0x100 mark value through onAction as omitted. Omitted values become null or false, and only
     * when the body runs.
     */
    public static final void SettingsRow(String title, String value, boolean copyable, boolean showAction, boolean loading, boolean showChevron, FontFamily fontFamily, Function0Callback onClick,
            Function0Callback onAction, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-616559730);
        // The title is always compared: 4 if changed, 2 if not.
        int titleDirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        int valueDefault = defaults & 2;
        int dirty;
        String shownValue;
        // An omitted value is marked static with 0x30, so it is never compared.
        if (valueDefault != 0) {
            dirty = titleDirty | 0x30;
            shownValue = value;
        } else {
            shownValue = value;
            dirty = titleDirty | (composerImpl.changed(value) ? 32 : 16);
        }
        int copyableDefault = defaults & 4;
        if (copyableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(copyable) ? 256 : 128;
        }
        int showActionDefault = defaults & 8;
        if (showActionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showAction) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        int loadingDirty;
        if (loadingDefault != 0) {
            loadingDirty = dirty | 0x6000;
        } else {
            loadingDirty = dirty | (composerImpl.changed(loading) ? 16384 : 8192);
        }
        int chevronDefault = defaults & 0x20;
        if (chevronDefault != 0) {
            loadingDirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            loadingDirty |= composerImpl.changed(showChevron) ? 131072 : 65536;
        }
        // The font family is always compared, giving bit 0x100000 or 0x80000.
        int fontDirty = loadingDirty | (composerImpl.changed(fontFamily) ? 1048576 : 524288);
        int clickDefault = defaults & 0x80;
        int clickDirty;
        if (clickDefault != 0) {
            clickDirty = fontDirty | 0xc00000;
        } else {
            clickDirty = fontDirty | (composerImpl.changedInstance(onClick) ? 8388608 : 4194304);
        }
        int onActionDefault = defaults & 0x100;
        int fullDirty;
        if (onActionDefault != 0) {
            fullDirty = clickDirty | 0x6000000;
        } else {
            fullDirty = clickDirty | (composerImpl.changedInstance(onAction) ? 67108864 : 33554432);
        }
        Function0Callback actionCallback;
        Function0Callback clickCallback;
        // The mask keeps one unchanged bit for each of the nine parameters plus bit 1. The body is
        // skipped only when the result equals 38347922, meaning every parameter was unchanged or
        // static.
        if (composerImpl.shouldExecute((fullDirty & 0x2492493) != 38347922, fullDirty & 1)) {
            // Defaults are applied only on the execute path. The skip path keeps the original
            // arguments for the restart callback.
            if (valueDefault != 0) {
                shownValue = null;
            }
            if (copyableDefault != 0) {
                copyable = false;
            }
            if (showActionDefault != 0) {
                showAction = false;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (chevronDefault != 0) {
                showChevron = false;
            }
            if (clickDefault != 0) {
                clickCallback = null;
            } else {
                clickCallback = onClick;
            }
            if (onActionDefault != 0) {
                actionCallback = null;
            } else {
                actionCallback = onAction;
            }
            Modifier base = Modifier.Companion;
            Modifier fullWidth = Sizes.fillMaxWidth(base, 1.0F);
            // A row with no onClick is not clickable, so the wrapper action below is never invoked
            // with a null callback.
            boolean clickable = clickCallback != null;
            // True only when onClick carries its changed bit 8388608. An omitted onClick sets
            // 0xc00000, which does not match.
            int clickChanged = (fullDirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object clickSlot = composerImpl.rememberedValue();
            Object empty = ComposeConstants.EMPTY;
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new ChipAction(clickCallback, 0);
                composerImpl.updateRememberedValue(clickSlot);
            }
            // Clickable comes before the padding, so the whole padded area, not just the text,
            // responds to taps.
            Modifier rowModifier = Layouts.paddingSymmetric(ComposableLambdaHelper.clickable(fullWidth, clickable, null, (Function0Callback) clickSlot, 14), 20.0F, 18.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // Row children start at the left edge and are centred vertically.
            RowMeasurePolicy rowPolicy = RowKit.rowMeasurePolicy(Layouts.START, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composerImpl, rowModifier);
            Function0 nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, ComposeNodeFactories.SET_LOCALS, locals);
            NodeUpdater.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFactories.SET_KEY_HASH);
            NodeUpdater.reconcile(composerImpl, ComposeNodeFactories.APPLY_ON_DEACTIVATED);
            NodeUpdater.set(composerImpl, ComposeNodeFactories.SET_MODIFIER, materialized);
            long titleSize = NodeUpdater.sp(17);
            long titleColor = ColorUtils.fromArgb(4279900698L);
            // Shifting by 3 moves the font family's bits into the text call's font slot. For
            // example a changed font bit 1048576 becomes 8388608.
            int fontFlags = 0x1c00000 & fullDirty << 3;
            TextStyleHelper.text(title, null, titleColor, titleSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, fullDirty & 0xe | 0x6180 | fontFlags, 0,
                    261994);
            // The weighted spacer takes all the free width, pushing the value and icons to the end
            // of the row.
            Spacers.spacer(composerImpl, new LayoutWeightElement(1.0F, true));
            // With no value, neither the value text nor the copy icon is composed, even when
            // copyable is true.
            if (shownValue != null) {
                composerImpl.startReplaceGroup(-733999140);
                long valueSize = NodeUpdater.sp(17);
                long black = Colors.BLACK;
                // fullDirty >> 3 & 0xe moves the value's 32/16 bits into the text slot as 4/2. The
                // value is drawn at 60% opacity.
                TextStyleHelper.text(shownValue, null, Colors.withAlpha(0.6F, black), valueSize, null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl,
                        fullDirty >> 3 & 0xe | 0x6180 | fontFlags, 24576, 245610);
                // The copy icon is only a visual hint. Copying happens through the row's own
                // click, since the icon has no handler.
                if (copyable) {
                    composerImpl.startReplaceGroup(-733759200);
                    Spacers.spacer(composerImpl, Sizes.width(base, 8.0F));
                    IconIconHelper.icon(ResourceHelper.painterResource(R.drawable.ic_copy, composerImpl, 0), null, Sizes.size(base, 14.0F), Colors.withAlpha(0.3F, black), composerImpl, 3512);
                } else {
                    composerImpl.startReplaceGroup(-745506960);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-745506960);
            }
            composerImpl.endReplaceGroup();
            // The action area shows a 16-size spinner while loading, otherwise a 24-size icon
            // button wired to onAction.
            if (showAction) {
                composerImpl.startReplaceGroup(-733380690);
                Spacers.spacer(composerImpl, Sizes.width(base, 8.0F));
                if (loading) {
                    composerImpl.startReplaceGroup(-733315776);
                    ProgressIndicators.circularProgress(Sizes.size(base, 16.0F), Colors.ACCENT, 2.0F, 0L, 0, 0.0F, composerImpl, 438, 56);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-733097505);
                    // Rebuild the wrapper only when onAction carries its changed bit 67108864, or
                    // on first use.
                    int actionChanged = (fullDirty & 0xe000000) == 67108864 ? 1 : 0;
                    Object actionSlot = composerImpl.rememberedValue();
                    if (actionChanged != 0 || actionSlot == empty) {
                        actionSlot = new ChipAction(actionCallback, 1);
                        composerImpl.updateRememberedValue(actionSlot);
                    }
                    IconButtons.iconButton((Function0Callback) actionSlot, Sizes.size(base, 24.0F), false, null, null, IconButtons.ACTION_CONTENT, composerImpl, 1572912, 60);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-745506960);
            }
            composerImpl.endReplaceGroup();
            // A faint 14-size chevron at the row's end, for rows that open something else.
            if (showChevron) {
                composerImpl.startReplaceGroup(-732667349);
                IconIconHelper.icon(ResourceHelper.painterResource(R.drawable.ic_chevron_right, composerImpl, 0), null, Sizes.size(base, 14.0F), Colors.withAlpha(0.2F, Colors.BLACK), composerImpl, 3512);
            } else {
                composerImpl.startReplaceGroup(-745506960);
            }
            composerImpl.endReplaceGroup();
            // Closes the row node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // Skipped rows pass the original callbacks to the restart callback. shownValue already
            // holds the original value.
            clickCallback = onClick;
            actionCallback = onAction;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a callback that re-invokes the row with the same arguments and defaults.
            scope.updateScope(new SettingsRowRestart(title, shownValue, copyable, showAction, loading, showChevron, fontFamily, clickCallback, actionCallback, changed, defaults));
        }
    }

    /**
     * Generic trick: T is inferred as RuntimeException at the call site and the cast is erased, so
     * the original Throwable is thrown unchanged without a throws clause. The return type lets
     * callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
