/*
 * Builds four onboarding result cards with Jetpack Compose: a four-pillar bazi table with an
 * optional da yun strip, a destiny gua card, a rizhu card and a yuan tang card. Each public card
 * composable works out which parameters changed, emits nested Row, Column and Box layout nodes
 * directly through ComposerImpl, and hands a restart lambda to the scope returned by
 * endRestartGroup so it can be re-run with the same arguments. BaziTableRow__orJrPs lays out four
 * weighted cells and calls a cell-content function once per column index. The private cell bodies
 * read HeluoBaziCarouselData at that index and colour their text through baziGanColor,
 * baziZhiColor and baziWuXingColor, which map a stem or branch to one of five element characters
 * and then to a fixed colour. Two plain-string helpers, heluoPanciNewlineAfterPeriod and
 * parseRizhuTags, prepare paragraph text and tag lists before rendering.
 */
package app.pelreria.ui.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.DestinyGuaDtoExtKt;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AlignmentConstants;
import unnamed.ArrangementPlacement;
import unnamed.AsyncImages;
import unnamed.BackgroundModifiers;
import unnamed.BaziDataLambda;
import unnamed.BaziTableRowLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.BoxLayouts;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.CardRecomposeLambda;
import unnamed.ChangedFlags;
import unnamed.CollectionHelpers;
import unnamed.ColorFactory;
import unnamed.ColorValue;
import unnamed.ColumnLayouts;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers;
import unnamed.ComposeInlineHelpers;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeUtils;
import unnamed.ComposerConstants;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.ContentScale;
import unnamed.ContentScales;
import unnamed.DaYunCellLambda;
import unnamed.DestinyContentLambda;
import unnamed.DividerComposables;
import unnamed.EmptyListHolder;
import unnamed.EmptyModifier;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FontWeightValue;
import unnamed.GroupEnders;
import unnamed.HorizontalAlignModifier;
import unnamed.ImageComposables;
import unnamed.ImageRequestBuilder;
import coil.request.ImageRequest;
import unnamed.IntrinsicSizeMode;
import unnamed.LayoutHelpers;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ModifierSupport;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import unnamed.PersonalInfoCardsFunction;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import unnamed.RoundedShapes;
import unnamed.RowLayouts;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.ScopedBoxes;
import unnamed.ShadowModifiers;
import unnamed.ShapeDefaults;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposables;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.StringConcat;
import unnamed.StringResources;
import unnamed.TagListLambda;
import unnamed.TextAlignment;
import unnamed.TextComposables;
import unnamed.TextHelpers;
import unnamed.TextMatching;
import unnamed.TextUnitValues;
import unnamed.UiExtensions;
import androidx.compose.ui.Modifier;
import unnamed.UnitResult;
import androidx.compose.ui.Alignment;
import unnamed.WeightElement;

/**
 * Holds only static composables and helpers with no fields, so every value reaches a method
 * through its parameters or through the composer's slot table, and the public static forwarders
 * near the end are the entry points the rest of the package can call.
 */
public final class HeluoPersonalInfoCardsKt {

