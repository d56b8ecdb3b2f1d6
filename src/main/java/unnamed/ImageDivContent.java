/*
 * Composes a screen body as a vertical column: an overlay toggle, a preview box sized from the
 * available width, then a control panel and spacers that push content toward the bottom. The
 * preview box shows one of three contents, picked on every pass: the captured bitmap with a fading
 * question overlay, a live camera preview when cameraGranted is true, or a permission message.
 * State is read from the holder fields during composition. Callbacks handed to child composables
 * are cached in the composer's remembered slots and rebuilt only when the inputs they capture
 * change.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.pelreria.R;

import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * All fields are final; values that change between passes are read from the holder fields rather
 * than stored here.
 */
public final class ImageDivContent implements ComposeLambda3 {
    /**
     * Multiplies every size below, e.g. scale 1.5 turns the corner radius of 20 into 30 and the
     * panel height of 80 into 120.
     */
    public final float scale;
    /**
     * Handed to the position callback on the preview box; a different instance causes that
     * callback to be rebuilt.
     */
    public final FloatStateHolder boundsState;
    public final Calendar calendar;
    public final String label;
    public final Context context;
    public final TaskScope taskScope;
    public final ExecutorService executor;
    public final ImageDivinationOwner owner;
    /**
     * Forwarded to the question overlay and captured by the mode-switch callback.
     */
    public final boolean liveMode;
    public final FourArgFunction onModeChange;
    /**
     * Height of the final spacer, placed below the weighted one.
     */
    public final float bottomInset;
    public final MutableStateHolder divinationState;
    public final MutableStateHolder overlayToggleState;
    public final boolean cameraGranted;
    /**
     * These four flags are read and forwarded to the question overlay only while a bitmap is shown
     * and the overlay alpha is above zero.
     */
    public final MutableStateHolder firstOverlayFlag;
    public final MutableStateHolder secondOverlayFlag;
    public final MutableStateHolder thirdOverlayFlag;
    public final MutableStateHolder fourthOverlayFlag;
    /**
     * Wrapped by the camera's capture-ready callback and also captured by the capture action.
     */
    public final MutableStateHolder imageCaptureState;
    /**
     * Read for the control panel's cameraReady argument in every branch, not only while the camera
     * is shown.
     */
    public final MutableStateHolder cameraReadyState;
    public final MutableStateHolder capturingState;
    public final FloatStateHolder progressState;
    public final FloatStateHolder panelOffsetState;
    /**
     * Used only by the capture action.
     */
    public final ScrollStateHolder scrollState;

    public ImageDivContent(float scale, FloatStateHolder boundsState, Calendar calendar, String label, Context context,
            TaskScope taskScope, ExecutorService executor, ImageDivinationOwner owner, boolean liveMode,
            FourArgFunction onModeChange, float bottomInset, MutableStateHolder divinationState,
            MutableStateHolder overlayToggleState, boolean cameraGranted, MutableStateHolder firstOverlayFlag,
            MutableStateHolder secondOverlayFlag, MutableStateHolder thirdOverlayFlag,
            MutableStateHolder fourthOverlayFlag, MutableStateHolder imageCaptureState,
            MutableStateHolder cameraReadyState, MutableStateHolder capturingState, FloatStateHolder progressState,
            FloatStateHolder panelOffsetState, ScrollStateHolder scrollState) {
        this.scale = scale;
        this.boundsState = boundsState;
        this.calendar = calendar;
        this.label = label;
        this.context = context;
        this.taskScope = taskScope;
        this.executor = executor;
        this.owner = owner;
        this.liveMode = liveMode;
        this.onModeChange = onModeChange;
        this.bottomInset = bottomInset;
        this.divinationState = divinationState;
        this.overlayToggleState = overlayToggleState;
        this.cameraGranted = cameraGranted;
        this.firstOverlayFlag = firstOverlayFlag;
        this.secondOverlayFlag = secondOverlayFlag;
        this.thirdOverlayFlag = thirdOverlayFlag;
        this.fourthOverlayFlag = fourthOverlayFlag;
        this.imageCaptureState = imageCaptureState;
        this.cameraReadyState = cameraReadyState;
        this.capturingState = capturingState;
        this.progressState = progressState;
        this.panelOffsetState = panelOffsetState;
        this.scrollState = scrollState;
    }

