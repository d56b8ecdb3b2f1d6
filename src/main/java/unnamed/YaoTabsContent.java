/*
 * Composable content with two tabs that switch modeState between YaoMode.SixYao and
 * YaoMode.NumberGua, a description for the current mode, then either six tappable line slots
 * backed by yaoValues or three chips backed by the label states, an optional message and a submit
 * button. invoke emits nested layout nodes with one repeated composer sequence and must close
 * every node and group it opens in matching order. Callbacks are built only when their checked
 * inputs report a change or nothing is stored yet, and they receive the shared state holders.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;

import app.pelreria.R;

import java.util.List;

/**
 * Manual yao entry card: mode tabs, the line or number inputs, an optional message and the submit button.
 */
public final class YaoTabsContent implements fj1 {

    /**
     * Passed to every tab, text and chip drawing call and to the button content lambda.
     */
    public final DivinationHost host;
    /**
     * Combined with readOnly to enable the submit button, and checked for changes when the submit
     * action is rebuilt.
     */
    public final boolean enabled;
    /**
     * Indexed by the values in yaoValues to pick each line's drawable and label, so every
     * non-negative value must be a valid index.
     */
    public final List yaoLabels;
    public final Context context;
    public final ri1 onClick;
    public final View anchorView;
    /**
     * Holds a YaoMode; its ordinal picks the tab highlight, the description and which input block
     * is drawn.
     */
    public final MutableStateHolder modeState;
    /**
     * Holds a nullable String drawn under the inputs, where null draws nothing; every mode, chip
     * and line callback receives it.
     */
    public final MutableStateHolder messageState;
    /**
     * Holds an int array read at indices 5 down to 0, so it needs at least six entries; a negative
     * entry marks an unset line.
     */
    public final MutableStateHolder yaoValues;
    /**
     * Holds a Boolean; when true, the chips, the line clicks and the submit button are disabled.
     */
    public final MutableStateHolder readOnly;
    /**
     * The three label states back the chips in number mode, in order, and are also handed to the
     * submit action.
     */
    public final MutableStateHolder firstLabelState;
    public final MutableStateHolder secondLabelState;
    public final MutableStateHolder thirdLabelState;

