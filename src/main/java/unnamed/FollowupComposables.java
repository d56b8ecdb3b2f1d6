/*
 * Draws a follow-up question screen with Jetpack Compose and also holds a set of standalone
 * helpers. renderFollowupScreen reads the device configuration to get a size scale and a title
 * size. It draws the history header and then either the suggestion chips, when there are no
 * messages, or one renderFollowupItem per message. Each item draws a question bubble and an answer
 * bubble, whose content depends on the message status: a thinking line, the answer text, or
 * renderFollowupError with a retry button. The remaining static helpers cover saved-state bundles,
 * Play services task completion, argument-count checks, and conversion, equality and instruction
 * counting for script runtime values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.pelreria.R;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds static members only. Every composable below follows one shape: open a restart group, build
 * a dirty bit set, and either emit layout nodes or skip to the group end. It then registers an
 * update scope that re-invokes the method with the same arguments. Within the dirty int, bit 0 is
 * a force flag and each parameter owns a three-bit slot starting at bit 1. In that slot, 2 marks
 * the value unchanged, 4 marks it changed, and 6 (both bits) marks a value the caller already
 * knows, so no changed() check runs for it.
 */
public abstract class FollowupComposables {
    public static final int ItemSpacing = 9;
    public static final int LargeSpacing = 15;
    public static final int SectionSpacing = 10;
    public static final int TinySpacing = 5;
    public static final int IconGap = 6;

    /** Spacer(modifier), as the divination screen calls it. */
    public static final void spacer(Composer composer, Modifier modifier) {
        SpacerHost.spacer(composer, modifier);
    }

    /** Spacer(modifier), as the picture divination calls it. */
    public static final void Spacer(Composer composer, Modifier modifier) {
        SpacerHost.spacer(composer, modifier);
    }

