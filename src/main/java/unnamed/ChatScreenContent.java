/*
 * Draws the chat screen. A cropped grid image and a backdrop fill the whole area; over them sits a
 * top-aligned, horizontally centred column. That column holds, in order, a spacer, an inner column
 * whose content depends on the ScreenPhase in uiState, a row with an icon and a shadowed footer
 * text, and an info panel. The constructor only stores captured values, and invoke reads the
 * phase, text states and float states on each pass. Each layout node is opened with
 * startReusableNode, given its measure policy, locals, key hash and modifier, and closed by
 * end(true) in reverse order of opening.
 */
package unnamed;

import android.view.View;

import app.pelreria.R;

import java.util.List;

public final class ChatScreenContent implements ComposeLambda3 {
    public final TaskScope callbackHandler;
    /**
     * Its float value drives the phase-0 progress bar, and it is also handed to both click
     * lambdas.
     */
    public final FloatHolder chatModel;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Its value, read as a Number, becomes the alpha of the footer text's shadow colour.
     */
    public final ReadableState fontSizeState;
    public final Lambda0 onComplete;
    public final String answerText;
    /**
     * Passed only to the info panel at the bottom of the column.
     */
    public final int messages;
    /**
     * Label text of the phase-1 button.
     */
    public final String errorText;
    /**
     * Label text of the phase-2 button.
     */
    public final String sendLabel;
    public final String footerText;
    public final TextFont textStyle;
    public final String subtitle;
    public final String body;
    public final String footer;
    public final String label;
    public final String hint;
    public final List items;
    public final View iconView;
    /**
     * String state shown as the status text in phase 0; also one of the tracked inputs of both
     * click lambdas.
     */
    public final ValueState expandedState;
    public final ValueState dismissAction;
    /**
     * The ordinal of its ScreenPhase value selects the inner column's content: 0, 1 or 2, with any
     * other ordinal throwing.
     */
    public final ValueState uiState;
    public final String title;
    public final ValueState inputState;
    /**
     * String state shown as the message text in phase 2, and captured by that phase's click
     * lambda.
     */
    public final ValueState onSend;
    public final String count;
    public final boolean isSelected;

