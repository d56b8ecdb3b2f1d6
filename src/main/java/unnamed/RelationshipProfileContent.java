/*
 * Draws a relationship profile form as one column: an optional banner listing the options, a card
 * of nickname, gender, birthdate, optional birth time and free-text relationship rows, and a
 * dialog shown while showDialog holds true. All inputs arrive through the constructor, and invoke
 * reads the state holders again on every pass, so the drawn rows follow their current values. When
 * isDetected is true, the card rows and the relationship field are disabled and most of their text
 * drops to half alpha. The selected option and the nickname together give the canConfirm flag
 * handed to the dialog.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import app.pelreria.R;

import java.util.Iterator;
import java.util.List;

public final class RelationshipProfileContent implements Callback3 {
    public final MutableStateValue nickname;
    public final MutableStateValue gender;
    public final List options;
    /**
     * When true, the card is shown read-only: enabled becomes false for every row and the text
     * field, the card background gets lighter, and most labels and text are drawn at 0.5 alpha.
     */
    public final boolean isDetected;
    public final TextWeight colors;
    public final MutableStateValue selectedOption;
    /**
     * Base color for row labels and value text; the dimmed copies used when isDetected is true are
     * derived from it.
     */
    public final long labelColor;
    public final Context context;
    public final TextStyleSpec textStyle;
    /**
     * Display strings are shown exactly as given; invoke never builds them from the birthdate,
     * birthHour or birthMinute holders.
     */
    public final String birthdateText;
    public final String birthTimeText;
    public final String relationshipTitle;
    public final MutableStateValue relationship;
    /**
     * Read on each pass to decide whether the dialog content is visible.
     */
    public final MutableStateValue showDialog;
    /**
     * Used only by the dialog; the card rows take their enabled flag from isDetected instead.
     */
    public final boolean isEditable;
    public final MutableStateValue birthdate;
    public final MutableStateValue birthHour;
    public final MutableStateValue birthMinute;
    /**
     * These four callbacks go only to the dialog content, not to the card rows.
     */
    public final Callback1 onNicknameChange;
    public final Callback1 onGenderChange;
    public final Callback0 onBirthdateClick;
    public final Callback0 onBirthTimeClick;

    public RelationshipProfileContent(List options, boolean isDetected, TextWeight colors, MutableStateValue selectedOption, long labelColor, Context context, TextStyleSpec textStyle, MutableStateValue nickname, MutableStateValue gender, MutableStateValue birthdate, String birthdateText, MutableStateValue birthHour, MutableStateValue birthMinute, String birthTimeText, MutableStateValue relationship, MutableStateValue showDialog, String relationshipTitle, boolean isEditable, Callback1 onNicknameChange, Callback1 onGenderChange, Callback0 onBirthdateClick, Callback0 onBirthTimeClick) {
        this.options = options;
        this.isDetected = isDetected;
        this.colors = colors;
        this.selectedOption = selectedOption;
        this.labelColor = labelColor;
        this.context = context;
        this.textStyle = textStyle;
        this.nickname = nickname;
        this.gender = gender;
        this.birthdate = birthdate;
        this.birthdateText = birthdateText;
        this.birthHour = birthHour;
        this.birthMinute = birthMinute;
        this.birthTimeText = birthTimeText;
        this.relationship = relationship;
        this.showDialog = showDialog;
        this.relationshipTitle = relationshipTitle;
        this.isEditable = isEditable;
        this.onNicknameChange = onNicknameChange;
        this.onGenderChange = onGenderChange;
        this.onBirthdateClick = onBirthdateClick;
        this.onBirthTimeClick = onBirthTimeClick;
    }

    /**
     * Emits the whole form into the composer and returns Unit. Every layout node follows one
     * sequence: take the compound key hash and current locals, materialize the modifier, start a
     * reusable node, create it when inserting or reuse it otherwise, then apply the measure
     * policy, locals, key hash, attach updater and modifier in that order. The factory and setters
     * built for the outer column are reused for every later node.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimationScope scope = (AnimationScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        scope.getClass();
        // Outer column with 16 between children, aligned to the start edge.
        SpacedArrangement columnSpacing = new SpacedArrangement(16.0F, true, new AlignmentLambda(0));
        HorizontalAlignment start = new HorizontalAlignment(Alignments.start);
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnSpacing, start, composer, 6);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
        LocalsMap locals = composerImpl.currentLocals();
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UiModifier materialized = CoroutineRunner.materializeModifier(composer, modifier);
        NodeCompanionHolder.companion.getClass();
        NodeFactory composeScan = ComposeNodeFactories.nodeFactory::invoke;
        UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
        // Opens the outer column node; it stays open until the final endGroup(true) after the
        // dialog.
        composerImpl2.startReusableNode();
        // While inserting, a new node is made from the factory; on later passes the node already
        // at this position is reused and only the setters update it.
        if (composerImpl2.inserting) {
            composerImpl2.createNode(composeScan);
        } else {
            composerImpl2.useNode();
        }
        NodeSetter composeScanOverload = NodeSetter.of(ComposeNodeFactories.setMeasurePolicy);
        ComposeUtils.applySetter(composer, composeScanOverload, columnPolicy);
        NodeSetter composeScanOverload2 = NodeSetter.of(ComposeNodeFactories.setLocals);
        ComposeUtils.applySetter(composer, composeScanOverload2, locals);
        NodeSetter composeScanOverload3 = NodeSetter.of(ComposeNodeFactories.setCompositeKeyHash);
        ComposeUtils.setCompositeKey(composer, keyHash, composeScanOverload3);
        kotlin.jvm.functions.Function1 composeScanOverload4 = ComposeNodeFactories.applyOnAttach;
        ComposeUtils.runUpdater(composer, composeScanOverload4);
        NodeSetter composeScanOverload5 = NodeSetter.of(ComposeNodeFactories.setModifier);
        ComposeUtils.applySetter(composer, composeScanOverload5, materialized);
        List list = this.options;
        // The banner is drawn only when options is non-empty; each branch starts a replace group
        // with its own key, so the composer can tell which branch ran on the previous pass.
        boolean empty = list.isEmpty();
        Iterable optionItems = list;
        TextWeight colors = this.colors;
        MutableStateValue selected = this.selectedOption;
        Object emptyMarker = ComposerMarkers.EMPTY;
        StateValue selection;
        if (!empty) {
            composerImpl2.startReplaceGroup(-1701030488);
            UiModifier bannerWidth = ComposeStatics.fillMaxWidth(modifier, 1.0F);
            long baseColor = ColorUtils.WHITE;
            // Banner background is white at 0.08 alpha with 16 rounded corners, with padding of 16
            // and 12 inside it.
            UiModifier bannerModifier = LayoutHelpers.padding(Backgrounds.background(bannerWidth, ColorUtils.copyWithAlpha(0.08F, baseColor), Shapes.roundedCorners(16.0F)), 16.0F, 12.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.rowStart, centerVertically, composer, 48);
            int bannerKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
            LocalsMap bannerLocals = composerImpl2.currentLocals();
            UiModifier bannerMaterialized = CoroutineRunner.materializeModifier(composer, bannerModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(composeScan);
            } else {
                composerImpl2.useNode();
            }
            ComposeUtils.applySetter(composer, composeScanOverload, rowPolicy);
            ComposeUtils.applySetter(composer, composeScanOverload2, bannerLocals);
            ComposeUtils.setCompositeKey(composer, bannerKeyHash, composeScanOverload3);
            ComposeUtils.runUpdater(composer, composeScanOverload4);
            ComposeUtils.applySetter(composer, composeScanOverload5, bannerMaterialized);
            String bannerText = StringResources.stringResource(composer, R.string.relationship_profile_is_one_of_existing);
            long bannerFontSize = ComposeUtils.sp(16);
            long bannerLineHeight = ComposeUtils.sp(22);
            // This constant check always passes and the clamp keeps 1.0, so both the banner text
            // and the chip area carry weight 1.0 in the row.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            Texts.text(bannerText, LayoutHelpers.paddingSides(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 12.0F, 0.0F, 11), baseColor, bannerFontSize, null, colors, 0L, null, null, bannerLineHeight, 0, false, 0, 0, null, composer, 24960, 48, 259944);
            SpacedArrangement chipSpacing = new SpacedArrangement(8.0F, true, new AlignmentLambda(0));
            if (!(1.0F > 0.0)) {
                ArgumentChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier chipsWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The non-short-circuit | makes both changed checks run on every pass, so each records
            // its current value.
            boolean changed = composerImpl2.changed(optionItems) | composerImpl2.changedInstance(colors);
            Object remembered = composerImpl2.rememberedValue();
            MutableStateValue chipSelection;
            // The stored chip content is reused while neither options nor colors changed and a
            // value exists; otherwise a new FlowContentLambda is built and stored.
            if (!changed && remembered != emptyMarker) {
                chipSelection = selected;
            } else {
                remembered = new FlowContentLambda(optionItems, chipSelection = selected, colors, 17);
                composerImpl2.updateRememberedValue(remembered);
            }
            Callback1 chipsContent = (Callback1) remembered;
            // selection is selectedOption in both branches; it is read after the form to find the
            // matched option.
            selection = chipSelection;
            CoroutineRunner.flowRow(chipsWeight, null, null, chipSpacing, null, null, false, null, chipsContent, composer, 24576, 494);
            // Closes the banner row node; the endGroup(false) below then closes whichever replace
            // group was started.
            composerImpl2.endGroup(true);
        } else {
            selection = selected;
            composerImpl2.startReplaceGroup(-1734463430);
        }
        composerImpl2.endGroup(false);
        UiModifier cardWidth = ComposeStatics.fillMaxWidth(modifier, 1.0F);
        boolean detected = this.isDetected;
        // Card background is white at 0.05 alpha when detected and 0.08 otherwise, with 16 rounded
        // corners and padding of 16.
        UiModifier cardModifier = LayoutHelpers.padding(Backgrounds.background(cardWidth, detected ? ColorUtils.copyWithAlpha(0.05F, ColorUtils.WHITE) : ColorUtils.copyWithAlpha(0.08F, ColorUtils.WHITE), Shapes.roundedCorners(16.0F)), 16.0F, 16.0F);
        VerticalArrangement top = new VerticalArrangement(LayoutHelpers.columnTop);
        ColumnMeasurePolicy cardPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
        int cardKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
        LocalsMap cardLocals = composerImpl2.currentLocals();
        UiModifier cardMaterialized = CoroutineRunner.materializeModifier(composer, cardModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(composeScan);
        } else {
            composerImpl2.useNode();
        }
        ComposeUtils.applySetter(composer, composeScanOverload, cardPolicy);
        ComposeUtils.applySetter(composer, composeScanOverload2, cardLocals);
        ComposeUtils.setCompositeKey(composer, cardKeyHash, composeScanOverload3);
        ComposeUtils.runUpdater(composer, composeScanOverload4);
        ComposeUtils.applySetter(composer, composeScanOverload5, cardMaterialized);
        String subtitle = StringResources.stringResource(composer, R.string.relationship_profile_detected_subtitle);
        long subtitleColor;
        // The subtitle is dimmed to half alpha only when the form is detected.
        if (detected) {
            subtitleColor = ColorUtils.copyWithAlpha(0.5F, ColorUtils.WHITE);
        } else {
            subtitleColor = ColorUtils.WHITE;
        }
        long subtitleFontSize = ComposeUtils.sp(16);
        Texts.text(subtitle, LayoutHelpers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), subtitleColor, subtitleFontSize, null, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261992);
        String nicknameLabel = StringResources.stringResource(composer, R.string.relationship_profile_nickname);
        long labelColor = this.labelColor;
        long nicknameColor = detected ? ColorUtils.copyWithAlpha(0.5F, labelColor) : labelColor;
        // One enabled flag drives every card row and the relationship field.
        boolean enabled = !detected;
        TextStyleSpec textStyle = this.textStyle;
        MutableStateValue nickname = this.nickname;
        // The nickname holder is passed to this row's content and is read again later to compute
        // canConfirm.
        ProfileRows.profileRow(nicknameLabel, nicknameColor, enabled, colors, null, ComposeUiHelpersKt.composableLambda(688965803, new NicknameContent(labelColor, textStyle, detected, nickname), composer), composer, 196608, 16);
        UiModifier dividerPadding = LayoutHelpers.paddingAxis(modifier, 15.0F, 0.0F, 2);
        long dividerBase = ColorUtils.WHITE;
        // Dividers are white at 0.2 alpha with padding of 15 on one axis; the same divider
        // separates every pair of rows below.
        ProfileRows.divider(dividerPadding, 1.0F, ColorUtils.copyWithAlpha(0.2F, dividerBase), composer, 438, 0);
        MutableStateValue gender = this.gender;
        ProfileRows.profileRow(StringResources.stringResource(composer, R.string.relationship_profile_gender), detected ? ColorUtils.copyWithAlpha(0.5F, labelColor) : labelColor, enabled, colors, null, ComposeUiHelpersKt.composableLambda(760067412, new SelectorContent(detected, colors, gender, 5), composer), composer, 196608, 16);
        ProfileRows.divider(LayoutHelpers.paddingAxis(modifier, 15.0F, 0.0F, 2), 1.0F, ColorUtils.copyWithAlpha(0.2F, dividerBase), composer, 438, 0);
        String birthdateLabel = StringResources.stringResource(composer, R.string.relationship_profile_birthdate);
        long birthdateColor = detected ? ColorUtils.copyWithAlpha(0.5F, labelColor) : labelColor;
        Context context = this.context;
        // The birthdate click action is rebuilt only when context changed or nothing is stored
        // yet; it captures context and the birthdate holder.
        boolean contextChanged = composerImpl2.changed(context);
        Object birthdateClick = composerImpl2.rememberedValue();
        MutableStateValue birthdate = this.birthdate;
        if (contextChanged || birthdateClick == emptyMarker) {
            birthdateClick = new BirthdateClickAction(context, birthdate, 1);
            composerImpl2.updateRememberedValue(birthdateClick);
        }
        // The click behavior is applied only when enabled, and the row shows birthdateText rather
        // than the stored birthdate value.
        ProfileRows.profileRow(birthdateLabel, birthdateColor, enabled, colors, ComposeUiHelpersKt.applySemanticsModifier(modifier, enabled, null, (Callback0) birthdateClick, 14), ComposeUiHelpersKt.composableLambda(354779635, new ProfileValueContent(this.birthdateText, textStyle, labelColor, 0), composer), composer, 196608, 0);
        Long birthdateValue = (Long) birthdate.getValue();
        MutableStateValue birthHour = this.birthHour;
        MutableStateValue birthMinute = this.birthMinute;
        // The birth time row and its leading divider appear only when birthdate holds a non-null
        // value; a null birthdate takes the empty replace group with a different key.
        if (birthdateValue != null) {
            composerImpl2.startReplaceGroup(1473697356);
            ProfileRows.divider(LayoutHelpers.paddingAxis(modifier, 15.0F, 0.0F, 2), 1.0F, ColorUtils.copyWithAlpha(0.2F, dividerBase), composer, 438, 0);
            String birthTimeLabel = StringResources.stringResource(composer, R.string.relationship_profile_birth_time);
            long birthTimeColor = detected ? ColorUtils.copyWithAlpha(0.5F, labelColor) : labelColor;
            // context is checked again here, separately from the birthdate check, so the birth
            // time action is tracked on its own.
            boolean contextChangedAgain = composerImpl2.changed(context);
            Object birthTimeClick = composerImpl2.rememberedValue();
            if (contextChangedAgain || birthTimeClick == emptyMarker) {
                birthTimeClick = new BirthTimeClickAction(context, birthHour, birthMinute);
                composerImpl2.updateRememberedValue(birthTimeClick);
            }
            ProfileRows.profileRow(birthTimeLabel, birthTimeColor, enabled, colors, ComposeUiHelpersKt.applySemanticsModifier(modifier, enabled, null, (Callback0) birthTimeClick, 14), ComposeUiHelpersKt.composableLambda(1132369840, new ProfileValueContent(this.birthTimeText, textStyle, labelColor, 1), composer), composer, 196608, 0);
        } else {
            composerImpl2.startReplaceGroup(1430453968);
        }
        composerImpl2.endGroup(false);
        ProfileRows.divider(LayoutHelpers.paddingAxis(modifier, 15.0F, 0.0F, 2), 1.0F, ColorUtils.copyWithAlpha(0.2F, dividerBase), composer, 438, 0);
        // Relationship section is a column with padding of 15 and 16 holding a label and a boxed
        // text field.
        UiModifier relationshipPadding = LayoutHelpers.padding(modifier, 15.0F, 16.0F);
        ColumnMeasurePolicy relationshipPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
        int relationshipKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
        LocalsMap relationshipLocals = composerImpl2.currentLocals();
        UiModifier relationshipMaterialized = CoroutineRunner.materializeModifier(composer, relationshipPadding);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(composeScan);
        } else {
            composerImpl2.useNode();
        }
        ComposeUtils.applySetter(composer, composeScanOverload, relationshipPolicy);
        ComposeUtils.applySetter(composer, composeScanOverload2, relationshipLocals);
        ComposeUtils.setCompositeKey(composer, relationshipKeyHash, composeScanOverload3);
        ComposeUtils.runUpdater(composer, composeScanOverload4);
        ComposeUtils.applySetter(composer, composeScanOverload5, relationshipMaterialized);
        String relationshipLabel = StringResources.stringResource(composer, R.string.relationship_profile_relationship);
        long relationshipColor;
        if (detected) {
            relationshipColor = ColorUtils.copyWithAlpha(0.5F, labelColor);
        } else {
            relationshipColor = labelColor;
        }
        long relationshipFontSize = ComposeUtils.sp(16);
        Texts.text(relationshipLabel, LayoutHelpers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 6.0F, 7), relationshipColor, relationshipFontSize, null, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261992);
        // Field box fills the width, uses a height limit of 72, is clipped to 10 rounded corners
        // and filled white at 0.05 alpha when detected or 0.1 otherwise, with padding of 10 and 8.
        UiModifier fieldModifier = LayoutHelpers.padding(Backgrounds.background(CoroutineRunner.clip(ComposeStatics.heightIn(ComposeStatics.fillMaxWidth(modifier, 1.0F), 72.0F, 0.0F, 2), Shapes.roundedCorners(10.0F)), ColorUtils.copyWithAlpha(detected ? 0.05F : 0.1F, dividerBase), ShapeConstants.RECTANGLE), 10.0F, 8.0F);
        BoxMeasurePolicy boxPolicy = new BoxMeasurePolicy(BoxLayout.boxMeasurePolicy(Alignments.topStart, false));
        int fieldKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
        LocalsMap fieldLocals = composerImpl2.currentLocals();
        UiModifier fieldMaterialized = CoroutineRunner.materializeModifier(composer, fieldModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(composeScan);
        } else {
            composerImpl2.useNode();
        }
        ComposeUtils.applySetter(composer, composeScanOverload, boxPolicy);
        ComposeUtils.applySetter(composer, composeScanOverload2, fieldLocals);
        ComposeUtils.setCompositeKey(composer, fieldKeyHash, composeScanOverload3);
        ComposeUtils.runUpdater(composer, composeScanOverload4);
        ComposeUtils.applySetter(composer, composeScanOverload5, fieldMaterialized);
        MutableStateValue relationship = this.relationship;
        String relationshipValue = (String) relationship.getValue();
        // Field text color is white, halved in alpha when detected.
        TextStyleSpec fieldStyle = TextStyleSpec.copy(textStyle, detected ? ColorUtils.copyWithAlpha(0.5F, dividerBase) : dividerBase, 0L, null, null, 0L, 0L, null, 16777214);
        ColorBrush cursorBrush = new ColorBrush(dividerBase);
        UiModifier fieldWidth = ComposeStatics.fillMaxWidth(modifier, 1.0F);
        Object onRelationshipChange = composerImpl2.rememberedValue();
        // Built on first composition with no keys and reused on every later pass; it wraps the
        // relationship holder.
        if (onRelationshipChange == emptyMarker) {
            onRelationshipChange = new StateSetter(relationship, 22);
            composerImpl2.updateRememberedValue(onRelationshipChange);
        }
        // The field shows the current relationship text, is disabled when detected, and draws its
        // cursor with a white brush.
        TextFields.textField(relationshipValue, (Callback1) onRelationshipChange, fieldWidth, enabled, false, fieldStyle, null, null, false, 4, 0, null, null, null, cursorBrush, ComposeUiHelpersKt.composableLambda(1669124217, new ProfileValueContent(textStyle, labelColor, relationship), composer), composer, 805306800, 221184, 15824);
        // Closes the three nodes still open here: the field box, the relationship column and the
        // card.
        HashCombiner.endNodes(composerImpl2, true, true, true);
        // Divider under the card uses padding of 20 and a fainter 0.15 alpha.
        ProfileRows.divider(LayoutHelpers.paddingAxis(modifier, 20.0F, 0.0F, 2), 1.0F, ColorUtils.copyWithAlpha(0.15F, dividerBase), composer, 438, 0);
        // First option whose key equals the selected value, or null
        Iterator iterator = optionItems.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!Equality.areEqual(((RelationshipOption) match).key, (String) selection.getValue()));
        // With an empty options list, or no key equal to the selected value, matchedOption is
        // null.
        RelationshipOption matchedOption = (RelationshipOption) match;
        boolean nicknameBlank = TextChecks.isBlank((String) nickname.getValue());
        boolean hasNickname = !nicknameBlank;
        // For example, no matched option and a nickname of only spaces give canConfirm false;
        // either a match or any non-blank nickname makes it true.
        boolean canConfirm = matchedOption != null || !nicknameBlank;
        // The dialog content is shown only while showDialog is true and receives the title, flags,
        // matched option, callbacks and all the state holders.
        VisibilityAnimations.animatedVisibility((Boolean) this.showDialog.getValue(), null, null, null, null, ComposeUiHelpersKt.composableLambda(-1776165328, new ProfileDialogContent(this.relationshipTitle, canConfirm, this.isEditable, matchedOption, this.onNicknameChange, hasNickname, this.onGenderChange, this.onBirthdateClick, colors, this.onBirthTimeClick, nickname, relationship, gender, birthdate, birthHour, birthMinute), composer), composer, 1572870, 30);
        // Closes the outer column opened at the start of invoke.
        composerImpl2.endGroup(true);
        return Unit.INSTANCE;
    }
}