    /**
     * Runs one composition pass with the content scope, the composer and the caller's flags, and
     * returns Unit whether it composes or skips.
     */
    @Override // unnamed.ComposeLambda3
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ContentScope contentScope = (ContentScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // If the caller left the scope bits (mask 6) empty, the composer is asked whether the
        // scope changed, and 4 is recorded for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentScope) ? 4 : 2;
        }
        // z is false only when the masked bits equal 18; shouldExecute combines it with bit 1 to
        // choose between composing and skipping to the group end.
        boolean z = (changed & 0x13) != 18;
        int i = changed & 1;
        UiComposerImpl impl = UiComposerImpl.of(composer);
        if (impl.shouldExecute(i, z)) {
            float scale = this.scale;
            float cornerRadius = 20.0F * scale;
            // The preview size follows the width: with scale 1 and a max width of 360, the box is
            // 300 wide and 396 high, with corners of radius 20.
            float previewWidth = ((ContentScopeImpl) contentScope).maxWidth() - 60.0F * scale;
            float previewHeight = 1.32F * previewWidth;
            FillModifier fillMaxSize = ComposeStatics.fillMaxSize;
            Modifier columnModifier = LayoutModifiers.insetPadding(fillMaxSize);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(GuidanceComposeUtils.spacedByFour,
                    centerHorizontally, impl, 48);
            // Each node is emitted in a fixed order: capture the key hash, the locals and the
            // materialized modifier, start a reusable node, create it when inserting or reuse the
            // existing one, then set the measure policy, locals, key hash, apply check and
            // modifier. Every box below repeats this order and is closed by end(true).
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierOps.materialize(impl, columnModifier);
            NodeFactory constructor = NodeSetters.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(impl, setLocalMap, localMap);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.update(impl, hashKey, setKeyHash);
            NodeAction applyCheck = NodeSetters.applyCheck;
            NodeUpdater.apply(impl, applyCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            MutableStateHolder divinationState = this.divinationState;
            boolean showOverlay = ((ImageDivinationState) divinationState.getValue()).showOverlay;
            // Remembered slots are read in call order, so adding, removing or reordering a
            // rememberedValue or changed call shifts which cached object each later read gets.
            Object toggle = impl.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (toggle == empty) {
                // Created only when the slot is empty, so it keeps wrapping the overlayToggleState
                // seen on the first pass.
                toggle = new StateLambda(overlayToggleState, 15);
                impl.updateRememberedValue(toggle);
            }
            Function0Callback onToggle = (Function0Callback) toggle;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            SearchScreenHost.OverlayToggle(showOverlay, false, scale, onToggle,
                    GuidanceComposeUtils.paddingWithDefaults(modifier, 0.0F, scale * 28.0F, 0.0F, 0.0F, 13), impl, 3120);
            FollowupComposables.Spacer(impl, ComposeStatics.height(modifier, scale * 12.0F));
            Modifier sized = ComposeStatics.height(ComposeStatics.width(modifier, previewWidth), previewHeight);
            long white = ColorValue.white;
            // The border is 1 wide, white at 30% alpha, and uses the same rounded corners as the
            // clipped content inside it.
            Modifier bordered = SearchScreenHost.border(sized, 1.0F, ColorValue.withAlpha(0.3F, white),
                    Shapes.rounded(cornerRadius));
            FloatStateHolder boundsState = this.boundsState;
            boolean boundsChanged = impl.changed(boundsState);
            Object positioned = impl.rememberedValue();
            // The position callback is rebuilt when boundsState is a different instance, so it is
            // not left wrapping an old holder.
            if (boundsChanged || positioned == empty) {
                positioned = new StateCallback(boundsState, 4);
                impl.updateRememberedValue(positioned);
            }
            Modifier previewModifier = PreviewComposables.onPositioned(bordered, (Function1Callback) positioned);
            Alignment topStart = Alignments.topStart;
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(topStart, false);
            int previewKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMap previewLocalMap = impl.currentLocalMap();
            Modifier previewMaterialized = ModifierOps.materialize(impl, previewModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(impl, setLocalMap, previewLocalMap);
            NodeHelpers.setHashAndApply(previewKeyHash, impl, setKeyHash, impl, applyCheck);
            NodeUpdater.set(impl, setModifier, previewMaterialized);
            Bitmap bitmap = ((ImageDivinationState) divinationState.getValue()).bitmap;
            ImageDivinationOwner owner = this.owner;
            boolean liveMode = this.liveMode;
            MutableStateHolder imageCaptureState = this.imageCaptureState;
            MutableStateHolder cameraReadyState = this.cameraReadyState;
            MutableStateHolder readyState;
            ImageDivinationOwner selectedOwner;
            // The three branches open replace groups with distinct keys, so switching between
            // bitmap, camera and message does not reuse another branch's slots. readyState and
            // selectedOwner are assigned in every branch because the control panel below reads
            // them.
            if (bitmap != null) {
                // A captured image is shown, with the question overlay fading in over it
                impl.startReplaceGroup(-989406);
                RoundedCornerShape shape = Shapes.rounded(cornerRadius);
                readyState = cameraReadyState;
                Modifier clipped = ModifierOps.clip(fillMaxSize, shape);
                LayoutPolicy imagePolicy = BoxPolicies.boxPolicy(topStart, false);
                int imageKeyHash = Long.hashCode(impl.compoundKeyHash);
                LocalMap imageLocalMap = impl.currentLocalMap();
                Modifier imageMaterialized = ModifierOps.materialize(impl, clipped);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, imagePolicy);
                NodeUpdater.set(impl, setLocalMap, imageLocalMap);
                NodeHelpers.setHashAndApply(imageKeyHash, impl, setKeyHash, impl, applyCheck);
                NodeUpdater.set(impl, setModifier, imageMaterialized);
                // The bitmap is read again inside the clipped node, and requireNonNull throws
                // NullPointerException if this read finds none.
                Bitmap shown = ((ImageDivinationState) divinationState.getValue()).bitmap;
                Objects.requireNonNull(shown);
                // The image fills the clipped box, and the result frame is composed after it, so
                // it is drawn over the image.
                ImageComposables.Image(new BitmapImage(shown), fillMaxSize, ContentScales.defaultScale, impl, 25008);
                PreviewComposables.PreviewFrame(scale, fillMaxSize, PreviewMode.ResultPreview, impl, 432);
                impl.end(true);
                // Alpha animates toward 1 when showOverlay is true and toward 0 otherwise, over a
                // 200 ms tween labelled overlayAlpha.
                FloatStateHolder overlayAlpha = Animations.animateFloat(
                        ((ImageDivinationState) divinationState.getValue()).showOverlay ? 1.0F : 0.0F,
                        AnimationSpecsKt.tween(200, 6, null), "overlayAlpha", impl, 3120, 20);
                // The overlay stays composed while alpha is above 0, so it remains visible during
                // the fade-out and leaves only once alpha reaches 0. The else path opens an empty
                // group so that the end call below always has a group to close.
                if (((Number) overlayAlpha.getValue()).floatValue() > 0.0F) {
                    impl.startReplaceGroup(301372);
                    boolean firstFlag = (Boolean) firstOverlayFlag.getValue();
                    boolean secondFlag = (Boolean) this.secondOverlayFlag.getValue();
                    boolean thirdFlag = (Boolean) thirdOverlayFlag.getValue();
                    boolean fourthFlag = (Boolean) fourthOverlayFlag.getValue();
                    DecisionStep selectedQuestion = ((ImageDivinationState) divinationState.getValue()).selectedQuestion;
                    boolean processing = ((ImageDivinationState) divinationState.getValue()).processing;
                    boolean ownerChanged = impl.changedInstance(owner);
                    Object onSelect = impl.rememberedValue();
                    // The question callback dispatches to the owner's selectQuestion and is
                    // rebuilt only when the owner instance changes.
                    if (!ownerChanged && onSelect != empty) {
                        selectedOwner = owner;
                    } else {
                        onSelect = new DispatchingFunction(1, selectedOwner = owner, ImageDivinationOwner.class,
                                "selectQuestion", "selectQuestion(Lapp/pelreria/ui/imagediv/ImageQuestionType;)V", 0, 8);
                        impl.updateRememberedValue(onSelect);
                    }
                    // The overlay is clipped to the preview's rounded shape and faded by the
                    // current animated alpha.
                    SearchScreenHost.QuestionOverlay(liveMode, firstFlag, secondFlag, thirdFlag, fourthFlag,
                            selectedQuestion, processing, scale, (DispatchingFunction) onSelect,
                            ModifierOps.alpha(ModifierOps.clip(fillMaxSize, Shapes.rounded(cornerRadius)),
                                    ((Number) overlayAlpha.getValue()).floatValue()),
                            impl, 0);
                } else {
                    selectedOwner = owner;
                    impl.startReplaceGroup(-15900251);
                }
                // The first end closes whichever overlay group was opened, and the second closes
                // the bitmap branch group.
                impl.end(false);
                impl.end(false);
            } else if (cameraGranted) {
                // Live camera preview
                impl.startReplaceGroup(1384233);
                Modifier clipped = ModifierOps.clip(fillMaxSize, Shapes.rounded(cornerRadius));
                LayoutPolicy cameraPolicy = BoxPolicies.boxPolicy(topStart, false);
                int cameraKeyHash = Long.hashCode(impl.compoundKeyHash);
                LocalMap cameraLocalMap = impl.currentLocalMap();
                Modifier cameraMaterialized = ModifierOps.materialize(impl, clipped);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, cameraPolicy);
                NodeUpdater.set(impl, setLocalMap, cameraLocalMap);
                NodeHelpers.setHashAndApply(cameraKeyHash, impl, setKeyHash, impl, applyCheck);
                NodeUpdater.set(impl, setModifier, cameraMaterialized);
                // Both camera callbacks are created once, when their slots are empty, and wrap
                // imageCaptureState and cameraReadyState respectively; readyHolder records the
                // holder for the panel below.
                Object onCaptureReady = impl.rememberedValue();
                if (onCaptureReady == empty) {
                    onCaptureReady = new StateUpdater(imageCaptureState, 12);
                    impl.updateRememberedValue(onCaptureReady);
                }
                Function1Callback captureReadyCallback = (Function1Callback) onCaptureReady;
                Object onCameraReady = impl.rememberedValue();
                MutableStateHolder readyHolder;
                if (onCameraReady == empty) {
                    onCameraReady = new StateUpdater(readyHolder = cameraReadyState, 13);
                    impl.updateRememberedValue(onCameraReady);
                } else {
                    readyHolder = cameraReadyState;
                }
                // The live feed fills the clipped box, and the live-mode frame is composed after
                // it.
                CameraPreview.LiveCamera(438, impl, captureReadyCallback, (Function1Callback) onCameraReady, fillMaxSize);
                PreviewComposables.PreviewFrame(scale, fillMaxSize, PreviewMode.LivePreview, impl, 432);
                // end(true) closes the camera node and end(false) closes the branch group, the
                // same pairing used in the message branch.
                impl.end(true);
                impl.end(false);
                readyState = readyHolder;
                selectedOwner = owner;
            } else {
                // No camera permission: dark box with an explanatory text
                readyState = cameraReadyState;
                impl.startReplaceGroup(2458693);
                // The message box uses the same rounded clip, a fixed ARGB fill and centered
                // content.
                Modifier background = BackgroundModifiers.background(
                        ModifierOps.clip(fillMaxSize, Shapes.rounded(cornerRadius)), Colors.fromArgb(4279900698L),
                        LayoutModifiers.rectShape);
                LayoutPolicy centerPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                int messageKeyHash = Long.hashCode(impl.compoundKeyHash);
                LocalMap messageLocalMap = impl.currentLocalMap();
                Modifier messageMaterialized = ModifierOps.materialize(impl, background);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, centerPolicy);
                NodeUpdater.set(impl, setLocalMap, messageLocalMap);
                NodeHelpers.setHashAndApply(messageKeyHash, impl, setKeyHash, impl, applyCheck);
                NodeUpdater.set(impl, setModifier, messageMaterialized);
                // The text is drawn in white at 70% alpha, with 24 units of padding on every side.
                String permissionText = StringResources.stringResource(impl, R.string.image_div_camera_permission);
                long textColor = ColorValue.withAlpha(0.7F, white);
                Modifier textModifier = GuidanceComposeUtils.paddingAll(modifier, 24.0F);
                TextAlignment alignment = new TextAlignment(3);
                selectedOwner = owner;
                TextComposables.Text(permissionText, textModifier, textColor, 0L, null, null, 0L, null, alignment, 0L,
                        0, false, 0, 0, null, impl, 432, 0, 261112);
                impl.end(true);
                impl.end(false);
            }
            // Closes the preview box node opened before the branch.
            impl.end(true);
            FollowupComposables.Spacer(impl, ComposeStatics.height(modifier, scale * 50.0F));
            // Each holder is read fresh here, and panelOffset takes the raw value of the DpValue.
            ImageDivinationState value = (ImageDivinationState) divinationState.getValue();
            boolean capturing = (Boolean) capturingState.getValue();
            float progress = ((Number) progressState.getValue()).floatValue();
            float panelOffset = ((DpValue) panelOffsetState.getValue()).value;
            Calendar calendar = this.calendar;
            // Both checks throw NullPointerException when calendar or label is null, before the
            // panel is composed.
            Objects.requireNonNull(calendar);
            String label = this.label;
            Objects.requireNonNull(label);
            boolean cameraReady = (Boolean) readyState.getValue();
            Context context = this.context;
            boolean contextChanged = impl.changedInstance(context);
            TaskScope taskScope = this.taskScope;
            // The non-short-circuit | runs every changed check on each pass; each check uses a
            // slot, so skipping one would shift later slot reads.
            boolean scopeChanged = contextChanged | impl.changedInstance(taskScope);
            ExecutorService executor = this.executor;
            boolean captureInputsChanged = scopeChanged | impl.changedInstance(executor) | impl.changedInstance(selectedOwner);
            Object onCapture = impl.rememberedValue();
            if (captureInputsChanged || onCapture == empty) {
                // The capture action is rebuilt when context, taskScope, executor or owner
                // changes; imageCaptureState and scrollState are captured but not compared.
                onCapture = new CaptureAction(context, taskScope, imageCaptureState, executor, scrollState, selectedOwner);
                impl.updateRememberedValue(onCapture);
            }
            Function0Callback captureCallback = (Function0Callback) onCapture;
            boolean liveChanged = impl.changedFlag(liveMode);
            FourArgFunction onModeChange = this.onModeChange;
            boolean switchInputsChanged = liveChanged | impl.changed(onModeChange) | impl.changedInstance(selectedOwner);
            Object onSwitch = impl.rememberedValue();
            if (switchInputsChanged || onSwitch == empty) {
                // The mode-switch callback captures liveMode, onModeChange and owner, and is
                // rebuilt when any of them changes.
                onSwitch = new SwitchCallback(liveMode, onModeChange, selectedOwner, 0);
                impl.updateRememberedValue(onSwitch);
            }
            Function0Callback switchCallback = (Function0Callback) onSwitch;
            boolean resetOwnerChanged = impl.changedInstance(selectedOwner);
            Object onReset = impl.rememberedValue();
            if (resetOwnerChanged || onReset == empty) {
                // The reset callback depends only on the owner instance.
                onReset = new OwnerCallback(selectedOwner, 0);
                impl.updateRememberedValue(onReset);
            }
            // The panel spans the full width at 80 scaled units high and receives the three
            // callbacks built above.
            SearchScreenHost.ControlPanel(value, capturing, progress, panelOffset, scale, calendar, label, cameraReady,
                    captureCallback, switchCallback, (Function0Callback) onReset,
                    ComposeStatics.height(ComposeStatics.fillMaxWidth(modifier, 1.0F), scale * 80.0F), impl, 0);
            // The weighted spacer takes all remaining height, pushing the final spacer to the
            // bottom of the column.
            FollowupComposables.Spacer(impl, new WeightModifier(1.0F, true));
            FollowupComposables.Spacer(impl, LayoutModifiers.bottomInsetPadding(ComposeStatics.height(modifier, bottomInset)));
            // Closes the column node opened at the start.
            impl.end(true);
        } else {
            // Nothing changed for this pass, so the whole group is reused as it is.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