    /**
     * Only stores the arguments; the fontSizeState argument arrives as a FloatAnimation and is
     * kept as a ReadableState.
     */
    public ChatScreenContent(String title, String subtitle, String body, String footer, String label, String hint,
            boolean isSelected, int messages, String count, List items, TextFont textStyle, String primaryText,
            String secondaryText, String answerText, View iconView, ValueState expandedState,
            TaskScope callbackHandler, Lambda0 onComplete, ValueState uiState, FloatHolder chatModel,
            ValueState dismissAction, ValueState inputState, String errorText, ValueState onSend, String sendLabel,
            String footerText, FloatAnimation fontSizeState) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.label = label;
        this.hint = hint;
        this.isSelected = isSelected;
        this.count = count;
        this.messages = messages;
        this.items = items;
        this.textStyle = textStyle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.answerText = answerText;
        this.iconView = iconView;
        this.expandedState = expandedState;
        this.callbackHandler = callbackHandler;
        this.onComplete = onComplete;
        this.uiState = uiState;
        this.chatModel = chatModel;
        this.dismissAction = dismissAction;
        this.inputState = inputState;
        this.errorText = errorText;
        this.onSend = onSend;
        this.sendLabel = sendLabel;
        this.footerText = footerText;
        this.fontSizeState = fontSizeState;
    }

    /**
     * scopeArg is the layout scope, composerArg the composer and changedArg the change bit mask.
     * Always returns UnitValue.instance, whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        UiComposer uiComposer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // Only bits 0x11 matter here, and the value 16 means nothing relevant changed. For
        // example, a mask of 0x10 gives false and lets the composer skip, while 0x11 gives true.
        boolean changed = (intValue & 0x11) != 16;
        int flags = intValue & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(flags, changed)) {
            androidx.compose.ui.graphics.painter.Painter gridPainter = PainterResources.painterResource(R.drawable.bg_grid, composer, 0);
            FillModifier fillSize = new FillModifier(SizeModifiers.fillMaxSize);
            // The graphics-layer lambda is created once and stored in the slot table. Later passes
            // find a non-empty slot and reuse the same instance, so the image's layer modifier
            // stays stable.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (remembered == empty) {
                remembered = new LayerConfigLambda(1);
                composer.updateRememberedValue(remembered);
            }
            ImageComposables.image(gridPainter, null, LayerModifiers.graphicsLayer(fillSize, (Lambda1) remembered), null,
                    ContentScaleDefaults.crop, 0.0f, null, composer, 25016, 104);
            DecorComposables.backdrop(fillSize, false, false, 0.0f, 0.0f, composer, 54, 28);
            // Outer column: full size with only a top padding of 30; the mask 13 leaves start, end
            // and bottom at their defaults.
            UiModifier columnModifier = LayoutHelpers.padding(fillSize, 0.0f, 30.0f, 0.0f, 0.0f, 13);
            HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignments.centerHorizontally);
            VerticalArrangement top = new VerticalArrangement(LayoutHelpers.arrangementTop);
            ColumnPolicy columnPolicy = new ColumnPolicy(ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48));
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            UiNodeOwner.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.nodeConstructor;
            // Opens the outer column node, creating it while inserting and reusing the existing
            // node otherwise. Policy, locals, key hash, attach action and modifier are then
            // applied in this order before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposeUtils.set(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeUtils.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction attachAction = UiNodeSetters.attachAction;
            ComposeUtils.runAction(composer, attachAction);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(composer, setModifier, materialized);
            EmptyModifier modifier = EmptyModifier.instance;
            // An 8-high spacer sits above the inner column.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0f));
            // Inner column: full width with only a bottom padding of 30 (mask 7), children aligned
            // to the start.
            UiModifier innerModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f,
                    0.0f, 30.0f, 7);
            ColumnPolicy innerPolicy = new ColumnPolicy(ColumnPolicies.columnMeasurePolicy(top, Alignments.startHorizontally, composer,
                    48));
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocalMap = composer.currentLocalMap();
            UiModifier innerMaterialized = ComposedModifiers.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, innerPolicy);
            ComposeUtils.set(composer, setLocalMap, innerLocalMap);
            // Applies the key hash and runs the attach action through a helper, as the outer node
            // does inline.
            ComposeHelpers.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, attachAction);
            ComposeUtils.set(composer, setModifier, innerMaterialized);
            ValueState uiState = this.uiState;
            // Phase 0 shows the status text with a live progress bar, phase 1 an answer view with
            // a button, and phase 2 a message with a send button. Any other ordinal throws through
            // Errors.unexpectedBranch.
            int ordinal = ((ScreenPhase) uiState.getValue()).ordinal();
            TextFont textStyle = this.textStyle;
            ValueState expandedState = this.expandedState;
            FloatHolder chatModel = this.chatModel;
            if (ordinal != 0) {
                String primaryText = this.primaryText;
                String secondaryText = this.secondaryText;
                View iconView = this.iconView;
                TaskScope callbackHandler = this.callbackHandler;
                Lambda0 onComplete = this.onComplete;
                ValueState dismissAction = this.dismissAction;
                ValueState inputState = this.inputState;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw Errors.unexpectedBranch(composer, 1597979764, false);
                    }
                    // Each phase has its own replace group with a distinct key, so switching
                    // phases replaces the group's content instead of matching slots from another
                    // branch.
                    composer.startReplaceGroup(-1998681646);
                    ValueState onSend = this.onSend;
                    String value = (String) onSend.getValue();
                    long textColor = Colors.textColor;
                    long fontSize = ComposeUtils.sp(18);
                    TextComposables.text(value,
                            LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24.0f, 10.0f),
                            textColor, fontSize, null, textStyle, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 260968);
                    // Uses the non-short-circuit | so every changed call runs and records its
                    // input in the slot table on each pass. With ||, later checks would be skipped
                    // and slot positions would shift.
                    boolean inputsChanged = composer.changedInstance(iconView) | composer.changedInstance(callbackHandler)
                            | composer.changed(expandedState) | composer.changed(primaryText)
                            | composer.changed(secondaryText) | composer.changed(onComplete);
                    Object action = composer.rememberedValue();
                    // The click lambda is rebuilt on first composition or when any tracked input
                    // changes. dismissAction, chatModel, inputState, uiState and onSend are
                    // captured without being compared.
                    if (inputsChanged || action == empty) {
                        action = new ResultActionLambda(iconView, onComplete, dismissAction, chatModel,
                                callbackHandler, inputState, primaryText, secondaryText, expandedState, uiState, onSend);
                        composer.updateRememberedValue(action);
                    }
                    // A horizontally centred button runs the remembered action, and its label
                    // comes from sendLabel.
                    LayoutHelpers.button((Lambda0) action, new AlignmentModifier(centerHorizontally), false, null, null,
                            null, ComposableLambdas.composableLambda(-785822862,
                                    new ButtonLabelLambda(sendLabel, textStyle, 1), composer),
                            composer, 805306368, 508);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2001461168);
                    // The caption is formatted from primaryText, 100 and secondaryText; the 40
                    // start and 8 bottom padding come from mask 6.
                    String progressText = ChatComponents.format(primaryText, 100, secondaryText);
                    long textColor = Colors.textColor;
                    long fontSize = ComposeUtils.sp(16);
                    TextComposables.text(progressText, LayoutHelpers.padding(modifier, 40.0f, 0.0f, 0.0f, 8.0f, 6),
                            textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            25008, 0, 261992);
                    // In this phase the bar is drawn full at 1.0 rather than from chatModel.
                    ChatComponents.progressBar(1.0f, SizeModifiers.height(LayoutHelpers.paddingSymmetricDefaults(
                            SizeModifiers.fillMaxWidth(modifier, 1.0f), 40.0f, 0.0f, 2), 6.0f), composer, 54);
                    long answerFontSize = ComposeUtils.sp(16);
                    // The answer text spans the width with a top padding of 12 and a bottom
                    // padding of 10 (mask 5).
                    UiModifier answerModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f,
                            12.0f, 0.0f, 10.0f, 5);
                    TextAlignment alignment = new TextAlignment(3);
                    TextComposables.text(this.answerText, answerModifier, textColor, answerFontSize, null, textStyle,
                            0L, null, alignment, 0L, 0, false, 0, 0, null, composer, 25008, 0, 260968);
                    // Tracks the same inputs as the phase-2 branch in a different order. This
                    // branch has its own group, so its slot order only has to stay fixed within
                    // phase 1.
                    boolean inputsChanged = composer.changedInstance(iconView) | composer.changed(expandedState)
                            | composer.changed(primaryText) | composer.changed(secondaryText)
                            | composer.changedInstance(callbackHandler) | composer.changed(onComplete);
                    Object action = composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new AnswerActionLambda(iconView, primaryText, secondaryText, onComplete,
                                dismissAction, chatModel, expandedState, uiState, callbackHandler, inputState);
                        composer.updateRememberedValue(action);
                    }
                    // The label comes from errorText and the click runs the AnswerActionLambda
                    // remembered above.
                    LayoutHelpers.button((Lambda0) action, new AlignmentModifier(centerHorizontally), false, null, null,
                            null, ComposableLambdas.composableLambda(-137639759,
                                    new ButtonLabelLambda(errorText, textStyle, 0), composer),
                            composer, 805306368, 508);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-2002308584);
                String value = (String) expandedState.getValue();
                long textColor = Colors.textColor;
                long fontSize = ComposeUtils.sp(16);
                TextComposables.text(value, LayoutHelpers.padding(modifier, 40.0f, 0.0f, 0.0f, 8.0f, 6), textColor,
                        fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                        261992);
                // Progress follows chatModel's current float, read through a cast that requires a
                // FloatHolderImpl.
                ChatComponents.progressBar(((FloatHolderImpl) chatModel).getFloat(),
                        SizeModifiers.height(LayoutHelpers.paddingSymmetricDefaults(
                                SizeModifiers.fillMaxWidth(modifier, 1.0f), 40.0f, 0.0f, 2), 6.0f),
                        composer, 48);
                composer.end(false);
            }
            // Closes the inner column node opened before the phase switch.
            composer.end(true);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // A row with only a bottom padding of 50 (mask 7) centres its icon and footer text
            // vertically.
            UiModifier rowModifier = LayoutHelpers.padding(modifier, 0.0f, 0.0f, 0.0f, 50.0f, 7);
            RowPolicy rowPolicy = new RowPolicy(RowPolicies.rowMeasurePolicy(LayoutHelpers.arrangementStart, centerVertically,
                    composer, 48));
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composer, setLocalMap, rowLocalMap);
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, attachAction);
            ComposeUtils.set(composer, setModifier, rowMaterialized);
            // The icon image is 100 by 100.
            ImageComposables.image(PainterResources.painterResource(R.drawable.bg_icon, composer, 0), null,
                    SizeModifiers.size(modifier, 100.0f), null, null, 0.0f, null, composer, 440, 120);
            long textColor = Colors.textColor;
            long fontSize = ComposeUtils.sp(22);
            UiModifier footerModifier = LayoutHelpers.padding(modifier, 24.0f, 0.0f, 0.0f, 24.0f, 6);
            // the footer text shadow takes its alpha from the animated state
            TextStyling styling = new TextStyling(0L, 0L, null, null, 0L,
                    new ShadowSpec(Colors.copyWithAlpha(((Number) fontSizeState.getValue()).floatValue(), textColor),
                            12.0f, 2),
                    0, 0L, null, 16769023);
            // Footer text at 22sp with 24 start and 24 bottom padding (mask 6), styled with the
            // shadow built above.
            TextComposables.text(footerText, footerModifier, textColor, fontSize, null, textStyle, 0L, null, null, 0L,
                    0, false, 0, 0, styling, composer, 25008, 0, 130920);
            // Closes the row node.
            composer.end(true);
            // The info panel spans the width with insets applied and receives the stored text
            // fields, selection flag, message count and items.
            UiModifier insetModifier = ModifierInsets.applyInsets(SizeModifiers.fillMaxWidth(modifier, 1.0f));
            ChatComponents.infoPanel(this.title, this.subtitle, this.body, this.footer, this.label, this.hint,
                    this.isSelected, this.messages, count, items, textStyle, insetModifier, composer, 0);
            // Closes the outer column node.
            composer.end(true);
        } else {
            // No relevant change and skipping allowed, so the whole group is skipped and its
            // previous output kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
