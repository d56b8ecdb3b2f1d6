/*
 * Renders a chat card for a quick-lot result with Jetpack Compose, plus a detail dialog that it
 * opens from that card. ChatQuickLotCardView lays out a row holding a clipped, bordered box of
 * fixed height and a trailing spacer. The box stacks the front image or a placeholder, a dark
 * gradient, and a text column. A boolean state remembered in the card decides on each pass whether
 * QuickLotHexagramCardDetailDialog is composed. The dialog content keeps its own remembered
 * boolean, reset whenever the front URL changes, and crossfades between front and back images by
 * it. The public static methods at the end only forward to the private bodies so that lambda and
 * restart classes outside this class can reach them.
 */
package app.pelreria.ui.oracle;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;

import unnamed.AsyncImages;
import androidx.compose.ui.Alignment;
import unnamed.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.CardClickLambda;
import unnamed.CardRestartLambda;
import unnamed.ChangedFlags;
import unnamed.ColorHelpers;
import unnamed.ColorValue;
import unnamed.ColumnLayout;
import unnamed.ComposeHelpers;
import unnamed.ComposeStatics;
import androidx.compose.runtime.Composer;
import unnamed.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentScales;
import unnamed.DialogConfig;
import unnamed.DialogContentLambda;
import unnamed.DialogRestartLambda;
import unnamed.Dialogs;
import unnamed.EffectsHelpers;
import unnamed.EmptyModifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.FlipContentLambda;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FortuneScreenHost;
import unnamed.Function0Callback;
import unnamed.GuidanceComposeUtils;
import unnamed.NodeUpdates;
import androidx.compose.ui.graphics.Brush;
import coil.request.ImageRequest;
import unnamed.ImageLoadRequestBuilder;
import unnamed.ImageViewerHost;
import unnamed.LayoutHelpers;
import unnamed.LayoutNodeHost;
import unnamed.MaterialHelpers;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NodeCallback;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.RequestOption;
import androidx.compose.ui.graphics.Shape;
import unnamed.RoundedShapes;
import unnamed.RowLayout;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Shapes;
import unnamed.Spacers;
import unnamed.StateFactory;
import unnamed.StateLambda;
import unnamed.StringConcat;
import unnamed.StringResources;
import unnamed.Strings;
import unnamed.SurfaceHost;
import unnamed.TextAlignment;
import unnamed.TextComposables;
import unnamed.UiDefaults;
import kotlin.Unit;

/**
 * 問六十四卦 (Quick Lot) Chat Card View
 *
 * Chat card for the quick lottery result.
 * Shows the hexagram card front image (or a dark placeholder) under a gradient,
 * the card title with the guaName, the luck tier image and the 卦辭.
 *
 * Tapping the card opens a detail dialog; when a back image exists, tapping the
 * card in the dialog flips between the front and back images.
 */

public final class ChatQuickLotCardViewKt {