    /**
     * Draws one message as a column. The question bubble sits in a row arranged toward the end,
     * and the answer bubble sits in a row arranged toward the start and closed by a weighted
     * filler box. The answer bubble's content is chosen by the ordinal of message.status. callback
     * is only forwarded to the error view, where it becomes the retry action.
     */
    public static final void renderFollowupItem(FollowupItemState itemState, float fontScale, FollowupMessage message, Function1 callback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The integer key names this group in the slot table, so it must stay fixed; changing it
        // drops state remembered under the old key.
        composerImpl.startRestartGroup(1627218269);
        int dirty;
        // Slot one (bits 1-3) covers itemState. The check runs only when the caller left both bits
        // clear, meaning the caller could not tell whether the value changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot two (bits 4-6) covers fontScale; 32 marks it changed and 16 unchanged. Slots three
        // and four (bits 7-9 and 10-12) follow the same rule for message and callback.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(fontScale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(message) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the "unchanged" bit of all four slots. The masked value equals 1170
        // only when every slot reads unchanged and the force bit is clear, and only then may
        // shouldExecute let the body be skipped.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Reading the configuration local makes this group recompose when the configuration
            // changes. For a 400dp screen, the question bubble is capped at 280 and the answer
            // bubble at 320.
            float screenWidth = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            float questionMaxWidth = 0.7F * screenWidth;
            // All type sizes scale linearly. With fontScale 1.2 the body text is 20.4, the line
            // height 26.4, the bubble padding 18 and the small tail padding 2.4.
            float bodySize = 17.0F * fontScale;
            long fontSize = ComposeUtils.toTextUnit(bodySize, 4294967296L);
            long lineHeight = ComposeUtils.toTextUnit(22.0F * fontScale, 4294967296L);
            float bubblePadding = 15.0F * fontScale;
            float tailRadius = fontScale * 2.0F;
            // Lays the children of the outer column out with a 12*fontScale gap between them,
            // aligned to the start edge.
            SpacingSpec spacingSpec = new SpacingSpec(12.0F * fontScale, true, new SpacingEdge(0));
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayouts.rememberBox(spacingSpec, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            float answerMaxWidth = screenWidth * 0.8F;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ImageViewerHost.materialize(composerImpl, emptyModifier);
            Function0 constructor = ComposeNodeFactories.constructor;
            // Each startNode is matched by an endNode further down. The nesting is column, then
            // question row (closed after the question text), then answer row, then answer box. The
            // box and row are closed only after the status content and the filler.
            composerImpl.startNode();
            // On first composition the node is created with the shared constructor. On later
            // passes the existing node is reused and only the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUtils.setNodeValueInt(composerImpl, keyHashValue, setKeyHash);
            Function1 initializer = ComposeNodeFactories.applyOnDeactivatedNodeAssertion;
            ComposeUtils.setNodeBlock(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, materialized);
            // Each row takes weight 1 in the column, so both rows receive space only after any
            // unweighted siblings.
            Modifier questionRowModifier = ComposeStatics.weight(emptyModifier, 1.0F);
            Arrangement.Horizontal end = ComposeKit.END;
            Alignment.Vertical top = Alignments.top;
            // Uses the END arrangement, so the question bubble is pushed to the far side; the
            // answer row below uses START so the two bubbles sit on opposite sides.
            MeasurePolicy questionRowPolicy = ColumnLayouts.rememberLayout(end, top, composerImpl, 6);
            int questionRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap questionRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier questionRowMaterialized = ImageViewerHost.materialize(composerImpl, questionRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, questionRowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, questionRowLocals);
            StringFormatter.setNodeUpdate(questionRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
            ComposeUtils.setNodeValue(composerImpl, setModifier, questionRowMaterialized);
            String question = message.question;
            // sizeIn caps the bubble width between 0 and questionMaxWidth before padding is
            // applied. tailRadius takes one padding slot in place of bubblePadding, and the answer
            // bubble puts it in a different slot.
            Modifier questionShape = ImageViewerHost.padding(ComposeStatics.sizeIn(emptyModifier, 0.0F, questionMaxWidth, 1), PaddingValues.create(bubblePadding, bubblePadding, tailRadius, bubblePadding));
            long bubbleColor = ColorFactory.fromArgb(4283324252L);
            Shape rectangle = DensityUtils.RECTANGLE;
            // The border is drawn around the padded area, and a further bubblePadding is applied
            // inside it, so the text sits inset from the border by that amount.
            Modifier questionModifier = ComposeKit.paddingAll(SurfaceHost.border(questionShape, bubbleColor, rectangle), bubblePadding);
            FontFamily questionFont = itemState.primary;
            // Question and answer both use itemState.primary; the history title and empty-state
            // hint are the only places that read itemState.secondary.
            FontFamily answerFont = itemState.primary;
            long white = ColorValue.WHITE;
            TextComposables.text(question, questionModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeValues.textStyle(white, fontSize, null, questionFont, 0L, null, 0, lineHeight, null, 16646108), composerImpl, 0, 0, 131068);
            // Closes the question row node.
            composerImpl.endNode();
            Modifier answerRowModifier = ComposeStatics.weight(emptyModifier, 1.0F);
            MeasurePolicy answerRowPolicy = ColumnLayouts.rememberLayout(ComposeKit.START, top, composerImpl, 6);
            int answerRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap answerRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier answerRowMaterialized = ImageViewerHost.materialize(composerImpl, answerRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, answerRowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, answerRowLocals);
            StringFormatter.setNodeUpdate(answerRowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
            ComposeUtils.setNodeValue(composerImpl, setModifier, answerRowMaterialized);
            // The answer bubble is capped at answerMaxWidth and given a 90%-opaque white border.
            // The small tailRadius padding sits in the last slot here, where the question bubble
            // put it in the third.
            Modifier answerModifier = ComposeKit.paddingAll(SurfaceHost.border(ImageViewerHost.padding(ComposeStatics.sizeIn(emptyModifier, 0.0F, answerMaxWidth, 1), PaddingValues.create(bubblePadding, bubblePadding, bubblePadding, tailRadius)), ColorValue.withAlpha(0.9F, white), rectangle), bubblePadding);
            MeasurePolicy answerPolicy = ColumnLayouts.rememberBox(ComposeKit.TOP, start, composerImpl, 0);
            int answerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap answerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier answerMaterialized = ImageViewerHost.materialize(composerImpl, answerModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, answerPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, answerLocals);
            StringFormatter.setNodeUpdate(answerKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
            ComposeUtils.setNodeValue(composerImpl, setModifier, answerMaterialized);
            // Ordinal 0 shows the thinking placeholder, 1 shows the answer, and 2 shows the error
            // view. Each branch opens its own replaceable group so switching status swaps the
            // content cleanly.
            int ordinal = message.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any status ordinal above 2 ends composition with the exception built by
                        // unexpectedBranch.
                        throw ComposeGroups.unexpectedBranch(composerImpl, -846935914, false);
                    }
                    composerImpl.startReplaceableGroup(-846934736);
                    // 8190 keeps bits 1-12, so all four parameter slots pass through unchanged to
                    // renderFollowupError while the force bit is dropped.
                    renderFollowupError(itemState, fontScale, message, callback, composerImpl, dirty & 8190);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-484303891);
                    // The non-short-circuit | makes both changed() calls run on every pass, so the
                    // sequence of compared slots stays the same whatever the earlier results. The
                    // last term is true when fontScale was marked changed, since bodySize depends
                    // on it.
                    boolean invalid = composerImpl.changed(message.answer) | composerImpl.changed(answerFont) | (dirty & 112) == 32;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Rebuilds the annotated answer only when a key changed or nothing has been
                    // remembered yet; otherwise the cached AnnotatedString from an earlier pass is
                    // reused.
                    if (invalid || rememberedValue == RememberSentinel.EMPTY) {
                        // Converts the raw answer text into an AnnotatedString styled with
                        // 80%-opaque black at bodySize in the answer font.
                        rememberedValue = BitmapUtils.toAnnotatedString(message.answer, ColorValue.withAlpha(0.8F, ColorValue.BLACK), ComposeUtils.toTextUnit(bodySize, 4294967296L), answerFont);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    AnnotatedString answerText = (AnnotatedString) rememberedValue;
                    long answerColor = ColorValue.withAlpha(0.8F, ColorValue.BLACK);
                    TextComposables.annotatedText(answerText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            ComposeValues.textStyle(answerColor, fontSize, null, answerFont, 0L, null, 0, lineHeight, null, 16646108), composerImpl, 0, 0, 262142);
                    composerImpl.endReplaceableGroup();
                }
            } else {
                composerImpl.startReplaceableGroup(-846924983);
                // Status 0 shows a localized thinking line at 60% black instead of any answer
                // text.
                String thinking = StringResources.stringResource(composerImpl, R.string.report_followup_thinking);
                long thinkingColor = ColorValue.withAlpha(0.6F, ColorValue.BLACK);
                TextComposables.text(thinking, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ComposeValues.textStyle(thinkingColor, fontSize, null, answerFont, 0L, null, 0, lineHeight, null, 16646108), composerImpl, 0, 0, 131070);
                composerImpl.endReplaceableGroup();
            }
            // Closes the answer box.
            composerImpl.endNode();
            // A weight-1 empty box after the answer bubble takes the remaining row width, so the
            // bubble keeps its natural width up to answerMaxWidth.
            renderBox(composerImpl, new WeightElement(1.0F, true));
            // These two calls close the answer row and then the outer column, balancing the
            // startNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group must be able to recompose on its
        // own. The stored lambda replays the original changed value, not dirty, and takes 0 as its
        // last argument, where renderFollowupError passes 1 and renderFollowupList passes 2.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FollowupItemUpdate(itemState, fontScale, message, callback, changed, 0));
        }
    }

