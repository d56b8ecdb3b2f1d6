/*
 * Draws, with Jetpack Compose, a scaled rounded card where the user picks a match or mismatch
 * option, ticks rebuttal strings only in the mismatch case, and may press an overlaid submit
 * button. Smaller static helpers pack floats, resolve text-selection anchors, match key codes,
 * build a request body, read string resources and fetch the files directory. Each renderer opens a
 * restart group and folds parameter changes into dirty bits. It skips when nothing changed, else
 * emits nodes in a fixed open/close order, and then registers a rerun lambda. renderSituationMatch
 * hands its font and scale change bits down to renderOptionRadio and renderOptionCheck.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import app.pelreria.ui.onboarding.ComposerImpl;

import app.pelreria.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Declares only static members, so everything is reached through the class name.
 */
public abstract class SituationMatchSection {
    /**
     * Filled radio icon, built on the first render of a selected radio row and reused by every
     * later one.
     */
    public static VectorIcon radioCheckedIconCache;

    /**
     * Emits the whole card: an outer box holding a scrolling column and, when onSubmit is
     * non-null, a bottom-end button layered over that column. The column holds a header row, a
     * divider, an option column, an optional rebuttal column and an optional spacer. matchStatus
     * must be non-null because its ordinal is read at once. changed carries the caller's knowledge
     * of which parameters changed, and it is stored unchanged in the restart lambda.
     */
    public static final void renderSituationMatch(float width, SectionSize size, float scale, TextFont font, MatchStatus matchStatus, List rebuttals, Set selectedRebuttals, Callback onStatusSelect, Callback onRebuttalTap, Function0Callback onSubmit, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-375590326);
        // Each parameter gets a three-bit slot, from bit 1 upward: the lower value means unchanged
        // and the next bit up means changed. For example width adds 4 when changedFloat sees a new
        // value and 2 otherwise, size adds 32 or 16 at bit 4, and onSubmit adds 536870912 or
        // 268435456 at bit 28. Unlike the option renderers, this method compares every parameter
        // even when changed already has bits in its slot.
        int dirty = changed | (composerImpl.changedFloat(width) ? 4 : 2) | (composerImpl.changed(size) ? 32 : 16) | (composerImpl.changedFloat(scale) ? 256 : 128) | (composerImpl.changed(font) ? 2048 : 1024) | (composerImpl.changedInt(matchStatus.ordinal()) ? 16384 : 8192) | (composerImpl.changedInstance(rebuttals) ? 131072 : 65536) | (composerImpl.changedInstance(selectedRebuttals) ? 1048576 : 524288) | (composerImpl.changedInstance(onStatusSelect) ? 8388608 : 4194304) | (composerImpl.changedInstance(onRebuttalTap) ? 67108864 : 33554432) | (composerImpl.changedInstance(onSubmit) ? 536870912 : 268435456);
        // 306783378 is 0x12492492, the mask without bit 0. The second argument is therefore true
        // when bit 0 is set or any slot lacks its unchanged bit. A single changed parameter, say
        // width giving 4 instead of 2, leaves bit 1 clear and makes the test true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // The hosting View is read so each remembered click action can be rebuilt when the
            // view instance changes.
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            float padding = 20.0f * scale;
            // The scroll state is remembered across recompositions, so the column keeps its offset
            // when the card redraws.
            ScrollState scrollPosition = FlowConverter.rememberScroll(composerImpl);
            float cornerRadius = 15.0f * scale;
            MatchStatus mismatch = MatchStatus.Mismatch;
            // The rebuttal checklist appears only for Mismatch; other statuses show just the two
            // radio rows.
            boolean showRebuttals = matchStatus == mismatch;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier sized = ComposeStatics.width(emptyModifier, width).then(ComposeStatics.height(emptyModifier, size.height));
            float elevation = scale * 8.0f;
            RoundedCornerShape shadowShape = CornerShapes.rounded(cornerRadius);
            long base = ColorValue.BASE;
            // Modifier order, outermost first: fixed size, a shadow of elevation (8*scale) in 10%
            // base colour, a clip to the 15*scale rounded shape, a 90% backdrop fill, then
            // 20*scale inner padding. With scale 2 those values are 16, 30 and 40. Padding comes
            // last so the fill spans the padded area.
            Modifier card = CollectionUtils.paddedAll(SurfaceHost.background(ImageViewerHost.clip(BaziReportUi.shadow(sized, elevation, shadowShape, ColorValue.withAlpha(0.1f, base), ColorValue.withAlpha(0.1f, base), 4), CornerShapes.rounded(cornerRadius)), ColorValue.withAlpha(0.9f, ColorValue.BACKDROP), ShapeDefaults.RECTANGLE), padding);
            // Top-start box; the column fills it and the submit button aligns itself within it.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            // The key hash and locals are captured before materializeModifier and then written
            // into the node, the same sequence repeated for every node below.
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocals = composerImpl.currentLocals();
            Modifier boxModifier = ImageViewerHost.materializeModifier(composerImpl, card);
            Function0 nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            // While the composer is inserting, a node is created from nodeFactory; otherwise the
            // node already at this position is reused. Every startNode pairs with a later
            // end(true), and for this box that end comes last in the method.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtils.set(composerImpl, setPolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposeUtils.set(composerImpl, setLocals, boxLocals);
            Integer boxKey = boxKeyHash;
            Function2 setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            ComposeUtils.setKeyHash(composerImpl, boxKey, setKeyHash);
            NodeAttacher attach = ComposeNodeFactories.ATTACH;
            ComposeUtils.attach(composerImpl, attach);
            Function2 setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, boxModifier);
            // The column takes the full width and height of the box and scrolls vertically with
            // scrollPosition.
            Modifier columnModifier = ComposeStatics.fillMaxWidth(emptyModifier, 1.0f).then(FlowConverter.verticalScroll(ComposeStatics.fillMaxHeight(emptyModifier, 1.0f), scrollPosition, false, 14));
            float spacing = 5.0f * scale;
            SpacingAnchor columnAnchor = new SpacingAnchor(0);
            // Children are spaced by 5*scale; the same spacing value is reused as the submit
            // button's edge padding.
            SpacedArrangement columnArrangement = new SpacedArrangement(spacing, true, columnAnchor);
            Alignment.Horizontal start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(columnArrangement, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap columnLocals = composerImpl.currentLocals();
            Modifier columnMaterialized = ImageViewerHost.materializeModifier(composerImpl, columnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setPolicy, columnPolicy);
            ComposeUtils.set(composerImpl, setLocals, columnLocals);
            // For the column, applyKeyHash receives the same key-hash setter and attach step that
            // the box applied through two separate calls.
            StringFormatter.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, attach);
            ComposeUtils.set(composerImpl, setModifier, columnMaterialized);
            Modifier headerModifier = ComposeStatics.fillMaxWidth(emptyModifier, 1.0f);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            SpacingAnchor headerAnchor = new SpacingAnchor(0);
            // Header row: title and count centred vertically, 12*scale apart.
            RowPolicy headerPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0f * scale, true, headerAnchor), centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap headerLocals = composerImpl.currentLocals();
            Modifier headerMaterialized = ImageViewerHost.materializeModifier(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setPolicy, headerPolicy);
            ComposeUtils.set(composerImpl, setLocals, headerLocals);
            StringFormatter.applyKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, attach);
            ComposeUtils.set(composerImpl, setModifier, headerMaterialized);
            String title = stringResource(composerImpl, R.string.situation_match_section_title);
            // A weight of 1 with fill makes the title take all row width the count does not use,
            // so the count sits at the right end.
            WeightElement titleWeight = new WeightElement(1.0f, true);
            long titleColor = ColorValue.withAlpha(0.85f, base);
            // The size grows with scale: scale 1.5 gives 27.
            long titleSize = ComposeUtils.packTextUnit(18.0f * scale, 4294967296L);
            // the font's change bits moved into the text call's flag slot
            int fontFlags = dirty << 12 & 0x1c00000;
            // titleFlags adds fixed bits to the font slot moved by fontFlags; when font changed,
            // dirty holds 2048 at bit 11, which lands at 8388608 after the shift.
            int titleFlags = fontFlags | 0x180;
            TextComposables.text(title, titleWeight, titleColor, titleSize, null, font, 0L, null, null, 0L, 0, false, 3, 0, null, composerImpl, titleFlags, 24576, 245608);
            // 40*scale doubles as the count's text size and as the height of the spacer added when
            // onSubmit is present.
            float submitSpace = 40.0f * scale;
            long countSize = ComposeUtils.packTextUnit(submitSpace, 4294967296L);
            Object defaultStyle = TextStyleSpec.DEFAULT;
            // dividerColors is allocated here but only filled for the divider further down.
            Object[] dividerColors = new Object[2];
            Object[] countColors = new Object[2];
            // The count gradient runs between these two ARGB colours; the start colour is also the
            // selected radio tint in renderOptionRadio.
            long gradientStart = ColorFactory.fromArgb(4280827197L);
            countColors[0] = ColorValue.box(gradientStart);
            long gradientEnd = ColorFactory.fromArgb(4291942616L);
            countColors[1] = ColorValue.box(gradientEnd);
            GradientBrush countBrush = Alignments.linearGradient(CollectionUtils.listOfVarargs(countColors), 0L, 0L, 14);
            // The count is the fixed string "00", painted with the gradient brush instead of a
            // solid colour; fontFlags | 6 carries the font change bits along with fixed bits for
            // the literal text.
            TextComposables.text("00", null, 0L, countSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, new TextStyleSpec(countBrush, 0L, null, null, 0L, 33554430), composerImpl, fontFlags | 6, 12582912, 130926);
            // Closes the header row node.
            composerImpl.end(true);
            Modifier dividerModifier = ComposeStatics.height(ComposeStatics.fillMaxWidth(emptyModifier, 1.0f), 1.0f);
            long dividerStart = ColorValue.withAlpha(0.25f, base);
            dividerColors[0] = ColorValue.box(dividerStart);
            long clear = ColorValue.CLEAR;
            dividerColors[1] = ColorValue.box(clear);
            // A 1-unit-high, full-width line whose gradient fades from 25% base colour to CLEAR
            // separates the header from the options.
            BoxLayouts.box(SurfaceHost.brushBackground(dividerModifier, Alignments.gradient(CollectionUtils.listOfVarargs(dividerColors)), null, 6), composerImpl, 6);
            // Column for the two radio rows, arranged by CollectionUtils.spacedByFour and with no
            // modifier of its own.
            ColumnPolicy optionsPolicy = ColumnLayouts.columnPolicy(CollectionUtils.spacedByFour, start, composerImpl, 0);
            int optionsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap optionsLocals = composerImpl.currentLocals();
            Modifier optionsModifier = ImageViewerHost.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setPolicy, optionsPolicy);
            ComposeUtils.set(composerImpl, setLocals, optionsLocals);
            StringFormatter.applyKeyHash(optionsKeyHash, composerImpl, setKeyHash, composerImpl, attach);
            ComposeUtils.set(composerImpl, setModifier, optionsModifier);
            String matchLabel = stringResource(composerImpl, R.string.situation_match_option_match);
            boolean isMatch = matchStatus == MatchStatus.Match;
            boolean viewChanged = composerImpl.changedInstance(view);
            int statusSelectFlags = dirty & 0x1c00000;
            // The match action is rebuilt when the view instance changed, when onStatusSelect's
            // slot holds its changed value 8388608, or when onSubmit's slot (mask 0x70000000)
            // holds 536870912. The non-short-circuit | makes changedInstance(view) run on every
            // pass, so the composer's slot reads stay in the same order.
            boolean matchInvalid = viewChanged | statusSelectFlags == 8388608 | (dirty & 0x70000000) == 536870912;
            Object matchAction = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot never written, so the first composition always builds the action
            // and later passes reuse the stored one unless an input changed.
            if (matchInvalid || matchAction == empty) {
                // The match action captures the view, onStatusSelect and onSubmit.
                matchAction = new UserIdCopyAction(view, onStatusSelect, onSubmit, 27);
                composerImpl.updateRememberedValue(matchAction);
            }
            Function0Callback onMatch = (Function0Callback) matchAction;
            // Moves the two change slots the option rows share. dirty >> 3 & 0x380 takes font from
            // bits 10–12 to bits 7–9, and dirty << 3 & 0x1c00 takes scale from bits 7–9 to bits
            // 10–12, matching the child's slot order. For example, a changed scale sets 256, which
            // arrives as 2048, so the child skips its own changedFloat. The label, selected and
            // onClick slots stay zero, so the child compares those itself.
            int optionFlags = dirty >> 3 & 0x380 | dirty << 3 & 0x1c00;
            renderOptionRadio(scale, optionFlags, composerImpl, font, onMatch, matchLabel, isMatch);
            String mismatchLabel = stringResource(composerImpl, R.string.situation_match_option_mismatch);
            boolean isMismatch = matchStatus == mismatch;
            // The mismatch action captures only the view and onStatusSelect, so only those two are
            // checked.
            boolean mismatchInvalid = composerImpl.changedInstance(view) | statusSelectFlags == 8388608;
            Object mismatchAction = composerImpl.rememberedValue();
            if (mismatchInvalid || mismatchAction == empty) {
                mismatchAction = new ViewStatusAction(view, 24, onStatusSelect);
                composerImpl.updateRememberedValue(mismatchAction);
            }
            renderOptionRadio(scale, optionFlags, composerImpl, font, (Function0Callback) mismatchAction, mismatchLabel, isMismatch);
            // Closes the options column.
            composerImpl.end(true);
            // Replace groups with distinct keys keep the two branches' remembered slots apart; the
            // else branch still opens and closes an empty group so the structure stays balanced.
            if (showRebuttals) {
                composerImpl.startReplaceGroup(-899858950);
                // The rebuttal column is set off from the options by padding equal to elevation,
                // 8*scale.
                Modifier rebuttalModifier = CollectionUtils.paddedDefault(emptyModifier, 0.0f, elevation, 0.0f, 0.0f, 13);
                SpacingAnchor rebuttalAnchor = new SpacingAnchor(0);
                ColumnPolicy rebuttalPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(0.0f, true, rebuttalAnchor), start, composerImpl, 6);
                int rebuttalKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap rebuttalLocals = composerImpl.currentLocals();
                Modifier rebuttalMaterialized = ImageViewerHost.materializeModifier(composerImpl, rebuttalModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setPolicy, rebuttalPolicy);
                ComposeUtils.set(composerImpl, setLocals, rebuttalLocals);
                StringFormatter.applyKeyHash(rebuttalKeyHash, composerImpl, setKeyHash, composerImpl, attach);
                ComposeUtils.set(composerImpl, setModifier, rebuttalMaterialized);
                // An empty list shows a dim hint (50% base colour, 14*scale) instead of rows.
                if (rebuttals.isEmpty()) {
                    composerImpl.startReplaceGroup(1073996677);
                    TextComposables.text(stringResource(composerImpl, R.string.situation_match_rebuttal_empty_hint), null, ColorValue.withAlpha(0.5f, base), ComposeUtils.packTextUnit(14.0f * scale, 4294967296L), null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, titleFlags, 0, 261994);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1074367468);
                    // One checkbox row is drawn per string, in list order. Duplicate strings each
                    // get their own row, and all of them show as ticked when selectedRebuttals
                    // contains that string.
                    for (String rebuttal : (List<String>) rebuttals) {
                        boolean contains = selectedRebuttals.contains(rebuttal);
                        // Rows are remembered by position, not by key. The action is rebuilt for a
                        // position whose string differs, for a new view, or when onRebuttalTap's
                        // slot (mask 0xe000000) holds its changed value 67108864.
                        boolean rebuttalInvalid = composerImpl.changedInstance(view) | (dirty & 0xe000000) == 67108864 | composerImpl.changed(rebuttal);
                        Object rebuttalAction = composerImpl.rememberedValue();
                        if (rebuttalInvalid || rebuttalAction == empty) {
                            // Each row's action captures onRebuttalTap together with that row's
                            // string.
                            rebuttalAction = new UserIdCopyAction(view, onRebuttalTap, rebuttal, 28);
                            composerImpl.updateRememberedValue(rebuttalAction);
                        }
                        // The same optionFlags hand down the font and scale bits, which
                        // renderOptionCheck reads from the same slots.
                        renderOptionCheck(scale, optionFlags, composerImpl, font, (Function0Callback) rebuttalAction, rebuttal, contains);
                    }
                    composerImpl.end(false);
                }
                // Closes the rebuttal column node; the next end closes its replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-907453764);
                composerImpl.end(false);
            }
            // With a submit button, a 40*scale spacer ends the scrolling content, leaving room
            // under the last row for the button that overlays the box's bottom end.
            if (onSubmit != null) {
                composerImpl.startReplaceGroup(-898547123);
                FollowupComposables.renderBox(composerImpl, ComposeStatics.height(emptyModifier, submitSpace));
            } else {
                composerImpl.startReplaceGroup(-907453764);
            }
            composerImpl.end(false);
            // Closes the scrolling column; the submit button that follows is a child of the outer
            // box instead.
            composerImpl.end(true);
            if (onSubmit != null) {
                composerImpl.startReplaceGroup(318896166);
                Alignment bottomEnd = Alignments.BOTTOM_END;
                // The button sits at the box's bottom end, padded by spacing (5*scale) on two
                // sides. dirty >> 27 & 0xe moves onSubmit's slot from bits 28–30 to bits 1–3, the
                // button's first-parameter slot, so a changed onSubmit (536870912) becomes 4.
                CollectionUtils.FlipCardSimple(onSubmit, CollectionUtils.paddedDefault(BoxScopeHolder.INSTANCE.align(emptyModifier, bottomEnd), 0.0f, 0.0f, spacing, spacing, 3), false, null, null, null, FortuneScreenHost.composableBlock(-1419882712, new SubmitButtonContent(scale, font, 1), composerImpl), composerImpl, dirty >> 27 & 0xe | 0x30000000, 508);
            } else {
                composerImpl.startReplaceGroup(309833874);
            }
            composerImpl.end(false);
            // Closes the outer box opened near the top.
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original arguments and the caller's changed bits, so
            // the composer can rerun just this function later.
            scope.updateBlock = new SituationMatchRestart(width, size, scale, font, matchStatus, rebuttals, selectedRebuttals, onStatusSelect, onRebuttalTap, onSubmit, changed);
        }
    }

    /**
     * One clickable, full-width row with a radio icon and a label that takes the remaining width;
     * tapping anywhere in the row calls onClick.
     */
    public static final void renderOptionRadio(float scale, int changed, Composer composer, TextFont font, Function0Callback onClick, String label, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1055015827);
        int dirty;
        // Each slot is compared only when the caller left it zero. A slot the caller already
        // filled, such as scale passed down as 2048, is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(font) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedFloat(scale) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9363 is 0x2493 and 9362 is 0x2492: the same test as in renderSituationMatch, here over
        // five slots for label, selected, font, scale and onClick.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = ComposeStatics.fillMaxWidth(emptyModifier, 1.0f);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                // The click handler's ErrorHandler is read from the slot, or made through
                // newErrorHandler while the slot is still EMPTY.
                remembered = StringFormatter.newErrorHandler(composerImpl);
            }
            Modifier clickableRow = FortuneScreenHost.clickable(fillWidth, (ErrorHandler) remembered, null, false, null, onClick, 28);
            // 12*scale serves both as the row's symmetric padding and as the gap between icon and
            // label.
            float rowPadding = scale * 12.0f;
            Modifier padded = CollectionUtils.paddedSymmetric(clickableRow, 0.0f, rowPadding, 1);
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(rowPadding, true, new SpacingAnchor(0)), Alignments.CENTER_VERTICALLY, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap locals = composerImpl.currentLocals();
            Modifier materialized = ImageViewerHost.materializeModifier(composerImpl, padded);
            Function0 nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.SET_LOCAL_MAP, locals);
            ComposeUtils.setKeyHash(composerImpl, Integer.valueOf(keyHash), ComposeNodeFactories.SET_KEY_HASH);
            ComposeUtils.attach(composerImpl, ComposeNodeFactories.ATTACH);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.SET_MODIFIER, materialized);
            VectorIcon icon;
            // The selected icon is drawn in a 24x24 viewport as three closed circles about (12,12)
            // with radii 5, 10 and 8, all filled with BASE.
            if (selected) {
                icon = radioCheckedIconCache;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.RadioButtonChecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = FillRules.DEFAULT;
                    SolidFill fill = new SolidFill(ColorValue.BASE);
                    PathCommands path = new PathCommands(1);
                    ArrayList nodes = path.nodes;
                    path.moveTo(12.0f, 7.0f);
                    path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                    path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                    path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                    path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                    path.close();
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    // The last arc of the radius-10 circle is added as a ReflectiveCurve node
                    // directly, ending at (12,2) where that circle began.
                    nodes.add(new ReflectiveCurve(17.52f, 2.0f, 12.0f, 2.0f));
                    path.close();
                    path.moveTo(12.0f, 20.0f);
                    path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    path.close();
                    VectorBuilder.addPath(builder, nodes, fill);
                    // Storing the built icon means later selected rows skip this construction.
                    icon = new VectorIcon(builder.build());
                    radioCheckedIconCache = icon;
                }
            } else {
                // The unselected icon has its own cache in UncheckedRadioIconHolder and draws only
                // the radius-10 and radius-8 circles about (12,12).
                icon = UncheckedRadioIconHolder.radioUncheckedIconCache;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = FillRules.DEFAULT;
                    SolidFill fill = new SolidFill(ColorValue.BASE);
                    PathCommands path = new PathCommands(1);
                    ArrayList nodes = path.nodes;
                    path.moveTo(12.0f, 2.0f);
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                    nodes.add(new ReflectiveCurve(17.52f, 2.0f, 12.0f, 2.0f));
                    path.close();
                    path.moveTo(12.0f, 20.0f);
                    path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                    path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                    path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                    path.close();
                    VectorBuilder.addPath(builder, nodes, fill);
                    icon = new VectorIcon(builder.build());
                    UncheckedRadioIconHolder.radioUncheckedIconCache = icon;
                }
            }
            // Selected rows use the count gradient's start colour; unselected rows use MUTED at
            // 40%.
            long tint = selected ? ColorFactory.fromArgb(4280827197L) : ColorValue.withAlpha(0.4f, ColorValue.MUTED);
            IconComposables.icon(icon, null, ComposeStatics.size(emptyModifier, 22.0f * scale), tint, composerImpl, 48, 0);
            long textColor = selected ? ColorValue.withAlpha(0.8f, ColorValue.BASE) : ColorValue.withAlpha(0.5f, ColorValue.BASE);
            long textSize = ComposeUtils.packTextUnit(15.0f * scale, 4294967296L);
            // dirty & 0xe keeps label's slot as the text's first slot, and dirty << 15 & 0x1c00000
            // lifts font from bits 7–9 to bits 22–24. A changed font (256) becomes 8388608, the
            // same slot renderSituationMatch uses for its title font.
            TextComposables.text(label, new WeightElement(1.0f, true), textColor, textSize, null, font, 0L, null, null, 0L, 0, false, 2, 0, null, composerImpl, dirty & 0xe | dirty << 15 & 0x1c00000, 24576, 245608);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda is stored with the caller's changed value; its trailing 1 differs from
            // the 2 stored by renderOptionCheck.
            scope.updateBlock = new OptionRowRestart(label, selected, font, scale, onClick, changed, 1);
        }
    }

    /**
     * Checkbox variant of renderOptionRadio with the same parameter slots and flow. It differs in
     * its 8*scale symmetric padding, top alignment, icons from CheckIcons and FortuneScreenHost, a
     * BASE tint when ticked, and a label alpha of 85% or 55%.
     */
    public static final void renderOptionCheck(float scale, int changed, Composer composer, TextFont font, Function0Callback onClick, String label, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-19636478);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(font) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedFloat(scale) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = ComposeStatics.fillMaxWidth(emptyModifier, 1.0f);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = StringFormatter.newErrorHandler(composerImpl);
            }
            Modifier padded = CollectionUtils.paddedSymmetric(FortuneScreenHost.clickable(fillWidth, (ErrorHandler) remembered, null, false, null, onClick, 28), 0.0f, 8.0f * scale, 1);
            // Rows align to the top instead of centring, so when a label is taller than the icon,
            // the icon stays at the top of the row.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0f * scale, true, new SpacingAnchor(0)), Alignments.TOP, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap locals = composerImpl.currentLocals();
            Modifier materialized = ImageViewerHost.materializeModifier(composerImpl, padded);
            Function0 nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.SET_LOCAL_MAP, locals);
            ComposeUtils.setKeyHash(composerImpl, Integer.valueOf(keyHash), ComposeNodeFactories.SET_KEY_HASH);
            ComposeUtils.attach(composerImpl, ComposeNodeFactories.ATTACH);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.SET_MODIFIER, materialized);
            VectorIcon icon = selected ? CheckIcons.checkedBox() : FortuneScreenHost.uncheckedBoxIcon();
            long tint = selected ? ColorValue.BASE : ColorValue.withAlpha(0.4f, ColorValue.MUTED);
            IconComposables.icon(icon, null, ComposeStatics.size(emptyModifier, 22.0f * scale), tint, composerImpl, 48, 0);
            long textColor = selected ? ColorValue.withAlpha(0.85f, ColorValue.BASE) : ColorValue.withAlpha(0.55f, ColorValue.BASE);
            long textSize = ComposeUtils.packTextUnit(15.0f * scale, 4294967296L);
            TextComposables.text(label, new WeightElement(1.0f, true), textColor, textSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | dirty << 15 & 0x1c00000, 0, 261992);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionRowRestart(label, selected, font, scale, onClick, changed, 2);
        }
    }

    // packs the first value into the high 32 bits and the second into the low 32 bits
    public static final long packFloats(float first, float second) {
        // The high half is widened before the shift so it fills bits 32–63. The low half is masked
        // with 0xffffffffL because a negative float such as -1.0f has a negative int bit pattern
        // whose sign extension would otherwise overwrite the high half.
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int sentinel = PackedOffset.SENTINEL;
        return packed;
    }

    /**
     * Same packing as packFloats.
     */
    public static final long packFloatsRaw(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * The start and end anchors both come from computeAnchorOffset with the same crossed flag,
     * which the returned span also stores; crossStatus is read once, so all three agree.
     */
    public static final SelectionSpan resolveSelectionAnchors(SelectionLayout layout, BoundaryProvider provider) {
        CrossStatus status = layout.crossStatus();
        SelectableInfo info = (SelectableInfo) layout.currentInfo;
        return new SelectionSpan(computeAnchorOffset(info, status == CrossStatus.CROSSED, true, provider), computeAnchorOffset(info, status == CrossStatus.CROSSED, false, provider), status == CrossStatus.CROSSED);
    }

    /**
     * True when the high 32 bits of SearchScreenHost.packedKey for the event equal keyCode; the
     * low half is ignored.
     */
    public static final boolean isKeyCodeMatch(int keyCode, KeyEvent keyEvent) {
        return (int) (SearchScreenHost.packedKey(keyEvent) >> 32) == keyCode;
    }

    /**
     * Decides where a dragged handle's anchor goes: the previous anchor if the offset did not
     * move, or the raw offset if the selection shrinks or the old anchor was mid-word. Other cases
     * use the lazily built AnchorFallback. Because currentLine and fallback are LazyValue
     * wrappers, the line lookup and the fallback run only on paths that read them.
     */
    public static final AnchorInfo resolveHandleAnchor(SelectionLayout layout, SelectableInfo info, AnchorInfo previous) {
        int endOffset = info.endOffset;
        int startOffset = info.startOffset;
        boolean isStartHandle = layout.isStartHandle;
        int currentOffset;
        if (isStartHandle) {
            currentOffset = startOffset;
        } else {
            currentOffset = endOffset;
        }
        TextLayoutInfo textLayout = (TextLayoutInfo) info.layoutResult;
        int previousOffset = info.previousOffset;
        boolean crossedFlag = true;
        LineLookup lineLookup = new LineLookup(currentOffset, 1, info);
        LazyMode mode = LazyMode.NONE;
        LazyValue currentLine = new LazyValue(mode, lineLookup);
        int otherOffset = isStartHandle ? endOffset : startOffset;
        LazyValue fallback = new LazyValue(mode, new AnchorFallback(info, currentOffset, otherOffset, layout, currentLine));
        // An anchor from any selectable other than id 1 is not compared with these offsets, so the
        // fallback decides.
        if (1L != previous.selectableId) {
            return (AnchorInfo) fallback.getValue();
        }
        // The handle did not move, so the previous anchor is returned as is.
        if (currentOffset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.paragraphs.lineOf(previousOffset);
        // Moving onto another line also goes to the fallback.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (AnchorInfo) fallback.getValue();
        }
        int previousAnchorOffset = previous.offset;
        // wordBoundary packs the word's start in the high 32 bits and its end in the low 32 bits,
        // the layout the word-edge check below reads.
        long wordBoundary = textLayout.wordBoundaryAt(previousAnchorOffset);
        // A previousOffset of -1 skips the direction test.
        if (previousOffset != -1) {
            if (currentOffset == previousOffset) {
                return info.anchorAt(currentOffset);
            }
            CrossStatus crossed = CrossStatus.CROSSED;
            // The crossed status comes from startOffset against endOffset: less is NOT_CROSSED,
            // greater is CROSSED and equal is COLLAPSED. XOR with isStartHandle selects the shrink
            // direction. For example, an uncrossed start handle moving from 5 to 7 with the end at
            // 20 passes currentOffset >= previousOffset and anchors at 7. An uncrossed end handle
            // passes only when it moves left.
            if (isStartHandle ^ ((startOffset < endOffset ? CrossStatus.NOT_CROSSED : startOffset > endOffset ? crossed : CrossStatus.COLLAPSED) != crossed ? false : crossedFlag) ? currentOffset >= previousOffset : currentOffset <= previousOffset) {
                return info.anchorAt(currentOffset);
            }
        }
        int sentinel = TextRange.SENTINEL;
        // If the previous anchor sat at neither end of its word, it was mid-word, so the new
        // anchor follows the character offset; an anchor on a word edge leaves the choice to the
        // fallback.
        if (previousAnchorOffset != (int) (wordBoundary >> 32) && previousAnchorOffset != (int) (wordBoundary & 0xffffffffL)) {
            return info.anchorAt(currentOffset);
        }
        return (AnchorInfo) fallback.getValue();
    }

    /**
     * provider.boundary returns a packed start/end pair for the handle's offset. crossed ^ isStart
     * picks the half: an uncrossed start handle reads the high half, an uncrossed end handle reads
     * the low half, and crossing swaps them.
     */
    public static final AnchorInfo computeAnchorOffset(SelectableInfo info, boolean crossed, boolean isStart, BoundaryProvider provider) {
        long boundary = provider.boundary(info, isStart ? info.startOffset : info.endOffset);
        int sentinel = TextRange.SENTINEL;
        return info.anchorAt(crossed ^ isStart ? (int) (boundary >> 32) : (int) (boundary & 4294967295L));
    }

    /**
     * Builds a new anchor at offset with the text direction the layout reports there, keeping the
     * selectable id of anchorInfo.
     */
    public static final AnchorInfo withAnchorAt(AnchorInfo anchorInfo, SelectableInfo info, int offset) {
        ResolvedTextDirection direction = ((TextLayoutInfo) info.layoutResult).directionAt(offset);
        long selectableId = anchorInfo.selectableId;
        return new AnchorInfo(direction, offset, selectableId);
    }

    /**
     * Encodes content with the charset the content type names, or with UTF-8 when it names none.
     * In that case "; charset=utf-8" is appended to the type and reparsed; a type that fails to
     * parse becomes null in the body, while the bytes stay UTF-8. A null contentType throws
     * NullPointerException at charsetOr.
     */
    public static RequestBody createRequestBody(String content, ContentType contentType) {
        Charset charset = DefaultCharsets.UTF_8;
        Pattern pattern = ContentType.PATTERN;
        Charset resolved = contentType.charsetOr(null);
        if (resolved == null) {
            String withCharset = contentType + "; charset=utf-8";
            try {
                contentType = ImageViewerHost.parseContentType(withCharset);
            } catch (IllegalArgumentException e) {
                contentType = null;
            }
        } else {
            charset = resolved;
        }
        byte[] bytes = content.getBytes(charset);
        int length = bytes.length;
        RangeChecks.checkOffsetAndCount(bytes.length, 0L, length);
        // The body holds the possibly rewritten content type, the byte count and the encoded
        // bytes.
        return new RequestBody(contentType, length, bytes);
    }

    public static final String getStringWithArgs(int id, Object[] args, Composer composer) {
        CompositionLocal<Resources> localResources = AndroidCompositionLocals_androidKt.getLocalResources();
        // Formats with the current composition's Resources; args is copied before being passed on
        // as varargs.
        return ((Resources) ((ComposerImpl) composer).consume(localResources)).getString(id, Arrays.copyOf(args, args.length));
    }

    public static final String stringResource(Composer composer, int id) {
        CompositionLocal<Resources> localResources = AndroidCompositionLocals_androidKt.getLocalResources();
        // Reads Resources from LocalResources on each call; every label in renderSituationMatch
        // comes through here.
        return ((Resources) ((ComposerImpl) composer).consume(localResources)).getString(id);
    }

    public static final Modifier withSpacing(Modifier modifier, float f) {
        // Appends a SpacingElement holding f after the existing modifier chain.
        return modifier.then(new SpacingElement(f));
    }

    /**
     * Returns the app's files directory, or null after two failed attempts, so callers must handle
     * null.
     */
    public static File getSafeFilesDir(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            // the files dir can be briefly unavailable; retry once after a short pause
            SystemClock.sleep(100L);
            // The second lookup runs after a 100 ms sleep that blocks the calling thread.
            File filesDir2 = context.getFilesDir();
            if (filesDir2 != null) {
                return filesDir2;
            }
            // Both attempts failed: the failure is reported and null is returned.
            ErrorLog.report("getFilesDir returned null twice.");
            return null;
        }
        return filesDir;
    }
}
