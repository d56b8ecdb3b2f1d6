/*
 * Implements one three-argument callback whose behavior is fixed by a case index chosen at
 * construction, together with one captured object that each case casts to the type it needs.
 * invoke switches on that index. Some cases emit Compose UI (images, a text label, a row of cards,
 * a column sheet) behind the composer's skip check. Others forward to captured callbacks, update a
 * text selection and report whether it changed, build a scroll modifier, or release a mutex. The
 * default case measures a child at a fixed size. Because p1, p2 and p3 mean different things per
 * case, callers must pass the arguments that match the index they constructed with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.TextRange;
import android.content.res.Configuration;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import coil.request.ImageRequest;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.Mutex;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.data.remote.dto.DailyGuidanceDataDto;
import app.pelreria.ui.onboarding.OnboardingScreenKt;
import app.pelreria.ui.oracle.ChatAddPersonCardViewKt;

// Shared body for several small lambdas; caseIndex picks the lambda, capturedValue is what it captured.
public final class MultiLambdaDispatcher implements ComposeLambda3 {
    /**
     * Set once by a constructor; any value outside 0 to 12 falls through to the default measuring
     * case.
     */
    public final int caseIndex;
    /**
     * Cast inside invoke to whatever the selected case expects, so a value of the wrong type fails
     * with ClassCastException only when invoke runs.
     */
    public final Object capturedValue;

    /**
     * Fixes the index to 8, the mutex-releasing case; only the mutex is kept as the captured
     * value.
     */
    public MultiLambdaDispatcher(Mutex mutex, CancellableContinuation waiter) {
        this.caseIndex = 8;
        this.capturedValue = mutex;
    }

    /**
     * General form: i must be paired with a captured object of the type that case casts to.
     */
    public MultiLambdaDispatcher(int i, Object obj) {
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.caseIndex;
        // The empty Modifier companion, used as the start of the modifier chains built in the
        // layout cases.
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object capturedValue = this.capturedValue;
        switch (i) {
            case 0: {
                DailyGuidanceDataDto data = (DailyGuidanceDataDto) capturedValue;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                // The body emits only when the changed flags do not report an unchanged, unforced
                // call; otherwise skipToGroupEnd reuses the previous output so the group stays
                // balanced.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Loads the data's front image URL, with getGuaName as the second argument,
                    // filling the maximum available size.
                    CoordinatesKt.loadImage(data.getGuaFrontImageUrl(), data.getGuaName(), ComposeStatics.fillMaxSize, null,
                            ImageDefaults.contentScale, null, composer, 1573248, 4024);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ImageRequest model = (ImageRequest) capturedValue;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Renders an already built request rather than a URL, again filling the
                    // available size.
                    ImageLoader.render(model, ComposeStatics.fillMaxSize, ImageDefaults.contentScale, composer, 25008);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
                ((Function1) capturedValue).invoke((Throwable) p1);
                return unit;
            case 3:
                // Delegates the animated card content, passing the captured MutableState through
                // unchanged.
                return ChatAddPersonCardViewKt.addPersonCardContent((MutableState) capturedValue,
                        (AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            case 4: {
                TextFieldController controller = (TextFieldController) capturedValue;
                // p1 and p2 are the new selection offsets; p3 says whether they are already
                // offsets into the original text.
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean consumed = (Boolean) p3;
                boolean isChanged = true;
                // When not consumed, the offsets refer to the transformed, displayed text and are
                // mapped back through offsetMapping, so they can index annotatedString directly.
                if (!consumed) {
                    start = controller.offsetMapping.transformedToOriginal(start);
                }
                if (!consumed) {
                    end = controller.offsetMapping.transformedToOriginal(end);
                }
                if (controller.enabled) {
                    long selection = controller.value.selection;
                    TextRange.Companion stability = TextRange.Companion;
                    // selection packs start in the high 32 bits and end in the low 32; for a
                    // current selection (3,7) with start 3 and end 7 nothing differs, so false is
                    // returned and onValueChange is never called.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        SelectionMode none = SelectionMode.None;
                        // The range must lie inside the text: with a text length of 5, the range
                        // (2,9) fails, so the toolbar and handles are hidden and false is
                        // returned.
                        if (min >= 0 && Math.max(start, end) <= controller.value.annotatedString.getText().length()) {
                            // A non-empty, unconsumed range enters selection mode; a collapsed or
                            // consumed range hides the toolbar and handles instead.
                            if (!consumed && start != end) {
                                controller.selectionManager.enterSelectionMode(true);
                            } else {
                                SyncController selectionManager = controller.selectionManager;
                                selectionManager.setToolbarVisible(false);
                                selectionManager.setHandleState(none);
                            }
                            // The new value keeps the same annotated text and replaces only the
                            // selection with the packed (start, end) range.
                            controller.state.onValueChange.invoke(
                                    new Key(controller.value.annotatedString, ParcelUtils.packRange(start, end), null));
                        } else {
                            SyncController selectionManager = controller.selectionManager;
                            selectionManager.setToolbarVisible(false);
                            selectionManager.setHandleState(none);
                            isChanged = false;
                        }
                    } else {
                        isChanged = false;
                    }
                } else {
                    isChanged = false;
                }
                // Boxed Boolean result, true only when the controller is enabled, the range
                // differs from the current selection and it lies inside the text.
                return isChanged;
            }
            case 5: {
                DivinationFlowUiState state = (DivinationFlowUiState) capturedValue;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                // If the caller left the scope bits at 0, the composer is asked whether scope
                // changed, giving 4 for changed or 2 for same, so the skip check below sees a
                // definite state.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    String name2 = state.name;
                    String familyName = state.familyName;
                    float screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
                    // Screen width is clamped to at least 1 dp before scaling, and the base card
                    // width is 125 dp times the resulting factor.
                    float cardWidthDp = WidthScaling.factorFor(screenWidthDp < 1.0F ? 1.0F : screenWidthDp) * 125.0F;
                    // Two columns are used only when showBoth is set and both names are non-null
                    // and non-blank.
                    boolean twoColumn = state.showBoth && name2 != null && !StringsKt.isBlank(name2)
                            && familyName != null && !StringsKt.isBlank(familyName);
                    if (twoColumn) {
                        DpValue preferredWidth = new DpValue(cardWidthDp);
                        // Each card may use half of what remains after the 8 dp gap; a maximum
                        // width of 300 dp gives (300 - 8) / 2 = 146 dp, so a preferred 160 dp card
                        // shrinks to 146 dp while a 125 dp card keeps 125 dp.
                        float availableWidth = (ConstraintHelper.maxWidthDp(scope) - 8.0F) / 2.0F;
                        cardWidthDp = ((DpValue) BitmapUtils.minOf(preferredWidth, new DpValue(availableWidth))).value;
                    }
                    Modifier rowModifier = ComposeStatics.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(GuidanceComposeUtils.rowArrangement,
                            Alignments.rowAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CoroutineRunner.materialize(composer, rowModifier);
                    ComposeNodeHolder.companion.getClass();
                    Function0 factory = ComposeNodeFactories.nodeFactory;
                    // Node emission: create the node on first insertion or reuse it on
                    // recomposition, then set the measure policy, locals, key hash and modifier
                    // before emitting children; the endNode call below must pair with this start.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                    ComposeUtils.set(composer, ComposeNodeFactories.setLocalMap, localMap);
                    ComposeUtils.setKeyHash(composer, keyHash, ComposeNodeFactories.setKeyHash);
                    ComposeUtils.apply(composer, ComposeNodeFactories.applyUpdate);
                    ComposeUtils.set(composer, ComposeNodeFactories.setModifier, materialized);
                    if (name2 != null && !StringsKt.isBlank(name2)) {
                        // Each branch has its own group key, so the card branch and the empty
                        // branch are not mixed up across recompositions; both are closed by the
                        // shared endReplaceGroup.
                        composer.startReplaceGroup(-756366501);
                        DivinationComponents.card(name2, null, new DpValue(cardWidthDp), composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(-817651548);
                    }
                    composer.endReplaceGroup();
                    // The family card appears only in two-column mode, after an 8 dp spacer; a
                    // family name with showBoth unset is not shown at all.
                    if (twoColumn && familyName != null && !StringsKt.isBlank(familyName)) {
                        composer.startReplaceGroup(-756065057);
                        SpacerKt.Spacer(composer, ComposeStatics.width(modifier, 8.0F));
                        DivinationComponents.card(familyName, null, new DpValue(cardWidthDp), composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(-817651548);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Function1 onClick = (Function1) capturedValue;
                PointerInputChange change = (PointerInputChange) p2;
                // Only p2, the pointer change, is used; its position is passed to the captured
                // handler.
                Object position = PointerInputs.position(change);
                onClick.invoke(position);
                return unit;
            }
            case 7: {
                LoginTypography logic = (LoginTypography) capturedValue;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Label drawn in the base color at 60% alpha, using the captured font and
                    // label size.
                    String label = ModifierUtils.stringResource(composer, R.string.login_skip_to_signin);
                    long color = ColorValue.copyWithAlpha(0.6F, ColorValue.baseColor);
                    FontFamily contentColor = logic.labelFont;
                    OracleComposables.text(label, null, color, logic.labelSize, null, contentColor, 0L, FontDefaults.standard, null,
                            0L, 0, false, 0, 0, null, composer, 805306752, 0, 261482);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Mutex mutex = (Mutex) capturedValue;
                // Clearing the recorded owner first makes it match the null owner passed to
                // unlock.
                MutexOwners.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return unit;
            }
            case 9:
                // Delegates to the onboarding start page content with the captured action.
                return OnboardingScreenKt.startPageContent((OnboardingStartAction) capturedValue, (AnimatedContentScope) p1,
                        (Composer) p2, (Integer) p3);
            case 10: {
                FollowupItemState this_run = (FollowupItemState) capturedValue;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Column filling the full width, padded by 24 and 16 dp.
                    Modifier columnModifier = GuidanceComposeUtils.padding(ComposeStatics.fillMaxWidth(modifier, 1.0F), 24.0F, 16.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                            GuidanceComposeUtils.columnArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CoroutineRunner.materialize(composer, columnModifier);
                    ComposeNodeHolder.companion.getClass();
                    Function0 factory = ComposeNodeFactories.nodeFactory;
                    // Same create-or-reuse node sequence as the row case, closed by the endNode
                    // below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
                    ComposeUtils.set(composer, ComposeNodeFactories.setLocalMap, localMap);
                    ComposeUtils.setKeyHash(composer, keyHash, ComposeNodeFactories.setKeyHash);
                    ComposeUtils.apply(composer, ComposeNodeFactories.applyUpdate);
                    ComposeUtils.set(composer, ComposeNodeFactories.setModifier, materialized);
                    String title = ModifierUtils.stringResource(composer, R.string.report_personal_sheet_title);
                    FontFamily titleContentColor = this_run.titleContentColor;
                    // Title at 20 sp in the base color; the body follows at 16 sp with 85% alpha,
                    // then a 24 dp spacer closes the sheet.
                    long titleSize = ComposeUtils.sp(20);
                    long baseColor = ColorValue.baseColor;
                    OracleComposables.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ComposeValues.textStyle(baseColor, titleSize, null, titleContentColor, 0L, null, 0, 0L, null, 16777180),
                            composer, 0, 0, 131070);
                    String body = StringFormatter.spacedStringResource(modifier, 8.0F, composer,
                            R.string.report_personal_sheet_body, composer);
                    FontFamily bodyContentColor = this_run.bodyContentColor;
                    long bodySize = ComposeUtils.sp(16);
                    long bodyColor = ColorValue.copyWithAlpha(0.85F, baseColor);
                    OracleComposables.text(body, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ComposeValues.textStyle(bodyColor, bodySize, null, bodyContentColor, 0L, null, 0, 0L, null, 16777180),
                            composer, 0, 0, 131070);
                    SpacerKt.Spacer(composer, ComposeStatics.height(modifier, 24.0F));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RecordingCallback onStartRecording = (RecordingCallback) capturedValue;
                // Calls onCancelled on the captured callback; all three arguments are ignored.
                onStartRecording.onCancelled();
                return unit;
            }
            case 12: {
                SyncController paginationItemsSyncController = (SyncController) capturedValue;
                Modifier modifierParam = (Modifier) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                // Modifier-factory case: p1 is the incoming modifier and a Modifier is returned
                // instead of Unit.
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(CompositionLocals.localDensity);
                Object sizeState = composer.rememberedValue();
                Object empty = ComposerCompanion.Empty;
                // The size state is remembered once, starting at packed zero dimensions, and is
                // shared by both callbacks below.
                if (sizeState == empty) {
                    sizeState = FlowBuilderHelper.mutableStateOf(new PackedDimensions(0L));
                    composer.updateRememberedValue(sizeState);
                }
                MutableState size = (MutableState) sizeState;
                boolean controllerChanged = composer.changedInstance(paginationItemsSyncController);
                Object startCallback = composer.rememberedValue();
                // The start callback is rebuilt whenever the controller instance changes, so it
                // never refers to an older controller; the delta callback is likewise rebuilt when
                // density changes.
                if (controllerChanged || startCallback == empty) {
                    startCallback = new ArgsCallback(paginationItemsSyncController, 29, size);
                    composer.updateRememberedValue(startCallback);
                }
                Function0Callback onScrollStart = (Function0Callback) startCallback;
                boolean densityChanged = composer.changed(density);
                Object deltaCallback = composer.rememberedValue();
                if (densityChanged || deltaCallback == empty) {
                    deltaCallback = new DensityStateCallback(density, size, 0);
                    composer.updateRememberedValue(deltaCallback);
                }
                Function1 onScrollDelta = (Function1) deltaCallback;
                CoroutineContext noop = CoroutineContexts.noop;
                // Both callbacks are chained onto the incoming modifier; the endReplaceGroup that
                // follows closes the group opened at the start of this case.
                Modifier result = CoroutineRunner.chain(modifierParam, new ScrollableHelper(onScrollStart, false, onScrollDelta, 12));
                composer.endReplaceGroup();
                return result;
            }
            default: {
                LayoutParams measureLayoutParams = (LayoutParams) capturedValue;
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                // p3 holds the boxed constraints; fixedSize packs the width in its high 32 bits
                // and the height in its low 32.
                Object constraints = p3;
                long fixedSize = measureLayoutParams.fixedSize;
                long constraintsValue = ConstraintHelper.value(constraints);
                int minWidth = ConstraintHelper.minWidth(constraintsValue);
                long constraintsValue2 = ConstraintHelper.value(constraints);
                // The fixed size is coerced into the incoming bounds: a fixed width of 500 with a
                // maximum of 300 measures at 300, and a fixed width of 50 with a minimum of 100
                // measures at 100.
                Placeable placeable = ConstraintHelper.measure(measurable, ConstraintHelper.copy(constraintsValue,
                        IntRanges.coerceIn((int) (fixedSize >> 32), minWidth, ConstraintHelper.maxWidth(constraintsValue2)), 0,
                        IntRanges.coerceIn((int) (fixedSize & 0xffffffffL), ConstraintHelper.minHeight(constraintsValue2),
                                ConstraintHelper.maxHeight(constraintsValue2)), 0, 10));
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                MeasureAction placeAction = new MeasureAction(placeable, 11);
                // The layout reports the placeable's own size with no alignment lines and places
                // it through MeasureAction.
                return measureScope.layout(width, height, EmptyMaps.EMPTY, placeAction);
            }
        }
    }
}
