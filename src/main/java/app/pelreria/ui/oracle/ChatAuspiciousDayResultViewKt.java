/*
 * Renders a chat result that lists auspicious days as Compose UI, emitting groups and layout nodes
 * directly through the runtime composer. ChatAuspiciousDayResultView owns the only shared state, a
 * remembered set of selected date strings. It shows either the recommended-hour cards of a single
 * day or up to three expandable day rows. Each expandable row draws a full-size
 * AuspiciousDaySlotCard and, while its date is in the set, animates in a row of compact per-hour
 * cards. Tapping a row that has hours adds or removes its date by replacing the set. Small string
 * helpers build month/day labels, hour labels with clock ranges and rank image URIs, and the
 * public wrappers forward restart and click callbacks to private lambda bodies.
 */
package app.pelreria.ui.oracle;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AnimatedFloats;
import unnamed.AnimatedVisibilities;
import unnamed.AsyncImages;
import unnamed.Backgrounds;
import unnamed.BorderModifiers;
import androidx.compose.ui.Alignment;
import unnamed.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.BoxScopes;
import unnamed.ChangedFlags;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ColorValue;
import unnamed.Colors;
import unnamed.ColumnLayout;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeSupport;
import unnamed.ComposeUiHelpers;
import androidx.compose.runtime.Composer;
import unnamed.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import unnamed.ContentScales;
import unnamed.DayRowLambdas;
import unnamed.Dividers;
import unnamed.EmptyList;
import unnamed.EmptyModifier;
import unnamed.EmptySet;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FontFamilies;
import unnamed.FontWeights;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.Fonts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.IconComposables;
import coil.request.ImageRequest;
import unnamed.ImageRequestBuilder;
import androidx.compose.foundation.interaction.InteractionSource;
import unnamed.LayoutConstants;
import unnamed.LayoutUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.ModifierUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import unnamed.RoundedShapes;
import unnamed.RowLayout;
import unnamed.SetOperations;
import unnamed.ShadowModifiers;
import unnamed.ShapeConstants;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.SpacingAlignment;
import unnamed.StateFactory;
import unnamed.StringConcat;
import unnamed.StringReplacements;
import unnamed.StringUtils;
import unnamed.SvgDecoderFactory;
import unnamed.TextComposables;
import unnamed.TransformModifiers;
import unnamed.Transitions;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.WeightElement;

/**
 * Static holder for the composables and helpers; it keeps no instance state, so all state lives in
 * remembered slots of the composition.
 */