    /**
     * Composable entry point. The $changed and $default masks follow the Compose calling
     * convention: each parameter owns a 3-bit slot (data at bits 1-3, modifier at bits 4-6), and
     * bit 0 forces execution.
     */
    public static final void ChatQuickLotCardView(QuickLotCardData data, Modifier modifier, Composer $composer, int $changed, int $default) {
        // getClass() throws NullPointerException when data is null, so a null card fails here
        // before any group is started.
        data.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-2107021720);
        int $dirty = $changed;
        // Only when the caller left data's slot unknown is the composer asked. A changed value
        // records 4 and an equal one records 2, so later checks can read the result from $dirty.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(data) ? 4 : 2;
        }
        Modifier modifier2 = modifier;
        // Bit 2 of $default means the caller omitted modifier; 48 marks that slot as static, so it
        // never counts as changed and modifier2 is replaced by the empty modifier below.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // Mask 19 reads the force bit and the "same" bits of both slots. For example, data same
        // (2) plus modifier same (16) gives 18, and the body may then be skipped; a changed data
        // value sets 4 instead of 2 and forces execution.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            Modifier companion = EmptyModifier.INSTANCE;
            if (($default & 2) != 0) {
                modifier2 = companion;
            }
            // The card's maximum width is the screen width minus 80dp. On a 360dp screen the card
            // may be up to 280dp wide, with a 40dp spacer after it in the row.
            float screenWidthDp = ((Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp - 80.0f;
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // One shape gives three corners a 12dp radius and one a 2dp radius. It is used both to
            // clip the box and for its border.
            Shape paddingValues = RoundedShapes.roundedCorner(12.0f, 12.0f, 12.0f, 2.0f);
            // Two stops of black, at 20% and 60% alpha, form a vertical gradient that is later
            // drawn over the image to darken it behind the white text.
            long[] gradientColors = new long[2];
            long black = ColorValue.BLACK;
            gradientColors[0] = ColorValue.withAlpha(0.2f, black);
            gradientColors[1] = ColorValue.withAlpha(0.6f, black);
            Brush brush = UiDefaults.verticalGradient(GuidanceComposeUtils.listOfVarargs(gradientColors));
            // The state starts as false and is created only when the slot still holds EMPTY, so it
            // survives recomposition for as long as this card stays in the composition. When true,
            // it makes the detail dialog appear further down.
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (it$iv == empty) {
                it$iv = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(it$iv);
            }
            MutableState flipped = (MutableState) it$iv;
            Modifier fillModifier = ComposeStatics.fillMaxWidth(modifier2, 1.0f);
            Alignment.Vertical alignment = UiDefaults.rowAlignment;
            // The outer row node. Each layout below repeats the same sequence: start a reusable
            // node, create it on first insertion or reuse it otherwise, then push measure policy,
            // locals, key hash and modifier in that order. Each one is closed by a matching
            // endNode.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.rowArrangement, alignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ImageViewerHost.materializeModifier($composer2, fillModifier);
            LayoutNodeHost.INSTANCE.getClass();
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.update($composer2, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.update($composer2, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.updateKeyHash($composer2, Integer.valueOf(compositeKeyHash), setKeyHash);
            NodeCallback applyOnDeactivated = NodeSetters.APPLY_ON_DEACTIVATED;
            NodeUpdates.applyNodeCallback($composer2, applyOnDeactivated);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.update($composer2, setModifier, combinedModifier);
            // The box is 168dp tall and 0 to screenWidthDp wide, clipped to the card shape so the
            // image and gradient corners follow it.
            Modifier sizeModifier = ImageViewerHost.clip(ComposeStatics.height(ComposeStatics.widthIn(companion, 0.0f, screenWidthDp, 1), 168.0f), paddingValues);
            String cardFrontImageUrl = data.getFrontImageUrl();
            // True only for a non-null, non-blank front URL; it is passed to clickable with the
            // remembered click callback.
            boolean parent$iv = !(cardFrontImageUrl == null || Strings.isBlank(cardFrontImageUrl));
            Object it$iv2 = $composer2.rememberedValue();
            // The interaction source is reused from the slot when present. On first composition a
            // new one is made.
            MutableInteractionSource errorHandler2 = (MutableInteractionSource) (it$iv2 == empty ? ComposeHelpers.newInteractionSource($composer2) : it$iv2);
            // Mask 14 isolates data's slot, and 4 means "changed", so the click callback is
            // rebuilt whenever data differs as well as on first composition.
            boolean parent$iv2 = ($dirty & 14) == 4;
            Object it$iv3 = $composer2.rememberedValue();
            if (parent$iv2 || it$iv3 == empty) {
                it$iv3 = new CardClickLambda(data, 10, flipped);
                $composer2.updateRememberedValue(it$iv3);
            }
            Modifier imageModifier = FortuneScreenHost.clickable(sizeModifier, errorHandler2, null, parent$iv, null, (Function0Callback) it$iv3, 24);
            long white = ColorValue.WHITE;
            // A 1dp border of 25% white is drawn along the same shape used for clipping.
            Modifier innerModifier = EffectsHelpers.border(imageModifier, 1.0f, ColorValue.withAlpha(0.25f, white), paddingValues);
            MeasurePolicy measurePolicy2 = BoxLayout.boxMeasurePolicy(UiDefaults.boxDefaultAlignment, false);
            int compositeKeyHash2 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier combinedModifier2 = ImageViewerHost.materializeModifier($composer2, innerModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdates.update($composer2, setMeasurePolicy, measurePolicy2);
            NodeUpdates.update($composer2, setLocalMap, localMap2);
            ComposeHelpers.updateKeyHashAndApply(compositeKeyHash2, $composer2, setKeyHash, $composer2, applyOnDeactivated);
            NodeUpdates.update($composer2, setModifier, combinedModifier2);
            String frontImageUrl = data.getFrontImageUrl();
            // Two replace groups with different keys keep the image branch and the placeholder
            // branch in separate slot groups, so switching between a URL and no URL does not reuse
            // the other branch's slots.
            if (frontImageUrl != null && !Strings.isBlank(frontImageUrl)) {
                $composer2.startReplaceGroup(1288707488);
                // A new request is built from the context on each execution of this branch. It
                // crossfades in, fills the box and is cropped to it.
                ImageLoadRequestBuilder imageRequest = new ImageLoadRequestBuilder(context);
                imageRequest.data = data.getFrontImageUrl();
                imageRequest.crossfade(true);
                ImageRequest request = imageRequest.build();
                AsyncImages.asyncImage(request, null, ComposeStatics.FILL_MAX_SIZE, null, ContentScales.CROP, null, $composer2, 1573296, 4024);
                $composer2.endReplaceGroup();
            } else {
                // No front image: dark placeholder
                $composer2.startReplaceGroup(1289135443);
                // The placeholder is a plain box filling the card, painted with a fixed solid
                // color and no image request.
                BoxLayout.box(SurfaceHost.background(ComposeStatics.FILL_MAX_SIZE, ColorHelpers.colorOf(4280954414L), Shapes.RECTANGLE), $composer2, 6);
                $composer2.endReplaceGroup();
            }
            Modifier fillMaxSize = ComposeStatics.FILL_MAX_SIZE;
            // Emitted after the image, so inside the box it is drawn on top of it.
            BoxLayout.box(SurfaceHost.backgroundBrush(fillMaxSize, brush, null, 6), $composer2, 6);
            // The text column fills the box with 16dp of horizontal padding; 8dp spacers sit above
            // the title and below the body text.
            Modifier infoModifier = LayoutHelpers.paddingSymmetric(fillMaxSize, 16.0f, 0.0f, 2);
            Alignment.Horizontal columnAlignment = UiDefaults.columnAlignment;
            MeasurePolicy measurePolicy3 = ColumnLayout.columnMeasurePolicy(LayoutHelpers.columnArrangement, columnAlignment, $composer2, 48);
            int compositeKeyHash3 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier combinedModifier3 = ImageViewerHost.materializeModifier($composer2, infoModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdates.update($composer2, setMeasurePolicy, measurePolicy3);
            NodeUpdates.update($composer2, setLocalMap, localMap3);
            ComposeHelpers.updateKeyHashAndApply(compositeKeyHash3, $composer2, setKeyHash, $composer2, applyOnDeactivated);
            NodeUpdates.update($composer2, setModifier, combinedModifier3);
            Spacers.spacer($composer2, ComposeStatics.height(companion, 8.0f));
            // The title joins the card title and the name with " - ". For example, "A" and "B"
            // give "A - B".
            String gua_title_zh = StringConcat.concat(data.getGuaCardTitle(), " - ", data.getGuaName());
            FontFamily fontFamily$iv = OracleChatTypographyKt.getOracleChatBodyFontFamily();
            TextComposables.text(gua_title_zh, null, white, NodeUpdates.sp(18), null, fontFamily$iv, 0L, null, new TextAlignment(3), 0L, 2, false, 2, 0, null, $composer2, 12607872, 24960, 240490);
            // The luck-tier image comes from an asset path, not the front URL, and is fitted into
            // an area 80dp high and 85% of the column width.
            ImageLoadRequestBuilder luckTierRequest = new ImageLoadRequestBuilder(context);
            luckTierRequest.data = data.getLuckTierAssetPath();
            luckTierRequest.requestOption = new RequestOption();
            AsyncImages.asyncImage(luckTierRequest.build(), null, ComposeStatics.fillMaxWidth(ComposeStatics.height(LayoutHelpers.paddingSymmetric(companion, 0.0f, 10.0f, 1), 80.0f), 0.85f), null, ContentScales.FIT, null, $composer2, 1573296, 4024);
            // The body text is 12sp at 70% white with a 14sp line height, in the same font family
            // as the title.
            String guaCi = data.getGuaCi();
            FontFamily fontFamily$iv2 = OracleChatTypographyKt.getOracleChatBodyFontFamily();
            long sp3 = NodeUpdates.sp(12);
            long color$iv = ColorValue.withAlpha(0.7f, white);
            long lineHeight = NodeUpdates.sp(14);
            TextComposables.text(guaCi, null, color$iv, sp3, null, fontFamily$iv2, 0L, null, new TextAlignment(3), lineHeight, 2, false, 3, 0, null, $composer2, 12607872, 25008, 238442);
            Spacers.spacer($composer2, ComposeStatics.height(companion, 8.0f));
            // Closes the column, then the box; the 40dp spacer after them is a sibling of the box
            // inside the row, which is closed last.
            $composer2.endNode();
            $composer2.endNode();
            Spacers.spacer($composer2, ComposeStatics.width(companion, 40.0f));
            $composer2.endNode();
            String dialogFrontImageUrl;
            // The dialog is composed only while the state is true and the front URL is non-blank.
            // Setting the state back to false removes the dialog on the next recomposition. The
            // front URL is read again here because data may have changed since the click.
            if (isFlipped(flipped) && (dialogFrontImageUrl = data.getFrontImageUrl()) != null && !Strings.isBlank(dialogFrontImageUrl)) {
                $composer2.startReplaceGroup(667344281);
                String detailFrontImageUrl = data.getFrontImageUrl();
                // The front URL was already checked above; this getClass() call only turns a null
                // into a NullPointerException.
                detailFrontImageUrl.getClass();
                String backImageUrl = data.getBackImageUrl();
                Object it$iv5 = $composer2.rememberedValue();
                // The dismiss callback is built only from the flipped state and remembered once,
                // since that state object itself never changes for this slot.
                if (it$iv5 == empty) {
                    it$iv5 = new StateLambda(flipped, 23);
                    $composer2.updateRememberedValue(it$iv5);
                }
                // 384 marks the onDismiss slot as static; the two URL slots are left for the
                // dialog to compare itself.
                QuickLotHexagramCardDetailDialog(detailFrontImageUrl, backImageUrl, (Function0Callback) it$iv5, $composer2, 384);
            } else {
                // An empty group with its own key keeps the slot structure consistent when no
                // dialog is shown.
                $composer2.startReplaceGroup(660541114);
            }
            $composer2.endReplaceGroup();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this function read state and can be restarted alone. The restart
        // lambda re-invokes it with the same data, modifier2 and masks.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CardRestartLambda(data, modifier2, $changed, $default, 3));
        }
    }

    /**
     * Reads the card's remembered boolean; the Boolean is unboxed, so the state must never hold
     * null.
     */
    private static final boolean isFlipped(MutableState $flipped$delegate) {
        return (Boolean) $flipped$delegate.getValue();
    }

    /**
     * Writes the card's remembered boolean. Changing it schedules recomposition of the scopes that
     * read it.
     */
    private static final void setFlipped(MutableState $flipped$delegate, boolean value) {
        $flipped$delegate.setValue(value);
    }

    /**
     * Composes a dialog whose content is a remembered composable lambda keyed 946487315.
     * Recomposition of the dialog's own content is driven by that lambda.
     */
    private static final void QuickLotHexagramCardDetailDialog(String frontImageUrl, String backImageUrl, Function0Callback onDismiss, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-46650308);
        int $dirty = $changed;
        // Three parameter slots are checked: strings by equality, and onDismiss by instance. A new
        // lambda object therefore counts as a change even if it behaves the same.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(frontImageUrl) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(backImageUrl) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        // Mask 147 covers the force bit and the "same" bits of all three slots. The value 146
        // means every one is known unchanged, so the body may be skipped.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The shift moves onDismiss's slot (bits 7-9) to bits 1-3 for the first argument. 432
            // (48 | 384) marks the config and content arguments as static.
            Dialogs.dialog(onDismiss, new DialogConfig(3), FortuneScreenHost.rememberComposableLambda(946487315, new DialogContentLambda(onDismiss, frontImageUrl, backImageUrl, context, 2), $composer2), $composer2, $dirty >> 6 & 14 | 432);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes only this dialog function with its original arguments when its restart
            // scope is invalidated.
            endRestartGroup.updateScope(new DialogRestartLambda($changed, 4, frontImageUrl, backImageUrl, onDismiss));
        }
    }

    /**
     * Clears the card's state, which makes the detail dialog drop out of the card's next
     * composition.
     */
    private static final Unit hideHexagramDialog(MutableState flipped) {
        setFlipped(flipped, false);
        return Unit.INSTANCE;
    }

    /**
     * Sets the state to true only for a non-blank front URL. With no front image the state is left
     * as is, and the dialog condition above would fail anyway.
     */
    private static final Unit markFlippedIfImagePresent(QuickLotCardData data, MutableState flipped) {
        String frontImageUrl = data.getFrontImageUrl();
        if (frontImageUrl != null && !Strings.isBlank(frontImageUrl)) {
            setFlipped(flipped, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the dialog's own flip state, separate from the card's state that controls dialog
     * visibility.
     */
    private static final boolean isHexagramFlipped(MutableState $isHexagramFlipped$delegate) {
        return (Boolean) $isHexagramFlipped$delegate.getValue();
    }

    private static final void setHexagramFlipped(MutableState $isHexagramFlipped$delegate, boolean value) {
        $isHexagramFlipped$delegate.setValue(value);
    }

    /**
     * Inverts the flip state. Each call switches the crossfade target between the front and back
     * image.
     */
    private static final Unit toggleHexagramFlipState(MutableState isHexagramFlipped) {
        setHexagramFlipped(isHexagramFlipped, !isHexagramFlipped(isHexagramFlipped));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the dialog. OR-ing 1 into $changed sets the force bit, so the body runs
     * instead of being skipped.
     */
    private static final Unit renderHexagramCardDetailDialog(String frontImageUrl, String backImageUrl, Function0Callback onDismiss, int $changed, Composer composer, int it) {
        QuickLotHexagramCardDetailDialog(frontImageUrl, backImageUrl, onDismiss, composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Dialog body: a full-size white box with a corner close button and, centered, a column
     * holding the card and an optional hint.
     */
    private static final Unit renderHexagramDialogContent(Function0Callback onDismiss, String frontImageUrl, String backImageUrl, Context context, Composer $composer, int $changed) {
        // This content lambda has only the composer slot. A value of 2 in bits 0-1 means nothing
        // forces it and it may be skipped.
        boolean shouldRender = ($changed & 3) != 2;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.shouldExecute(shouldRender, $changed & 1)) {
            Modifier modifier = SurfaceHost.background(ComposeStatics.FILL_MAX_SIZE, ColorValue.WHITE, Shapes.RECTANGLE);
            Object it$iv = $composer2.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // Tapping the white background is wired to onDismiss, the same callback the close
            // button uses.
            Modifier modifier2 = FortuneScreenHost.clickable(modifier, (MutableInteractionSource) (it$iv == empty ? ComposeHelpers.newInteractionSource($composer2) : it$iv), null, false, null, onDismiss, 28);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(UiDefaults.boxDefaultAlignment, false);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ImageViewerHost.materializeModifier($composer2, modifier2);
            LayoutNodeHost.INSTANCE.getClass();
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.update($composer2, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.update($composer2, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.updateKeyHash($composer2, Integer.valueOf(compositeKeyHash), setKeyHash);
            NodeCallback applyOnDeactivated = NodeSetters.APPLY_ON_DEACTIVATED;
            NodeUpdates.applyNodeCallback($composer2, applyOnDeactivated);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.update($composer2, setModifier, combinedModifier);
            Alignment cornerAlignment = UiDefaults.cornerAlignment;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier companion = EmptyModifier.INSTANCE;
            // The icon button sits in the box's corner alignment with 12dp padding and calls
            // onDismiss. Its icon comes from a shared composable singleton.
            MaterialHelpers.iconButton(onDismiss, LayoutHelpers.paddingAll(boxScope.align(companion, cornerAlignment), 12.0f), false, null, null,
                    ComposableSingletons$ChatQuickLotCardViewKt.INSTANCE.getLambda$_1559839305$app(), $composer2, 1572864, 60);
            Modifier fullWidthModifier = ComposeStatics.fillMaxWidth(companion, 1.0f);
            Alignment centerAlignment = UiDefaults.centerAlignment;
            // The column is full width and centered in the box, with 24dp of horizontal padding.
            Modifier contentModifier = LayoutHelpers.paddingSymmetric(boxScope.align(fullWidthModifier, centerAlignment), 24.0f, 0.0f, 2);
            Alignment.Horizontal columnAlignment = UiDefaults.columnAlignment;
            MeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(LayoutHelpers.columnArrangement, columnAlignment, $composer2, 48);
            int compositeKeyHash2 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier combinedModifier2 = ImageViewerHost.materializeModifier($composer2, contentModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdates.update($composer2, setMeasurePolicy, measurePolicy2);
            NodeUpdates.update($composer2, setLocalMap, localMap2);
            ComposeHelpers.updateKeyHashAndApply(compositeKeyHash2, $composer2, setKeyHash, $composer2, applyOnDeactivated);
            NodeUpdates.update($composer2, setModifier, combinedModifier2);
            // Flip state is reset whenever the front image changes
            boolean frontChanged = $composer2.changed(frontImageUrl);
            Object t$iv = $composer2.rememberedValue();
            // Keying the remember on frontImageUrl means a new front URL discards the old state.
            // The dialog then starts again on the front side.
            if (frontChanged || t$iv == empty) {
                t$iv = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(t$iv);
            }
            MutableState isHexagramFlipped = (MutableState) t$iv;
            boolean noBackImage;
            // A null or blank back URL disables flipping: the card's click is gated by
            // hasBackImage, and no hint is shown.
            if (backImageUrl != null && !Strings.isBlank(backImageUrl)) {
                noBackImage = false;
            } else {
                noBackImage = true;
            }
            boolean hasBackImage = !noBackImage;
            // The card fills the width and is held between 320dp and 480dp tall, clipped with 10dp
            // corners.
            Modifier cardModifier = ImageViewerHost.clip(ComposeStatics.heightIn(ComposeStatics.fillMaxWidth(companion, 1.0f), 320.0f, 480.0f), RoundedShapes.roundedCornerAll(10.0f));
            Object it$iv2 = $composer2.rememberedValue();
            MutableInteractionSource errorHandler2 = (MutableInteractionSource) (it$iv2 == empty ? ComposeHelpers.newInteractionSource($composer2) : it$iv2);
            // The toggle callback is rebuilt when the state object changes. That happens exactly
            // when the front URL resets it above.
            boolean parent$iv = $composer2.changed(isHexagramFlipped);
            Object it$iv3 = $composer2.rememberedValue();
            if (parent$iv || it$iv3 == empty) {
                it$iv3 = new StateLambda(isHexagramFlipped, 24);
                $composer2.updateRememberedValue(it$iv3);
            }
            Modifier modifier3 = FortuneScreenHost.clickable(cardModifier, errorHandler2, null, hasBackImage, null, (Function0Callback) it$iv3, 24);
            MeasurePolicy measurePolicy3 = BoxLayout.boxMeasurePolicy(centerAlignment, false);
            int compositeKeyHash3 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
            Modifier combinedModifier3 = ImageViewerHost.materializeModifier($composer2, modifier3);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdates.update($composer2, setMeasurePolicy, measurePolicy3);
            NodeUpdates.update($composer2, setLocalMap, localMap3);
            ComposeHelpers.updateKeyHashAndApply(compositeKeyHash3, $composer2, setKeyHash, $composer2, applyOnDeactivated);
            NodeUpdates.update($composer2, setModifier, combinedModifier3);
            // Crossfades over 500ms whenever the flip boolean changes, under the label
            // "quick_lot_flip". The content lambda receives the target boolean and draws the
            // matching image.
            EffectsHelpers.crossfade(isHexagramFlipped(isHexagramFlipped), null, MaterialHelpers.tween(500, 6, null), "quick_lot_flip",
                    FortuneScreenHost.rememberComposableLambda(806944276, new FlipContentLambda(hasBackImage, backImageUrl, frontImageUrl, context), $composer2), $composer2, 28032, 2);
            $composer2.endNode();
            // The hint appears only when a back image exists. It is a string resource drawn at
            // 13sp in 45% black, padded by 16dp.
            if (!noBackImage) {
                $composer2.startReplaceGroup(945758441);
                String hint = StringResources.stringResource($composer2, R.string.oracle_chat_hexagram_tap_flip_cd);
                long fontSize$iv = NodeUpdates.sp(13);
                long color$iv = ColorValue.withAlpha(0.45f, ColorValue.BLACK);
                TextComposables.text(hint, LayoutHelpers.paddingEach(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), color$iv, fontSize$iv, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 25008, 0, 262120);
            } else {
                $composer2.startReplaceGroup(935645683);
            }
            $composer2.endReplaceGroup();
            // Closes the column, then the outer white box.
            $composer2.endNode();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the crossfade. isFlipped is the value the crossfade passes in, so during a
     * transition both the old and the new image can be composed at once.
     */
    private static final Unit renderHexagramCardImage(boolean hasBackImage, String backImageUrl, String frontImageUrl, Context context, boolean isFlipped, Composer $composer, int $changed) {
        int $dirty = $changed;
        // isFlipped is compared directly by value, so the image only recomposes when the side
        // actually changes or execution is forced.
        if (($changed & 6) == 0) {
            $dirty |= ((ComposerImpl) $composer).changed(isFlipped) ? 4 : 2;
        }
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            String imageUrl;
            // The back URL is used only when both flags are true. For example, isFlipped true with
            // hasBackImage false still shows the front. The getClass() call throws if the back URL
            // were somehow null.
            if (isFlipped && hasBackImage) {
                backImageUrl.getClass();
                imageUrl = backImageUrl;
            } else {
                imageUrl = frontImageUrl;
            }
            // A fresh crossfading request per side, fitted to the full width. Its height comes
            // from the card's 320dp to 480dp bounds.
            ImageLoadRequestBuilder imageRequest = new ImageLoadRequestBuilder(context);
            imageRequest.data = imageUrl;
            imageRequest.crossfade(true);
            AsyncImages.asyncImage(imageRequest.build(), null, ComposeStatics.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), null, ContentScales.FIT, null, $composer2, 1573296, 4024);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the card: it sets the force bit and passes $default through, so an omitted
     * modifier is still treated as default.
     */
    private static final Unit renderChatQuickLotCardView(QuickLotCardData data, Modifier modifier, int $changed, int $default, Composer composer, int it) {
        ChatQuickLotCardView(data, modifier, composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder so the remembered dismiss callback can clear the card's state.
     */
    public static Unit dismissDetailDialog(MutableState flipped) {
        return hideHexagramDialog(flipped);
    }

    /**
     * Public forwarder used by the dialog content lambda.
     */
    public static Unit detailDialogContent(Function0Callback onDismiss, String frontImageUrl, String backImageUrl, Context context, Composer composer, int changed) {
        return renderHexagramDialogContent(onDismiss, frontImageUrl, backImageUrl, context, composer, changed);
    }

    public static Unit restartCardView(QuickLotCardData data, Modifier modifier, int changed, int defaults, Composer composer, int it) {
        return renderChatQuickLotCardView(data, modifier, changed, defaults, composer, it);
    }

    /**
     * Public forwarder so the card's click callback can reach the front-image check.
     */
    public static Unit openDetailDialog(QuickLotCardData data, MutableState flipped) {
        return markFlippedIfImagePresent(data, flipped);
    }

    /**
     * Public forwarder for the crossfade content lambda.
     */
    public static Unit flipCardContent(boolean hasBackImage, String backImageUrl, String frontImageUrl, Context context, boolean isFlipped, Composer composer, int changed) {
        return renderHexagramCardImage(hasBackImage, backImageUrl, frontImageUrl, context, isFlipped, composer, changed);
    }

    public static Unit restartDetailDialog(String frontImageUrl, String backImageUrl, Function0Callback onDismiss, int changed, Composer composer, int it) {
        return renderHexagramCardDetailDialog(frontImageUrl, backImageUrl, onDismiss, changed, composer, it);
    }

    /**
     * Public forwarder for the dialog card's toggle callback.
     */
    public static Unit toggleCardFlip(MutableState isHexagramFlipped) {
        return toggleHexagramFlipState(isHexagramFlipped);
    }
}