    /**
     * 八字表格的一行：四个等宽单元格，单元格之间以竖线分隔。
     */
    private static final void BaziTableRow__orJrPs(float rowHeightDp, boolean strongBg, Function3 cellContent,
            Composer $composer, int $changed) {
        // The cast to ComposerImpl is needed for shouldExecute and for the direct node calls
        // below; a Composer of any other implementation would fail here with ClassCastException
        // before anything is emitted.
        ComposerImpl composer = (ComposerImpl) $composer;
        // The restart group's key must stay stable across runs, because the slot table matches
        // groups by key and position; endRestartGroup at the bottom closes this group and hands
        // back the scope that can re-run the row.
        composer.startRestartGroup(-1752328636);
        int dirty0;
        // Each parameter owns a three-bit slot of $changed starting at bit 1: rowHeightDp at mask
        // 6, strongBg at 0x30, cellContent at 0x180. When the caller left a slot at zero, the
        // value is compared with the slot table here and the slot is set to "different" (4, 32,
        // 256) or "same" (2, 16, 128); a nonzero slot from the caller is trusted unchanged.
        if (($changed & 6) == 0) {
            dirty0 = (composer.changed(rowHeightDp) ? 4 : 2) | $changed;
        } else {
            dirty0 = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty0 |= composer.changed(strongBg) ? 32 : 16;
        }
        // changedInstance compares by reference, not equals, so a cell-content function counts as
        // unchanged only when the very same instance is passed again.
        int dirty = ($changed & 0x180) == 0 ? dirty0 | (composer.changedInstance(cellContent) ? 256 : 128) : dirty0;
        // Mask 0x93 keeps the force bit 0 and the low "same" bit of each of the three slots; the
        // body is skipped only when the result is exactly 146 (0x92). For example, dirty 0x92
        // skips, while 0x94 (rowHeightDp reported different) gives 0x90 and runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // strongBg switches both the row and each cell box from centred to top alignment, so
            // taller cell content starts at the top edge; the only caller passing true is the
            // optional 48 dp row of the bazi card.
            Alignment.Vertical rowAlignment = strongBg ? AlignmentConstants.Top : AlignmentConstants.CenterVertically;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The row always spans the full width and has a fixed height in dp, and every cell
            // fills that height, so cell content is measured within rowHeightDp rather than sizing
            // the row.
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), rowHeightDp);
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(LayoutHelpers.ArrangementStart, rowAlignment, composer, 0);
            // Node emission pattern used for every layout in this file: capture the composite key
            // hash and current composition locals, materialise the modifier, create the node on
            // first insertion or reuse the existing one, then push measure policy, locals, hash
            // and modifier onto it. Each such sequence is paired with an endNode further down.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.Constructor;
            // startReusableNode with useNode keeps the same layout node across recompositions;
            // getInserting is true only while this part of the tree is composed for the first
            // time, which is the only time createNode runs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetMeasurePolicy, rowPolicy);
            ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetResolvedLocals, locals);
            ComposeUtils.setCompositeKeyHash(composer, hash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.reconcileNode(composer, ComposeNodeFactories.ReconcileCallback);
            ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetModifier, materialized);
            // The loop's children sit inside one replace group, so the four cell boxes and the
            // dividers between them are matched by position inside it on each recomposition.
            composer.startReplaceGroup(132417844);
            for (int colIdx = 0; colIdx < 4; colIdx++) {
                // weight 1 with fill true splits the remaining width equally among the four cells
                // after the fixed 1 dp dividers; for example a 320 dp row minus three dividers
                // leaves 317 dp, about 79.25 dp per cell.
                Modifier cellModifier = SizeModifiers.fillMaxHeight(new WeightElement(1.0F, true), 1.0F);
                MeasurePolicy cellPolicy = BoxLayouts.boxPolicy(strongBg ? AlignmentConstants.TopCenter : AlignmentConstants.Center, false);
                int cellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ModifierSupport.materializeModifier(composer, cellModifier);
                Function0<ComposeUiNode> cellFactory = ComposeNodeFactories.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetMeasurePolicy, cellPolicy);
                ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetResolvedLocals, cellLocals);
                ComposeUtils.setCompositeKeyHash(composer, cellHash, ComposeNodeFactories.SetCompositeKeyHash);
                ComposeUtils.reconcileNode(composer, ComposeNodeFactories.ReconcileCallback);
                ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetModifier, cellMaterialized);
                // The cell function gets the column index 0..3 and the row's own flags shifted:
                // dirty >> 3 & 0x70 moves cellContent's slot (bits 7..9) into bits 4..6, the slot
                // after colIdx. colIdx's slot is left at zero, so each cell body compares the
                // index itself.
                cellContent.invoke(colIdx, composer, dirty >> 3 & 0x70);
                composer.endNode();
                // A divider follows only columns 0, 1 and 2, giving three 1 dp lines between four
                // cells; the last column opens an empty group instead, so each iteration still
                // opens and closes exactly one replace group.
                if (colIdx < 3) {
                    composer.startReplaceGroup(-189607937);
                    // The divider fills the row height and is 1 dp wide, drawn at 8% black; flags
                    // 390 are passed to it unchanged on every iteration.
                    DividerComposables.divider(SizeModifiers.width(SizeModifiers.fillMaxHeight(empty, 1.0F), 1.0F), 0.0F,
                            ColorValue.withAlpha(0.08F, ColorValue.Black), composer, 390);
                } else {
                    composer.startReplaceGroup(-218314526);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When skipped, skipToGroupEnd keeps the nodes emitted last time as they are, so the
            // row and its cells stay on screen without re-running any cell function.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // passed to updateScope re-runs this row with the captured height, flag, content and
        // original $changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BaziTableRowLambda(rowHeightDp, strongBg, cellContent, $changed));
        }
    }

    /**
     * Re-entry point for a restart: it sets bit 0 of the original $changed, the bit that
     * shouldExecute reads as its second argument, before ChangedFlags.update processes the flags
     * and the row runs again.
     */
    private static final Unit baziTableRowRecompose(float rowHeightDp, boolean strongBg,
            Function3 cellContent, int $changed, Composer $composer, int $force) {
        BaziTableRow__orJrPs(rowHeightDp, strongBg, cellContent, $composer, ChangedFlags.update($changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * 大运单元格：标签、干支两字（按五行着色）、年龄段与年份段。
     */
    private static final void DaYunCell(RowScope $this$DaYunCell, HeluoDaYunItem item, String labelText,
            boolean isCurrent, OnboardingTypography t, boolean compactPortrait, Composer $composer, int $changed) {
        // Six parameters take the slots at masks 6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000;
        // further down, the skip test compares dirty & 0x12493 with 74898 (0x12492), which holds
        // only when all six report "same" and bit 0 is clear.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(297610045);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed($this$DaYunCell) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(labelText) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(isCurrent) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(t) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changed(compactPortrait) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The gan-zhi string is split by position: its first character is shown as the stem
            // and its last character as the branch. A one-character value gives a stem but no
            // branch, an empty value gives neither, and the length checks below then emit nothing
            // for a missing half.
            String ganZhi = item.getGanZhi();
            Character firstChar = TextHelpers.firstOrNull(ganZhi);
            String gan;
            if (firstChar != null) {
                gan = firstChar.toString();
            } else {
                gan = null;
            }
            String emptyText = "";
            if (gan == null) {
                gan = "";
            }
            String dizhi = ganZhi.length() >= 2 ? String.valueOf(TextHelpers.last(ganZhi)) : emptyText;
            // weight(1, fill) makes this cell share the row width equally with its siblings; the
            // row holds one to three cells depending on whether previous and next exist.
            Modifier cellMod = SizeModifiers.fillMaxHeight($this$DaYunCell.weight(EmptyModifier.INSTANCE, 1.0F, true), 1.0F);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Only the current period gets the highlight: padding of 2 dp on each side comes
            // first, then the 10 dp rounded clip, then the 82% LightTone background, so the tint
            // is drawn inside the inset area rather than to the cell edge.
            Modifier cellFinal = cellMod.then(isCurrent
                    ? BackgroundModifiers.background(ModifierSupport.clip(LayoutHelpers.paddingSymmetric(empty, 2.0F, 2.0F),
                            RoundedShapes.rounded(10.0F)), ColorValue.withAlpha(0.82F, ColorValue.LightTone), ShapeDefaults.Rectangle)
                    : empty);
            MeasurePolicy outer = BoxLayouts.boxPolicy(AlignmentConstants.Center, false);
            int hash0 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map0 = composer.getCurrentCompositionLocalMap();
            Modifier materialize0 = ModifierSupport.materializeModifier(composer, cellFinal);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, outer);
            Function2 setLocals = ComposeNodeFactories.SetResolvedLocals;
            ComposeUtils.setNodeValue(composer, setLocals, map0);
            Integer boxedHash = hash0;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setCompositeKeyHash(composer, boxedHash, setHash);
            Function1 reconcile = ComposeNodeFactories.ReconcileCallback;
            ComposeUtils.reconcileNode(composer, reconcile);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.setNodeValue(composer, setModifier, materialize0);
            // The inner column is padded 4 dp horizontally and 8 dp vertically and centres its
            // children horizontally: the label, the stem and branch pair, the age range and the
            // year range, stacked top to bottom.
            Modifier textBox = LayoutHelpers.paddingSymmetric(empty, 4.0F, 8.0F);
            Alignment.Horizontal centerHorizontally = AlignmentConstants.CenterHorizontally;
            MeasurePolicy stack = ColumnLayouts.columnPolicy(LayoutHelpers.ArrangementTop, centerHorizontally, composer, 48);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map1 = composer.getCurrentCompositionLocalMap();
            Modifier materialize1 = ModifierSupport.materializeModifier(composer, textBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, stack);
            ComposeUtils.setNodeValue(composer, setLocals, map1);
            ComposeInlineHelpers.setHashAndReconcile(hash1, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize1);
            long ts = ComposeUtils.sp(12);
            long badgeBase;
            float badgeAlpha;
            // The current cell's label is drawn at 70% black and the neighbouring cells' labels at
            // 40%, so the highlighted period also has darker label text.
            if (isCurrent) {
                badgeBase = ColorValue.Black;
                badgeAlpha = 0.7F;
            } else {
                badgeBase = ColorValue.Black;
                badgeAlpha = 0.4F;
            }
            // dirty >> 6 & 0xe moves labelText's slot (bits 7..9) into bits 1..3, the slot of the
            // text call's first argument, so that call can reuse this method's comparison of
            // labelText instead of repeating it.
            TextComposables.text(labelText, null, ColorValue.withAlpha(badgeAlpha, badgeBase), ts, null, t.getBodyFont(), 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x6000, 0, 261994);
            SpacerComposables.spacer(composer, SizeModifiers.height(empty, 6.0F));
            // compactPortrait puts 4 dp between stem and branch and shrinks both to 11 sp;
            // otherwise they sit with no gap at 22 sp.
            float ganziSpacing = compactPortrait ? 4.0F : 0.0F;
            MeasurePolicy zhuRow = RowLayouts.rowPolicy(new SpacedArrangement(ganziSpacing, true, new ArrangementPlacement(1)),
                    AlignmentConstants.CenterVertically, composer, 48);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ModifierSupport.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, zhuRow);
            ComposeUtils.setNodeValue(composer, setLocals, map2);
            ComposeInlineHelpers.setHashAndReconcile(hash2, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize2);
            // Each half is coloured by its own element: the stem through wuXingFromGan and the
            // branch through wuXingFromZhi, both passed to baziWuXingColor. A character that
            // neither table knows maps to an empty string and therefore to 50% black.
            if (gan.length() > 0) {
                composer.startReplaceGroup(-1261775550);
                long ganSize = compactPortrait ? ComposeUtils.sp(11) : ComposeUtils.sp(22);
                TextComposables.text(gan, null, baziWuXingColor(wuXingFromGan(gan)), ganSize, null, t.getBodyFont(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
            } else {
                composer.startReplaceGroup(-1292327259);
            }
            composer.endReplaceGroup();
            if (dizhi.length() > 0) {
                composer.startReplaceGroup(-1261448190);
                long zhiSize = compactPortrait ? ComposeUtils.sp(11) : ComposeUtils.sp(22);
                TextComposables.text(dizhi, null, baziWuXingColor(wuXingFromZhi(dizhi)), zhiSize, null, t.getBodyFont(), 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
            } else {
                composer.startReplaceGroup(-1292327259);
            }
            composer.endReplaceGroup();
            ComposeInlineHelpers.endNodeThenSpacer(composer, true, empty, 6.0F, composer);
            // The age line is startAge, a hyphen, endAge and the localised
            // personal_info_age_suffix string, e.g. ages 23 and 32 give "23-32" followed by that
            // suffix; the year line below has no suffix and uses lighter 30% black at 11 sp.
            String ageTxt = item.getStartAge() + "-" + item.getEndAge()
                    + StringResources.stringResource(composer, R.string.personal_info_age_suffix);
            long tsAge = ComposeUtils.sp(12);
            long black = ColorValue.Black;
            TextComposables.text(ageTxt, null, ColorValue.withAlpha(0.4F, black), tsAge, null, t.getBodyFont(), 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
            String yearTxt = item.getStartYear() + "-" + item.getEndYear();
            long tsYear = ComposeUtils.sp(11);
            TextComposables.text(yearTxt, null, ColorValue.withAlpha(0.3F, black), tsYear, null, t.getBodyFont(), 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
            // Two endNode calls close the inner text column and then the outer cell box, the
            // reverse of the order they were opened in.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DaYunCellLambda($this$DaYunCell, item, labelText, isCurrent, t, compactPortrait, $changed));
        }
    }

    /**
     * Restart re-entry for DaYunCell, forwarding every captured argument and setting bit 0 of the
     * original $changed before ChangedFlags.update processes it.
     */
    private static final Unit daYunCellRecompose(RowScope $this$DaYunCell, HeluoDaYunItem item, String labelText,
            boolean isCurrent, OnboardingTypography t, boolean compactPortrait, int $changed, Composer $composer,
            int $force) {
        DaYunCell($this$DaYunCell, item, labelText, isCurrent, t, compactPortrait, $composer, ChangedFlags.update($changed | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * 八字卡：四柱表格（柱名、十神、天干、地支，可选藏干行）及大运行。
     */
    public static final void HeluoBaziDaYunCardPersonal(HeluoBaziCarouselData data, OnboardingTypography t,
            boolean showDetail, boolean hideDetail, Modifier cardOuter, Composer $composer, int $changed,
            int $default) {
        // dirty starts as $changed and gains one slot per parameter below. For data, bit 3 of
        // $changed selects the comparison: when set, changedInstance compares by reference; when
        // clear, changed compares by equals.
        int dirty = $changed;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1525319170);
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(t) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(showDetail) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(hideDetail) ? 2048 : 1024;
        }
        // Bit 0x10 of $default marks cardOuter as omitted. Its slot is then forced to "static"
        // (0x6000) so it is never compared, and inside the body baseCard falls back to
        // EmptyModifier, ignoring whatever value was passed in that position.
        int modifierDefault = $default & 0x10;
        Modifier modifierArg;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifierArg = cardOuter;
        } else if (($changed & 0x6000) == 0) {
            modifierArg = cardOuter;
            dirty |= composer.changed(cardOuter) ? 16384 : 8192;
        } else {
            modifierArg = cardOuter;
        }
        // Mask 0x2493 covers bit 0 and the low "same" bit of all five parameter slots; 9362
        // (0x2492) means every slot reported "same", and only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier baseCard = empty;
            if (modifierDefault == 0) {
                baseCard = modifierArg;
            }
            // The four localised pillar names, in year, month, day and hour order, are passed to
            // the first table row, so this order is the left-to-right order of the column headers.
            List list = LayoutHelpers.listOfValues(new String[]{StringResources.stringResource(composer, R.string.bazi_pillar_year),
                    StringResources.stringResource(composer, R.string.bazi_pillar_month),
                    StringResources.stringResource(composer, R.string.bazi_pillar_day),
                    StringResources.stringResource(composer, R.string.bazi_pillar_hour)});
            // Card shell: full width, then the shared card shadow, then a clip to 15 dp corners,
            // then the gradient background. The shadow comes before the clip in the chain, and the
            // clip uses the same 15 dp radius as the shadow shape so their outlines match.
            Modifier cardMod = ModifierSupport.clip(heluoCardShadow(SizeModifiers.fillMaxWidth(baseCard, 1.0F)),
                    RoundedShapes.rounded(15.0F));
            // Two-stop gradient from a fixed colour to LightTone; the rizhu and yuan tang cards
            // build the same gradient with the same start colour, while the destiny gua card uses
            // a different start colour.
            long[] gradient = new long[2];
            long gradientStart = ColorFactory.color(4293719026L);
            gradient[0] = gradientStart;
            long gradientEnd = ColorValue.LightTone;
            gradient[1] = gradientEnd;
            List colors = LayoutHelpers.listOfValues(gradient);
            Modifier styled = BackgroundModifiers.backgroundBrush(cardMod, ColorFactory.linearBrush(colors, null, 0L, 9187343241974906880L),
                    null, 6);
            Arrangement.Vertical arrangementTop = LayoutHelpers.ArrangementTop;
            Alignment.Horizontal alignStart = AlignmentConstants.Start;
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(arrangementTop, alignStart, composer, 0);
            int hash0 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map0 = composer.getCurrentCompositionLocalMap();
            Modifier materialize0 = ModifierSupport.materializeModifier(composer, styled);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.SetResolvedLocals;
            ComposeUtils.setNodeValue(composer, setLocals, map0);
            Integer boxedHash = hash0;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setCompositeKeyHash(composer, boxedHash, setHash);
            Function1 reconcile = ComposeNodeFactories.ReconcileCallback;
            ComposeUtils.reconcileNode(composer, reconcile);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.setNodeValue(composer, setModifier, materialize0);
            // The card title is drawn at 18 sp in the title font, with 20 dp side padding, 16 dp
            // above and 12 dp below, before the table column starts.
            String title = StringResources.stringResource(composer, R.string.bazi_card_title);
            long ts = ComposeUtils.sp(18);
            long titleColor = ColorFactory.color(4279900698L);
            FontFamily bold = t.getTitleFont();
            TextComposables.text(title, LayoutHelpers.paddingEach(empty, 20.0F, 16.0F, 20.0F, 12.0F), titleColor, ts, null, bold,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261992);
            // The table column is padded 16 dp horizontally. Its rows are 22, 22, 34 and 34 dp
            // tall, plus a 48 dp row when hideDetail is false, so the table is 112 dp or 160 dp
            // tall.
            Modifier table = LayoutHelpers.paddingSymmetricDefault(empty, 16.0F, 0.0F, 2);
            MeasurePolicy tablePolicy = ColumnLayouts.columnPolicy(arrangementTop, alignStart, composer, 0);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map1 = composer.getCurrentCompositionLocalMap();
            Modifier materialize1 = ModifierSupport.materializeModifier(composer, table);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, tablePolicy);
            ComposeUtils.setNodeValue(composer, setLocals, map1);
            ComposeInlineHelpers.setHashAndReconcile(hash1, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize1);
            // Every row call passes flags 438 (0x1B6), which marks all three row arguments as
            // static (both bits set in the slots at 6, 0x30 and 0x180). The row therefore skips
            // its own comparisons and, unless bit 0 forces it, does not re-run its body when this
            // card recomposes.
            BaziTableRow__orJrPs(22.0F, false, ComposeHelpers.composableLambda(1937864414, new TagListLambda(list, t, 2), composer),
                    composer, 438);
            BaziTableRow__orJrPs(22.0F, false, ComposeHelpers.composableLambda(-687562795, new BaziDataLambda(data, t, 1), composer),
                    composer, 438);
            // The third and fourth rows use the same wrapper class with selectors 1 and 0 and also
            // receive hideDetail; each row passes its own distinct key to composableLambda, so
            // each keeps a separate lambda instance in the slot table.
            BaziTableRow__orJrPs(34.0F, false, ComposeHelpers.composableLambda(-2143975850,
                    new PersonalInfoCardsFunction(data, hideDetail, t, 1), composer), composer, 438);
            BaziTableRow__orJrPs(34.0F, false, ComposeHelpers.composableLambda(694578391,
                    new PersonalInfoCardsFunction(data, hideDetail, t, 0), composer), composer, 438);
            // The optional 48 dp row is the only row with strongBg true, so only its cells are
            // top-aligned; when hideDetail is true an empty group with its own key takes its
            // place.
            if (!hideDetail) {
                composer.startReplaceGroup(-1811654437);
                BaziTableRow__orJrPs(48.0F, true, ComposeHelpers.composableLambda(357741817, new BaziDataLambda(data, t, 0), composer),
                        composer, 438);
            } else {
                composer.startReplaceGroup(-1835411628);
            }
            composer.endReplaceGroup();
            ComposeInlineHelpers.endNodeThenSpacer(composer, true, empty, 16.0F, composer);
            // The da yun section (divider, header row and a row of one to three period cells) is
            // emitted only when getDaYun() returns non-null; otherwise an empty group is opened
            // and the card ends after the table.
            HeluoDaYunInfo dayunInfo = data.getDaYun();
            if (dayunInfo != null) {
                composer.startReplaceGroup(1199752510);
                // The divider is inset 20 dp on each side and uses the same 8% black as the
                // table's column dividers.
                Modifier divider = LayoutHelpers.paddingSymmetricDefault(empty, 20.0F, 0.0F, 2);
                long black = ColorValue.Black;
                DividerComposables.divider(divider, 0.0F, ColorValue.withAlpha(0.08F, black), composer, 390);
                Modifier dayunWrap = LayoutHelpers.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 20.0F, 14.0F, 20.0F, 10.0F);
                Alignment.Vertical centerVertically = AlignmentConstants.CenterVertically;
                Arrangement.Horizontal arrangementStart = LayoutHelpers.ArrangementStart;
                // Header row: the 18 sp da yun title on the start side, a weighted spacer, then
                // the optional start description pushed to the end side.
                MeasurePolicy dayunHeaderPolicy = RowLayouts.rowPolicy(arrangementStart, centerVertically, composer, 48);
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ModifierSupport.materializeModifier(composer, dayunWrap);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, setMeasurePolicy, dayunHeaderPolicy);
                ComposeUtils.setNodeValue(composer, setLocals, map2);
                ComposeInlineHelpers.setHashAndReconcile(hash2, composer, setHash, composer, reconcile);
                ComposeUtils.setNodeValue(composer, setModifier, materialize2);
                String dayunTitle = StringResources.stringResource(composer, R.string.dayun_card_title);
                long tsDayun = ComposeUtils.sp(18);
                TextComposables.text(dayunTitle, null, ColorFactory.color(4279900698L), tsDayun, null, t.getTitleFont(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // A weight 1 spacer takes all width left over after the title and the description,
                // which is what pushes the description to the end edge of the row.
                SpacerComposables.spacer(composer, rowScope.weight(EmptyModifier.INSTANCE, 1.0F, true));
                // The start description is shown only when showDetail is true and the text is
                // non-empty; this is the only place in the card where showDetail is read.
                if (showDetail && dayunInfo.getStartDescription().length() > 0) {
                    composer.startReplaceGroup(-1679216225);
                    String startDesc = dayunInfo.getStartDescription();
                    long tsStart = ComposeUtils.sp(12);
                    TextComposables.text(startDesc, null, ColorValue.withAlpha(0.4F, black), tsStart, null, t.getBodyFont(), 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
                } else {
                    composer.startReplaceGroup(-1705608757);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // intrinsicHeight with Min sizes the row to its children's minimum intrinsic
                // height, so the fillMaxHeight dividers and the highlighted cell stretch to the
                // tallest cell instead of to unbounded height.
                Modifier dayunRowMod = LayoutHelpers.paddingSymmetricDefault(
                        UiExtensions.intrinsicHeight(SizeModifiers.fillMaxWidth(empty, 1.0F), IntrinsicSizeMode.Min), 16.0F, 0.0F, 2);
                MeasurePolicy dayunRowPolicy = RowLayouts.rowPolicy(arrangementStart, AlignmentConstants.Top, composer, 0);
                int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map3 = composer.getCurrentCompositionLocalMap();
                Modifier materialize3 = ModifierSupport.materializeModifier(composer, dayunRowMod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, setMeasurePolicy, dayunRowPolicy);
                ComposeUtils.setNodeValue(composer, setLocals, map3);
                ComposeInlineHelpers.setHashAndReconcile(hash3, composer, setHash, composer, reconcile);
                ComposeUtils.setNodeValue(composer, setModifier, materialize3);
                // Cells are laid out as previous, current, next: a divider follows previous only
                // when previous exists and precedes next only when next exists, so one to three
                // cells get zero to two dividers between them.
                HeluoDaYunItem previous = dayunInfo.getPrevious();
                if (previous == null) {
                    composer.startReplaceGroup(437999341);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(437999342);
                    // hideDetail is passed into DaYunCell's compactPortrait position. In the
                    // flags, dirty << 9 & 0xe000 moves t's slot (bits 4..6) to DaYunCell's fifth
                    // slot, dirty << 6 & 0x70000 moves hideDetail's slot (bits 10..12) to the
                    // sixth, and 0xc06 marks the row scope and isCurrent as static; item and
                    // labelText stay uncertain and are compared inside DaYunCell.
                    DaYunCell(rowScope, previous, StringResources.stringResource(composer, R.string.dayun_prev), false, t,
                            hideDetail, composer, dirty << 9 & 0xe000 | 0xc06 | dirty << 6 & 0x70000);
                    composer.endReplaceGroup();
                }
                if (dayunInfo.getPrevious() != null) {
                    composer.startReplaceGroup(438177685);
                    DividerComposables.divider(SizeModifiers.width(SizeModifiers.fillMaxHeight(empty, 1.0F), 1.0F), 0.0F,
                            ColorValue.withAlpha(0.08F, black), composer, 390);
                } else {
                    composer.startReplaceGroup(411111988);
                }
                composer.endReplaceGroup();
                // The current period is always rendered and is the only cell called with isCurrent
                // true, so it alone gets the highlight.
                HeluoDaYunItem current = dayunInfo.getCurrent();
                String currentLabel = StringResources.stringResource(composer, R.string.dayun_current);
                // Same flag layout as for the previous cell, computed once and shared by the
                // current and next cells.
                int cellFlags = 0x70000 & dirty << 6 | (0xe000 & dirty << 9 | 0xc06);
                DaYunCell(rowScope, current, currentLabel, true, t, hideDetail, composer, cellFlags);
                if (dayunInfo.getNext() != null) {
                    composer.startReplaceGroup(438574485);
                    DividerComposables.divider(SizeModifiers.width(SizeModifiers.fillMaxHeight(empty, 1.0F), 1.0F), 0.0F,
                            ColorValue.withAlpha(0.08F, black), composer, 390);
                } else {
                    composer.startReplaceGroup(411111988);
                }
                composer.endReplaceGroup();
                HeluoDaYunItem next = dayunInfo.getNext();
                if (next == null) {
                    composer.startReplaceGroup(438849485);
                } else {
                    composer.startReplaceGroup(438849486);
                    DaYunCell(rowScope, next, StringResources.stringResource(composer, R.string.dayun_next), false, t, hideDetail,
                            composer, cellFlags);
                }
                composer.endReplaceGroup();
                ComposeInlineHelpers.endNodeThenSpacer(composer, true, empty, 14.0F, composer);
            } else {
                composer.startReplaceGroup(1174045450);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // modifierArg is replaced by baseCard so the restart lambda captures EmptyModifier
            // when the default was used, rather than whatever placeholder was passed in the
            // cardOuter position.
            modifierArg = baseCard;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierArg;
            // The restart lambda captures the original $changed and $default, so a re-run applies
            // the same default-modifier rule as this call.
            scope.updateScope((composerArg, changedArg) -> baziDaYunCardRecomposeLambda(data, t, showDetail, hideDetail,
                    finalModifier, $changed, $default, (Composer) composerArg, (Integer) changedArg));
        }
    }

    private static final Unit pillarLabelCellContent(List labels, OnboardingTypography t, int colIdx,
            Composer $composer, int $changed) {
        // The row leaves colIdx's slot at zero, so the index is compared here and its slot set to
        // 4 or 2. The skip test then checks mask 0x13 against 18 (0x12): bit 0 plus the "same"
        // bits of the first two slots.
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(colIdx) ? 4 : 2;
        }
        boolean shouldRun = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // labels.get(colIdx) throws IndexOutOfBoundsException if the list has fewer than four
            // entries; the only shown caller builds it from exactly four strings.
            String text = (String) labels.get(colIdx);
            long size = ComposeUtils.sp(13);
            long colorLabel = ColorValue.withAlpha(0.45F, ColorValue.Black);
            FontFamily bodyFont = t.getBodyFont();
            // Every table cell text fills the cell width and passes TextAlignment(3), so all four
            // columns align their text the same way within their equal-width boxes.
            TextComposables.text(text, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), colorLabel, size, null, bodyFont,
                    0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 260968);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final Unit baziGanCellContent(HeluoBaziCarouselData data, OnboardingTypography t, int colIdx,
            Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(colIdx) ? 4 : 2;
        }
        boolean shouldRun = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // The colour comes from the pillar's stem through baziGanColor, and the text from
            // getShiShenGanPerPillar at the same index via getOrNull, so a shorter list gives a
            // blank cell. data.getPillars() must still have an entry at colIdx or get throws.
            long cellColor = baziGanColor(data, colIdx, (String) data.getPillars().get(colIdx));
            String shenText = (String) CollectionHelpers.getOrNull(data.getShiShenGanPerPillar(), colIdx);
            if (shenText == null) {
                shenText = "";
            }
            // An empty value is replaced by a single space so the text still measures one line
            // tall and the row keeps its layout.
            String txt = shenText.length() == 0 ? " " : shenText;
            long tsGan = ComposeUtils.sp(11);
            // The text uses the element colour at 85% alpha and 11 sp, a little lighter and much
            // smaller than the 24 sp stem and branch characters below it.
            long tmc = ColorValue.withAlpha(0.85F, cellColor);
            FontFamily bodyFont = t.getBodyFont();
            TextComposables.text(txt, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), tmc, tsGan, null, bodyFont, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 260968);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final Unit baziStemCellContent(HeluoBaziCarouselData data, boolean compact,
            OnboardingTypography t, int colIdx, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(colIdx) ? 4 : 2;
        }
        boolean shouldRun = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // The stem is the first character of the pillar string; an empty pillar gives empty
            // text. compact selects 12 sp instead of 24 sp, and the colour comes from the same
            // baziGanColor lookup used by the row above.
            String gz = (String) data.getPillars().get(colIdx);
            Character firstChar = TextHelpers.firstOrNull(gz);
            String first;
            if (firstChar != null) {
                first = firstChar.toString();
            } else {
                first = null;
            }
            String gan = first == null ? "" : first;
            long cellColor = baziGanColor(data, colIdx, gz);
            long ts = ComposeUtils.sp(compact ? 12 : 24);
            FontFamily bodyFont = t.getBodyFont();
            TextComposables.text(gan, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), cellColor, ts, null, bodyFont, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 260968);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final Unit baziBranchCellContent(HeluoBaziCarouselData data, boolean compact,
            OnboardingTypography t, int colIdx, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(colIdx) ? 4 : 2;
        }
        boolean shouldRun = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            String gz = (String) data.getPillars().get(colIdx);
            // The branch is the last character and needs at least two characters, so a
            // one-character pillar shows its stem above but an empty branch cell here; the colour
            // comes from baziZhiColor.
            String dizhi = gz.length() >= 2 ? String.valueOf(TextHelpers.last(gz)) : "";
            long cellColor = baziZhiColor(data, colIdx, gz);
            long ts = ComposeUtils.sp(compact ? 12 : 24);
            FontFamily bodyFont = t.getBodyFont();
            TextComposables.text(dizhi, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), cellColor, ts, null, bodyFont,
                    0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 260968);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final Unit hideGanColumnContent(HeluoBaziCarouselData data, OnboardingTypography t, int colIdx,
            Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(colIdx) ? 4 : 2;
        }
        boolean shouldRun = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // A missing index or empty list renders a single 10 sp space so the cell keeps one
            // line of height. Otherwise a column with 1 dp spacing holds one row per stem: the
            // stem in its element colour, a grey middle dot at 30% black, and the element text at
            // 70% of that colour.
            List columnHide = (List) CollectionHelpers.getOrNull(data.getHideGanPerPillar(), colIdx);
            if (columnHide == null) {
                columnHide = EmptyListHolder.INSTANCE;
            }
            if (columnHide.isEmpty()) {
                composer.startReplaceGroup(1672736004);
                TextComposables.text(" ", null, 0L, ComposeUtils.sp(10), null, t.getBodyFont(), 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 24582, 0, 261998);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1672886354);
                MeasurePolicy hideGanPolicy = ColumnLayouts.columnPolicy(
                        new SpacedArrangement(1.0F, true, new ArrangementPlacement(0)), AlignmentConstants.Start, composer, 6);
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                EmptyModifier empty = EmptyModifier.INSTANCE;
                Modifier blankMod = ModifierSupport.materializeModifier(composer, empty);
                Function0<ComposeUiNode> factory = ComposeNodeFactories.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetMeasurePolicy, hideGanPolicy);
                ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetResolvedLocals, map);
                ComposeUtils.setCompositeKeyHash(composer, hash, ComposeNodeFactories.SetCompositeKeyHash);
                ComposeUtils.reconcileNode(composer, ComposeNodeFactories.ReconcileCallback);
                ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetModifier, blankMod);
                composer.startReplaceGroup(672939823);
                // Rows are emitted in list order without keys, so they are matched by position on
                // recomposition. A stem that wuXingFromGan does not know yields an empty element:
                // a grey stem, the dot, and an empty third text.
                for (String stem : (List<String>) columnHide) {
                    String wuXing = wuXingFromGan(stem);
                    MeasurePolicy stemRow = RowLayouts.rowPolicy(LayoutHelpers.ArrangementCenter,
                            AlignmentConstants.CenterVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierSupport.materializeModifier(composer, empty);
                    Function0<ComposeUiNode> rowFactory = ComposeNodeFactories.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetMeasurePolicy, stemRow);
                    ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetResolvedLocals, rowMap);
                    ComposeUtils.setCompositeKeyHash(composer, rowHash, ComposeNodeFactories.SetCompositeKeyHash);
                    ComposeUtils.reconcileNode(composer, ComposeNodeFactories.ReconcileCallback);
                    ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetModifier, rowMaterialized);
                    long stemFs = ComposeUtils.sp(10);
                    TextComposables.text(stem, null, baziWuXingColor(wuXing), stemFs, null, t.getBodyFont(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 261994);
                    long dotFs = ComposeUtils.sp(10);
                    TextComposables.text("\u00b7", null, ColorValue.withAlpha(0.3F, ColorValue.Black), dotFs, null,
                            t.getBodyFont(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 261994);
                    long wuFs = ComposeUtils.sp(10);
                    TextComposables.text(wuXing, null, ColorValue.withAlpha(0.7F, baziWuXingColor(wuXing)), wuFs, null,
                            t.getBodyFont(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                    composer.endNode();
                }
                GroupEnders.endGroups(composer, false, true, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Restart re-entry for the bazi card: forwards all five arguments and $default, setting bit 0
     * of the original $changed before ChangedFlags.update processes it.
     */
    private static final Unit baziDaYunCardRecompose(HeluoBaziCarouselData data, OnboardingTypography t,
            boolean showDetail, boolean hideDetail, Modifier cardOuter, int $changed, int $default,
            Composer $composer, int $force) {
        HeluoBaziDaYunCardPersonal(data, t, showDetail, hideDetail, cardOuter, $composer, ChangedFlags.update($changed | 1),
                $default);
        return UnitResult.INSTANCE;
    }

    /**
     * 命卦卡：竖排标题与卦名、配图、标签，以及命卦解释文字。
     */
    public static final void HeluoDestinyGuaCardPersonal(DestinyGuaDto dto, OnboardingTypography t, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        // dto uses the same comparison choice as data in the bazi card: bit 3 of $changed selects
        // changedInstance (by reference) over changed (by equals).
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-461186691);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(dto) : composer.changedInstance(dto)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(t) ? 32 : 16;
        }
        // Bit 4 of $default marks modifier as omitted; its slot is then forced to "static" (0x180)
        // and the body swaps in EmptyModifier.
        int modifierDefault = $default & 4;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            cardModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            cardModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            cardModifier = modifier;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                cardModifier = empty;
            }
            // Tags and explanation are recomputed on every run of the body rather than remembered;
            // a null explanation becomes an empty string, which later removes the divider image
            // and the paragraph.
            List<String> tags = DestinyGuaDtoExtKt.destinyTags(dto);
            String guaDestinyExp = dto.getGuaDestinyExp();
            String explanation = guaDestinyExp == null ? "" : guaDestinyExp;
            // Reads the first locale from LocalConfiguration, which makes this card re-run when
            // the configuration changes. A language starting with "ja" after lowercasing with
            // Locale.ROOT counts as Japanese; a null locale or language counts as not Japanese.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                    .getLocales().get(0);
            int isJapanese;
            if (locale != null) {
                String language = locale.getLanguage();
                if (language != null) {
                    String lowerLanguage = language.toLowerCase(Locale.ROOT);
                    if (TextMatching.startsWith(lowerLanguage, "ja", false)) {
                        isJapanese = 1;
                    } else {
                        isJapanese = 0;
                    }
                } else {
                    isJapanese = 0;
                }
            } else {
                isJapanese = 0;
            }
            long fontSize = ComposeUtils.sp(13);
            // The extra line gap is 3 sp for Japanese and 4 sp otherwise; it is added to the 13 sp
            // font size further down to form the paragraph line height.
            long extraLineHeight = isJapanese != 0 ? ComposeUtils.sp(3) : ComposeUtils.sp(4);
            Modifier clipped = ModifierSupport.clip(heluoCardShadow(SizeModifiers.fillMaxWidth(cardModifier, 1.0F)),
                    RoundedShapes.rounded(15.0F));
            long[] gradient = new long[2];
            long gradientStart = ColorFactory.color(4294505451L);
            gradient[0] = gradientStart;
            long gradientEnd = ColorValue.LightTone;
            gradient[1] = gradientEnd;
            List colors = LayoutHelpers.listOfValues(gradient);
            Modifier styled = BackgroundModifiers.backgroundBrush(clipped, ColorFactory.linearBrush(colors, null, 0L, 9187343241974906880L),
                    null, 6);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutHelpers.ArrangementTop, AlignmentConstants.Start,
                    composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materializeModifier(composer, styled);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetMeasurePolicy, columnPolicy);
            ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetResolvedLocals, locals);
            ComposeUtils.setCompositeKeyHash(composer, hash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.reconcileNode(composer, ComposeNodeFactories.ReconcileCallback);
            ComposeUtils.setNodeValue(composer, ComposeNodeFactories.SetModifier, materialized);
            // The top section is a full-width Box with 6 dp bottom padding; its title, tags and
            // image come from the content function built here, which receives dto, the tags and
            // the typography.
            ScopedBoxes.scopedBox(LayoutHelpers.paddingEachDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 0.0F, 0.0F, 6.0F, 7),
                    null, ComposeHelpers.composableLambda(492782641, new DestinyContentLambda(dto, tags, t, 5), composer), composer,
                    3078, 6);
            // The divider image and the paragraph are emitted only for a non-empty explanation;
            // the paragraph text gets a line break after each ideographic full stop except a
            // trailing one.
            if (explanation.length() > 0) {
                composer.startReplaceGroup(-116222812);
                ImageRequestBuilder dividerBuilder = new ImageRequestBuilder(
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // Asset URIs come from OnboardingLocaleKt.onboardingAssetUri, and the image
                // request is rebuilt with the current context on every run of this branch.
                dividerBuilder.data = OnboardingLocaleKt.onboardingAssetUri("destiny_divider.svg");
                AsyncImages.asyncImage(dividerBuilder.build(), null,
                        LayoutHelpers.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 14.0F, 2.0F, 14.0F, 8.0F), null,
                        ContentScales.Fit, null, composer, 1572912, 4024);
                String wrapped = heluoPanciNewlineAfterPeriod(explanation);
                long textColor = ColorValue.withAlpha(0.82F, ColorFactory.color(4279900698L));
                FontFamily bodyFont = t.getBodyFont();
                FontWeight weight = isJapanese != 0 ? FontWeightValue.JapaneseWeight : FontWeightValue.DefaultWeight;
                float fontSizeValue = TextUnitValues.rawValue(fontSize);
                // Line height is font size plus gap, e.g. 13 sp + 4 sp = 17 sp, or 13 sp + 3 sp =
                // 16 sp for Japanese; only the raw float values are added and then packed back
                // into a single TextUnit.
                long lineHeight = ComposeUtils.packTextUnit(TextUnitValues.rawValue(extraLineHeight) + fontSizeValue, 4294967296L);
                TextComposables.text(wrapped, LayoutHelpers.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 20.0F, 4.0F, 20.0F,
                        16.0F), textColor, fontSize, weight, bodyFont, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0,
                        null, composer, 24960, 0, 258856);
            } else {
                composer.startReplaceGroup(-135464357);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures cardModifier after the default substitution above, plus
            // the original $changed and $default, with selector 7.
            scope.updateScope(new CardRecomposeLambda(dto, t, cardModifier, $changed, $default, 7));
        }
    }

    /**
     * The Box scope's slot is compared here; the skip test uses mask 0x13 against 18, bit 0 plus
     * the first two slots' "same" bits, in the same way as the table cell bodies.
     */
    private static final Unit destinyGuaContentBody(DestinyGuaDto dto, List tags, OnboardingTypography t,
            BoxScope $this$scopedBox, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed($this$scopedBox) ? 4 : 2;
        }
        boolean shouldRun = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The column has 20 dp start and top insets and a 198 dp end inset, which keeps the
            // text clear of the 168 dp wide image that is placed at the top end of the same Box
            // further down.
            Modifier contentMod = LayoutHelpers.paddingEachDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 20.0F, 20.0F, 198.0F,
                    0.0F, 8);
            MeasurePolicy column = ColumnLayouts.columnPolicy(LayoutHelpers.ArrangementTop, AlignmentConstants.Start,
                    composer, 0);
            int hash0 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map0 = composer.getCurrentCompositionLocalMap();
            Modifier materialize0 = ModifierSupport.materializeModifier(composer, contentMod);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, column);
            Function2 setLocals = ComposeNodeFactories.SetResolvedLocals;
            ComposeUtils.setNodeValue(composer, setLocals, map0);
            Integer boxedHash = hash0;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setCompositeKeyHash(composer, boxedHash, setHash);
            Function1 reconcile = ComposeNodeFactories.ReconcileCallback;
            ComposeUtils.reconcileNode(composer, reconcile);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.setNodeValue(composer, setModifier, materialize0);
            // Title row aligned to the bottom: the 34 sp vertical label first, then, if present,
            // an 8 dp gap and the framed destiny title.
            Alignment.Vertical alignBottom = AlignmentConstants.Bottom;
            MeasurePolicy titleRow = RowLayouts.rowPolicy(LayoutHelpers.ArrangementStart, alignBottom, composer, 48);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map1 = composer.getCurrentCompositionLocalMap();
            Modifier materialize1 = ModifierSupport.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, titleRow);
            ComposeUtils.setNodeValue(composer, setLocals, map1);
            ComposeInlineHelpers.setHashAndReconcile(hash1, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize1);
            String gongTitle = StringResources.stringResource(composer, R.string.onboarding_result_destiny_gua_label);
            long gongFs = ComposeUtils.sp(34);
            long gongColor = ColorFactory.color(4282791983L);
            FontFamily titleFont = t.getTitleFont();
            FontWeight defaultWeight = FontWeightValue.DefaultWeight;
            HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA(gongTitle, gongFs, gongColor, 0, titleFont, defaultWeight, null,
                    composer, 200112, 64);
            // A null, empty or whitespace-only title becomes null after trimming, which drops the
            // 8 dp spacer and the whole frame box, leaving only the label.
            String guaDestinyTitle = dto.getGuaDestinyTitle();
            String destinyTitle;
            if (guaDestinyTitle == null || (destinyTitle = TextHelpers.trim(guaDestinyTitle).toString()) == null
                    || destinyTitle.length() <= 0) {
                destinyTitle = null;
            }
            ContentScale fit = ContentScales.Fit;
            if (destinyTitle != null) {
                composer.startReplaceGroup(652728692);
                SpacerComposables.spacer(composer, SizeModifiers.width(empty, 8.0F));
                MeasurePolicy frameBox = BoxLayouts.boxPolicy(AlignmentConstants.Center, false);
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ModifierSupport.materializeModifier(composer, empty);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, setMeasurePolicy, frameBox);
                ComposeUtils.setNodeValue(composer, setLocals, map2);
                ComposeInlineHelpers.setHashAndReconcile(hash2, composer, setHash, composer, reconcile);
                ComposeUtils.setNodeValue(composer, setModifier, materialize2);
                // The 55 dp frame SVG and the 17 sp vertical title are both children of one
                // centred Box, so the title is drawn over the frame.
                ImageRequestBuilder frameBuilder = new ImageRequestBuilder(
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                frameBuilder.data = OnboardingLocaleKt.onboardingAssetUri("destiny_frame.svg");
                AsyncImages.asyncImage(frameBuilder.build(), null, SizeModifiers.width(empty, 55.0F), null, fit, null, composer,
                        1573296, 4024);
                HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA(destinyTitle, ComposeUtils.sp(17),
                        ColorFactory.color(4282791983L), 0, t.getTitleFont(), defaultWeight,
                        LayoutHelpers.paddingSymmetricDefault(empty, 0.0F, 8.0F, 1), composer, 1772976, 0);
                composer.endNode();
            } else {
                composer.startReplaceGroup(637395627);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // When there are tags, a 10 dp gap is followed by a full-width Box holding a FlowRow
            // with 8 dp spacing on both axes and an end-aligned row with a 24 dp icon; with no
            // tags nothing below the title is emitted.
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(-146521211);
                SpacerComposables.spacer(composer, SizeModifiers.height(empty, 10.0F));
                Modifier tagsBox = SizeModifiers.fillMaxWidth(empty, 1.0F);
                MeasurePolicy tagsBoxPolicy = BoxLayouts.boxPolicy(AlignmentConstants.TopStart, false);
                int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map3 = composer.getCurrentCompositionLocalMap();
                Modifier materialize3 = ModifierSupport.materializeModifier(composer, tagsBox);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, setMeasurePolicy, tagsBoxPolicy);
                ComposeUtils.setNodeValue(composer, setLocals, map3);
                ComposeInlineHelpers.setHashAndReconcile(hash3, composer, setHash, composer, reconcile);
                ComposeUtils.setNodeValue(composer, setModifier, materialize3);
                ComposeHelpers.flowRow(null, new SpacedArrangement(8.0F, true, new ArrangementPlacement(0)),
                        new SpacedArrangement(8.0F, true, new ArrangementPlacement(0)), null, 0, 0,
                        ComposeHelpers.composableLambda(1128778997, new TagListLambda(tags, t, 0), composer), composer, 1573296,
                        57);
                Modifier iconRowModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                MeasurePolicy iconRow = RowLayouts.rowPolicy(LayoutHelpers.ArrangementEnd, AlignmentConstants.Top, composer, 6);
                int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map4 = composer.getCurrentCompositionLocalMap();
                Modifier materialize4 = ModifierSupport.materializeModifier(composer, iconRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, setMeasurePolicy, iconRow);
                ComposeUtils.setNodeValue(composer, setLocals, map4);
                ComposeInlineHelpers.setHashAndReconcile(hash4, composer, setHash, composer, reconcile);
                ComposeUtils.setNodeValue(composer, setModifier, materialize4);
                ImageRequestBuilder iconBuilder = new ImageRequestBuilder(
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                iconBuilder.data = OnboardingLocaleKt.onboardingAssetUri("red_icon.svg");
                AsyncImages.asyncImage(iconBuilder.build(), null, SizeModifiers.width(empty, 24.0F), null, fit, null, composer,
                        1573296, 4024);
                GroupEnders.endGroups(composer, true, true, false);
            } else {
                composer.startReplaceGroup(-163127353);
                composer.endReplaceGroup();
            }
            composer.endNode();
            Alignment topEnd = AlignmentConstants.TopEnd;
            // align(TopEnd) relies on running inside the scoped Box; the clipped image is the
            // Box's last child, so it is drawn in the top end corner above the column emitted
            // earlier.
            Modifier imgMod = ModifierSupport.clip(LayoutHelpers.paddingEachDefault(
                    SizeModifiers.width(BoxScopeInstance.INSTANCE.align(empty, topEnd), 168.0F), 0.0F, 10.0F, 20.0F, 0.0F, 9),
                    RoundedShapes.rounded(12.0F));
            String front = dto.getGuaFrontimageUrl();
            ContentScale crop = ContentScales.Crop;
            // A null or blank URL falls back to the bundled placeholder drawable; both branches
            // use the same modifier and Crop scaling, so the placeholder takes the same slot as a
            // loaded image.
            if (front != null && !TextHelpers.isBlank(front)) {
                composer.startReplaceGroup(293632342);
                AsyncImages.asyncImage(dto.getGuaFrontimageUrl(), null, imgMod, null, crop, null, composer, 1572912, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(293888092);
                ImageComposables.image(UiExtensions.painterResource(R.drawable.yao_placeholder_front, composer, 0), null, imgMod,
                        null, crop, 0.0F, null, composer, 24632, 104);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final Unit destinyTagsRowContent(List tags, OnboardingTypography t,
            FlowRowScope $this$FlowRow, Composer $composer, int $changed) {
        // Only bit 0 and bit 4 are checked (mask 0x11 against 16); the flow-row scope's slot is
        // never compared, so the captured tags and typography decide nothing about skipping here.
        boolean shouldRun = ($changed & 0x11) != 16;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            // Each tag becomes a 12 sp pill: the 10 dp rounded clip, then a 70% tinted background,
            // then 8 dp by 5 dp padding inside the background. The rizhu tag row below builds the
            // same pill with 13 sp text.
            for (String tag : (List<String>) tags) {
                long sz = ComposeUtils.sp(12);
                long tint = ColorValue.withAlpha(0.7F, ColorFactory.color(4279900698L));
                FontFamily bodyFont = t.getBodyFont();
                Shape tagShape = RoundedShapes.rounded(10.0F);
                TextComposables.text(tag, LayoutHelpers.paddingSymmetric(BackgroundModifiers.background(
                        ModifierSupport.clip(EmptyModifier.INSTANCE, tagShape),
                        ColorValue.withAlpha(0.7F, ColorFactory.color(4293060069L)), ShapeDefaults.Rectangle), 8.0F, 5.0F), tint,
                        sz, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261992);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final Unit heluoDestinyGuaCardRecompose(DestinyGuaDto dto, OnboardingTypography t,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        HeluoDestinyGuaCardPersonal(dto, t, modifier, $composer, ChangedFlags.update($changed | 1), $default);
        return UnitResult.INSTANCE;
    }

    /**
     * 日主卡：竖排标题与副标题、配图、判词及标签。
     */
    public static final void HeluoRizhuCardPersonal(RizhuInfoDto rizhu, OnboardingTypography t, Modifier cardRoot,
            Composer $composer, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1552916965);
        int dirty;
        // rizhu is always compared with changed (by equals); unlike the bazi and destiny gua
        // cards, no identity comparison path is offered for it.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(rizhu) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(t) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            cardModifier = cardRoot;
        } else if (($changed & 0x180) == 0) {
            cardModifier = cardRoot;
            dirty |= composer.changed(cardRoot) ? 256 : 128;
        } else {
            cardModifier = cardRoot;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                cardModifier = empty;
            }
            // The language falls back to "en" when there is no locale or language; it decides how
            // the rizhu text is joined to the label and whether the Japanese line gap applies.
            Locale cur = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                    .getLocales().get(0);
            String language;
            String lang;
            if (cur != null && (language = cur.getLanguage()) != null) {
                lang = language.toLowerCase(Locale.ROOT);
            } else {
                lang = "en";
            }
            String rizhuLabel = StringResources.stringResource(composer, R.string.heluo_type_rizhu);
            String rizhuStr = rizhu.getRizhu();
            String riText;
            if (rizhuStr != null) {
                riText = TextHelpers.trim(rizhuStr).toString();
            } else {
                riText = null;
            }
            if (riText == null) {
                riText = "";
            }
            // A non-empty trimmed rizhu text goes in front of the localised label: for "en" and
            // "ko" it is passed with a single-space separator to StringConcat.concatThree, for any
            // other language to StringConcat.concat with no separator. An empty rizhu leaves the
            // label as it is.
            if (riText.length() != 0) {
                if (!lang.equals("en") && !lang.equals("ko")) {
                    rizhuLabel = StringConcat.concat(riText, rizhuLabel);
                } else {
                    rizhuLabel = StringConcat.concatThree(riText, " ", rizhuLabel);
                }
            }
            String subtitleRaw = rizhu.getTitle();
            String sub;
            // A null, empty or whitespace-only subtitle becomes null, which removes both the 8 dp
            // gap and the 22 sp vertical subtitle from the title row.
            if (subtitleRaw == null || (sub = TextHelpers.trim(subtitleRaw).toString()) == null || sub.length() <= 0) {
                sub = null;
            }
            String pancProse = rizhu.getPanci();
            String p;
            if (pancProse != null) {
                p = TextHelpers.trim(pancProse).toString();
            } else {
                p = null;
            }
            if (p == null) {
                p = "";
            }
            // Only the lowercased language's "ja" prefix sets the 3 sp gap here; the font weight
            // of this card's paragraph does not change with the locale, unlike the other two
            // cards.
            boolean jaLocale = TextMatching.startsWith(lang, "ja", false);
            long fontSize = ComposeUtils.sp(13);
            long extraLineHeight = jaLocale ? ComposeUtils.sp(3) : ComposeUtils.sp(4);
            // The parsed tags are kept in the slot table and reparsed only when the tag string
            // changes or on first composition, marked by ComposerConstants.Empty. composer.changed
            // runs before rememberedValue on every pass, so both slots are read in the same order
            // each time.
            boolean tagChanged = composer.changed(rizhu.getTag());
            Object names = composer.rememberedValue();
            if (tagChanged || names == ComposerConstants.Empty) {
                names = parseRizhuTags(rizhu.getTag());
                composer.updateRememberedValue(names);
            }
            List distinctTags = (List) names;
            Modifier clipped = ModifierSupport.clip(heluoCardShadow(SizeModifiers.fillMaxWidth(cardModifier, 1.0F)),
                    RoundedShapes.rounded(15.0F));
            long[] gradient = new long[2];
            long gradientStart = ColorFactory.color(4293719026L);
            gradient[0] = gradientStart;
            long gradientEnd = ColorValue.LightTone;
            gradient[1] = gradientEnd;
            List colors = LayoutHelpers.listOfValues(gradient);
            Modifier styled = BackgroundModifiers.backgroundBrush(clipped, ColorFactory.linearBrush(colors, null, 0L, 9187343241974906880L),
                    null, 6);
            Arrangement.Vertical arrangementTop = LayoutHelpers.ArrangementTop;
            Alignment.Horizontal alignStart = AlignmentConstants.Start;
            MeasurePolicy shellCol = ColumnLayouts.columnPolicy(arrangementTop, alignStart, composer, 0);
            int hash0 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map0 = composer.getCurrentCompositionLocalMap();
            Modifier materialize0 = ModifierSupport.materializeModifier(composer, styled);
            Function0<ComposeUiNode> shellFactory = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(shellFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, shellCol);
            Function2 setLocals = ComposeNodeFactories.SetResolvedLocals;
            ComposeUtils.setNodeValue(composer, setLocals, map0);
            Integer boxedHash = hash0;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setCompositeKeyHash(composer, boxedHash, setHash);
            Function1 reconcile = ComposeNodeFactories.ReconcileCallback;
            ComposeUtils.reconcileNode(composer, reconcile);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.setNodeValue(composer, setModifier, materialize0);
            // Header row with 14 dp top inset; on its start side a 210 dp wide column with a 20 dp
            // start inset holds the vertical titles and the small icon.
            Modifier top = LayoutHelpers.paddingEachDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical alignTop = AlignmentConstants.Top;
            Arrangement.Horizontal arrangementStart = LayoutHelpers.ArrangementStart;
            MeasurePolicy headerRow = RowLayouts.rowPolicy(arrangementStart, alignTop, composer, 48);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map1 = composer.getCurrentCompositionLocalMap();
            Modifier materialize1 = ModifierSupport.materializeModifier(composer, top);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(shellFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, headerRow);
            ComposeUtils.setNodeValue(composer, setLocals, map1);
            ComposeInlineHelpers.setHashAndReconcile(hash1, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize1);
            Modifier hero = LayoutHelpers.paddingEachDefault(SizeModifiers.width(empty, 210.0F), 20.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy heroColumn = ColumnLayouts.columnPolicy(arrangementTop, alignStart, composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ModifierSupport.materializeModifier(composer, hero);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(shellFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, heroColumn);
            ComposeUtils.setNodeValue(composer, setLocals, map2);
            ComposeInlineHelpers.setHashAndReconcile(hash2, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize2);
            MeasurePolicy titleRow = RowLayouts.rowPolicy(arrangementStart, alignTop, composer, 48);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ModifierSupport.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(shellFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, titleRow);
            ComposeUtils.setNodeValue(composer, setLocals, map3);
            ComposeInlineHelpers.setHashAndReconcile(hash3, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize3);
            // The label is drawn vertically at 40 sp, and the subtitle, when present, at 22 sp in
            // 75% black after an 8 dp gap.
            long rizTs = ComposeUtils.sp(40);
            long rizInk = ColorFactory.color(4282791983L);
            FontFamily titleFont = t.getTitleFont();
            FontWeight defaultWeight = FontWeightValue.DefaultWeight;
            HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA(rizhuLabel, rizTs, rizInk, 0, titleFont, defaultWeight, null,
                    composer, 200112, 64);
            if (sub != null) {
                composer.startReplaceGroup(-920768285);
                SpacerComposables.spacer(composer, SizeModifiers.width(empty, 8.0F));
                HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA(sub, ComposeUtils.sp(22),
                        ColorValue.withAlpha(0.75F, ColorValue.Black), 0, t.getBodyFont(), defaultWeight, null, composer, 200112, 64);
            } else {
                composer.startReplaceGroup(-930267429);
            }
            composer.endReplaceGroup();
            // The 24 dp red icon follows the titles after another 8 dp gap; the context
            // composition local read here is kept in contextLocal and read again for the frame
            // image below.
            SpacerComposables.spacer(composer, SizeModifiers.width(empty, 8.0F));
            CompositionLocal contextLocal;
            ImageRequestBuilder microRedBuilder = new ImageRequestBuilder(
                    (Context) composer.consume(contextLocal = AndroidCompositionLocals_androidKt.getLocalContext()));
            microRedBuilder.data = OnboardingLocaleKt.onboardingAssetUri("red_icon.svg");
            ImageRequest microRequest = microRedBuilder.build();
            Modifier microSized = SizeModifiers.width(empty, 24.0F);
            ContentScale fit = ContentScales.Fit;
            AsyncImages.asyncImage(microRequest, null, microSized, null, fit, null, composer, 1573296, 4024);
            composer.endNode();
            composer.endNode();
            // A weight 1 spacer takes the header row's leftover width, pushing the 168 dp portrait
            // to the end side.
            SpacerComposables.spacer(composer, new WeightElement(1.0F, true));
            Modifier portrait = ModifierSupport.clip(SizeModifiers.width(
                    LayoutHelpers.paddingEachDefault(empty, 0.0F, 14.0F, 20.0F, 0.0F, 9), 168.0F), RoundedShapes.rounded(12.0F));
            String pUrl = rizhu.getUrl();
            // A null or blank URL falls back to the placeholder drawable; this card uses Fit
            // scaling in both branches, whereas the destiny gua card crops in both.
            if (pUrl != null && !TextHelpers.isBlank(pUrl)) {
                composer.startReplaceGroup(-2074613706);
                AsyncImages.asyncImage(rizhu.getUrl(), null, portrait, null, fit, null, composer, 1572912, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2074373456);
                ImageComposables.image(UiExtensions.painterResource(R.drawable.yao_placeholder_front, composer, 0), null, portrait,
                        null, fit, 0.0F, null, composer, 24632, 104);
                composer.endReplaceGroup();
            }
            ComposeInlineHelpers.endNodeThenSpacer(composer, true, empty, 10.0F, composer);
            // The paragraph block is emitted only for a non-empty trimmed panci: a Box with 8 dp
            // bottom padding stacks the frame SVG and the text, so the text is drawn over the
            // frame.
            if (p.length() > 0) {
                composer.startReplaceGroup(-683382282);
                Modifier pcIsland = LayoutHelpers.paddingEachDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 0.0F, 0.0F,
                        8.0F, 7);
                MeasurePolicy islandBox = BoxLayouts.boxPolicy(AlignmentConstants.Center, false);
                int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap map4 = composer.getCurrentCompositionLocalMap();
                Modifier materialize4 = ModifierSupport.materializeModifier(composer, pcIsland);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(shellFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeValue(composer, setMeasurePolicy, islandBox);
                ComposeUtils.setNodeValue(composer, setLocals, map4);
                ComposeInlineHelpers.setHashAndReconcile(hash4, composer, setHash, composer, reconcile);
                ComposeUtils.setNodeValue(composer, setModifier, materialize4);
                ImageRequestBuilder islandBuilder = new ImageRequestBuilder((Context) composer.consume(contextLocal));
                islandBuilder.data = OnboardingLocaleKt.onboardingAssetUri("yuantangframe.svg");
                AsyncImages.asyncImage(islandBuilder.build(), null,
                        LayoutHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 14.0F, 0.0F, 2), null, fit,
                        null, composer, 1573296, 4024);
                String pcWrapped = heluoPanciNewlineAfterPeriod(p);
                long pcColor = ColorValue.withAlpha(0.82F, ColorFactory.color(4279900698L));
                FontFamily panciFont = t.getBodyFont();
                float fontSizeValue = TextUnitValues.rawValue(fontSize);
                // Line height is font size plus gap, e.g. 13 sp + 4 sp = 17 sp, or 16 sp for
                // Japanese; the text is inset 32 dp horizontally and 12 dp vertically inside the
                // frame.
                long lineHeight = ComposeUtils.packTextUnit(TextUnitValues.rawValue(extraLineHeight) + fontSizeValue, 4294967296L);
                TextComposables.text(pcWrapped, LayoutHelpers.paddingSymmetric(empty, 32.0F, 12.0F), pcColor, fontSize, null,
                        panciFont, 0L, null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 25008, 0, 258920);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-694784547);
            }
            composer.endReplaceGroup();
            // Tags are drawn in a full-width FlowRow inset 16 dp by 8 dp, centred horizontally
            // with 8 dp between lines, and followed by a 10 dp spacer; with no tags neither is
            // emitted.
            if (!distinctTags.isEmpty()) {
                composer.startReplaceGroup(-682113793);
                ComposeHelpers.flowRow(LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 16.0F, 8.0F),
                        LayoutHelpers.ArrangementCenter, new SpacedArrangement(8.0F, true, new ArrangementPlacement(0)), null, 0, 0,
                        ComposeHelpers.composableLambda(-1687947250, new TagListLambda(distinctTags, t, 1), composer), composer,
                        1573302, 56);
                SpacerComposables.spacer(composer, SizeModifiers.height(empty, 10.0F));
            } else {
                composer.startReplaceGroup(-694784547);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures cardModifier after the default substitution, plus the
            // original $changed and $default, with selector 8.
            scope.updateScope(new CardRecomposeLambda(rizhu, t, cardModifier, $changed, $default, 8));
        }
    }

    private static final Unit rizhuTagsRowContent(List tags, OnboardingTypography t, FlowRowScope $this$FlowRow,
            Composer $composer, int $changed) {
        // Same skip rule as the destiny tag row: bit 0 and bit 4 only, with no comparison of the
        // flow-row scope.
        boolean shouldRun = ($changed & 0x11) != 16;
        int skipBit = $changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(shouldRun, skipBit)) {
            for (String tag : (List<String>) tags) {
                long sz = ComposeUtils.sp(13);
                long tint = ColorValue.withAlpha(0.7F, ColorFactory.color(4279900698L));
                FontFamily bodyFont = t.getBodyFont();
                Shape tagShape = RoundedShapes.rounded(10.0F);
                TextComposables.text(tag, LayoutHelpers.paddingSymmetric(BackgroundModifiers.background(
                        ModifierSupport.clip(EmptyModifier.INSTANCE, tagShape),
                        ColorValue.withAlpha(0.7F, ColorFactory.color(4293060069L)), ShapeDefaults.Rectangle), 8.0F, 5.0F), tint,
                        sz, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261992);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final Unit heluoRizhuCardRecompose(RizhuInfoDto rizhuInfoDto, OnboardingTypography t,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        // Restart re-entry for the rizhu card, setting bit 0 of the original $changed before
        // ChangedFlags.update processes it.
        HeluoRizhuCardPersonal(rizhuInfoDto, t, modifier, $composer, ChangedFlags.update($changed | 1), $default);
        return UnitResult.INSTANCE;
    }

    /**
     * 元堂卡：竖排标题与副标题、配图，以及带边框的判词。
     */
    public static final void HeluoYuanTangCardPersonal(YuanTangDto yuanTang, OnboardingTypography t,
            Modifier materialShell, Composer $composer, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1975999875);
        int dirty;
        if (($changed & 6) == 0) {
            // yuanTang is compared by equals only; the modifier slot below follows the same
            // default rule as the other cards, using bit 4 of $default.
            dirty = (composer.changed(yuanTang) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(t) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier shell;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            shell = materialShell;
        } else if (($changed & 0x180) == 0) {
            shell = materialShell;
            dirty |= composer.changed(materialShell) ? 256 : 128;
        } else {
            shell = materialShell;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                shell = empty;
            }
            // Japanese detection works as on the destiny gua card, but the non-Japanese gap here
            // is 5 sp, so the line height is 13 + 5 = 18 sp, or 13 + 3 = 16 sp for Japanese.
            Locale curYt = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                    .getLocales().get(0);
            int jaYt;
            if (curYt != null) {
                String language = curYt.getLanguage();
                if (language != null) {
                    String lowerLanguage = language.toLowerCase(Locale.ROOT);
                    if (TextMatching.startsWith(lowerLanguage, "ja", false)) {
                        jaYt = 1;
                    } else {
                        jaYt = 0;
                    }
                } else {
                    jaYt = 0;
                }
            } else {
                jaYt = 0;
            }
            long fsYt = ComposeUtils.sp(13);
            long lzYt = jaYt != 0 ? ComposeUtils.sp(3) : ComposeUtils.sp(5);
            String panciSrc = yuanTang.getPanci();
            if (panciSrc == null) {
                panciSrc = "";
            }
            // The wrapped paragraph is remembered and keyed by the source string; null is turned
            // into "" first so the key is a non-null string. An empty panci still produces an
            // empty text inside the frame box, since this card has no length check.
            boolean panciChanged = composer.changed(panciSrc);
            Object wrapped = composer.rememberedValue();
            if (panciChanged || wrapped == ComposerConstants.Empty) {
                wrapped = heluoPanciNewlineAfterPeriod(panciSrc);
                composer.updateRememberedValue(wrapped);
            }
            String panci = (String) wrapped;
            // The context is read once and reused for both image requests in this card.
            Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier outer = ModifierSupport.clip(heluoCardShadow(SizeModifiers.fillMaxWidth(shell, 1.0F)),
                    RoundedShapes.rounded(15.0F));
            long[] gradient = new long[2];
            long gradientStart = ColorFactory.color(4293719026L);
            gradient[0] = gradientStart;
            long gradientEnd = ColorValue.LightTone;
            gradient[1] = gradientEnd;
            List colors = LayoutHelpers.listOfValues(gradient);
            Modifier outer4 = BackgroundModifiers.backgroundBrush(outer, ColorFactory.linearBrush(colors, null, 0L, 9187343241974906880L),
                    null, 6);
            Arrangement.Vertical arrangementTop = LayoutHelpers.ArrangementTop;
            MeasurePolicy colPolicy = ColumnLayouts.columnPolicy(arrangementTop, AlignmentConstants.Start, composer, 0);
            int hash0 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map0 = composer.getCurrentCompositionLocalMap();
            Modifier materialize0 = ModifierSupport.materializeModifier(composer, outer4);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, colPolicy);
            Function2 setLocals = ComposeNodeFactories.SetResolvedLocals;
            ComposeUtils.setNodeValue(composer, setLocals, map0);
            Integer boxedHash = hash0;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setCompositeKeyHash(composer, boxedHash, setHash);
            Function1 reconcile = ComposeNodeFactories.ReconcileCallback;
            ComposeUtils.reconcileNode(composer, reconcile);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.setNodeValue(composer, setModifier, materialize0);
            Modifier gzPad = LayoutHelpers.paddingEachDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            Alignment.Vertical alignTop = AlignmentConstants.Top;
            MeasurePolicy headerRow = RowLayouts.rowPolicy(LayoutHelpers.ArrangementStart, alignTop, composer, 48);
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map1 = composer.getCurrentCompositionLocalMap();
            Modifier materialize1 = ModifierSupport.materializeModifier(composer, gzPad);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, headerRow);
            ComposeUtils.setNodeValue(composer, setLocals, map1);
            ComposeInlineHelpers.setHashAndReconcile(hash1, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize1);
            // The start column aligns its children to the end: a title row arranged at the end and
            // aligned to the bottom (40 sp title, 10 dp gap, 18 sp subtitle at 80% black), then a
            // 14 dp gap and the 24 dp icon placed at the end through HorizontalAlignModifier.
            Modifier yuanTangTablet = LayoutHelpers.paddingEachDefault(empty, 20.0F, 8.0F, 0.0F, 0.0F, 12);
            Alignment.Horizontal alignEnd = AlignmentConstants.End;
            MeasurePolicy frameWrapCol = ColumnLayouts.columnPolicy(arrangementTop, alignEnd, composer, 48);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ModifierSupport.materializeModifier(composer, yuanTangTablet);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, frameWrapCol);
            ComposeUtils.setNodeValue(composer, setLocals, map2);
            ComposeInlineHelpers.setHashAndReconcile(hash2, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize2);
            Alignment.Vertical alignBottom = AlignmentConstants.Bottom;
            MeasurePolicy titleRow = RowLayouts.rowPolicy(LayoutHelpers.ArrangementEnd, alignBottom, composer, 54);
            int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ModifierSupport.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, titleRow);
            ComposeUtils.setNodeValue(composer, setLocals, map3);
            ComposeInlineHelpers.setHashAndReconcile(hash3, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize3);
            String yt = StringResources.stringResource(composer, R.string.yuantang_card_title);
            long ytSz = ComposeUtils.sp(40);
            long ytColor = ColorFactory.color(4282791983L);
            FontFamily titleFont = t.getTitleFont();
            FontWeight defaultWeight = FontWeightValue.DefaultWeight;
            HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA(yt, ytSz, ytColor, 0, titleFont, defaultWeight, null, composer,
                    200112, 64);
            SpacerComposables.spacer(composer, SizeModifiers.width(empty, 10.0F));
            HeluoVerticalTextKt.HeluoVerticalTextColumn_vrC5MIA(
                    StringResources.stringResource(composer, R.string.yuantang_card_subtitle), ComposeUtils.sp(18),
                    ColorValue.withAlpha(0.8F, ColorValue.Black), 0, t.getBodyFont(), defaultWeight, null, composer, 200112, 64);
            composer.endNode();
            SpacerComposables.spacer(composer, SizeModifiers.height(empty, 14.0F));
            ImageRequestBuilder microBuilder = new ImageRequestBuilder(ctx);
            microBuilder.data = OnboardingLocaleKt.onboardingAssetUri("red_icon.svg");
            ImageRequest microRequest = microBuilder.build();
            Modifier microAlignedSized = SizeModifiers.width(empty, 24.0F).then(new HorizontalAlignModifier(alignEnd));
            ContentScale fit = ContentScales.Fit;
            AsyncImages.asyncImage(microRequest, null, microAlignedSized, null, fit, null, composer, 1572912, 4024);
            composer.endNode();
            // A weight 1 spacer pushes the 180 dp portrait to the end of the header row; a loaded
            // image uses Fit, while the placeholder uses Crop.
            SpacerComposables.spacer(composer, new WeightElement(1.0F, true));
            Modifier portrait = ModifierSupport.clip(LayoutHelpers.paddingEachDefault(SizeModifiers.width(empty, 180.0F), 0.0F,
                    4.0F, 20.0F, 0.0F, 9), RoundedShapes.rounded(12.0F));
            String urlYt = yuanTang.getYaoFrontimageUrl();
            if (urlYt != null && !TextHelpers.isBlank(urlYt)) {
                composer.startReplaceGroup(-1093439164);
                AsyncImages.asyncImage(yuanTang.getYaoFrontimageUrl(), null, portrait, null, fit, null, composer, 1572912, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1093183414);
                ImageComposables.image(UiExtensions.painterResource(R.drawable.yao_placeholder_front, composer, 0), null, portrait,
                        null, ContentScales.Crop, 0.0F, null, composer, 24632, 104);
                composer.endReplaceGroup();
            }
            ComposeInlineHelpers.endNodeThenSpacer(composer, true, empty, 10.0F, composer);
            // The frame Box has 18 dp bottom padding and centres its children; the SVG frame is
            // emitted first, so the paragraph is drawn over it.
            Modifier framePad = LayoutHelpers.paddingEachDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 0.0F, 0.0F, 18.0F,
                    7);
            MeasurePolicy frameBox = BoxLayouts.boxPolicy(AlignmentConstants.Center, false);
            int hash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ModifierSupport.materializeModifier(composer, framePad);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, setMeasurePolicy, frameBox);
            ComposeUtils.setNodeValue(composer, setLocals, map4);
            ComposeInlineHelpers.setHashAndReconcile(hash4, composer, setHash, composer, reconcile);
            ComposeUtils.setNodeValue(composer, setModifier, materialize4);
            ImageRequestBuilder frameBuilder = new ImageRequestBuilder(ctx);
            frameBuilder.data = OnboardingLocaleKt.onboardingAssetUri("yuantangframe.svg");
            AsyncImages.asyncImage(frameBuilder.build(), null,
                    LayoutHelpers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(empty, 1.0F), 14.0F, 0.0F, 2), null, fit, null,
                    composer, 1573296, 4024);
            long paraColor = ColorValue.withAlpha(0.82F, ColorFactory.color(4279900698L));
            FontFamily panciFont = t.getBodyFont();
            FontWeight weight = jaYt != 0 ? FontWeightValue.JapaneseWeight : defaultWeight;
            float fontSizeValue = TextUnitValues.rawValue(fsYt);
            long tsParaYt = ComposeUtils.packTextUnit(TextUnitValues.rawValue(lzYt) + fontSizeValue, 4294967296L);
            // The paragraph uses the Japanese font weight only when the locale is Japanese; its
            // line height packs 13 sp plus the 3 or 5 sp gap computed above.
            TextComposables.text(panci, LayoutHelpers.paddingSymmetric(empty, 32.0F, 12.0F), paraColor, fsYt, weight, panciFont, 0L,
                    null, new TextAlignment(3), tsParaYt, 0, false, 0, 0, null, composer, 432, 0, 258856);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures shell after the default substitution, plus the original
            // $changed and $default, with selector 6.
            scope.updateScope(new CardRecomposeLambda(yuanTang, t, shell, $changed, $default, 6));
        }
    }

    private static final Unit heluoYuanTangCardRecompose(YuanTangDto yuanTangDto, OnboardingTypography t,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        HeluoYuanTangCardPersonal(yuanTangDto, t, modifier, $composer, ChangedFlags.update($changed | 1), $default);
        return UnitResult.INSTANCE;
    }

    /**
     * Public forwarder that exposes the private stem cell body to callers outside this class with
     * the same arguments.
     */
    public static Unit baziStemCellLambda(HeluoBaziCarouselData data, boolean compact, OnboardingTypography t,
            int colIdx, Composer $composer, int $changed) {
        return baziStemCellContent(data, compact, t, colIdx, $composer, $changed);
    }

    public static Unit heluoYuanTangCardRecomposeLambda(YuanTangDto dto, OnboardingTypography t, Modifier modifier,
            int $changed, int $default, Composer $composer, int $force) {
        return heluoYuanTangCardRecompose(dto, t, modifier, $changed, $default, $composer, $force);
    }

    /**
     * 天干颜色：优先取该柱五行的首字，否则按天干推五行。
     */
    private static final long baziGanColor(HeluoBaziCarouselData data, int colIdx, String pillarGz) {
        // Prefers the first character of the pillar's getWuXingPerPillar entry when wuXingFromHan
        // accepts it as one of the five element characters. Otherwise, including a missing index
        // or an empty entry, the element is derived from the pillar's first character through
        // wuXingFromGan.
        String wxGan = (String) CollectionHelpers.getOrNull(data.getWuXingPerPillar(), colIdx);
        String emptyText = "";
        Character firstChar = TextHelpers.firstOrNull(wxGan == null ? "" : wxGan);
        String pillarStem = null;
        String stem;
        if (firstChar != null) {
            stem = firstChar.toString();
        } else {
            stem = null;
        }
        if (stem == null) {
            stem = "";
        }
        // wuXingFromHan is used only as a membership test here; the colour is taken from stem
        // itself once the test passes.
        if (stem.length() > 0 && wuXingFromHan(stem) != null) {
            return baziWuXingColor(stem);
        }
        Character pillarFirst = TextHelpers.firstOrNull(pillarGz);
        if (pillarFirst != null) {
            pillarStem = pillarFirst.toString();
        }
        return baziWuXingColor(wuXingFromGan(pillarStem != null ? pillarStem : emptyText));
    }

    /**
     * A one-character string's hashCode equals its single char value (e.g. 0x571f is 22303), so
     * each case picks one character and equals confirms it. Any other string, including a longer
     * one whose hash happens to collide, returns 50% black.
     */
    private static final long baziWuXingColor(String wuxing) {
        String str = wuxing;
        switch (str.hashCode()) {
            case 22303:
                return str.equals("\u571f") ? ColorFactory.color(4285147162L) : ColorValue.withAlpha(0.5F, ColorValue.Black);
            case 26408:
                return str.equals("\u6728") ? ColorFactory.color(4281422124L) : ColorValue.withAlpha(0.5F, ColorValue.Black);
            case 27700:
                return str.equals("\u6c34") ? ColorFactory.color(4279918757L) : ColorValue.withAlpha(0.5F, ColorValue.Black);
            case 28779:
                return str.equals("\u706b") ? ColorFactory.color(4288619559L) : ColorValue.withAlpha(0.5F, ColorValue.Black);
            case 37329:
                return str.equals("\u91d1") ? ColorFactory.color(4289232933L) : ColorValue.withAlpha(0.5F, ColorValue.Black);
            default:
                return ColorValue.withAlpha(0.5F, ColorValue.Black);
        }
    }

    /**
     * 地支颜色：优先取该柱五行（两字取末字），否则按地支推五行。
     */
    private static final long baziZhiColor(HeluoBaziCarouselData data, int colIdx, String pillarGz) {
        // An entry of two or more characters is coloured by its last character directly, and a
        // one-character entry by itself; only an empty or missing entry falls back to the pillar's
        // branch, the last character of a pillar with at least two characters.
        String wxZhi = (String) CollectionHelpers.getOrNull(data.getWuXingPerPillar(), colIdx);
        String emptyText = "";
        if (wxZhi == null) {
            wxZhi = "";
        }
        if (wxZhi.length() >= 2) {
            return baziWuXingColor(String.valueOf(TextHelpers.last(wxZhi)));
        }
        if (wxZhi.length() > 0) {
            return baziWuXingColor(wxZhi);
        }
        return baziWuXingColor(wuXingFromZhi(pillarGz.length() >= 2 ? String.valueOf(TextHelpers.last(pillarGz)) : emptyText));
    }

    public static Unit heluoRizhuCardRecomposeLambda(RizhuInfoDto dto, OnboardingTypography t, Modifier modifier,
            int $changed, int $default, Composer $composer, int $force) {
        return heluoRizhuCardRecompose(dto, t, modifier, $changed, $default, $composer, $force);
    }

    public static Unit baziBranchCellLambda(HeluoBaziCarouselData data, boolean compact, OnboardingTypography t,
            int colIdx, Composer $composer, int $changed) {
        return baziBranchCellContent(data, compact, t, colIdx, $composer, $changed);
    }

    public static Unit destinyTagsRowLambda(List tags, OnboardingTypography t, FlowRowScope $this$FlowRow,
            Composer $composer, int $changed) {
        return destinyTagsRowContent(tags, t, $this$FlowRow, $composer, $changed);
    }

    public static Unit heluoDestinyGuaCardRecomposeLambda(DestinyGuaDto dto, OnboardingTypography t,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return heluoDestinyGuaCardRecompose(dto, t, modifier, $changed, $default, $composer, $force);
    }

    public static Unit baziDaYunCardRecomposeLambda(HeluoBaziCarouselData data, OnboardingTypography t,
            boolean showDetail, boolean hideDetail, Modifier cardOuter, int $changed, int $default,
            Composer $composer, int $force) {
        return baziDaYunCardRecompose(data, t, showDetail, hideDetail, cardOuter, $changed, $default, $composer, $force);
    }

    public static Unit daYunCellRecomposeLambda(RowScope $this$DaYunCell, HeluoDaYunItem item, String labelText,
            boolean isCurrent, OnboardingTypography t, boolean compactPortrait, int $changed, Composer $composer,
            int $force) {
        return daYunCellRecompose($this$DaYunCell, item, labelText, isCurrent, t, compactPortrait, $changed, $composer, $force);
    }

    /**
     * The card shadow uses 2 dp elevation and a 15 dp rounded shape matching the clip the cards
     * apply after it, with both colour arguments set to 6% black.
     */
    private static final Modifier heluoCardShadow(Modifier $this$heluoCardShadow) {
        Shape shape = RoundedShapes.rounded(15.0F);
        long black = ColorValue.Black;
        return ShadowModifiers.shadow($this$heluoCardShadow, 2.0F, shape, ColorValue.withAlpha(0.06F, black),
                ColorValue.withAlpha(0.06F, black), 4);
    }

    /**
     * 在每个句号「。」后插入换行（末尾的句号除外）。
     */
    public static final String heluoPanciNewlineAfterPeriod(String in) {
        // Empty input is returned as it is. Otherwise each char is copied and a newline is
        // appended after a full stop unless it is the last char, e.g. "A。B。" becomes "A。\nB。";
        // consecutive full stops each get their own newline.
        if (in.length() == 0) {
            return in;
        }
        char[] arrayValues = in.toCharArray();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (char c : arrayValues) {
            // i is the index of c, and idx is the next index; i < length - 1 is what keeps a
            // trailing full stop from getting a newline.
            int idx = i + 1;
            sb.append(c);
            if (c == '\u3002' && i < arrayValues.length - 1) {
                sb.append('\n');
            }
            i = idx;
        }
        return sb.toString();
    }

    public static Unit destinyGuaContentLambda(DestinyGuaDto dto, List tags, OnboardingTypography t,
            BoxScope $this$scopedBox, Composer $composer, int $changed) {
        return destinyGuaContentBody(dto, tags, t, $this$scopedBox, $composer, $changed);
    }

    public static Unit hideGanColumnLambda(HeluoBaziCarouselData data, OnboardingTypography t, int colIdx,
            Composer $composer, int $changed) {
        return hideGanColumnContent(data, t, colIdx, $composer, $changed);
    }

    public static Unit baziGanCellLambda(HeluoBaziCarouselData data, OnboardingTypography t, int colIdx,
            Composer $composer, int $changed) {
        return baziGanCellContent(data, t, colIdx, $composer, $changed);
    }

    public static Unit rizhuTagsRowLambda(List tags, OnboardingTypography t, FlowRowScope $this$FlowRow,
            Composer $composer, int $changed) {
        return rizhuTagsRowContent(tags, t, $this$FlowRow, $composer, $changed);
    }

    public static Unit baziTableRowRecomposeLambda(float rowHeightDp, boolean strongBg,
            Function3 cellContent, int $changed, Composer $composer, int $force) {
        return baziTableRowRecompose(rowHeightDp, strongBg, cellContent, $changed, $composer, $force);
    }

    public static Unit pillarLabelCellLambda(List labels, OnboardingTypography t, int colIdx,
            Composer $composer, int $changed) {
        return pillarLabelCellContent(labels, t, colIdx, $composer, $changed);
    }

    /**
     * 按空白拆分标签，去掉空项，最多保留 8 个。
     */
    private static final List<String> parseRizhuTags(String raw) {
        // The input is trimmed first; null, empty or whitespace-only input returns the shared
        // empty list without compiling the pattern.
        String s;
        if (raw != null) {
            s = TextHelpers.trim(raw).toString();
        } else {
            s = null;
        }
        if (s == null) {
            s = "";
        }
        if (s.length() == 0) {
            return EmptyListHolder.INSTANCE;
        }
        // The pattern is compiled on every call; the rizhu card avoids repeated parsing by
        // remembering the result keyed by the tag string.
        Pattern patternCompile = Pattern.compile("\\s+");
        int limit = 0;
        TextHelpers.requireNonNegativeLimit(0);
        Matcher matcher = patternCompile.matcher(s);
        Iterable parts;
        // With no whitespace match, the trimmed string is the single part; otherwise the text
        // between matches is collected, and the tail after the last match is added after the loop.
        if (!matcher.find()) {
            parts = LayoutHelpers.listOfSingle(s.toString());
        } else {
            ArrayList list = new ArrayList<>(10);
            do {
                list.add(s.subSequence(limit, matcher.start()).toString());
                limit = matcher.end();
            } while (matcher.find());
            list.add(s.subSequence(limit, s.length()).toString());
            parts = list;
        }
        // Empty parts are dropped; after trimming, runs of whitespace are consumed whole by the
        // pattern, so this filter rarely removes anything.
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        // Only the first 8 parts are kept in their original order, e.g. "a b c d e f g h i j"
        // gives 10 parts and returns a through h; duplicates are not removed.
        return CollectionHelpers.take(nonEmpty, 8);
    }

    /**
     * 天干对应的五行，未知时返回空串。
     */
    private static final String wuXingFromGan(String gan) {
        // Ten one-character cases, matched by char hash and then equals; the five element results
        // each appear twice, and any other input, including a longer string, returns "".
        String str = gan;
        switch (str.hashCode()) {
            case 19969:
                return str.equals("\u4e01") ? "\u706b" : "";
            case 19993:
                return str.equals("\u4e19") ? "\u706b" : "";
            case 20057:
                return str.equals("\u4e59") ? "\u6728" : "";
            case 22764:
                return str.equals("\u58ec") ? "\u6c34" : "";
            case 24049:
                return str.equals("\u5df1") ? "\u571f" : "";
            case 24218:
                return str.equals("\u5e9a") ? "\u91d1" : "";
            case 25098:
                return str.equals("\u620a") ? "\u571f" : "";
            case 30002:
                return str.equals("\u7532") ? "\u6728" : "";
            case 30328:
                return str.equals("\u7678") ? "\u6c34" : "";
            case 36763:
                return str.equals("\u8f9b") ? "\u91d1" : "";
            default:
                return "";
        }
    }

    /**
     * 若为五行汉字之一则原样返回，否则返回 null。
     */
    private static final String wuXingFromHan(String han) {
        // Returns its input only for the five element characters and null for anything else;
        // callers use it just to check membership.
        switch (han) {
            case "\u571f":
            case "\u6728":
            case "\u6c34":
            case "\u706b":
            case "\u91d1":
                return han;
            default:
                return null;
        }
    }

    /**
     * 地支对应的五行，未知时返回空串。
     */
    private static final String wuXingFromZhi(String zhi) {
        // Twelve one-character cases, each returning one element character; one element covers
        // four cases and each of the other four covers two, and any other input returns "".
        switch (zhi) {
            case "\u4e11":
                return "\u571f";
            case "\u4ea5":
                return "\u6c34";
            case "\u5348":
                return "\u706b";
            case "\u536f":
                return "\u6728";
            case "\u5b50":
                return "\u6c34";
            case "\u5bc5":
                return "\u6728";
            case "\u5df3":
                return "\u706b";
            case "\u620c":
                return "\u571f";
            case "\u672a":
                return "\u571f";
            case "\u7533":
                return "\u91d1";
            case "\u8fb0":
                return "\u571f";
            case "\u9149":
                return "\u91d1";
            default:
                return "";
        }
    }

    /** Restart entry of the yuan tang card, under the name the shared restart lambda (BindingLambda case 6) calls. */
    public static Unit yuanTangCard(YuanTangDto dto, OnboardingTypography t, Modifier modifier, int $changed, int $default,
            Composer $composer, int $force) {
        return heluoYuanTangCardRecompose(dto, t, modifier, $changed, $default, $composer, $force);
    }

    /** Restart entry of the destiny gua card (BindingLambda case 7). */
    public static Unit destinyGuaCard(DestinyGuaDto dto, OnboardingTypography t, Modifier modifier, int $changed,
            int $default, Composer $composer, int $force) {
        return heluoDestinyGuaCardRecompose(dto, t, modifier, $changed, $default, $composer, $force);
    }

    /** Restart entry of the rizhu card (BindingLambda case 8). */
    public static Unit rizhuCard(RizhuInfoDto dto, OnboardingTypography t, Modifier modifier, int $changed, int $default,
            Composer $composer, int $force) {
        return heluoRizhuCardRecompose(dto, t, modifier, $changed, $default, $composer, $force);
    }

    /** The destiny gua card's boxed content (ComposableLambdaWrapper2 case 5). */
    public static Unit destinyGuaContent(DestinyGuaDto dto, List tags, OnboardingTypography t, BoxScope $this$scopedBox,
            Composer $composer, int $changed) {
        return destinyGuaContentBody(dto, tags, t, $this$scopedBox, $composer, $changed);
    }
}