public final class ChatAuspiciousDayResultViewKt {
    /**
     * Draws one rounded, shadowed card in two modes. With compactTimeOnly it shows a branch-hour
     * label and its clock range; otherwise it shows the month/day label, an optional detail line
     * and, in the top-end corner, a summary of the given branches. Reason text, expand chevron and
     * rank SVG are optional in both modes. A null rankUri, branchZh or detailLine simply omits its
     * part, and the summary appears only outside compact mode when the list is non-empty.
     */
    private static final void AuspiciousDaySlotCard(String rankUri, boolean isTop, String labelMd, String branchZh,
            List<String> branchesForMultiSummary, String reason, String detailLine, boolean compactTimeOnly,
            boolean showExpandChevron, boolean expanded, Modifier modifier, Composer composer, int changedFlags,
            int changedFlags1, int defaultsFlags) {
        // Each parameter owns a 3-bit slot in changedFlags, in declaration order starting at bit
        // 1; a slot of 0 means the caller does not know, so the composer is asked and 4 (changed)
        // or 2 (same) is written in. One int holds only ten such slots, so the eleventh parameter,
        // the modifier, uses changedFlags1.
        int dirty = changedFlags;
        // The cast reaches the low-level group and node calls used throughout; a Composer of any
        // other class would fail here with a ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-191952081);
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(rankUri) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(isTop) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(labelMd) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(branchZh) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // changedInstance compares by reference, so a new list with equal contents still
            // counts as changed.
            dirty |= composerImpl.changedInstance(branchesForMultiSummary) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(reason) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(detailLine) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(compactTimeOnly) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(showExpandChevron) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(expanded) ? 536870912 : 268435456;
        }
        // Bit 0x400 (the eleventh parameter position) of defaultsFlags means the caller omitted
        // the modifier; its slot is then forced to 6 so it is never compared, and the empty
        // modifier replaces it once the body runs.
        int modifierDefault = defaultsFlags & 0x400;
        int dirty1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty1 = changedFlags1 | 6;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty1 = (changedFlags1 & 6) == 0 ? changedFlags1 | (composerImpl.changed(modifier) ? 4 : 2) : changedFlags1;
        }
        // Skipping is allowed only when all ten slots read 2 (same), which makes dirty &
        // 0x12492493 equal 0x12492492 (306783378), and the modifier slot also reads 2; the low
        // bit, set on restarts, forces the body to run.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            Modifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = base;
            }
            // The font family is built once and kept in the slot table: rememberedValue returns
            // the EMPTY sentinel on first composition, and updateRememberedValue must follow at
            // the same position so later passes read the stored value back.
            Object font = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (font == empty) {
                font = FontFamilies.fontFamily(Fonts.font(R.font.cooper_zhengkai));
                composerImpl.updateRememberedValue(font);
            }
            FontFamily fontFamily = (FontFamily) font;
            // The top card and the other cards get different light tints; the tint becomes the
            // second colour of the card's gradient, after white.
            long cardBgLight = Colors.fromArgb(isTop ? 4294962645L : 4294964715L);
            // Compact cards are tighter throughout: padding, corner radius and row gap are
            // 8/8/10/8 dp instead of 14/12/14/12 dp.
            float horizontalPad = compactTimeOnly ? 8.0F : 14.0F;
            float verticalPad = compactTimeOnly ? 8.0F : 12.0F;
            Shape cardShape = RoundedShapes.rounded(compactTimeOnly ? 10.0F : 14.0F);
            float rowGap = compactTimeOnly ? 8.0F : 12.0F;
            // Chevron angle animates to 180 degrees when expanded and back to 0 when collapsed;
            // the State is read later, when the icon is drawn.
            State chevronRotation = AnimatedFloats.animateFloatAsState(expanded ? 180.0F : 0.0F, null, "chev",
                    composerImpl, 3072, 22);
            // These insets reserve end space for the rank image (48 dp) and the chevron (22 dp) so
            // the summary overlay, which shares the Box with the row, can be pushed to their left.
            float rankInset = rankUri != null && rankUri.length() != 0 ? 48.0F : 0.0F;
            float chevronInset = showExpandChevron ? 22.0F : 0.0F;
            float elevation = compactTimeOnly ? 3.0F : 4.0F;
            long black = ColorValue.black;
            // Builds the chain on top of the caller's modifier: shadow with black at 12% alpha for
            // both shadow colours, then clip, gradient background and a 1 dp border in 85% white,
            // all using the same rounded shape.
            Modifier shadowed = ModifierUtils.clip(ShadowModifiers.shadow(modifier1, elevation, cardShape,
                    ColorValue.withAlpha(0.12F, black), ColorValue.withAlpha(0.12F, black), 4), cardShape);
            long[] gradientColors = new long[2];
            long white = ColorValue.white;
            gradientColors[0] = white;
            gradientColors[1] = cardBgLight;
            Modifier cardModifier = BorderModifiers.border(Backgrounds.backgroundBrush(shadowed,
                    LayoutConstants.gradient(LayoutUtils.listOf(gradientColors)), cardShape, 4), 1.0F,
                    ColorValue.withAlpha(0.85F, white), cardShape);
            // The card root is a top-start Box, so the row and the optional summary overlay occupy
            // the same space; the overlay is emitted later and therefore draws above the row.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutConstants.topStart, false);
            // Every layout node follows one sequence: read the composite key hash and current
            // locals, materialize the modifier, open a reusable node (created on first insertion,
            // reused otherwise), then set measure policy, locals, key hash, initializer and
            // modifier. Children are emitted before the matching endNode.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, cardModifier);
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeNodeFactories.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composerImpl, keyHash, setCompositeKeyHash);
            Function1 initializer = ComposeNodeFactories.initializer;
            NodeUpdater.applyInitializer(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The inner row fills the card width and carries the mode-dependent padding; its
            // children are spaced by rowGap.
            Modifier rowModifier = LayoutUtils.padding(SizeModifiers.fillMaxWidth(base, 1.0F), horizontalPad, verticalPad);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(rowGap, true, new SpacingAlignment(0)),
                    LayoutConstants.top, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeSupport.updateCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // Weight 1 with fill lets the text column take all width left over after the chevron
            // and rank image, which keep fixed sizes.
            WeightElement weight = new WeightElement(1.0F, true);
            float columnGap = compactTimeOnly ? 4.0F : 6.0F;
            SpacedArrangement columnArrangement = new SpacedArrangement(columnGap, true, new SpacingAlignment(0));
            Alignment.Horizontal start = LayoutConstants.start;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            ComposeSupport.updateCompositeKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // branchText starts empty so a null or blank branch skips the time block. trimmed is
            // shared with the non-compact branch, where it is still null on entry because this
            // branch did not run.
            String branchText = "";
            String trimmed = null;
            if (compactTimeOnly) {
                // Each branch of a condition opens a replace group with its own key and every
                // group closes in reverse order of opening; the composer uses the key to tell
                // which branch was emitted last time and drops the other's slots.
                composerImpl.startReplaceGroup(-1146259386);
                if (branchZh != null) {
                    trimmed = StringUtils.trim(branchZh).toString();
                }
                if (trimmed != null) {
                    branchText = trimmed;
                }
                if (branchText.length() > 0) {
                    composerImpl.startReplaceGroup(-1146162883);
                    // Dash characters in the range are turned into '-'; a branch with no known
                    // range gives an empty string, and only the branch label is then shown.
                    String timeRange = StringReplacements.replace(
                            StringReplacements.replace(branchToTimeRange(branchText), "\u2013", "-"), "\u2014", "-");
                    // The compact time block is its own column with 3 dp between the label and the
                    // range.
                    MeasurePolicy timePolicy = ColumnLayout.columnMeasurePolicy(
                            new SpacedArrangement(3.0F, true, new SpacingAlignment(0)), start, composerImpl, 6);
                    int timeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap timeLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier timeMaterialized = ModifierUtils.materialize(composerImpl, base);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, timePolicy);
                    NodeUpdater.set(composerImpl, setLocals, timeLocals);
                    ComposeSupport.updateCompositeKeyHash(timeHash, composerImpl, setCompositeKeyHash, composerImpl,
                            initializer);
                    NodeUpdater.set(composerImpl, setModifier, timeMaterialized);
                    // The compact label is the trimmed branch followed by one fixed character.
                    String branchLabel = branchText.concat("\u65f6");
                    long branchSize = NodeUpdater.sp(15);
                    FontWeight bold = FontWeights.bold;
                    TextComposables.text(branchLabel, null, Colors.fromArgb(4281479987L), branchSize, bold, fontFamily,
                            0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 14180736, 24960, 241450);
                    // The range line is drawn only when the branch had a known range.
                    if (timeRange.length() > 0) {
                        composerImpl.startReplaceGroup(-989289149);
                        long rangeSize = NodeUpdater.sp(13);
                        FontWeight semiBold = FontWeights.semiBold;
                        TextComposables.text(timeRange, null, Colors.fromArgb(4284443499L), rangeSize, semiBold,
                                fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 14180736, 24576,
                                245546);
                    } else {
                        composerImpl.startReplaceGroup(-1001214849);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the time block column before its replace groups end, keeping node and
                    // group nesting aligned.
                    composerImpl.endNode();
                } else {
                    composerImpl.startReplaceGroup(-1157434669);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1144983519);
                // Full-size mode stacks the month/day label and the detail line in a full-width
                // column with 4 dp spacing.
                Modifier labelModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                MeasurePolicy labelPolicy = ColumnLayout.columnMeasurePolicy(
                        new SpacedArrangement(4.0F, true, new SpacingAlignment(0)), start, composerImpl, 6);
                int labelHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ModifierUtils.materialize(composerImpl, labelModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, labelPolicy);
                NodeUpdater.set(composerImpl, setLocals, labelLocals);
                ComposeSupport.updateCompositeKeyHash(labelHash, composerImpl, setCompositeKeyHash, composerImpl,
                        initializer);
                NodeUpdater.set(composerImpl, setModifier, labelMaterialized);
                long labelSize = NodeUpdater.sp(24);
                FontWeight bold = FontWeights.bold;
                // dirty >> 6 & 0xe moves labelMd's slot (bits 7 to 9) into the first-argument slot
                // of the text call, so the text can skip when labelMd is known unchanged.
                TextComposables.text(labelMd, null, Colors.fromArgb(4281479987L), labelSize, bold, fontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, dirty >> 6 & 0xe | 0xd86180, 0, 261930);
                // A null or blank detail line ends up as an empty string and draws no detail text.
                if (detailLine != null) {
                    trimmed = StringUtils.trim(detailLine).toString();
                }
                if (trimmed == null) {
                    trimmed = "";
                }
                if (trimmed.length() > 0) {
                    composerImpl.startReplaceGroup(1811835202);
                    long detailSize = NodeUpdater.sp(12);
                    TextComposables.text(trimmed, null, Colors.fromArgb(4284443499L), detailSize, null, fontFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl, 12607872, 0, 261994);
                } else {
                    composerImpl.startReplaceGroup(1798863469);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // The reason is trimmed before the length check, so whitespace-only reasons show
            // neither the divider nor the text.
            String reasonText = StringUtils.trim(reason).toString();
            if (reasonText.length() > 0) {
                composerImpl.startReplaceGroup(-1144026487);
                // The divider gets 1 dp vertical padding in compact mode and 2 dp otherwise,
                // separating the reason from the labels above it.
                Dividers.horizontalDivider(LayoutUtils.paddingSymmetric(base, 0.0F, compactTimeOnly ? 1.0F : 2.0F, 1),
                        1.0F, ColorValue.withAlpha(0.45F, Colors.fromArgb(4291349708L)), composerImpl, 432, 0);
                // Compact cards shrink the reason to 11 sp and pass 2 instead of 3 as the
                // line-count argument.
                long reasonSize = compactTimeOnly ? NodeUpdater.sp(11) : NodeUpdater.sp(12);
                TextComposables.text(reasonText, null, Colors.fromArgb(4283914329L), reasonSize, null, fontFamily, 0L,
                        null, null, 0L, 2, false, compactTimeOnly ? 2 : 3, 0, null, composerImpl, 12583296, 384, 241514);
            } else {
                composerImpl.startReplaceGroup(-1157434669);
            }
            composerImpl.endReplaceGroup();
            // Closes the weighted text column; the chevron and rank image that follow are its
            // siblings inside the row.
            composerImpl.endNode();
            if (showExpandChevron) {
                composerImpl.startReplaceGroup(1251522616);
                // The icon is 18 dp with 4 dp start padding, and its rotation reads the animated
                // angle so it turns as expanded flips.
                IconComposables.icon(LayoutUtils.expandIcon(), null,
                        TransformModifiers.rotate(
                                SizeModifiers.size(LayoutUtils.paddingSides(base, 4.0F, 4.0F, 0.0F, 0.0F, 12), 18.0F),
                                AuspiciousDaySlotCard$lambda$27(chevronRotation)),
                        Colors.fromArgb(4287072650L), composerImpl, 3120, 0);
            } else {
                composerImpl.startReplaceGroup(1237403325);
            }
            composerImpl.endReplaceGroup();
            // This uses the same null-or-empty test as rankInset, so the reserved overlay space
            // and the image always appear together.
            if (rankUri != null && rankUri.length() != 0) {
                composerImpl.startReplaceGroup(1251965823);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // (dirty & 0xe) == 4 reads rankUri's own slot and is true only when the composer
                // reported it changed. Either that or a changed Context invalidates the remembered
                // ImageRequest; otherwise the stored request is reused across recompositions.
                boolean rankUriChanged = (dirty & 0xe) == 4;
                boolean invalid = composerImpl.changed(context) | rankUriChanged;
                Object request = composerImpl.rememberedValue();
                if (invalid || request == empty) {
                    // The request loads the URI through Coil with an SVG decoder, since the rank
                    // images are SVG assets.
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = rankUri;
                    builder.decoderFactory = new SvgDecoderFactory();
                    request = builder.build();
                    composerImpl.updateRememberedValue(request);
                }
                // The image is a 40 dp square with 4 dp start padding and a top padding of 2 dp in
                // compact mode or 4 dp otherwise, scaled to fit.
                AsyncImages.asyncImage((ImageRequest) request, null,
                        SizeModifiers.size(
                                LayoutUtils.paddingSides(base, 4.0F, compactTimeOnly ? 2.0F : 4.0F, 0.0F, 0.0F, 12),
                                40.0F),
                        null, ContentScales.fit, null, composerImpl, 1572912, 4024);
            } else {
                composerImpl.startReplaceGroup(1237403325);
            }
            composerImpl.endReplaceGroup();
            // Closes the row; anything emitted after this is a direct child of the card Box.
            composerImpl.endNode();
            // The overlay appears only on full-size cards with at least one branch. Its end
            // padding adds the insets: with a rank image and chevron it is 6 + 48 + 22 = 76 dp,
            // with neither just 6 dp; its width is capped at 108 dp.
            if (!compactTimeOnly && !branchesForMultiSummary.isEmpty()) {
                composerImpl.startReplaceGroup(-991748039);
                Alignment topEnd = LayoutConstants.topEnd;
                HourSummaryOverlay(branchesForMultiSummary,
                        SizeModifiers.widthIn(LayoutUtils.paddingSides(BoxScopes.instance.align(base, topEnd), 0.0F,
                                4.0F, 6.0F + rankInset + chevronInset, 0.0F, 9), 0.0F, 108.0F, 1),
                        composerImpl, dirty >> 12 & 0xe, 0);
            } else {
                composerImpl.startReplaceGroup(-1007140903);
            }
            composerImpl.endReplaceGroup();
            // Closes the card Box opened at the start of the body.
            composerImpl.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the card's previous nodes stay
            // in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read in this group can invalidate
        // it; the stored lambda re-enters the card with the same arguments so it can recompose on
        // its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            scope.updateScope((given0, given1) -> slotCardLambda(rankUri, isTop, labelMd, branchZh,
                    branchesForMultiSummary, reason, detailLine, compactTimeOnly, showExpandChevron, expanded,
                    restartModifier, changedFlags, changedFlags1, defaultsFlags, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Reads the animated chevron angle out of its State as a float.
     */
    private static final float AuspiciousDaySlotCard$lambda$27(State rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * Restart body: sets the force bit (| 1) so the re-run does not skip, passes both flag words
     * through ChangedFlags.update and calls the card again.
     */
    private static final Unit AuspiciousDaySlotCard$lambda$34(String rankUri, boolean isTop, String labelMd,
            String branchZh, List branches, String reason, String detailLine, boolean compactTimeOnly,
            boolean showExpandChevron, boolean expanded, Modifier modifier, int changedFlags, int changedFlags1,
            int defaultsFlags, Composer composer, int changed) {
        AuspiciousDaySlotCard(rankUri, isTop, labelMd, branchZh, branches, reason, detailLine, compactTimeOnly,
                showExpandChevron, expanded, modifier, composer, ChangedFlags.update(changedFlags | 1),
                ChangedFlags.update(changedFlags1), defaultsFlags);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. Lays out an optional selectedText header above a row holding a list
     * column at 78% of screen width and a 40 dp spacer. Exactly one row with recommended hours
     * shows only that day's hour cards. Otherwise at most the first three rows appear as
     * expandable day rows, and an empty list shows none. Bit 4 of defaultsFlags marks the modifier
     * as omitted.
     */
    public static final void ChatAuspiciousDayResultView(List<AuspiciousDayRow> rows, String selectedText,
            Modifier modifier, Composer composer, int changedFlags, int defaultsFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-644189403);
        int dirty;
        // rows uses changedInstance, so a new list instance counts as changed even with equal
        // contents.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(rows) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(selectedText) ? 32 : 16;
        }
        int modifierDefault = defaultsFlags & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changedFlags & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        // dirty & 0x93 keeps the force bit and the 'same' bit of each of the three slots; 146
        // (0x92) means all three are unchanged and no restart forced a run.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = base;
            }
            // Selected dates live in a remembered MutableState that starts as an empty set.
            // Toggles store a new set instead of mutating the old one, so each write is a new
            // value that readers observe. Like any remembered value, it lasts while this call
            // stays in the composition.
            Object state = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (state == empty) {
                state = StateFactory.mutableStateOf(EmptySet.INSTANCE);
                composerImpl.updateRememberedValue(state);
            }
            MutableState selectedDates = (MutableState) state;
            // The list width is 78% of the screen width in dp; a 400 dp wide screen gives 312 dp.
            // The same value is passed down so every day row and hour-card row shares it.
            float columnWidthDp = ((Configuration) composerImpl.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp * 0.78F;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier1, 1.0F);
            Arrangement.Vertical top = LayoutUtils.arrangementTop;
            Alignment.Horizontal start = LayoutConstants.start;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composerImpl, keyHash, setCompositeKeyHash);
            Function1 initializer = ComposeNodeFactories.initializer;
            NodeUpdater.applyInitializer(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The header appears only for a non-null, non-empty selectedText; its font is
            // remembered inside this branch's group, so it is kept only while the header is shown.
            if (selectedText != null && selectedText.length() != 0) {
                composerImpl.startReplaceGroup(-2072470722);
                Object font = composerImpl.rememberedValue();
                if (font == empty) {
                    font = FontFamilies.fontFamily(Fonts.font(R.font.cooper_zhengkai));
                    composerImpl.updateRememberedValue(font);
                }
                FontFamily fontFamily = (FontFamily) font;
                long textSize = NodeUpdater.sp(15);
                long textColor = Colors.fromArgb(4279900698L);
                long lineHeight = NodeUpdater.sp(22);
                // dirty >> 3 & 0xe passes selectedText's slot as the text's first-parameter slot;
                // the header gets 2 dp bottom padding and a 22 sp line height.
                TextComposables.text(selectedText, LayoutUtils.paddingSides(base, 0.0F, 0.0F, 0.0F, 2.0F, 7), textColor,
                        textSize, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, composerImpl,
                        dirty >> 3 & 0xe | 0xc061b0, 48, 259944);
            } else {
                composerImpl.startReplaceGroup(-2075384877);
            }
            composerImpl.endReplaceGroup();
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The row puts the fixed-width list column and the trailing 40 dp spacer side by side,
            // 8 dp apart.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(0)),
                    LayoutConstants.top, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeSupport.updateCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            Modifier listModifier = SizeModifiers.width(base, columnWidthDp);
            // Day rows are stacked with 12 dp between them inside the fixed-width column.
            MeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new SpacingAlignment(0)), start, composerImpl, 6);
            int listHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ModifierUtils.materialize(composerImpl, listModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, listPolicy);
            NodeUpdater.set(composerImpl, setLocals, listLocals);
            ComposeSupport.updateCompositeKeyHash(listHash, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            NodeUpdater.set(composerImpl, setModifier, listMaterialized);
            // A single row with hours skips the expandable card and shows its hour cards directly;
            // a single row without hours takes the other branch and becomes a normal day row that
            // cannot be tapped.
            if (rows.size() == 1
                    && !((AuspiciousDayRow) CollectionUtils.first(rows)).getRecommendedHours().isEmpty()) {
                composerImpl.startReplaceGroup(-2036930829);
                singleDayHourCardsOnlyRow_ziNgDLE((AuspiciousDayRow) CollectionUtils.first(rows), columnWidthDp,
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2036814579);
                // take(rows, 3) caps the list at three day rows; the loop index picks each row's
                // rank image and marks index 0 as the top card.
                Iterator iterator = CollectionUtils.take(rows, 3).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Guards against the int index wrapping negative; with at most three items it
                    // cannot fire.
                    if (index < 0) {
                        LayoutUtils.throwIndexOverflow();
                        throw null;
                    }
                    AuspiciousDayRow row = (AuspiciousDayRow) item;
                    // Reading the state here, during composition, makes this function recompose
                    // when the set is replaced.
                    Set<String> selected = ChatAuspiciousDayResultView$lambda$1(selectedDates);
                    // The toggle lambda is remembered with no keys because it captures only the
                    // state holder, which is itself remembered and never swapped; each loop
                    // iteration consumes its own slot for it.
                    Object onToggle = composerImpl.rememberedValue();
                    if (onToggle == empty) {
                        onToggle = (Function1) date -> toggleSelectedDate(selectedDates, (String) date);
                        composerImpl.updateRememberedValue(onToggle);
                    }
                    // 24576 (0x6000) sets the fifth parameter's slot to 6, so the callback is
                    // treated as static and not compared.
                    expandableDayRow_942rkJo(index, row, columnWidthDp, selected, (Function1) onToggle, composerImpl,
                            24576);
                    index = nextIndex;
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the list column; the spacer that follows becomes the row's second child.
            composerImpl.endNode();
            Spacers.spacer(composerImpl, SizeModifiers.width(base, 40.0F));
            // Closes the row, and the next call closes the outer column, mirroring the order in
            // which they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda calls back through renderWrapper with the original rows, text,
        // modifier and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            scope.updateScope((given0, given1) -> renderWrapper(selectedText, rows, restartModifier, changedFlags,
                    defaultsFlags, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Reads the current set; every value ever stored is a Set, from the initial empty set to each
     * toggle result.
     */
    private static final Set<String> ChatAuspiciousDayResultView$lambda$1(MutableState selectedDates) {
        return (Set) selectedDates.getValue();
    }

    /**
     * Restart body: sets the force bit so the re-run does not skip and re-enters the list
     * composable.
     */
    private static final Unit ChatAuspiciousDayResultView$lambda$10(List rows, String selectedText, Modifier modifier,
            int changedFlags, int defaultsFlags, Composer composer, int changed) {
        ChatAuspiciousDayResultView(rows, selectedText, modifier, composer, ChangedFlags.update(changedFlags | 1),
                defaultsFlags);
        return Unit.INSTANCE;
    }

    /**
     * Stores a replacement set; readers of the state are then recomposed.
     */
    private static final void ChatAuspiciousDayResultView$lambda$2(MutableState selectedDates,
            Set<String> dates) {
        selectedDates.setValue(dates);
    }

    /**
     * Toggles one date: removes it if present, adds it otherwise, producing a new set each time.
     * From {A}, toggling A gives {} and toggling B gives {A, B}. Rows that share the same date
     * string therefore expand and collapse together.
     */
    private static final Unit ChatAuspiciousDayResultView$lambda$9$lambda$8$lambda$7$lambda$6$lambda$5$lambda$4(
            MutableState selectedDates, String date) {
        ChatAuspiciousDayResultView$lambda$2(selectedDates,
                ChatAuspiciousDayResultView$lambda$1(selectedDates).contains(date)
                ? SetOperations.minus(ChatAuspiciousDayResultView$lambda$1(selectedDates), date)
                : SetOperations.plus(ChatAuspiciousDayResultView$lambda$1(selectedDates), date));
        return Unit.INSTANCE;
    }

    /**
     * Stacks up to two hour chips, right-aligned with 2 dp between them, inside the caller's
     * modifier; an empty list still emits the column but no chips.
     */
    private static final void HourSummaryOverlay(List<String> branches, Modifier modifier, Composer composer,
            int changedFlags, int defaultsFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2093118715);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.changedInstance(branches) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Bit 2 of defaultsFlags means the modifier was omitted; its slot is then forced to 0x30
        // (static) and the empty modifier is used.
        int modifierDefault = defaultsFlags & 2;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changedFlags & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        // 0x13 keeps the force bit and the 'same' bits of both slots; 18 means both are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = base;
            }
            Object font = composerImpl.rememberedValue();
            if (font == ComposerConstants.EMPTY) {
                font = FontFamilies.fontFamily(Fonts.font(R.font.cooper_zhengkai));
                composerImpl.updateRememberedValue(font);
            }
            FontFamily fontFamily = (FontFamily) font;
            Shape chipShape = RoundedShapes.rounded(4.0F);
            Alignment.Horizontal end = LayoutConstants.end;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new SpacingAlignment(0)), end, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, modifier1);
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, ComposeNodeFactories.setLocals, locals);
            NodeUpdater.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFactories.setCompositeKeyHash);
            NodeUpdater.applyInitializer(composerImpl, ComposeNodeFactories.initializer);
            NodeUpdater.set(composerImpl, ComposeNodeFactories.setModifier, materialized);
            composerImpl.startReplaceGroup(-1067137982);
            // Only the first two branches become chips even if more are passed.
            Iterator iterator = CollectionUtils.take(branches, 2).iterator();
            while (iterator.hasNext()) {
                String line = hourFormattingLine((String) iterator.next());
                long textSize = NodeUpdater.sp(10);
                long lineHeight = NodeUpdater.sp(12);
                long textColor = Colors.fromArgb(4284443499L);
                // Each chip caps its width at 104 dp, clips to the 4 dp rounded shape, fills with
                // 72% white, adds a 0.5 dp border in the text colour at 22% alpha, then pads 3 dp
                // horizontally and 1 dp vertically around 10 sp text with a 12 sp line height.
                TextComposables.text(line,
                        LayoutUtils.padding(BorderModifiers.border(Backgrounds.background(
                                ModifierUtils.clip(SizeModifiers.widthIn(base, 0.0F, 104.0F, 1), chipShape),
                                ColorValue.withAlpha(0.72F, ColorValue.white), ShapeConstants.rectangle), 0.5F,
                                ColorValue.withAlpha(0.22F, Colors.fromArgb(4284443499L)), chipShape), 3.0F, 1.0F),
                        textColor, textSize, null, fontFamily, 0L, null, null, lineHeight, 2, false, 1, 0, null,
                        composerImpl, 12607872, 25008, 239464);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier1;
            scope.updateScope((given0, given1) -> hourSummaryWrapper(branches, restartModifier, changedFlags,
                    defaultsFlags, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart body: sets the force bit and re-enters the overlay with the same branches and
     * modifier.
     */
    private static final Unit HourSummaryOverlay$lambda$38(List branches, Modifier modifier, int changedFlags,
            int defaultsFlags, Composer composer, int changed) {
        HourSummaryOverlay(branches, modifier, composer, ChangedFlags.update(changedFlags | 1), defaultsFlags);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder used by the restart scope; it takes selectedText before rows and passes
     * them to the private body in that body's order.
     */
    public static Unit renderWrapper(String selectedText, List rows, Modifier modifier, int changedFlags,
            int defaultsFlags, Composer composer, int changed) {
        return ChatAuspiciousDayResultView$lambda$10(rows, selectedText, modifier, changedFlags, defaultsFlags,
                composer, changed);
    }

    /**
     * Index 0, index 1 and every other index, negatives included, each map to a different bundled
     * SVG in the app's assets.
     */
    private static final String auspiciousRankSvgUriForRowIndex(int index) {
        if (index != 0) {
            if (index != 1) {
                return "file:///android_asset/auspicious/rank_beixuan.svg";
            }
            return "file:///android_asset/auspicious/rank_ciyou.svg";
        }
        return "file:///android_asset/auspicious/rank_zuijia.svg";
    }

    /**
     * Public forwarder to the expanded hour-card row body; the AnimatedVisibility scope is
     * accepted but the body does not use it.
     */
    public static Unit expandedHourCards(AuspiciousDayRow row, float columnWidthDp, AnimatedVisibilityScope scope,
            Composer composer, int changed) {
        return expandableDayRow_942rkJo$lambda$22$lambda$21(row, columnWidthDp, scope, composer, changed);
    }

    // Maps an earthly-branch character to its two-hour clock range.
    private static final String branchToTimeRange(String branch) {
        // The input is trimmed before matching, so padded branch text still finds its range.
        // Anything that matches no case, including an empty string, falls through to an empty
        // result, which callers read as no range. One entry wraps past midnight, so a range's
        // start is not always before its end.
        switch (StringUtils.trim(branch).toString()) {
            case "\u4e11":
                return "01:00-03:00";
            case "\u4ea5":
                return "21:00-23:00";
            case "\u5348":
                return "11:00-13:00";
            case "\u536f":
                return "05:00-07:00";
            case "\u5b50":
                return "23:00-01:00";
            case "\u5bc5":
                return "03:00-05:00";
            case "\u5df3":
                return "09:00-11:00";
            case "\u620c":
                return "19:00-21:00";
            case "\u672a":
                return "13:00-15:00";
            case "\u7533":
                return "15:00-17:00";
            case "\u8fb0":
                return "07:00-09:00";
            case "\u9149":
                return "17:00-19:00";
            default:
                break;
        }
        return "";
    }

    /**
     * Public forwarder used by the overlay's restart scope.
     */
    public static Unit hourSummaryWrapper(List branches, Modifier modifier, int changedFlags, int defaultsFlags,
            Composer composer, int changed) {
        return HourSummaryOverlay$lambda$38(branches, modifier, changedFlags, defaultsFlags, composer, changed);
    }

    // Turns a yyyy-MM-dd date into a month/day label without leading zeros.
    private static final String compactMonthDay(String date) {
        // Splits on '-' and requires exactly three parts; any other count returns the input
        // unchanged, so 'a-b' stays 'a-b'.
        List parts = StringUtils.split(date, new String[]{"-"}, 6);
        if (parts.size() != 3) {
            return date;
        }
        // Leading zeros are stripped and an all-zero part becomes '0'. Parts 'Y', '03', '05' give
        // month '3' and day '5', each followed by its own suffix character, and the first part is
        // dropped.
        String month = StringUtils.trimStart((String) parts.get(1), '0');
        String monthText = month.length() == 0 ? "0" : month;
        String day = StringUtils.trimStart((String) parts.get(2), '0');
        return monthText + "\u6708" + (day.length() != 0 ? day : "0") + "\u65e5";
    }

    /**
     * Public forwarder used by the day row's restart scope.
     */
    public static Unit expandableDayRowLambda(int index, AuspiciousDayRow row, float columnWidthDp, Set selectedDates,
            Function1 onToggleDate, int changedFlags, Composer composer, int changed) {
        return expandableDayRow_942rkJo$lambda$23(index, row, columnWidthDp, selectedDates, onToggleDate, changedFlags,
                composer, changed);
    }

    /**
     * Public forwarder invoked by the day row's remembered click lambda.
     */
    public static Unit toggleRowDate(Function1 onToggleDate, AuspiciousDayRow row) {
        return expandableDayRow_942rkJo$lambda$22$lambda$16$lambda$15(onToggleDate, row);
    }

    /**
     * One day in the list: a full-size card for the row's date with an animated row of compact
     * hour cards below it. The row counts as expanded when selectedDates contains its date and is
     * tappable only when it has recommended hours. A tap calls onToggleDate with the date, and the
     * parent's new set returns through selectedDates on the next pass.
     */
    private static final void expandableDayRow_942rkJo(int index, AuspiciousDayRow row, float columnWidthDp,
            Set<String> selectedDates, Function1 onToggleDate, Composer composer, int changedFlags) {
        int dirty = changedFlags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-313537845);
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(index) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(row) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(columnWidthDp) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(selectedDates) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onToggleDate) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit and the 'same' bit of all five slots; 9362 (0x2492) means
        // every slot is unchanged and the body can be skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean noHours = row.getRecommendedHours().isEmpty();
            boolean hasHours = !noHours;
            boolean expanded = selectedDates.contains(row.getDate());
            // The index picks the rank image, and only index 0 is marked as the top card.
            String rankUri = auspiciousRankSvgUriForRowIndex(index);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.width(base, columnWidthDp);
            Alignment.Horizontal end = LayoutConstants.end;
            // The outer column is end-aligned with 8 dp between the card and the expanded hour
            // cards.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment(0)), end, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash(composerImpl, keyHash, setCompositeKeyHash);
            Function1 initializer = ComposeNodeFactories.initializer;
            NodeUpdater.applyInitializer(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            Modifier tapModifier;
            // Rows without hours get no click handling, so they cannot be toggled from their own
            // card.
            if (!noHours) {
                composerImpl.startReplaceGroup(275986444);
                Object source = composerImpl.rememberedValue();
                Object empty = ComposerConstants.EMPTY;
                // The interaction source comes from the slot table when one is stored; on first
                // composition it comes from ComposeSupport.newInteractionSource.
                InteractionSource interactionSource = (InteractionSource) (source == empty
                        ? ComposeSupport.newInteractionSource(composerImpl)
                        : source);
                // (dirty & 0xe000) == 16384 tests whether onToggleDate's slot was reported
                // changed. Together with a changed row instance, it rebuilds the click lambda so a
                // tap never reaches an old callback or toggles an old date.
                boolean invalid = (dirty & 0xe000) == 16384 | composerImpl.changedInstance(row);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = (Function0) () -> toggleRowDate(onToggleDate, row);
                    composerImpl.updateRememberedValue(onClick);
                }
                tapModifier = ComposeUiHelpers.clickable(base, interactionSource, null, false, null, (Function0) onClick,
                        28);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(276241109);
                composerImpl.endReplaceGroup();
                tapModifier = base;
            }
            // The tap area spans the full width of the card column; then() places the click
            // handler after the width fill.
            Modifier summaryModifier = fullWidth.then(tapModifier);
            MeasurePolicy summaryPolicy = ColumnLayout.columnMeasurePolicy(LayoutUtils.arrangementTop,
                    LayoutConstants.start, composerImpl, 0);
            int summaryHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap summaryLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier summaryMaterialized = ModifierUtils.materialize(composerImpl, summaryModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, summaryPolicy);
            NodeUpdater.set(composerImpl, setLocals, summaryLocals);
            ComposeSupport.updateCompositeKeyHash(summaryHash, composerImpl, setCompositeKeyHash, composerImpl,
                    initializer);
            NodeUpdater.set(composerImpl, setModifier, summaryMaterialized);
            boolean isTop = index == 0;
            String labelMd = compactMonthDay(row.getDate());
            List branches;
            // When expanded no branches are passed, so the corner summary hides while the full
            // hour cards show. When collapsed, the branch names of the first two hours preview
            // them.
            if (expanded) {
                branches = EmptyList.INSTANCE;
            } else {
                Iterable slots = CollectionUtils.take(row.getRecommendedHours(), 2);
                ArrayList branchList = new ArrayList<>(CollectionSizes.sizeOrDefault(slots, 10));
                for (AuspiciousRecommendedHourSlot slot : (Iterable<AuspiciousRecommendedHourSlot>) slots) {
                    branchList.add(slot.getBranchZh());
                }
                branches = branchList;
            }
            // Full-size mode: compactTimeOnly is false, branchZh is null, the chevron follows
            // hasHours and the card fills the column width.
            AuspiciousDaySlotCard(rankUri, isTop, labelMd, null, branches, row.getReason(), row.getLunarCalendarLine(),
                    false, hasHours, expanded, SizeModifiers.fillMaxWidth(base, 1.0F), composerImpl, 12585984, 6, 0);
            // Closes the tappable summary column, so the animated hour cards below lie outside the
            // click area.
            composerImpl.endNode();
            // Hour cards show only when expanded and hours exist; the hours check also covers a
            // row without hours whose date was selected through another row with the same date.
            // They fade in while expanding vertically and fade out while shrinking.
            AnimatedVisibilities.animatedVisibility(expanded && !noHours, null,
                    Transitions.fadeIn(null, 3).plus(Transitions.expandVertically(null, 15)),
                    Transitions.fadeOut(null, 3).plus(Transitions.shrinkVertically(null, 15)), null,
                    ComposeUiHelpers.rememberComposableLambda(-2127524419, new DayRowLambdas(row, columnWidthDp, 2),
                            composerImpl),
                    composerImpl, 1600518, 18);
            // Closes the day row's outer column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> expandableDayRowLambda(index, row, columnWidthDp, selectedDates,
                    onToggleDate, changedFlags, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Click body: hands the row's date to the toggle callback.
     */
    private static final Unit expandableDayRow_942rkJo$lambda$22$lambda$16$lambda$15(Function1 onToggleDate,
            AuspiciousDayRow row) {
        onToggleDate.invoke(row.getDate());
        return Unit.INSTANCE;
    }

    /**
     * Content of the expanded area: a row as wide as the list with 6 dp gaps, holding one compact
     * card for each of at most two hours. It emits its node straight onto the given composer and
     * has no skip check of its own.
     */
    private static final Unit expandableDayRow_942rkJo$lambda$22$lambda$21(AuspiciousDayRow row, float columnWidthDp,
            AnimatedVisibilityScope scope, Composer composer, int changed) {
        Iterable slots = CollectionUtils.take(row.getRecommendedHours(), 2);
        Modifier rowModifier = SizeModifiers.width(EmptyModifier.INSTANCE, columnWidthDp);
        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment(0)),
                LayoutConstants.top, composer, 6);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
        Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
        ComposerImpl nodeComposer = (ComposerImpl) composer;
        nodeComposer.startReusableNode();
        if (nodeComposer.getInserting()) {
            nodeComposer.createNode(constructor);
        } else {
            nodeComposer.useNode();
        }
        NodeUpdater.set(composer, ComposeNodeFactories.setMeasurePolicy, rowPolicy);
        NodeUpdater.set(composer, ComposeNodeFactories.setLocals, locals);
        NodeUpdater.setCompositeKeyHash(composer, hashCode, ComposeNodeFactories.setCompositeKeyHash);
        NodeUpdater.applyInitializer(composer, ComposeNodeFactories.initializer);
        NodeUpdater.set(composer, ComposeNodeFactories.setModifier, materialized);
        nodeComposer.startReplaceGroup(-1042907582);
        // The index drives only the top-card flag; the negative check guards against int wrap and
        // cannot fire with at most two items.
        int index = 0;
        for (Object item : slots) {
            int nextIndex = index + 1;
            if (index < 0) {
                LayoutUtils.throwIndexOverflow();
                throw null;
            }
            AuspiciousRecommendedHourSlot slot = (AuspiciousRecommendedHourSlot) item;
            boolean isTop;
            // Only the first hour card gets the top tint.
            if (index == 0) {
                isTop = true;
            } else {
                isTop = false;
            }
            String labelMd = compactMonthDay(row.getDate());
            String branchZh = slot.getBranchZh();
            String detailReason = slot.getDetailReason();
            // Weight 1 makes cards share the row width equally: one card fills it, and two cards
            // split what remains after the 6 dp gap.
            WeightElement weight = new WeightElement(1.0F, true);
            // Compact cards get no rank image, no summary list, no detail line and no chevron; the
            // slot's detail reason fills the reason text.
            AuspiciousDaySlotCard(null, isTop, labelMd, branchZh, EmptyList.INSTANCE, detailReason, null, true, false,
                    false, weight, composer, 920150022, 0, 0);
            index = nextIndex;
        }
        nodeComposer.endReplaceGroup();
        nodeComposer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Restart body: sets the force bit and re-enters the day row with its original arguments.
     */
    private static final Unit expandableDayRow_942rkJo$lambda$23(int index, AuspiciousDayRow row, float columnWidthDp,
            Set selectedDates, Function1 onToggleDate, int changedFlags, Composer composer, int changed) {
        expandableDayRow_942rkJo(index, row, columnWidthDp, selectedDates, onToggleDate, composer,
                ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder used by the single-day row's restart scope.
     */
    public static Unit singleDayRowWrapper(AuspiciousDayRow singleDayRow, float columnWidthDp, int changedFlags,
            Composer composer, int changed) {
        return singleDayHourCardsOnlyRow_ziNgDLE$lambda$13(singleDayRow, columnWidthDp, changedFlags, composer, changed);
    }

    /**
     * Public forwarder invoked by the list's remembered toggle lambda.
     */
    public static Unit toggleSelectedDate(MutableState selectedDates, String date) {
        return ChatAuspiciousDayResultView$lambda$9$lambda$8$lambda$7$lambda$6$lambda$5$lambda$4(selectedDates, date);
    }

    /**
     * Public forwarder used by the card's restart scope.
     */
    public static Unit slotCardLambda(String rankUri, boolean isTop, String labelMd, String branchZh, List branches,
            String reason, String detailLine, boolean compactTimeOnly, boolean showExpandChevron, boolean expanded,
            Modifier modifier, int changedFlags, int changedFlags1, int defaultsFlags, Composer composer, int changed) {
        return AuspiciousDaySlotCard$lambda$34(rankUri, isTop, labelMd, branchZh, branches, reason, detailLine,
                compactTimeOnly, showExpandChevron, expanded, modifier, changedFlags, changedFlags1, defaultsFlags,
                composer, changed);
    }

    /**
     * Builds a chip label: the branch plus a suffix character, then, when the branch has a known
     * range, a separator and the range; an unknown branch returns just the label. The label keeps
     * the branch as given, while the range lookup trims it.
     */
    private static final String hourFormattingLine(String branch) {
        String timeRange = StringReplacements.replace(
                StringReplacements.replace(branchToTimeRange(branch), "\u2013", "-"), "\u2014", "-");
        String label = StringConcat.concat(branch, "\u65f6");
        if (timeRange.length() == 0) {
            return label;
        }
        return StringConcat.concatThree(label, "\u00b7", timeRange);
    }

    /**
     * Draws the same compact card row as the expanded content, but as its own restartable
     * composable, so it can skip when both the row instance and the width are unchanged.
     */
    private static final void singleDayHourCardsOnlyRow_ziNgDLE(AuspiciousDayRow singleDayRow, float columnWidthDp,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1865062726);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(singleDayRow) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(columnWidthDp) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the 'same' bits of both slots; 18 means both are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Takes at most two hours; an empty list would leave an empty row, but the list
            // composable takes this path only when hours exist.
            Iterable hours = CollectionUtils.take(singleDayRow.getRecommendedHours(), 2);
            Modifier cardRowModifier = SizeModifiers.width(EmptyModifier.INSTANCE, columnWidthDp);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment(0)),
                    LayoutConstants.top, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, cardRowModifier);
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, ComposeNodeFactories.setLocals, locals);
            NodeUpdater.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFactories.setCompositeKeyHash);
            NodeUpdater.applyInitializer(composerImpl, ComposeNodeFactories.initializer);
            NodeUpdater.set(composerImpl, ComposeNodeFactories.setModifier, materialized);
            composerImpl.startReplaceGroup(-1479938345);
            int index = 0;
            for (Object item : hours) {
                int nextIndex = index + 1;
                if (index < 0) {
                    LayoutUtils.throwIndexOverflow();
                    throw null;
                }
                AuspiciousRecommendedHourSlot slot = (AuspiciousRecommendedHourSlot) item;
                boolean isTop;
                if (index == 0) {
                    isTop = true;
                } else {
                    isTop = false;
                }
                String labelMd = compactMonthDay(singleDayRow.getDate());
                String branchZh = slot.getBranchZh();
                String detailReason = slot.getDetailReason();
                // As in the expanded content, equal weights split the row between one or two
                // cards.
                WeightElement weight = new WeightElement(1.0F, true);
                AuspiciousDaySlotCard(null, isTop, labelMd, branchZh, EmptyList.INSTANCE, detailReason, null, true,
                        false, false, weight, composerImpl, 920150022, 0, 0);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> singleDayRowWrapper(singleDayRow, columnWidthDp, changedFlags,
                    (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit singleDayHourCardsOnlyRow_ziNgDLE$lambda$13(AuspiciousDayRow singleDayRow,
            float columnWidthDp, int changedFlags, Composer composer, int changed) {
        // Restart body: sets the force bit and re-enters the single-day row with the same row and
        // width.
        singleDayHourCardsOnlyRow_ziNgDLE(singleDayRow, columnWidthDp, composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
