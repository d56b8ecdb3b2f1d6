/*
 * Emits, as the content of a Compose column, a card with a header holding the title and button(s),
 * a clickable value row, a divider and a 280-high row of two pickers split by a thin line.
 * selectedId picks the branch: case 1 has a smaller title and two header buttons, while the other
 * two branches share one layout. Nodes are built by hand on ComposerImpl, each opened with
 * startReusableNode and closed by a matching endNode. Click and picker handlers live in remembered
 * slots, so the order of changed and rememberedValue calls must not vary between recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.pelreria.R;

import java.util.WeakHashMap;

// Card content for the personal info time setting; selectedId picks one of three layout variants.
public final class PersonalInfoComposable implements Function3 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases and any other value takes the
     * default. The branch, not this raw value, sets the tag 0, 1 or 2 passed to TimeButtonAction
     * and to both picker handlers.
     */
    public final int selectedId;
    /**
     * Given to every text call and ButtonLabel as the font family, and also used as a remember
     * key, so a new instance rebuilds both picker handlers on the next composition.
     */
    public final FontFamily uiState;
    /**
     * Handed to the header button handlers. When changed reports a different instance,
     * TimeButtonAction is rebuilt around it, and in case 1 ActionInvoker is rebuilt as well.
     */
    public final Function2 editAction;
    /**
     * Read as a nullable Integer. Null styles the value row at full color with the HIGH weight and
     * shows the dot marker. It is captured by every toggle, button and picker handler.
     */
    public final MutableState editState;
    /**
     * Captured with editState by the toggle, confirm and picker handlers; invoke itself never
     * reads its value.
     */
    public final MutableState deleteState;
    /**
     * Scroll state of the picker to the left of the divider line.
     */
    public final LazyListState firstPickerState;
    /**
     * Scroll state of the picker to the right of the divider line.
     */
    public final LazyListState secondPickerState;
    /**
     * May be null. Only the second picker handler receives it, and a change in it rebuilds that
     * handler.
     */
    public final Integer selectedValue;

    public PersonalInfoComposable(FontFamily uiState, Function2 editAction, MutableState editState, MutableState deleteState, LazyListState firstPickerState, LazyListState secondPickerState, Integer selectedValue, int selectedId) {
        this.selectedId = selectedId;
        this.uiState = uiState;
        this.editAction = editAction;
        this.editState = editState;
        this.deleteState = deleteState;
        this.firstPickerState = firstPickerState;
        this.secondPickerState = secondPickerState;
        this.selectedValue = selectedValue;
    }

    /**
     * Called with a ColumnScope, the composer and the Int change mask. Each branch either emits
     * one column holding the header, value row, divider and picker row, or skips its group, and in
     * both cases returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.selectedId;
        RowWeightScope rowScope = RowWeightScope.INSTANCE;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        // emptyValue is what rememberedValue yields for a slot that was never written, and
        // comparing against it is how each handler below gets created on first composition.
        // baseModifier starts every modifier chain.
        Object emptyValue = ComposerDefaults.EMPTY;
        Function2 action = this.editAction;
        // The three branches repeat the same node sequence. Only the tags, the replace-group keys
        // and the header of case 1 differ, so a layout change must be made in each branch.
        switch (variant) {
            case 0:
                {
                    Shape defaultShape = ShapeDefaults.DEFAULT_SHAPE;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException on a null scope. The scope is not used after
                    // this; row weights come from rowScope instead.
                    columnScope.getClass();
                    // shouldRun is false only when bit 4 is set and bit 0 is clear. For example,
                    // changed = 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives
                    // 0, both true. shouldRun and bit 0 go to shouldExecute, and a false result
                    // takes the skip branch.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        Modifier fullWidth = ComposeStatics.fillMaxWidth(baseModifier, 1.0F);
                        WeakHashMap insetsCache = InsetsHolder.VIEW_INSETS;
                        // Fills the width and pads by the current navigation-bar insets so content
                        // clears that bar, then adds the 16 passed to paddingSides.
                        Modifier columnModifier = LayoutKit.paddingSides(InsetsAndDividers.windowInsetsPadding(fullWidth, WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars()), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        // Column children stack from the top and align to the start edge.
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutKit.ARRANGE_TOP, Alignments.START, composerImpl, 0);
                        // The composite key hash is a long; Long.hashCode folds it into the int
                        // that the key-hash setter takes.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against the current composition before
                        // they are set on the node.
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        // Every startReusableNode here needs a matching endNode later.
                        // getInserting is true on first composition, so the node is created once
                        // and then reused through useNode on each recomposition.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy and composition locals are applied first, then the
                        // key hash, then the attach initializer, and the modifier last. The rows
                        // below keep this same order.
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        Updater.set(composerImpl, setPolicy, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        Updater.set(composerImpl, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        // Only the outer column sets the key hash and runs the initializer through
                        // two separate calls. The nested rows do both through a single
                        // KeyHashUpdater.update call with the same setter and initializer.
                        Updater.setKeyHash(composerImpl, boxedKeyHash, setKeyHash);
                        NodeInitializer initializer = UiNodeSetters.ON_ATTACH;
                        Updater.init(composerImpl, initializer);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        Updater.set(composerImpl, setModifier, materialized);
                        // Header row: title and confirm button
                        Modifier headerModifier = LayoutKit.paddingSymmetric(ComposeStatics.fillMaxWidth(baseModifier, 1.0F), 24.0F, 4.0F);
                        // SpaceBetween with two children places the title at the start and the
                        // confirm button at the end of a row padded 24 across and 4 down.
                        Arrangement.HorizontalOrVertical spaceBetween = LayoutKit.SPACE_BETWEEN;
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
                        int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposeHelpers.materializeModifier(composerImpl, headerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, headerPolicy);
                        Updater.set(composerImpl, setLocalMap, headerLocalMap);
                        KeyHashUpdater.update(headerKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, headerMaterialized);
                        // Title at size 20 in the foreground color; only the font family comes
                        // from uiState.
                        String title = StringResources.get(composerImpl, R.string.personal_info_time_title);
                        long titleSize = Updater.sp(20);
                        long foreground = Palette.FOREGROUND;
                        FontFamily contentColor = this.uiState;
                        TextKt.text(title, null, foreground, titleSize, null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0,
                                261994);
                        // changed takes a slot and compares editAction with the value stored
                        // there. That result, together with an empty-slot check, decides whether
                        // the cached confirm handler must be rebuilt.
                        boolean actionChanged = composerImpl.changed(action);
                        Object confirmClick = composerImpl.rememberedValue();
                        MutableState editState = this.editState;
                        MutableState deleteState = this.deleteState;
                        // On first composition or a new editAction, a TimeButtonAction with tag 0
                        // over editAction, editState and deleteState replaces the cached handler.
                        // Otherwise the stored handler is reused as it is.
                        if (actionChanged || confirmClick == emptyValue) {
                            confirmClick = new TimeButtonAction(action, editState, deleteState, 0);
                            composerImpl.updateRememberedValue(confirmClick);
                        }
                        // The button label is a ButtonLabel wrapped by rememberLambda under a
                        // fixed integer key, and that key differs in each branch.
                        LayoutKit.textButton((Function0) confirmClick, null, false, null, null, null, ComposeRuntimeKit.rememberLambda(-139934981, new ButtonLabel(contentColor, 10), composerImpl), composerImpl,
                                805306368, 510);
                        // Closes the header row; the column stays open for the rows below.
                        composerImpl.endNode();
                        // Clickable value row
                        String notSetText = StringResources.get(composerImpl, R.string.personal_info_not_set);
                        Modifier valueRowWidth = ComposeStatics.fillMaxWidth(baseModifier, 1.0F);
                        // Read with no keys, so the toggle handler is created on first composition
                        // only and kept from then on.
                        Object toggleClick = composerImpl.rememberedValue();
                        if (toggleClick == emptyValue) {
                            // The toggle tag is 5 here, 7 in case 1 and 8 in the default branch.
                            toggleClick = new StateToggleAction(editState, deleteState, 5);
                            composerImpl.updateRememberedValue(toggleClick);
                        }
                        // clickable is applied before the 24 by 14 padding, so taps on the padding
                        // also reach the toggle handler.
                        Modifier valueRowModifier = LayoutKit.paddingSymmetric(ComposeRuntimeKit.clickable(valueRowWidth, false, null, (Function0) toggleClick, 15), 24.0F, 14.0F);
                        Arrangement.Horizontal arrangeStart = LayoutKit.ARRANGE_START;
                        // Row children start at the leading edge and are centered vertically.
                        MeasurePolicy valueRowPolicy = RowLayout.rowMeasurePolicy(arrangeStart, centerVertically, composerImpl, 48);
                        int valueRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap valueRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier valueRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, valueRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, valueRowPolicy);
                        Updater.set(composerImpl, setLocalMap, valueRowLocalMap);
                        KeyHashUpdater.update(valueRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, valueRowMaterialized);
                        long valueSize = Updater.sp(17);
                        long valueColor;
                        // With editState null the value text uses the foreground color as it is;
                        // with a value such as 3 it uses foreground at alpha 0.5.
                        if ((Integer) editState.getValue() == null) {
                            valueColor = foreground;
                        } else {
                            valueColor = Palette.withAlpha(0.5F, foreground);
                        }
                        // The same null test picks the HIGH or MEDIUM constant from ContentAlpha
                        // for the FontWeight slot of the text call.
                        FontWeight valueAlpha = (Integer) editState.getValue() == null ? ContentAlpha.HIGH : ContentAlpha.MEDIUM;
                        // The text always shows the not-set string. weight(1f, true) makes it fill
                        // the width left over, which keeps the 8-wide dot at the end of the row.
                        TextKt.text(notSetText, rowScope.weight(1.0F, true), valueColor, valueSize, valueAlpha, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576,
                                0, 261928);
                        // Dot marker while no value is set
                        if ((Integer) editState.getValue() == null) {
                            // Two distinct replace-group keys let the composer tell the group with
                            // the dot apart from the empty one when editState flips between null
                            // and a value.
                            composerImpl.startReplaceGroup(1231140355);
                            BoxKit.box(BackgroundKit.background(ComposeHelpers.clip(ComposeStatics.size(baseModifier, 8.0F), CircleShapes.CIRCLE), foreground, defaultShape), composerImpl, 0);
                        } else {
                            // An empty group keeps the start and end calls balanced when no dot is
                            // drawn.
                            composerImpl.startReplaceGroup(1204099117);
                        }
                        composerImpl.endReplaceGroup();
                        // Closes the value row.
                        composerImpl.endNode();
                        // The divider is inset 24 on both horizontal sides and has no vertical
                        // padding.
                        Modifier dividerModifier = LayoutKit.paddingAxis(baseModifier, 24.0F, 0.0F, 2);
                        long contrast = Palette.CONTRAST;
                        // Drawn in the contrast color at alpha 0.15.
                        InsetsAndDividers.horizontalDivider(dividerModifier, 0.0F, Palette.withAlpha(0.15F, contrast), composerImpl, 390, 2);
                        // Picker row with two pickers separated by a vertical line
                        Modifier pickerRowModifier = LayoutKit.paddingSymmetric(ComposeStatics.height(ComposeStatics.fillMaxWidth(baseModifier, 1.0F), 280.0F), 16.0F, 8.0F);
                        // Top alignment makes both pickers start at the top edge of the row.
                        MeasurePolicy pickerRowPolicy = RowLayout.rowMeasurePolicy(arrangeStart, Alignments.TOP, composerImpl, 0);
                        int pickerRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap pickerRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier pickerRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, pickerRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, pickerRowPolicy);
                        Updater.set(composerImpl, setLocalMap, pickerRowLocalMap);
                        KeyHashUpdater.update(pickerRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, pickerRowMaterialized);
                        Modifier firstPickerModifier = rowScope.weight(1.0F, true);
                        // The first picker handler is keyed only on uiState. A new FontFamily
                        // instance or an empty slot creates a FirstPickerChange with tag 0.
                        boolean colorChanged = composerImpl.changed(contentColor);
                        Object firstPickerChange = composerImpl.rememberedValue();
                        // Both paths set capturedState to deleteState, so the second handler below
                        // gets the same state objects as the first.
                        MutableState capturedState;
                        if (!colorChanged && firstPickerChange != emptyValue) {
                            capturedState = deleteState;
                        } else {
                            firstPickerChange = new FirstPickerChange(editState, capturedState = deleteState, contentColor, 0);
                            composerImpl.updateRememberedValue(firstPickerChange);
                        }
                        Function1 onFirstPicked = (Function1) firstPickerChange;
                        // Picker bound to firstPickerState, with the cached handler as its
                        // Function1 argument.
                        ComposeHelpers.picker(firstPickerModifier, this.firstPickerState, null, null, null, null, false, null, onFirstPicked, composerImpl, 0, 508);
                        // A 1-wide line spanning the row height, in the contrast color at alpha
                        // 0.2, separates the two pickers.
                        BoxKit.box(BackgroundKit.background(ComposeStatics.width(ComposeStatics.fillMaxHeight(baseModifier, 1.0F), 1.0F), Palette.withAlpha(0.2F, contrast), defaultShape), composerImpl, 6);
                        Modifier secondPickerModifier = rowScope.weight(1.0F, true);
                        Integer selectedValue = this.selectedValue;
                        // The non-short-circuit | runs both changed calls every time. Using ||
                        // would skip the second call whenever selectedValue changed, which would
                        // shift every later slot read.
                        boolean valuesChanged = composerImpl.changed(selectedValue) | composerImpl.changed(contentColor);
                        Object secondPickerChange = composerImpl.rememberedValue();
                        // Rebuilt with tag 0 when selectedValue or uiState changes, or on first
                        // composition.
                        if (valuesChanged || secondPickerChange == emptyValue) {
                            secondPickerChange = new SecondPickerChange(selectedValue, editState, capturedState, contentColor, 0);
                            composerImpl.updateRememberedValue(secondPickerChange);
                        }
                        Function1 onSecondPicked = (Function1) secondPickerChange;
                        // Right picker bound to secondPickerState; it shares the 1f weight with
                        // the left picker.
                        ComposeHelpers.picker(secondPickerModifier, this.secondPickerState, null, null, null, null, false, null, onSecondPicked, composerImpl, 0, 508);
                        // Closes the picker row and then the outer column; dropping either call
                        // leaves the node tree unbalanced.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // Nothing changed and skipping is allowed, so the composer jumps past this
                        // group and the nodes from the last composition stay in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Shape defaultShape = ShapeDefaults.DEFAULT_SHAPE;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same null check and skip rule as in case 0.
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        Modifier fullWidth = ComposeStatics.fillMaxWidth(baseModifier, 1.0F);
                        WeakHashMap insetsCache = InsetsHolder.VIEW_INSETS;
                        Modifier columnModifier = LayoutKit.paddingSides(InsetsAndDividers.windowInsetsPadding(fullWidth, WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars()), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutKit.ARRANGE_TOP, Alignments.START, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        Updater.set(composerImpl, setPolicy, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        Updater.set(composerImpl, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        Updater.setKeyHash(composerImpl, boxedKeyHash, setKeyHash);
                        NodeInitializer initializer = UiNodeSetters.ON_ATTACH;
                        Updater.init(composerImpl, initializer);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        Updater.set(composerImpl, setModifier, materialized);
                        // Header row: title and two action buttons
                        Modifier headerModifier = LayoutKit.paddingSymmetric(ComposeStatics.fillMaxWidth(baseModifier, 1.0F), 20.0F, 4.0F);
                        Arrangement.HorizontalOrVertical spaceBetween = LayoutKit.SPACE_BETWEEN;
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
                        int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposeHelpers.materializeModifier(composerImpl, headerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, headerPolicy);
                        Updater.set(composerImpl, setLocalMap, headerLocalMap);
                        KeyHashUpdater.update(headerKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, headerMaterialized);
                        String title = StringResources.get(composerImpl, R.string.personal_info_time_title);
                        // Smaller title, at size 18.
                        long titleSize = Updater.sp(18);
                        long foreground = Palette.FOREGROUND;
                        FontFamily contentColor = this.uiState;
                        TextKt.text(title, null, foreground, titleSize, null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0,
                                261994);
                        // A nested, top-aligned row holds the two header buttons as the right-hand
                        // child of the SpaceBetween header.
                        Arrangement.Horizontal arrangeStart = LayoutKit.ARRANGE_START;
                        Alignment.Vertical top = Alignments.TOP;
                        MeasurePolicy buttonsPolicy = RowLayout.rowMeasurePolicy(arrangeStart, top, composerImpl, 0);
                        int buttonsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap buttonsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // No padding or size is set on the buttons row, so it takes only the space
                        // its two buttons need.
                        Modifier buttonsMaterialized = ComposeHelpers.materializeModifier(composerImpl, baseModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, buttonsPolicy);
                        Updater.set(composerImpl, setLocalMap, buttonsLocalMap);
                        KeyHashUpdater.update(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, buttonsMaterialized);
                        // First button: an ActionInvoker with tag 24 over editAction, rebuilt when
                        // editAction changes.
                        boolean actionChanged = composerImpl.changed(action);
                        Object firstClick = composerImpl.rememberedValue();
                        if (actionChanged || firstClick == emptyValue) {
                            firstClick = new ActionInvoker(24, action);
                            composerImpl.updateRememberedValue(firstClick);
                        }
                        LayoutKit.textButton((Function0) firstClick, null, false, null, null, null, ComposeRuntimeKit.rememberLambda(1792380022, new ButtonLabel(contentColor, 20), composerImpl), composerImpl,
                                805306368, 510);
                        // A second changed call on the same editAction is needed because each
                        // remembered handler checks its key against its own slot. Reusing
                        // actionChanged would drop a slot and misalign every later read.
                        boolean actionChangedAgain = composerImpl.changed(action);
                        Object confirmClick = composerImpl.rememberedValue();
                        MutableState editState = this.editState;
                        MutableState deleteState = this.deleteState;
                        if (actionChangedAgain || confirmClick == emptyValue) {
                            // The second button runs a TimeButtonAction with tag 1.
                            confirmClick = new TimeButtonAction(action, editState, deleteState, 1);
                            composerImpl.updateRememberedValue(confirmClick);
                        }
                        LayoutKit.textButton((Function0) confirmClick, null, false, null, null, null, ComposeRuntimeKit.rememberLambda(-253110931, new ButtonLabel(contentColor, 21), composerImpl), composerImpl,
                                805306368, 510);
                        // The first endNode closes the buttons row and the second closes the
                        // header.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // Clickable value row
                        String notSetText = StringResources.get(composerImpl, R.string.personal_info_not_set);
                        Modifier valueRowWidth = ComposeStatics.fillMaxWidth(baseModifier, 1.0F);
                        Object toggleClick = composerImpl.rememberedValue();
                        if (toggleClick == emptyValue) {
                            toggleClick = new StateToggleAction(editState, deleteState, 7);
                            composerImpl.updateRememberedValue(toggleClick);
                        }
                        Modifier valueRowModifier = LayoutKit.paddingSymmetric(ComposeRuntimeKit.clickable(valueRowWidth, false, null, (Function0) toggleClick, 15), 24.0F, 14.0F);
                        MeasurePolicy valueRowPolicy = RowLayout.rowMeasurePolicy(arrangeStart, centerVertically, composerImpl, 48);
                        int valueRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap valueRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier valueRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, valueRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, valueRowPolicy);
                        Updater.set(composerImpl, setLocalMap, valueRowLocalMap);
                        KeyHashUpdater.update(valueRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, valueRowMaterialized);
                        long valueSize = Updater.sp(17);
                        long valueColor;
                        if ((Integer) editState.getValue() == null) {
                            valueColor = foreground;
                        } else {
                            valueColor = Palette.withAlpha(0.5F, foreground);
                        }
                        FontWeight valueAlpha = (Integer) editState.getValue() == null ? ContentAlpha.HIGH : ContentAlpha.MEDIUM;
                        TextKt.text(notSetText, rowScope.weight(1.0F, true), valueColor, valueSize, valueAlpha, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576,
                                0, 261928);
                        // Dot marker while no value is set
                        if ((Integer) editState.getValue() == null) {
                            // These group keys differ from those in case 0, so each branch keeps
                            // its own groups.
                            composerImpl.startReplaceGroup(921880268);
                            BoxKit.box(BackgroundKit.background(ComposeHelpers.clip(ComposeStatics.size(baseModifier, 8.0F), CircleShapes.CIRCLE), foreground, defaultShape), composerImpl, 0);
                        } else {
                            composerImpl.startReplaceGroup(882673142);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        Modifier dividerModifier = LayoutKit.paddingAxis(baseModifier, 24.0F, 0.0F, 2);
                        long contrast = Palette.CONTRAST;
                        InsetsAndDividers.horizontalDivider(dividerModifier, 0.0F, Palette.withAlpha(0.15F, contrast), composerImpl, 390, 2);
                        // Picker row with two pickers separated by a vertical line
                        Modifier pickerRowModifier = LayoutKit.paddingSymmetric(ComposeStatics.height(ComposeStatics.fillMaxWidth(baseModifier, 1.0F), 280.0F), 16.0F, 8.0F);
                        MeasurePolicy pickerRowPolicy = RowLayout.rowMeasurePolicy(arrangeStart, top, composerImpl, 0);
                        int pickerRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap pickerRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier pickerRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, pickerRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, pickerRowPolicy);
                        Updater.set(composerImpl, setLocalMap, pickerRowLocalMap);
                        KeyHashUpdater.update(pickerRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, pickerRowMaterialized);
                        Modifier firstPickerModifier = rowScope.weight(1.0F, true);
                        boolean colorChanged = composerImpl.changed(contentColor);
                        Object firstPickerChange = composerImpl.rememberedValue();
                        MutableState capturedState;
                        // Here capturedState is editState on both paths. The second handler
                        // receives it as its second argument, the same position that case 0 fills
                        // with editState.
                        if (!colorChanged && firstPickerChange != emptyValue) {
                            capturedState = editState;
                        } else {
                            firstPickerChange = new FirstPickerChange(capturedState = editState, deleteState, contentColor, 1);
                            composerImpl.updateRememberedValue(firstPickerChange);
                        }
                        Function1 onFirstPicked = (Function1) firstPickerChange;
                        ComposeHelpers.picker(firstPickerModifier, this.firstPickerState, null, null, null, null, false, null, onFirstPicked, composerImpl, 0, 508);
                        BoxKit.box(BackgroundKit.background(ComposeStatics.width(ComposeStatics.fillMaxHeight(baseModifier, 1.0F), 1.0F), Palette.withAlpha(0.2F, contrast), defaultShape), composerImpl, 6);
                        Modifier secondPickerModifier = rowScope.weight(1.0F, true);
                        Integer selectedValue = this.selectedValue;
                        boolean valuesChanged = composerImpl.changed(selectedValue) | composerImpl.changed(contentColor);
                        Object secondPickerChange = composerImpl.rememberedValue();
                        if (valuesChanged || secondPickerChange == emptyValue) {
                            // SecondPickerChange with tag 1, using the same argument order as case
                            // 0: selectedValue, editState, deleteState, uiState.
                            secondPickerChange = new SecondPickerChange(selectedValue, capturedState, deleteState, contentColor, 1);
                            composerImpl.updateRememberedValue(secondPickerChange);
                        }
                        Function1 onSecondPicked = (Function1) secondPickerChange;
                        ComposeHelpers.picker(secondPickerModifier, this.secondPickerState, null, null, null, null, false, null, onSecondPicked, composerImpl, 0, 508);
                        // Closes the picker row, then the outer column.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Shape defaultShape = ShapeDefaults.DEFAULT_SHAPE;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    // Bit 0 of the mask is kept in forceFlag; the skip logic matches the other
                    // branches.
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Modifier fullWidth = ComposeStatics.fillMaxWidth(baseModifier, 1.0F);
                        WeakHashMap insetsCache = InsetsHolder.VIEW_INSETS;
                        Modifier columnModifier = LayoutKit.paddingSides(InsetsAndDividers.windowInsetsPadding(fullWidth, WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars()), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutKit.ARRANGE_TOP, Alignments.START, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        Updater.set(composerImpl, setPolicy, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        Updater.set(composerImpl, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        Updater.setKeyHash(composerImpl, boxedKeyHash, setKeyHash);
                        NodeInitializer initializer = UiNodeSetters.ON_ATTACH;
                        Updater.init(composerImpl, initializer);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        Updater.set(composerImpl, setModifier, materialized);
                        // Header row: title and confirm button
                        Modifier headerModifier = LayoutKit.paddingSymmetric(ComposeStatics.fillMaxWidth(baseModifier, 1.0F), 24.0F, 4.0F);
                        Arrangement.HorizontalOrVertical spaceBetween = LayoutKit.SPACE_BETWEEN;
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
                        int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposeHelpers.materializeModifier(composerImpl, headerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, headerPolicy);
                        Updater.set(composerImpl, setLocalMap, headerLocalMap);
                        KeyHashUpdater.update(headerKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, headerMaterialized);
                        String title = StringResources.get(composerImpl, R.string.personal_info_time_title);
                        long titleSize = Updater.sp(20);
                        long foreground = Palette.FOREGROUND;
                        FontFamily contentColor = this.uiState;
                        TextKt.text(title, null, foreground, titleSize, null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0,
                                261994);
                        boolean actionChanged = composerImpl.changed(action);
                        Object confirmClick = composerImpl.rememberedValue();
                        MutableState editState = this.editState;
                        MutableState deleteState = this.deleteState;
                        if (actionChanged || confirmClick == emptyValue) {
                            // Tag 2 marks this branch for TimeButtonAction, and below it marks
                            // both picker handlers as well.
                            confirmClick = new TimeButtonAction(action, editState, deleteState, 2);
                            composerImpl.updateRememberedValue(confirmClick);
                        }
                        LayoutKit.textButton((Function0) confirmClick, null, false, null, null, null, ComposeRuntimeKit.rememberLambda(-169876051, new ButtonLabel(contentColor, 24), composerImpl), composerImpl,
                                805306368, 510);
                        composerImpl.endNode();
                        // Clickable value row
                        String notSetText = StringResources.get(composerImpl, R.string.personal_info_not_set);
                        Modifier valueRowWidth = ComposeStatics.fillMaxWidth(baseModifier, 1.0F);
                        Object toggleClick = composerImpl.rememberedValue();
                        if (toggleClick == emptyValue) {
                            // Toggle handler with tag 8, created on first composition only.
                            toggleClick = new StateToggleAction(editState, deleteState, 8);
                            composerImpl.updateRememberedValue(toggleClick);
                        }
                        Modifier valueRowModifier = LayoutKit.paddingSymmetric(ComposeRuntimeKit.clickable(valueRowWidth, false, null, (Function0) toggleClick, 15), 24.0F, 14.0F);
                        Arrangement.Horizontal arrangeStart = LayoutKit.ARRANGE_START;
                        MeasurePolicy valueRowPolicy = RowLayout.rowMeasurePolicy(arrangeStart, centerVertically, composerImpl, 48);
                        int valueRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap valueRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier valueRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, valueRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, valueRowPolicy);
                        Updater.set(composerImpl, setLocalMap, valueRowLocalMap);
                        KeyHashUpdater.update(valueRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, valueRowMaterialized);
                        long valueSize = Updater.sp(17);
                        // One ternary picks the full or half-alpha foreground, following the same
                        // rule as the if/else in the other branches.
                        long valueColor = (Integer) editState.getValue() == null ? foreground : Palette.withAlpha(0.5F, foreground);
                        FontWeight valueAlpha = (Integer) editState.getValue() == null ? ContentAlpha.HIGH : ContentAlpha.MEDIUM;
                        TextKt.text(notSetText, rowScope.weight(1.0F, true), valueColor, valueSize, valueAlpha, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576,
                                0, 261928);
                        // Dot marker while no value is set
                        if ((Integer) editState.getValue() == null) {
                            // A third pair of replace-group keys, distinct from those of the other
                            // branches.
                            composerImpl.startReplaceGroup(348923269);
                            BoxKit.box(BackgroundKit.background(ComposeHelpers.clip(ComposeStatics.size(baseModifier, 8.0F), CircleShapes.CIRCLE), foreground, defaultShape), composerImpl, 0);
                        } else {
                            composerImpl.startReplaceGroup(314939023);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        Modifier dividerModifier = LayoutKit.paddingAxis(baseModifier, 24.0F, 0.0F, 2);
                        long contrast = Palette.CONTRAST;
                        InsetsAndDividers.horizontalDivider(dividerModifier, 0.0F, Palette.withAlpha(0.15F, contrast), composerImpl, 390, 2);
                        // Picker row with two pickers separated by a vertical line
                        Modifier pickerRowModifier = LayoutKit.paddingSymmetric(ComposeStatics.height(ComposeStatics.fillMaxWidth(baseModifier, 1.0F), 280.0F), 16.0F, 8.0F);
                        MeasurePolicy pickerRowPolicy = RowLayout.rowMeasurePolicy(arrangeStart, Alignments.TOP, composerImpl, 0);
                        int pickerRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap pickerRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier pickerRowMaterialized = ComposeHelpers.materializeModifier(composerImpl, pickerRowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setPolicy, pickerRowPolicy);
                        Updater.set(composerImpl, setLocalMap, pickerRowLocalMap);
                        KeyHashUpdater.update(pickerRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                        Updater.set(composerImpl, setModifier, pickerRowMaterialized);
                        Modifier firstPickerModifier = rowScope.weight(1.0F, true);
                        boolean colorChanged = composerImpl.changed(contentColor);
                        Object firstPickerChange = composerImpl.rememberedValue();
                        MutableState capturedDelete;
                        MutableState capturedEdit;
                        // Both locals hold the same two states on either path; they serve only the
                        // SecondPickerChange below.
                        if (!colorChanged && firstPickerChange != emptyValue) {
                            capturedDelete = deleteState;
                            capturedEdit = editState;
                        } else {
                            // FirstPickerChange with tag 2, rebuilt when uiState changes.
                            firstPickerChange = new FirstPickerChange(capturedEdit = editState, capturedDelete = deleteState, contentColor, 2);
                            composerImpl.updateRememberedValue(firstPickerChange);
                        }
                        Function1 onFirstPicked = (Function1) firstPickerChange;
                        ComposeHelpers.picker(firstPickerModifier, this.firstPickerState, null, null, null, null, false, null, onFirstPicked, composerImpl, 0, 508);
                        BoxKit.box(BackgroundKit.background(ComposeStatics.width(ComposeStatics.fillMaxHeight(baseModifier, 1.0F), 1.0F), Palette.withAlpha(0.2F, contrast), defaultShape), composerImpl, 6);
                        Modifier secondPickerModifier = rowScope.weight(1.0F, true);
                        Integer selectedValue = this.selectedValue;
                        boolean valuesChanged = composerImpl.changed(selectedValue) | composerImpl.changed(contentColor);
                        Object secondPickerChange = composerImpl.rememberedValue();
                        if (valuesChanged || secondPickerChange == emptyValue) {
                            // Rebuilt with tag 2 when selectedValue or uiState changes; its state
                            // arguments are editState and deleteState.
                            secondPickerChange = new SecondPickerChange(selectedValue, capturedEdit, capturedDelete, contentColor, 2);
                            composerImpl.updateRememberedValue(secondPickerChange);
                        }
                        Function1 onSecondPicked = (Function1) secondPickerChange;
                        ComposeHelpers.picker(secondPickerModifier, this.secondPickerState, null, null, null, null, false, null, onSecondPicked, composerImpl, 0, 508);
                        composerImpl.endNode();
                        // Closes the outer column opened at the start of this branch.
                        composerImpl.endNode();
                    } else {
                        // Skipped group: the previously emitted nodes are kept unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