    public YaoTabsContent(DivinationHost host, boolean enabled, List yaoLabels, Context context, ri1 onClick, View anchorView, MutableStateHolder modeState, MutableStateHolder messageState, MutableStateHolder yaoValues, MutableStateHolder readOnly, MutableStateHolder firstLabelState, MutableStateHolder secondLabelState, MutableStateHolder thirdLabelState) {
        this.host = host;
        this.enabled = enabled;
        this.yaoLabels = yaoLabels;
        this.context = context;
        this.onClick = onClick;
        this.anchorView = anchorView;
        this.modeState = modeState;
        this.messageState = messageState;
        this.yaoValues = yaoValues;
        this.readOnly = readOnly;
        this.firstLabelState = firstLabelState;
        this.secondLabelState = secondLabelState;
        this.thirdLabelState = thirdLabelState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bf0 composerBase = (bf0) composerArg;
        int intValue = (Integer) changedArg;
        ArrangementVertical spacing = GuidanceComposeUtils.spacedByTwelve;
        // The low two bits of changedArg decide rendering: changedArg 2 gives (2 & 3) == 2, so
        // shouldRender is false. When composer.T returns false, composer.W is called and nothing
        // is emitted.
        boolean shouldRender = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        final jf0 composer = (jf0) composerBase;
        if (!composer.T(changedBit, shouldRender)) {
            composer.W();
            return js4.a;
        }
        // Outer background: a two-stop gradient from a fixed color to white, with 16 of padding on
        // every side.
        long[] gradientColors = new long[2];
        long startColor = ColorFactory.colorOf(4293849842L);
        gradientColors[0] = startColor;
        long white = ColorValue.WHITE;
        gradientColors[1] = white;
        List colorList = GuidanceComposeUtils.listOfVarargs(gradientColors);
        GradientBrushSpec gradientBrush = new GradientBrushSpec(colorList, null, 0L, 9187343241974906880L);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Modifier outerModifier = GuidanceComposeUtils.paddedAll(SurfaceHost.backgroundBrush(emptyModifier, gradientBrush, null, 6), 16.0f);
        // Outer row, 10 between children and centered vertically; it stays open until the final
        // composer.p(true).
        SpacedArrangement outerArrangement = new SpacedArrangement(10.0f, true, new ArrangementAlignment(0));
        Alignment.Vertical centerAlignment = Alignments.CenterVerticalAlignment;
        RowPolicy outerPolicy = RowMeasurePolicies.rowPolicy(outerArrangement, centerAlignment, composer, 6);
        int outerHash = Long.hashCode(composer.T);
        s73 outerLocalMap = composer.l();
        cp2 outerMaterialized = CoroutineRunner.materializeModifier(composer, outerModifier);
        ComposeNodeHolder.INSTANCE.getClass();
        Function0 constructor = ComposeNodeFactories.constructor;
        // Node sequence reused for every layout node below: composer.g0, then composer.k with the
        // constructor when composer.S is true or composer.p0 otherwise, then measure policy, local
        // map, composite key, node ref and modifier. Each node is matched later by a
        // composer.p(true).
        composer.g0();
        if (composer.S) composer.k(constructor);
        else composer.p0();
        ValueSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
        ComposeUtils.setValue(composer, setMeasurePolicy, outerPolicy);
        ValueSetter setLocalMap = ComposeNodeFactories.setLocalMap;
        ComposeUtils.setValue(composer, setLocalMap, outerLocalMap);
        ValueSetter setCompositeKey = ComposeNodeFactories.setCompositeKey;
        ComposeUtils.setInt(composer, outerHash, setCompositeKey);
        NodeRef nodeRef = ComposeNodeFactories.nodeRef;
        ComposeUtils.useNode(composer, nodeRef);
        ValueSetter setModifier = ComposeNodeFactories.setModifier;
        ComposeUtils.setValue(composer, setModifier, outerMaterialized);
        // Tab strip: full width, a fixed background with corner radius 15, inner padding 4,
        // children spaced by spacedByTwelve.
        Modifier tabsModifier = GuidanceComposeUtils.paddedAll(SurfaceHost.backgroundColor(ComposeStatics.fillFraction(emptyModifier, 1.0f), ColorFactory.colorOf(4292730847L), ShapeFactory.cornerRadius(15.0f)), 4.0f);
        us3 tabsPolicy = ColumnMeasurePolicies.columnPolicy(spacing, Alignments.StartAlignment, composer, 0);
        int tabsHash = Long.hashCode(composer.T);
        s73 tabsLocalMap = composer.l();
        cp2 tabsMaterialized = CoroutineRunner.materializeModifier(composer, tabsModifier);
        composer.g0();
        if (composer.S) composer.k(constructor);
        else composer.p0();
        ComposeUtils.setValue(composer, setMeasurePolicy, tabsPolicy);
        ComposeUtils.setValue(composer, setLocalMap, tabsLocalMap);
        StringFormatter.applyCompositeKey(tabsHash, composer, setCompositeKey, composer, nodeRef);
        ComposeUtils.setValue(composer, setModifier, tabsMaterialized);
        String sixTabLabel = ComposeResources.stringResource(composer, R.string.manual_yao_tab_six);
        MutableStateHolder modeState = this.modeState;
        boolean sixSelected = (YaoMode) modeState.getValue() == YaoMode.SixYao;
        final View anchorView = this.anchorView;
        // The six-yao callback is rebuilt when composer.h(anchorView) reports true or the stored
        // value is ComposerConstants.EMPTY, then stored with composer.m0; its tag 0 distinguishes
        // it from the number tab's ModeChangeLambda with tag 1.
        boolean anchorChanged = composer.h(anchorView);
        Object sixCallback = composer.Q();
        final MutableStateHolder messageState = this.messageState;
        if (anchorChanged || sixCallback == ComposerConstants.EMPTY) {
            sixCallback = new ModeChangeLambda(anchorView, modeState, messageState, 0);
            composer.m0(sixCallback);
        }
        Function0Callback onSixSelected = (Function0Callback) sixCallback;
        WeightScope weightScope = WeightScope.INSTANCE;
        // Both tabs take weight 1 with fill, so they share the strip equally.
        final cp2 sixModifier = weightScope.weight(1.0f, true);
        final DivinationHost host = this.host;
        DivinationComponents.drawIconLabel(sixTabLabel, sixSelected, host, onSixSelected, sixModifier, composer, 0);
        String numberTabLabel = ComposeResources.stringResource(composer, R.string.manual_yao_tab_number);
        boolean numberSelected = (YaoMode) modeState.getValue() == YaoMode.NumberGua;
        boolean anchorChanged2 = composer.h(anchorView);
        Object numberCallback = composer.Q();
        if (anchorChanged2 || numberCallback == ComposerConstants.EMPTY) {
            numberCallback = new ModeChangeLambda(anchorView, modeState, messageState, 1);
            composer.m0(numberCallback);
        }
        DivinationComponents.drawIconLabel(numberTabLabel, numberSelected, host, (Function0Callback) numberCallback, weightScope.weight(1.0f, true), composer, 0);
        // Closes the tab strip node.
        composer.p(true);
        // Ordinal 0 selects the six-line description and line slots below, ordinal 1 the number
        // description and chips; any other ordinal throws HashCombiner.unreachableError. Each
        // branch passes its own int key with its resource.
        int iOrdinal = ((YaoMode) modeState.getValue()).ordinal();
        int descriptionKey;
        int descriptionRes;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) throw HashCombiner.unreachableError(composer, -300177544, false);
            descriptionKey = -300171715;
            descriptionRes = R.string.manual_yao_desc_number;
        } else {
            descriptionKey = -300175174;
            descriptionRes = R.string.manual_yao_desc_six;
        }
        String description = StringFormatter.stringResourceKeyed(composer, descriptionKey, descriptionRes, composer, false);
        long descriptionColor = ColorFactory.colorOf(4288387995L);
        long descriptionSize = ComposeUtils.sp(12);
        cp2 modifierFillFraction = ComposeStatics.fillFraction(emptyModifier, 1.0f);
        // Description text: full width, size 12, with IntCallback(3), the same setup as the
        // message text.
        TextRenderer.drawText(description, modifierFillFraction, descriptionColor, descriptionSize, null, host, 0L, null, new IntCallback(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 260968);
        int iOrdinal2 = ((YaoMode) modeState.getValue()).ordinal();
        List labels = this.yaoLabels;
        MutableStateHolder yaoValues = this.yaoValues;
        MutableStateHolder readOnly = this.readOnly;
        MutableStateHolder firstLabelState = this.firstLabelState;
        MutableStateHolder secondLabelState = this.secondLabelState;
        MutableStateHolder thirdLabelState = this.thirdLabelState;
        if (iOrdinal2 != 0) {
            if (iOrdinal2 != 1) throw HashCombiner.unreachableError(composer, -300152516, false);
            // Number mode: a group keyed -709716160 holding a full-width column, 10 apart, of
            // three chips.
            composer.c0(-709716160);
            final cp2 chipsModifier = ComposeStatics.fillFraction(emptyModifier, 1.0f);
            us3 chipsPolicy = ColumnMeasurePolicies.columnPolicy(new SpacedArrangement(10.0f, true, new ArrangementAlignment(0)), Alignments.StartAlignment, composer, 6);
            int chipsHash = Long.hashCode(composer.T);
            s73 chipsLocalMap = composer.l();
            cp2 chipsMaterialized = CoroutineRunner.materializeModifier(composer, chipsModifier);
            composer.g0();
            if (composer.S) composer.k(constructor);
            else composer.p0();
            ComposeUtils.setValue(composer, setMeasurePolicy, chipsPolicy);
            ComposeUtils.setValue(composer, setLocalMap, chipsLocalMap);
            StringFormatter.applyCompositeKey(chipsHash, composer, setCompositeKey, composer, nodeRef);
            ComposeUtils.setValue(composer, setModifier, chipsMaterialized);
            String stringValue = (String) firstLabelState.getValue();
            Object firstCallback = composer.Q();
            // Chip callbacks are built only when the stored value is ComposerConstants.EMPTY, with
            // no change check, and carry the chip's own state, messageState and the index 0, 1 or
            // 2.
            if (firstCallback == ComposerConstants.EMPTY) {
                firstCallback = new LabelChangeLambda(firstLabelState, messageState, 0);
                composer.m0(firstCallback);
            }
            // Each chip shows its state's current String, is enabled only while readOnly is false
            // and takes weight 1 with fill.
            DivinationComponents.drawChipButton(stringValue, (ri1) firstCallback, !(Boolean) readOnly.getValue(), host, weightScope.weight(1.0f, true), composer, 48);
            String stringValue2 = (String) secondLabelState.getValue();
            Object secondCallback = composer.Q();
            if (secondCallback == ComposerConstants.EMPTY) {
                secondCallback = new LabelChangeLambda(secondLabelState, messageState, 1);
                composer.m0(secondCallback);
            }
            DivinationComponents.drawChipButton(stringValue2, (ri1) secondCallback, !(Boolean) readOnly.getValue(), host, weightScope.weight(1.0f, true), composer, 48);
            String stringValue3 = (String) thirdLabelState.getValue();
            Object thirdCallback = composer.Q();
            if (thirdCallback == ComposerConstants.EMPTY) {
                thirdCallback = new LabelChangeLambda(thirdLabelState, messageState, 2);
                composer.m0(thirdCallback);
            }
            DivinationComponents.drawChipButton(stringValue3, (ri1) thirdCallback, !(Boolean) readOnly.getValue(), host, weightScope.weight(1.0f, true), composer, 48);
            // Closes the chip column, then the group opened with -709716160.
            composer.p(true);
            composer.p(false);
        } else {
            // Six-line mode: a group keyed -714784815 holding a full-width row with no spacing,
            // plus an inner group around the loop.
            composer.c0(-714784815);
            final cp2 linesModifier = ComposeStatics.fillFraction(emptyModifier, 1.0f);
            RowPolicy linesPolicy = RowMeasurePolicies.rowPolicy(new SpacedArrangement(0.0f, true, new ArrangementAlignment(0)), centerAlignment, composer, 6);
            int linesHash = Long.hashCode(composer.T);
            s73 linesLocalMap = composer.l();
            cp2 linesMaterialized = CoroutineRunner.materializeModifier(composer, linesModifier);
            composer.g0();
            if (composer.S) composer.k(constructor);
            else composer.p0();
            ComposeUtils.setValue(composer, setMeasurePolicy, linesPolicy);
            ComposeUtils.setValue(composer, setLocalMap, linesLocalMap);
            StringFormatter.applyCompositeKey(linesHash, composer, setCompositeKey, composer, nodeRef);
            ComposeUtils.setValue(composer, setModifier, linesMaterialized);
            composer.c0(937261842);
            // Lines are listed from the sixth (top) down to the first.
            for (int line = 5; -1 < line; line--) {
                int valueIndex = ((int[]) yaoValues.getValue())[line];
                cp2 lineModifier = ComposeStatics.fillFraction(emptyModifier, 1.0f);
                boolean clickable = !(Boolean) readOnly.getValue();
                // When the stored value is ComposerConstants.EMPTY, a new handler from
                // createErrorHandler is used.
                Object rememberedHandler = composer.Q();
                if (rememberedHandler == ComposerConstants.EMPTY) {
                    rememberedHandler = StringFormatter.createErrorHandler(composer);
                }
                ErrorHandler errorHandler = (ErrorHandler) rememberedHandler;
                // Bitwise | makes all three composer checks run on every pass; the toggle is
                // rebuilt with this line's index when any reports true or nothing is stored.
                boolean lineChanged = composer.h(anchorView) | composer.h(labels) | composer.d(line);
                Object toggle = composer.Q();
                if (lineChanged || toggle == ComposerConstants.EMPTY) {
                    toggle = new YaoToggleLambda(anchorView, line, yaoValues, labels, messageState);
                    composer.m0(toggle);
                }
                // The whole line column is the click target: it gets the error handler, the
                // clickable flag and the toggle, then paddedDefault with 0 and 4.
                Modifier clickModifier = GuidanceComposeUtils.paddedDefault(ComposeUiHelpersKt.applyBrushModifierWithDefaults(lineModifier, errorHandler, null, clickable, null, (Function0Callback) toggle, 24), 0.0f, 4.0f, 1);
                // Per-line column, 4 apart and centered horizontally, holding the image slot and
                // the label column.
                us3 linePolicy = ColumnMeasurePolicies.columnPolicy(new SpacedArrangement(4.0f, true, new ArrangementAlignment(0)), Alignments.CenterHorizontalAlignment, composer, 54);
                int lineHash = Long.hashCode(composer.T);
                s73 lineLocalMap = composer.l();
                cp2 lineMaterialized = CoroutineRunner.materializeModifier(composer, clickModifier);
                ComposeNodeHolder.INSTANCE.getClass();
                Function0 lineConstructor = ComposeNodeFactories.constructor;
                composer.g0();
                if (composer.S) composer.k(lineConstructor);
                else composer.p0();
                ValueSetter lineSetMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                ComposeUtils.setValue(composer, lineSetMeasurePolicy, linePolicy);
                ValueSetter lineSetLocalMap = ComposeNodeFactories.setLocalMap;
                ComposeUtils.setValue(composer, lineSetLocalMap, lineLocalMap);
                ValueSetter lineSetCompositeKey = ComposeNodeFactories.setCompositeKey;
                ComposeUtils.setInt(composer, lineHash, lineSetCompositeKey);
                NodeRef lineNodeRef = ComposeNodeFactories.nodeRef;
                ComposeUtils.useNode(composer, lineNodeRef);
                ValueSetter lineSetModifier = ComposeNodeFactories.setModifier;
                ComposeUtils.setValue(composer, lineSetModifier, lineMaterialized);
                // Image slot: a 120 by 48 box clipped with gg3.Q, content centered, closed by the
                // composer.p(true) after the image.
                cp2 slotModifier = CoroutineRunner.clipWith(ComposeStatics.height(ComposeStatics.width(emptyModifier, 120.0f), 48.0f), gg3.Q);
                BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.CenterAlignment, false);
                int slotHash = Long.hashCode(composer.T);
                s73 slotLocalMap = composer.l();
                cp2 slotMaterialized = CoroutineRunner.materializeModifier(composer, slotModifier);
                composer.g0();
                if (composer.S) composer.k(lineConstructor);
                else composer.p0();
                ComposeUtils.setValue(composer, lineSetMeasurePolicy, boxPolicy);
                ComposeUtils.setValue(composer, lineSetLocalMap, slotLocalMap);
                StringFormatter.applyCompositeKey(slotHash, composer, lineSetCompositeKey, composer, lineNodeRef);
                ComposeUtils.setValue(composer, lineSetModifier, slotMaterialized);
                // An unset line shows div_yao_slot; otherwise yaoDrawableRes picks the drawable
                // from the label at valueIndex.
                Painter painter = PainterHelper.painterResource(valueIndex < 0 ? R.drawable.div_yao_slot : DivinationComponents.yaoDrawableRes((String) labels.get(valueIndex)), composer, 0);
                // The image is 40 by 112; its ActionLambda(29) click action is built once, when
                // nothing is stored.
                Modifier imageModifier = ComposeStatics.height(ComposeStatics.width(emptyModifier, 40.0f), 112.0f);
                Object clickAction = composer.Q();
                if (clickAction == ComposerConstants.EMPTY) {
                    clickAction = new ActionLambda(29);
                    composer.m0(clickAction);
                }
                DelayHelper.render(painter, null, ImageBitmaps.withClickAction(imageModifier, (ri1) clickAction), null, TintDefaults.DefaultTint, 0.0f, null, composer, 25016, 104);
                composer.p(true);
                // Label column below the slot, spaced by spacedByTwelve and centered horizontally.
                us3 labelPolicy = ColumnMeasurePolicies.columnPolicy(spacing, Alignments.CenterHorizontalAlignment, composer, 48);
                int labelHash = Long.hashCode(composer.T);
                s73 labelLocalMap = composer.l();
                cp2 labelMaterialized = CoroutineRunner.materializeModifier(composer, emptyModifier);
                composer.g0();
                if (composer.S) composer.k(lineConstructor);
                else composer.p0();
                ComposeUtils.setValue(composer, lineSetMeasurePolicy, labelPolicy);
                ComposeUtils.setValue(composer, lineSetLocalMap, labelLocalMap);
                StringFormatter.applyCompositeKey(labelHash, composer, lineSetCompositeKey, composer, lineNodeRef);
                ComposeUtils.setValue(composer, lineSetModifier, labelMaterialized);
                String stringResource = ComposeResources.stringResource(composer, new int[]{R.string.manual_yao_line_1, R.string.manual_yao_line_2, R.string.manual_yao_line_3, R.string.manual_yao_line_4, R.string.manual_yao_line_5, R.string.manual_yao_line_6}[line]);
                long jColorOf = ColorFactory.colorOf(4282006074L);
                long jSp2 = ComposeUtils.sp(13);
                TextRenderer.drawText(stringResource, null, jColorOf, jSp2, null, host, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24960, 24576, 245610);
                // A set line adds a spacer 4 wide, then the inline prefix followed by the label's
                // display text.
                if (valueIndex >= 0) {
                    composer.c0(717944463);
                    FollowupComposables.renderBox(composer, ComposeStatics.width(emptyModifier, 4.0f));
                    String stringResource2 = ComposeResources.stringResource(composer, R.string.divination_step_inline_prefix);
                    String str = (String) labels.get(valueIndex);
                    // The four known labels are replaced by their display resources, each read
                    // under its own key; any other label is shown unchanged after an empty group
                    // keyed -1933758427. A null label makes the switch throw NullPointerException.
                    switch (str) {
                        case "老阴":
                            str = StringFormatter.stringResourceKeyed(composer, -1933767601, R.string.manual_yao_display_laoyin, composer, false);
                            break;
                        case "老阳":
                            str = StringFormatter.stringResourceKeyed(composer, -1933765328, R.string.manual_yao_display_laoyang, composer, false);
                            break;
                        case "少阴":
                            str = StringFormatter.stringResourceKeyed(composer, -1933763024, R.string.manual_yao_display_shaoyin, composer, false);
                            break;
                        case "少阳":
                            str = StringFormatter.stringResourceKeyed(composer, -1933760719, R.string.manual_yao_display_shaoyang, composer, false);
                            break;
                        default:
                            composer.c0(-1933758427);
                            composer.p(false);
                            break;
                    }
                    TextRenderer.drawText(HashMath.concatStrings(stringResource2, str), null, ColorFactory.colorOf(4287532686L), ComposeUtils.sp(12), null, host, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24960, 24576, 245610);
                } else {
                    // An unset line opens an empty group under a different key, so
                    // composer.p(false) below closes whichever group was opened.
                    composer.c0(610421180);
                }
                composer.p(false);
                // These two closes end the label column and then the line column.
                composer.p(true);
                composer.p(true);
            }
            // The flags false, true, false close the loop group, the lines row and the six-line
            // mode group, in that order.
            HashCombiner.closeGroups(composer, false, true, false);
        }
        // The message group is keyed -707813133 when messageState holds null and -707813132
        // otherwise; only the second draws text, full width, size 12, black at 0.85 alpha.
        String str = (String) messageState.getValue();
        if (str == null) {
            composer.c0(-707813133);
            composer.p(false);
        } else {
            composer.c0(-707813132);
            long messageColor = ColorValue.withAlpha(0.85f, ColorValue.BLACK);
            long jSp3 = ComposeUtils.sp(12);
            cp2 modifierFillFraction2 = ComposeStatics.fillFraction(emptyModifier, 1.0f);
            TextRenderer.drawText(str, modifierFillFraction2, messageColor, jSp3, null, host, 0L, null, new IntCallback(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 260968);
            composer.p(false);
        }
        boolean isEnabled = this.enabled;
        // Example: with enabled true and readOnly true, the button is disabled.
        boolean buttonEnabled = isEnabled && !(Boolean) readOnly.getValue();
        CornerShape buttonShape = ShapeFactory.cornerRadius(10.0f);
        CardDefaultsType cardDefaults = jw.a;
        long jColorOf2 = ColorFactory.colorOf(4281220670L);
        long disabledColor = ColorFactory.colorOf(4293454056L);
        // Button colors come from jw.a with four color values, white being the second.
        ButtonColors buttonColors = jw.a(jColorOf2, ColorValue.WHITE, disabledColor, ColorFactory.colorOf(4289769648L), composer, 0);
        cp2 modifierFillFraction3 = ComposeStatics.fillFraction(emptyModifier, 1.0f);
        // The submit action is rebuilt when enabled, yaoLabels, context or onClick reports a
        // change, or when nothing is stored; the state holders are not part of this check.
        boolean enabledOrLabelsChanged = composer.g(isEnabled) | composer.h(labels);
        Context context = this.context;
        boolean contextChanged = enabledOrLabelsChanged | composer.h(context);
        ri1 onClick = this.onClick;
        boolean anyChanged = contextChanged | composer.f(onClick);
        Object submitAction = composer.Q();
        if (anyChanged || submitAction == ComposerConstants.EMPTY) {
            AnchorMarkerRenderer renderer = new AnchorMarkerRenderer(isEnabled, context, onClick, readOnly, messageState, modeState, labels, yaoValues, firstLabelState, secondLabelState, thirdLabelState);
            composer.m0(renderer);
            submitAction = renderer;
        }
        // Submit button: full width, corner radius 10, enabled per buttonEnabled, with content
        // from CardContentLambda(host, 5, readOnly) wrapped under key -1705329378.
        GuidanceComposeUtils.FlipCardContainer((Function0Callback) submitAction, modifierFillFraction3, buttonEnabled, buttonShape, buttonColors, null, null, null, ComposeUiHelpersKt.rememberComposableLambda(-1705329378, new CardContentLambda(host, 5, readOnly), composer), composer, 805306416, 480);
        // Closes the outer row; js4.a is the result on both return paths.
        composer.p(true);
        return js4.a;
    }
}