    /**
     * Draws a single diamond glyph at 10*fontScale in 60%-opaque white, using itemState.primary.
     * The history header uses it on both sides of its title.
     */
    public static final void renderBullet(FollowupItemState itemState, float fontScale, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2111072670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(fontScale) ? 32 : 16;
        }
        // 19 is bit 0 plus the unchanged bits of the two slots (1+2+16). The body may be skipped
        // only when both itemState and fontScale are unchanged and no force bit is set.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            FontFamily font = itemState.primary;
            long fontSize = ComposeUtils.toTextUnit(10.0F * fontScale, 4294967296L);
            long color = ColorValue.withAlpha(0.6F, ColorValue.WHITE);
            // The 6 passed as changed marks the literal glyph string as already known, so the text
            // composable does not compare it.
            TextComposables.text("◆", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeValues.textStyle(color, fontSize, null, font, 0L, null, 0, 0L, null, 16777180), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BulletUpdateLambda(itemState, fontScale, changed, 1));
        }
    }

    /**
     * Shows the empty-state view: a centered hint line, then a column of tappable suggestion chips
     * built from the list. Tapping a chip runs callback through a remembered lambda that captures
     * the chip's suggestion.
     */
    public static final void renderFollowupList(FollowupItemState itemState, float fontScale, List list, Function1 callback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-837194155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(fontScale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The list is compared by instance, so a new list with equal contents still counts as
            // changed and redraws the chips.
            dirty |= composerImpl.changedInstance(list) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // At fontScale 1 the hint is 22 with a 29 line height, since the extra 7 is added to
            // the size.
            float hintSize = 22.0F * fontScale;
            float hintExtraLine = 7.0F * fontScale;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fill = ComposeStatics.weight(emptyModifier, 1.0F);
            float outerPadding = fontScale * 20.0F;
            // The same 20*fontScale value pads the column on both axes and, below, sets the gap
            // between its children.
            Modifier columnModifier = ComposeKit.paddingSymmetric(fill, outerPadding, outerPadding);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnLayouts.rememberBox(new SpacingSpec(outerPadding, true, new SpacingEdge(0)), centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.materialize(composerImpl, columnModifier);
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUtils.setNodeValueInt(composerImpl, keyHashValue, setKeyHash);
            Function1 initializer = ComposeNodeFactories.applyOnDeactivatedNodeAssertion;
            ComposeUtils.setNodeBlock(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, materialized);
            // The hint and the chip column are the two children of the outer column and sit
            // centered horizontally.
            String hint = StringResources.stringResource(composerImpl, R.string.report_followup_empty_hint);
            FontFamily titleFont = itemState.secondary;
            long hintFontSize = ComposeUtils.toTextUnit(hintSize, 4294967296L);
            long white = ColorValue.WHITE;
            long hintLineHeight = ComposeUtils.toTextUnit(hintSize + hintExtraLine, 4294967296L);
            TextComposables.text(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeValues.textStyle(white, hintFontSize, null, titleFont, 0L, null, 3, hintLineHeight, null, 16613340), composerImpl, 0, 0, 131070);
            // chipSpacing is used twice: as the gap between chips and as one of the two inner
            // padding values of each chip.
            float chipSpacing = 12.0F * fontScale;
            MeasurePolicy chipsPolicy = ColumnLayouts.rememberBox(new SpacingSpec(chipSpacing, true, new SpacingEdge(0)), Alignments.start, composerImpl, 0);
            int chipsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap chipsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ImageViewerHost.materialize(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, chipsPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, chipsLocals);
            StringFormatter.setNodeUpdate(chipsKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
            ComposeUtils.setNodeValue(composerImpl, setModifier, chipsMaterialized);
            composerImpl.startReplaceableGroup(-951556363);
            // The list must hold only strings, since each element is cast to String. An empty list
            // draws the hint with no chips.
            for (String suggestion : (List<String>) list) {
                Modifier chipShape = ImageViewerHost.padding(ComposeStatics.weight(emptyModifier, 1.0F), PaddingValues.all(8.0F * fontScale));
                long chipWhite = ColorValue.WHITE;
                // Each chip fills the width through weight 1. It has an 8*fontScale outer padding
                // and a 10%-opaque white background clipped to the rectangle shape.
                Modifier chipBackground = SurfaceHost.border(chipShape, ColorValue.withAlpha(0.1F, chipWhite), DensityUtils.RECTANGLE);
                // The click lambda is rebuilt when callback was marked changed (slot four equals
                // 2048) or this suggestion string changed. Otherwise the remembered one is reused
                // across passes.
                boolean invalid = (dirty & 7168) == 2048 | composerImpl.changed(suggestion);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == RememberSentinel.EMPTY) {
                    // The lambda captures callback and the suggestion so the click handler can
                    // pass this chip's text to the caller.
                    rememberedValue = new ChipClickLambda(callback, suggestion, 4);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The click area wraps the background, and the 16*fontScale and chipSpacing
                // padding is applied inside it, so the padding is also tappable.
                Modifier chipModifier = ComposeKit.paddingSymmetric(ComposeUiHelpersKt.simpleClickable(chipBackground, false, null, (Function0Callback) rememberedValue, 15), 16.0F * fontScale, chipSpacing);
                FontFamily bodyFont = itemState.primary;
                long chipFontSize = ComposeUtils.toTextUnit(17.0F * fontScale, 4294967296L);
                long chipLineHeight = ComposeUtils.toTextUnit(21.0F * fontScale, 4294967296L);
                long chipColor = ColorValue.withAlpha(0.8F, chipWhite);
                TextComposables.text(suggestion, chipModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ComposeValues.textStyle(chipColor, chipFontSize, null, bodyFont, 0L, null, 3, chipLineHeight, null, 16613340), composerImpl, 0, 0, 131068);
            }
            ComposeGroups.endGroups(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FollowupItemUpdate(itemState, fontScale, list, callback, changed, 2));
        }
    }

    /**
     * Shows a failed answer: a row with a red icon and bold title, the error detail below it, and
     * a retry button. The button's action is a remembered lambda built from callback and message.
     */
    public static final void renderFollowupError(FollowupItemState itemState, float fontScale, FollowupMessage message, Function1 callback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-596914530);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(fontScale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(message) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The outer column spaces its three children (title row, detail text, button)
            // 12*fontScale apart.
            MeasurePolicy columnPolicy = ColumnLayouts.rememberBox(new SpacingSpec(12.0F * fontScale, true, new SpacingEdge(0)), Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ImageViewerHost.materialize(composerImpl, emptyModifier);
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUtils.setNodeValueInt(composerImpl, keyHashValue, setKeyHash);
            Function1 initializer = ComposeNodeFactories.applyOnDeactivatedNodeAssertion;
            ComposeUtils.setNodeBlock(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, materialized);
            // rowSpacing sets the gap between icon and title and also the corner radius of the
            // retry button.
            float rowSpacing = 8.0F * fontScale;
            MeasurePolicy rowPolicy = ColumnLayouts.rememberLayout(new SpacingSpec(rowSpacing, true, new SpacingEdge(0)), Alignments.centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ImageViewerHost.materialize(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, rowLocals);
            StringFormatter.setNodeUpdate(rowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
            ComposeUtils.setNodeValue(composerImpl, setModifier, rowMaterialized);
            // The icon is 16*fontScale square and tinted 80%-opaque red, the same tint as the
            // title.
            ImageVector icon = HashMath.errorIcon();
            Modifier iconModifier = ComposeStatics.size(emptyModifier, 16.0F * fontScale);
            long red = ColorValue.RED;
            IconComposables.icon(icon, null, iconModifier, ColorValue.withAlpha(0.8F, red), composerImpl, 3120, 0);
            String title = StringResources.stringResource(composerImpl, R.string.followup_error_title);
            FontFamily titleFont = itemState.primary;
            long titleSize = ComposeUtils.toTextUnit(17.0F * fontScale, 4294967296L);
            long titleLineHeight = ComposeUtils.toTextUnit(21.0F * fontScale, 4294967296L);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = ColorValue.withAlpha(0.8F, red);
            androidx.compose.ui.text.TextStyle titleStyle = ComposeValues.textStyle(titleColor, titleSize, titleWeight, titleFont, 0L, null, 0, titleLineHeight, null, 16646104);
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131070);
            composerImpl.endNode();
            String errorText = message.error;
            // A null message.error falls back to a localized unknown-error string. The resource
            // lookup is wrapped in a group keyed by the constant passed here.
            if (errorText == null) {
                errorText = StringFormatter.groupedStringResource(composerImpl, -478201385, R.string.followup_error_unknown, composerImpl, false);
            } else {
                // Opens and closes an empty group with a different key, so the slot table still
                // records which of the two branches ran.
                composerImpl.startReplaceableGroup(-478202098);
                composerImpl.endReplaceableGroup();
            }
            FontFamily detailFont = itemState.primary;
            long detailSize = ComposeUtils.toTextUnit(15.0F * fontScale, 4294967296L);
            long detailLineHeight = ComposeUtils.toTextUnit(19.0F * fontScale, 4294967296L);
            long detailColor = ColorValue.withAlpha(0.6F, ColorValue.BLACK);
            TextComposables.text(errorText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeValues.textStyle(detailColor, detailSize, null, detailFont, 0L, null, 0, detailLineHeight, null, 16646108), composerImpl, 0, 0, 131070);
            SwitchDefaults defaults = SwitchDefaults.INSTANCE;
            // Button colors come from SwitchDefaults.colors with a fixed container color and
            // defaults for the other three values.
            ButtonColors colors = SwitchDefaults.colors(ColorFactory.fromArgb(4283062874L), 0L, 0L, 0L, composerImpl, 14);
            Shape shape = PaddingValues.roundedAll(rowSpacing);
            // The retry lambda is rebuilt when callback was marked changed (slot four is 2048) or
            // message changed (slot three is 256). A new message therefore always yields a handler
            // bound to that message.
            int invalid = ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedValue == RememberSentinel.EMPTY) {
                // Captures callback and the current message, so a retry reports which message
                // failed.
                rememberedValue = new ErrorRetryLambda(callback, 21, message);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The button label is a remembered composable lambda keyed by a fixed id that captures
            // fontScale and itemState for its text style.
            ComposeKit.button((Function0Callback) rememberedValue, null, false, shape, colors, null, null, null, ComposeUiHelpersKt.rememberComposableLambda(1853895800, new RetryLabelLambda(fontScale, itemState, 5), composerImpl), composerImpl,
                    805306368, 486);
            // Closes the outer column; the title row was closed earlier, right after its title
            // text.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FollowupItemUpdate(itemState, fontScale, message, callback, changed, 1));
        }
    }

    /**
     * Draws the history header: a row with a fading divider, a bullet, the title, another bullet
     * and a mirrored divider, followed by a credit hint line. titleScale is the base title size
     * before fontScale is applied.
     */
    public static final void renderHistorySection(FollowupItemState itemState, float fontScale, float titleScale, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1741049097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(fontScale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(titleScale) ? 256 : 128;
        }
        // 147 is bit 0 plus the unchanged bits of all three slots (1+2+16+128). The body may be
        // skipped only when itemState, fontScale and titleScale are all unchanged.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnLayouts.rememberBox(new SpacingSpec(8.0F * fontScale, true, new SpacingEdge(0)), Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier materialized = ImageViewerHost.materialize(composerImpl, emptyModifier);
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUtils.setNodeValueInt(composerImpl, keyHashValue, setKeyHash);
            Function1 initializer = ComposeNodeFactories.applyOnDeactivatedNodeAssertion;
            ComposeUtils.setNodeBlock(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, materialized);
            // The header row takes weight 1 and centers its children vertically.
            Modifier rowModifier = ComposeStatics.weight(emptyModifier, 1.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = ColumnLayouts.rememberLayout(ComposeKit.START, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ImageViewerHost.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocals, rowLocals);
            StringFormatter.setNodeUpdate(rowKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
            ComposeUtils.setNodeValue(composerImpl, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                WeightPreconditions.fail("invalid weight; must be greater than zero");
            }
            // Both dividers get weight 1, so they split the row width left over after the bullets
            // and title.
            WeightElement weightElement = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Keeps only the fontScale slot (112) and marks the fadeIn slot as known with 6, since
            // a literal is passed. The modifier slot stays clear, so renderDivider compares it
            // itself.
            int dividerFlags = dirty & 112 | 6;
            renderDivider(true, fontScale, weightElement, composerImpl, dividerFlags);
            // 126 covers bits 1-6, passing the itemState and fontScale slots straight through to
            // renderBullet.
            int bulletFlags = dirty & 126;
            renderBullet(itemState, fontScale, composerImpl, bulletFlags);
            String historyTitle = StringResources.stringResource(composerImpl, R.string.report_followup_history_title);
            Modifier titleModifier = ComposeKit.paddingHorizontal(emptyModifier, 10.0F * fontScale, 0.0F, 2);
            FontFamily titleFont = itemState.secondary;
            // With titleScale 22 and fontScale 1, the title is 22 with a 26 line height, because 4
            // is added to titleScale before scaling.
            long titleSize = ComposeUtils.toTextUnit(titleScale * fontScale, 4294967296L);
            long titleLineHeight = ComposeUtils.toTextUnit((titleScale + 4.0F) * fontScale, 4294967296L);
            long white = ColorValue.WHITE;
            long titleColor = ColorValue.withAlpha(0.8F, white);
            // The title gets 10*fontScale horizontal padding so the bullets don't touch it.
            TextComposables.text(historyTitle, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    ComposeValues.textStyle(titleColor, titleSize, null, titleFont, 0L, null, 3, titleLineHeight, null, 16613340), composerImpl, 0, 24576, 114684);
            renderBullet(itemState, fontScale, composerImpl, bulletFlags);
            if (!(1.0F > 0.0)) {
                WeightPreconditions.fail("invalid weight; must be greater than zero");
            }
            // The right divider uses fadeIn false, so its gradient runs from 60% white to
            // transparent and mirrors the left one.
            renderDivider(false, fontScale, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, dividerFlags);
            composerImpl.endNode();
            // The credit hint is the column's second child, below the header row, in 70%-opaque
            // white at 14*fontScale.
            String creditHint = StringResources.stringResource(composerImpl, R.string.report_followup_credit_hint);
            Modifier hintModifier = ComposeStatics.weight(emptyModifier, 1.0F);
            FontFamily bodyFont = itemState.primary;
            long hintSize = ComposeUtils.toTextUnit(14.0F * fontScale, 4294967296L);
            long hintLineHeight = ComposeUtils.toTextUnit(18.0F * fontScale, 4294967296L);
            long hintColor = ColorValue.withAlpha(0.7F, white);
            TextComposables.text(creditHint, hintModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ComposeValues.textStyle(hintColor, hintSize, null, bodyFont, 0L, null, 3, hintLineHeight, null, 16613340), composerImpl, 48, 0, 131068);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HistorySectionUpdateLambda(itemState, fontScale, titleScale, changed));
        }
    }

    public static final void renderDivider(boolean fadeIn, float fontScale, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(420681490);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(fadeIn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(fontScale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            List colors;
            // With fadeIn true the gradient starts transparent and ends at 60% white; with false
            // the two stops swap.
            if (fadeIn) {
                Object[] stops = new Object[2];
                long white = ColorValue.WHITE;
                long transparent = ColorValue.withAlpha(0.0F, white);
                stops[0] = ColorValue.box(transparent);
                long faded = ColorValue.withAlpha(0.6F, white);
                stops[1] = ColorValue.box(faded);
                colors = ComposeKit.listOf(stops);
            } else {
                Object[] stops = new Object[2];
                long white = ColorValue.WHITE;
                long faded = ColorValue.withAlpha(0.6F, white);
                stops[0] = ColorValue.box(faded);
                long transparent = ColorValue.withAlpha(0.0F, white);
                stops[1] = ColorValue.box(transparent);
                colors = ComposeKit.listOf(stops);
            }
            // The height is set before the background, so the gradient fills exactly the
            // 1*fontScale strip.
            DividerComposables.drawDivider(SurfaceHost.background(ComposeStatics.height(modifier, 1.0F * fontScale), Alignments.horizontalGradient(colors), null, 6), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerUpdateLambda(fadeIn, fontScale, modifier, changed));
        }
    }

    /**
     * Entry point for the follow-up view. The messages list decides between the suggestion view
     * and the message list. onSuggestionClick goes to the chips, and onRetryClick goes to each
     * item and from there to its error view.
     */
    public static final void renderFollowupScreen(FollowupItemState itemState, List messages, List suggestions, Function1 onSuggestionClick, Function1 onRetryClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1047425265);
        // Builds dirty from fresh changed() checks for itemState, messages, suggestions and
        // onRetryClick, OR-ed onto the caller's bits without first checking whether the caller had
        // already set each slot.
        int dirty = changed | (composerImpl.changed(itemState) ? 4 : 2) | (composerImpl.changedInstance(messages) ? 32 : 16) | (composerImpl.changedInstance(suggestions) ? 256 : 128)
                | (composerImpl.changedInstance(onRetryClick) ? 16384 : 8192);
        // 74899 keeps bit 0 and the unchanged bit of six slots (bits 1, 4, 7, 10, 13 and 16). The
        // body may be skipped only when the masked value equals 74898.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            boolean empty = messages.isEmpty();
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int screenWidthDp = configuration.screenWidthDp;
            // Widths below 320dp are raised to 320 before scaling; a 300dp screen scales as 320,
            // while 411dp passes through unchanged.
            float scale = DensityUtils.scaleForWidth(screenWidthDp < 320 ? 320 : screenWidthDp);
            // The first configured locale may be null or have a null language. Either case leaves
            // languageCode null, which then counts as not "zh" and yields the 20 title size.
            Locale locale = configuration.getLocales().get(0);
            String language;
            String languageCode;
            if (locale != null && (language = locale.getLanguage()) != null) {
                languageCode = language.toLowerCase(Locale.ROOT);
            } else {
                languageCode = null;
            }
            // Chinese titles get a slightly larger size
            float titleScale = (languageCode == null ? "" : languageCode).equals("zh") ? 22.0F : 20.0F;
            Modifier fill = ComposeStatics.weight(modifier, 1.0F);
            // The horizontal padding is 10*scale on both sides, and the same value is reused in
            // one slot of the second padding call.
            float horizontalPadding = 10.0F * scale;
            Modifier screenModifier = ComposeKit.paddingEdges(ComposeKit.paddingHorizontal(fill, horizontalPadding, 0.0F, 2), 0.0F, scale * 30.0F, 0.0F, horizontalPadding, 5);
            // sectionSpacing is the gap both in the outer column and in the message column below.
            float sectionSpacing = scale * 20.0F;
            SpacingSpec spacingSpec = new SpacingSpec(sectionSpacing, true, new SpacingEdge(0));
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnLayouts.rememberBox(spacingSpec, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.materialize(composerImpl, screenModifier);
            Function0 constructor = ComposeNodeFactories.constructor;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setCompositionLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUtils.setNodeValueInt(composerImpl, keyHashValue, setKeyHash);
            Function1 initializer = ComposeNodeFactories.applyOnDeactivatedNodeAssertion;
            ComposeUtils.setNodeBlock(composerImpl, initializer);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, materialized);
            // 14 keeps only the itemState slot. The other callees receive scale, a value computed
            // here, so its slot is left for them to check.
            int themeFlags = dirty & 14;
            renderHistorySection(itemState, scale, titleScale, composerImpl, themeFlags);
            // An empty messages list shows the hint and suggestion chips. Otherwise one item is
            // drawn per message in its own spaced column.
            if (empty) {
                composerImpl.startReplaceableGroup(-135271290);
                // 8078 keeps the itemState slot and bits 7-12, which line up with
                // renderFollowupList's list and callback slots. The fontScale slot (bits 4-6) is
                // cleared because scale is computed here.
                renderFollowupList(itemState, scale, suggestions, onSuggestionClick, composerImpl, dirty & 8078);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-135035380);
                MeasurePolicy listPolicy = ColumnLayouts.rememberBox(new SpacingSpec(sectionSpacing, true, new SpacingEdge(0)), start, composerImpl, 0);
                int listKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ImageViewerHost.materialize(composerImpl, EmptyModifier.INSTANCE);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, listPolicy);
                ComposeUtils.setNodeValue(composerImpl, setLocals, listLocals);
                StringFormatter.setNodeUpdate(listKeyHash, composerImpl, setKeyHash, composerImpl, initializer);
                ComposeUtils.setNodeValue(composerImpl, setModifier, listMaterialized);
                composerImpl.startReplaceableGroup(-188184837);
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    // dirty >> 3 moves the onRetryClick slot (bits 13-15) down to bits 10-12, and
                    // 7168 keeps just those bits. This hands its state to renderFollowupItem's
                    // callback slot, while themeFlags supplies the itemState slot.
                    renderFollowupItem(itemState, scale, (FollowupMessage) iterator.next(), onRetryClick, composerImpl, themeFlags | dirty >> 3 & 7168);
                }
                ComposeGroups.endGroups(composerImpl, false, true, false);
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replays the original changed value with every argument, including modifier and
            // onSuggestionClick, so a standalone recomposition rebuilds the same tree.
            scope.updateScope(new FollowupScreenUpdateLambda(itemState, messages, suggestions, onSuggestionClick, onRetryClick, modifier, changed));
        }
    }

    /**
     * Emits one childless layout node using EmptyContent as its measure policy and the given
     * modifier. renderFollowupItem uses it as a weighted filler.
     */
    public static final void renderBox(Composer composer, Modifier modifier) {
        EmptyContent policy = EmptyContent.INSTANCE;
        // A ComposerHandle is unwrapped to its delegate for the node calls. Materialization and
        // the setters still receive the composer as passed.
        ComposerImpl composerImpl = (ComposerImpl) (composer instanceof ComposerHandle ? ((ComposerHandle) composer).delegate : composer);
        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        Modifier materialized = ImageViewerHost.materialize(composer, modifier);
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Function0 constructor = ComposeNodeFactories.constructor;
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.setNodeValue(composer, ComposeNodeFactories.setMeasurePolicy, policy);
        ComposeUtils.setNodeValue(composer, ComposeNodeFactories.setCompositionLocalMap, locals);
        ComposeUtils.setNodeBlock(composer, ComposeNodeFactories.applyOnDeactivatedNodeAssertion);
        ComposeUtils.setNodeValue(composer, ComposeNodeFactories.setModifier, materialized);
        // The composite key hash is set last here, after the modifier, unlike the other node
        // builders, which set it before the modifier.
        ComposeUtils.setNodeValueInt(composer, Integer.valueOf(keyHash), ComposeNodeFactories.setCompositeKeyHash);
        composerImpl.endNode();
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Returns the nested Bundle stored under key. Bundle.getBundle gives null both when the key is
     * absent and when the stored value is not a Bundle, so both cases take the error path.
     */
    public static final Bundle requireSavedBundle(Bundle bundle, String key) {
        Bundle saved = bundle.getBundle(key);
        if (saved != null) {
            return saved;
        }
        // The message names the key and lists the possible causes: missing, null, or saved under
        // another type.
        Errors.throwIllegalArgument(StringConcat.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Sums the hash codes of all elements, with null counting as 0, which matches the Set.hashCode
     * contract. For example, a set of Integer 1 and 2 hashes to 3, and an empty set to 0.
     */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            // Applying ~ twice returns the same int, so each step is plain int addition that wraps
            // silently on overflow.
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
    public static boolean isNotTrailingByte(byte value) {
        // For example, 0xC3 is -61 as a signed byte and passes, while 0xA9 is -87 and fails.
        return value > -65;
    }

    /**
     * Returns a HashSet sized so that expectedSize elements fit without a resize under the default
     * 0.75 load factor.
     */
    public static HashSet newHashSetWithExpectedSize(int expectedSize) {
        int capacity;
        // Sizes below 3 are checked for non-negativity and given one spare slot, so 2 gives
        // capacity 3; a negative size is passed to checkNonNegative.
        if (expectedSize < 3) {
            Checks.checkNonNegative(expectedSize, "expectedSize");
            capacity = expectedSize + 1;
        } else {
            // From 3 up the capacity is size / 0.75 + 1, truncated: 12 gives 17. From 2^30 on, the
            // division would exceed the int range, so Integer.MAX_VALUE is used instead.
            capacity = expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
        return new HashSet<>(capacity);
    }

    /**
     * Completes the task from a Play services Status: a success status delivers result, and any
     * other status delivers an ApiException built from it. A TaskCompletionSource can be completed
     * only once, so each source must reach this method at most once.
     */
    public static void setResultOrApiException(Status status, Object result, TaskCompletionSource completion) {
        if (status.isSuccess()) {
            completion.setResult(result);
            return;
        }
        ApiException exception = ApiExceptionUtil.fromStatus(status);
        completion.setException(exception);
    }

    /**
     * Joins parts with a plus sign, adding a separator only after the builder has content.
     * Appending "a" then "b" to an empty builder yields "a+b".
     */
    public static final void appendWithSeparator(StringBuilder builder, String part) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(part);
    }

    /**
     * Passes when arguments has exactly count entries. Otherwise it hands the expected count, the
     * actual size and the operation name to ArgumentErrors.reportCount with the exact-count
     * wording.
     */
    public static void checkArgumentCount(String operation, int count, List arguments) {
        if (arguments.size() == count) {
            return;
        }
        ArgumentErrors.reportCount(count, arguments.size(), operation, " operation requires ");
    }

    /**
     * Like checkArgumentCount, but any size of at least count passes; with count 2, three
     * arguments pass and one does not.
     */
    public static void checkMinArgumentCount(String operation, int count, List arguments) {
        if (arguments.size() >= count) {
            return;
        }
        ArgumentErrors.reportCount(count, arguments.size(), operation, " operation requires at least ");
    }

    /**
     * Upper-bound counterpart: any size up to count passes, and larger sizes are reported with the
     * at-most wording.
     */
    public static void checkMaxArgumentCount(String operation, int count, ArrayList arguments) {
        if (arguments.size() <= count) {
            return;
        }
        ArgumentErrors.reportCount(count, arguments.size(), operation, " operation requires at most ");
    }

    /**
     * True only for a non-null value whose number is not NaN, is at least 0, and equals its own
     * floor. For example, 3.0 passes, while 2.5 and -1.0 fail.
     */
    public static boolean isNonNegativeInteger(RuntimeValue value) {
        if (value == null) {
            return false;
        }
        Double number = value.numberValue();
        // Positive infinity also passes, because floor leaves it unchanged and Double.equals
        // reports it equal to itself.
        return !number.isNaN() && number >= 0.0 && number.equals(Math.floor(number));
    }

    /**
     * Looks up a Command by its numeric id string. Null, empty and unknown ids all reach the
     * illegal-argument error, which quotes the id.
     */
    public static Command commandForId(String id) {
        Command command;
        if (id != null && !id.isEmpty()) {
            // A non-numeric id makes Integer.parseInt throw NumberFormatException before the
            // lookup.
            int parseInt = Integer.parseInt(id);
            command = (Command) Command.BY_ID.get(parseInt);
        } else {
            command = null;
        }
        if (command != null) {
            return command;
        }
        Errors.throwIllegalArgument(StringFormatter.concat("Unsupported commandId ", id));
        return null;
    }

    /**
     * Compares two runtime values with no type coercion. Values of different classes are never
     * equal, and undefined or null values equal any value of the same class.
     */
    public static boolean strictEquals(RuntimeValue left, RuntimeValue right) {
        if (!left.getClass().equals(right.getClass())) {
            return false;
        }
        if (!(left instanceof UndefinedValue) && !(left instanceof NullValue)) {
            if (left instanceof NumberValue) {
                // A NaN on either side makes numbers unequal, even to themselves. Otherwise the
                // boxed Doubles are compared with equals.
                if (!Double.isNaN(left.numberValue().doubleValue()) && !Double.isNaN(right.numberValue().doubleValue())) {
                    return left.numberValue().equals(right.numberValue());
                }
                return false;
            }
            if (left instanceof StringValue) {
                return left.stringValue().equals(right.stringValue());
            }
            if (left instanceof BooleanValue) {
                // Strings and booleans are compared by their Java values.
                return left.booleanValue().equals(right.booleanValue());
            }
            // Any other kind of value, such as objects or arrays, is equal only to the same
            // instance.
            return left == right;
        }
        return true;
    }

    // Truncates toward zero and wraps modulo 2^32
    public static int toInt32(double value) {
        // For example, 4294967297.5 truncates to 4294967297, leaves 1 after the modulo, and
        // returns 1. 3000000000 survives the modulo and wraps on the int cast to -1294967296, and
        // -1.5 gives -1. NaN, infinities and zero give 0.
        if (!Double.isNaN(value) && !Double.isInfinite(value) && value != 0.0) {
            return (int) (long) ((value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value)) % 4.294967296E09);
        }
        return 0;
    }

    /**
     * NaN becomes 0. Infinities and zeros come back unchanged, so -0.0 keeps its sign. Any other
     * value is truncated toward zero, so -2.7 gives -2.0 and 2.7 gives 2.0.
     */
    public static double toInteger(double value) {
        if (Double.isNaN(value)) {
            return 0.0;
        }
        if (!Double.isInfinite(value) && value != 0.0 && value != 0.0) {
            return (value > 0.0 ? 1 : -1) * Math.floor(Math.abs(value));
        }
        return value;
    }

    /**
     * Turns a runtime value into plain Java objects. NULL becomes null, objects become HashMaps,
     * and arrays become ArrayLists, converted recursively. Remaining values become their Double
     * when the number is not NaN, or their string form otherwise.
     */
    public static Object toJavaValue(RuntimeValue value) {
        if (RuntimeValue.NULL.equals(value)) {
            return null;
        }
        if (RuntimeValue.EMPTY.equals(value)) {
            return "";
        }
        if (value instanceof ObjectValue) {
            return toJavaMap((ObjectValue) value);
        }
        if (value instanceof ArrayValue) {
            ArrayList list = new ArrayList<>();
            ArrayValue array = (ArrayValue) value;
            int next;
            // Walks the array by index, converting each element in turn and advancing through
            // next.
            for (int index = 0; index < array.size(); index = next) {
                if (index >= array.size()) {
                    int length = String.valueOf(index).length();
                    Exceptions.indexOutOfBounds(StringConcat.appendNumber(index, "Out of bounds index: ", new StringBuilder(length + 21)));
                    return null;
                }
                next = index + 1;
                Object element = toJavaValue(array.get(index));
                // Elements that convert to null are dropped rather than kept as gaps, so an array
                // of 1, NULL and 3 becomes a two-element list of 1.0 and 3.0, and later indices
                // shift down.
                if (element != null) {
                    list.add(element);
                }
            }
            return list;
        }
        // A value whose number is NaN, such as a non-numeric string, falls through to its string
        // form.
        if (!value.numberValue().isNaN()) {
            return value.numberValue();
        }
        return value.stringValue();
    }

    /**
     * Builds a HashMap from an object value by converting each property with toJavaValue. Keys
     * whose value converts to null are left out of the map entirely.
     */
    public static HashMap toJavaMap(ObjectValue object) {
        HashMap map = new HashMap<>();
        HashMap entries = object.entries;
        // The keys are copied into a list first, and the loop then walks that list by index rather
        // than the live key set.
        ArrayList keys = new ArrayList<>(entries.keySet());
        int size = keys.size();
        int i = 0;
        while (i < size) {
            Object key = keys.get(i);
            i++;
            String name = (String) key;
            Object converted = toJavaValue(object.get(name));
            if (converted != null) {
                map.put(name, converted);
            }
        }
        return map;
    }

    /**
     * Adds one to the instruction count stored under "runtime.counter" and writes it back as a
     * NumberValue. The addition goes through toInt32, so the stored value is always a whole
     * number.
     */
    public static void incrementCounter(ScriptContext state) {
        int count = toInt32(state.get("runtime.counter").toNumber() + 1.0);
        // The limit is inclusive: a count of 999999 moves to 1000000 and is stored. The next call
        // computes 1000001 and raises the illegal-state error without storing it, so the counter
        // stays at 1000000.
        if (count <= 1000000) {
            Double value = (double) count;
            state.put("runtime.counter", new NumberValue(value));
            return;
        }
        Errors.throwIllegalState("Instructions allowed exceeded");
    }

    /** The string of a resource id, read through the caller's composer. */
    public static String stringResource(Composer composer, int id) {
        return StringResources.stringResource(composer, id);
    }
}
