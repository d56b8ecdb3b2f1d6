/*
 * Draws a card-collection screen with Jetpack Compose. CollectionScreen gets a ChatState view
 * model, collects its uiState and shows one of four bodies: a spinner, an error panel with retry,
 * a pull-to-refresh list, or an empty panel. On top of that body it shows the ObtainedCardInfo
 * dialog whenever the state carries a cardInfo. CollectionGuaCard, CollectionYaoRow and
 * YaoCardItem nest to draw one gua card with up to six yao tiles, and CollectionSummaryRow lays
 * out three CollectionSummaryItem stat tiles. Each composable computes a dirty bitmask from its
 * arguments, skips its body when nothing changed, and re-registers itself with the same arguments
 * for recomposition; colours come from the shared static constants.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.CollectionGuaItemDto;
import app.pelreria.data.remote.dto.CollectionYaoItemDto;

import java.text.DateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class CollectionCardsKt {
    public static final int $stable;
    /**
     * Fills the whole collection screen behind the faint SVG backdrop in CollectionScreen.
     */
    public static final long CardFaceColor;
    /**
     * First stop of the diagonal gradient behind each gua card.
     */
    public static final long CardBorderColor;
    /**
     * Second stop of the gua card gradient; it is built from the same ARGB value as
     * WarningIconColor.
     */
    public static final long ErrorIconColor;
    /**
     * First stop of the gradient behind each summary tile.
     */
    public static final long WarningIconColor;
    /**
     * Second stop of the summary tile gradient.
     */
    public static final long SubtitleTextColor;
    /**
     * Colour for the gua name, the summary values and the loading spinner; summary suffix and unit
     * text derive from it at lower alpha.
     */
    public static final long TitleTextColor;
    /**
     * Colour for the gua order label and the yao position labels; the gua placeholder number and
     * the summary divider use it at reduced alpha.
     */
    public static final long MutedTextColor;

    static {
        $stable = 0;
        // Each colour is packed once when the class loads from an ARGB value held in a long, so
        // all composables share the same packed values.
        CardFaceColor = Colors.fromArgb(4293850099L);
        CardBorderColor = Colors.fromArgb(4293849840L);
        ErrorIconColor = Colors.fromArgb(4293258216L);
        WarningIconColor = Colors.fromArgb(4293258216L);
        SubtitleTextColor = Colors.fromArgb(4292403420L);
        TitleTextColor = Colors.fromArgb(4282010181L);
        MutedTextColor = Colors.fromArgb(4285238138L);
    }

    /**
     * Shows a dialog for one obtained card, with a flip state, a flip animation, a total-count
     * line and a subtitle built from the source and date. The remembered flip flag resets whenever
     * cardInfo changes. The dialog body is CardFlipContent, which receives all computed values,
     * and onDismiss is passed both to the dialog and to that content.
     */
    public static final void ObtainedCardInfo(CardInfo cardInfo, Function0 onDismiss, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-650227470);
        // cardInfo uses the first change slot (4 changed, 2 same) and onDismiss the second (32
        // changed, 16 same); the caller's own bits are OR-ed in.
        int dirty = (composer.changed(cardInfo) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        // The body is skipped only when dirty & 0x13 equals 18, meaning both arguments report
        // "same" (2 | 16) and the force bit 0 is clear; for example, dirty 20 means cardInfo
        // changed, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The slot equals 4 only when cardInfo changed, and in that case the remembered flag
            // is replaced by a fresh false, so a new card always opens unflipped.
            int cardChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object flippedValue = composer.rememberedValue();
            if (cardChanged != 0 || flippedValue == ComposerConstants.Empty) {
                flippedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flippedValue);
            }
            MutableState flipped = (MutableState) flippedValue;
            // The target is 180 degrees while flipped and 0 otherwise; the rotation state animates
            // between them and is handed to the flip content.
            State rotation = AnimateAsState.animateFloat(((Boolean) flipped.getValue()).booleanValue() ? 180.0F : 0.0F,
                    AnimationSpecs.tween(500, 2, Easings.Standard), "collection_card_flip", composer, 3072, 20);
            // Scales the distance by screen density, so it keeps a fixed size relative to the
            // layout; for example, density 2.75 gives 33.0.
            float cameraDistance = ((Density) composer.consume(CompositionLocals.density)).getDensity() * 12.0F;
            // Joins the localized label, a full-width colon and the raw count into one string.
            String countText = ComposeResources.stringResource(composer, R.string.collection_total_obtain_count) + "\uff1a"
                    + cardInfo.totalObtainCount;
            String source = cardInfo.source;
            // Only the two known source keys are swapped for localized strings; any other source
            // value is shown verbatim.
            if (ComposeEffects.areEqual(source, "daily_guidance")) {
                source = ComposeHelpers.stringInGroup(composer, 1501015007, R.string.collection_source_daily_guidance,
                        composer, false);
            } else if (ComposeEffects.areEqual(source, "divination")) {
                source = ComposeHelpers.stringInGroup(composer, 1501017627, R.string.collection_source_divination,
                        composer, false);
            } else {
                // The empty replace group keeps the group structure of this branch parallel to the
                // two string lookups above.
                composer.startReplaceGroup(1501019820);
                composer.endReplaceGroup();
            }
            String obtainedAt = cardInfo.obtainedAt;
            // A blank timestamp becomes empty, which later suppresses the separator.
            if (Strings.isBlank(obtainedAt)) {
                obtainedAt = "";
            } else {
                // Accepts ISO instants as well as offset and zoned date-times
                Object parsedInstant;
                // Each failed parse is captured as a Result.Failure instead of being thrown, then
                // turned into null so the next format is tried.
                try {
                    parsedInstant = Instant.parse(obtainedAt);
                } catch (Throwable error) {
                    parsedInstant = new Result.Failure(error);
                }
                boolean instantFailed = parsedInstant instanceof Result.Failure;
                Object noInstant = null;
                Instant instant = (Instant) (instantFailed ? null : parsedInstant);
                if (instant == null) {
                    Object parsedOffset;
                    try {
                        parsedOffset = OffsetDateTime.parse(obtainedAt).toInstant();
                    } catch (Throwable error) {
                        parsedOffset = new Result.Failure(error);
                    }
                    // The second attempt handles text with a numeric offset, which Instant.parse
                    // rejects.
                    instant = (Instant) (parsedOffset instanceof Result.Failure ? null : parsedOffset);
                    if (instant == null) {
                        Object parsedZoned;
                        try {
                            parsedZoned = ZonedDateTime.parse(obtainedAt).toInstant();
                        } catch (Throwable error) {
                            parsedZoned = new Result.Failure(error);
                        }
                        // The last attempt accepts a region id in brackets; if it also fails,
                        // instant stays null.
                        instant = (Instant) (!(parsedZoned instanceof Result.Failure) ? parsedZoned : noInstant);
                    }
                }
                // When all three parses fail, obtainedAt keeps its raw text, so unparseable values
                // are still shown. Otherwise it is formatted with style 2, which is
                // DateFormat.MEDIUM, in the default locale.
                if (instant != null) {
                    obtainedAt = DateFormat.getDateInstance(2, Locale.getDefault()).format(Date.from(instant));
                }
            }
            // The subtitle is the source, then " · " and the date only when a date string remains;
            // with source text S and a date D it reads "S · D".
            StringBuilder builder = new StringBuilder();
            builder.append(source);
            if (obtainedAt.length() > 0) {
                builder.append(" \u00b7 ");
                builder.append(obtainedAt);
            }
            String subtitle = builder.toString();
            // The flag is false only when the source is blank and no date is left; a blank source
            // with a date still yields " · D", which is not blank.
            boolean hasSubtitle = !Strings.isBlank(subtitle);
            // The flags shift onDismiss's change bits down into the dialog's first slot, and 0x1b0
            // marks the next two slots static (6 per slot).
            WindowKit.dialog(onDismiss, new DialogSettings(3), ComposableLambdas.rememberLambda(-1169851255,
                    new CardFlipContent(onDismiss, countText, hasSubtitle, subtitle, cameraDistance, rotation, view,
                            flipped, context, cardInfo), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read by this function can trigger recomposition;
        // otherwise it gets an object built from the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ObtainedCardRestart(changed, 2, cardInfo, onDismiss));
        }
    }

    /**
     * Lays out one gua card. The rounded gradient card holds a row: on the left, a column with the
     * order label, the gua name and a clickable image box; on the right, a weighted column with
     * two rows of three yao slots. The image box shows stacked back and front images with a count
     * badge when a gua is present, and a numbered placeholder otherwise. All sizes derive from one
     * scale factor, which is also passed to every CollectionYaoRow.
     */
    public static final void CollectionGuaCard(GuaPositionItem positionItem, ArrayList yaoSlots, FontFamily colors,
            Function0 onCardClick, Function1 onYaoClick, Composer composerParam, int changed) {
        int position = positionItem.position;
        CollectionGuaItemDto gua = positionItem.gua;
        Alignment.Vertical top = UiDefaults.Top;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-1915698645);
        // There are five change slots, each taking three bits: positionItem 4/2, yaoSlots 32/16,
        // colors 256/128, onCardClick 2048/1024 and onYaoClick 16384/8192.
        int dirty = changed | (composer.changed(positionItem) ? 4 : 2) | (composer.changedInstance(yaoSlots) ? 32 : 16)
                | (composer.changed(colors) ? 256 : 128) | (composer.changedInstance(onCardClick) ? 2048 : 1024)
                | (composer.changedInstance(onYaoClick) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "same" value of all five slots; the 0x2493 mask
        // also includes the force bit, so any change or a forced call runs the body.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Scales the card with the screen width, capped at 500dp
            float scale = Ranges.coerceIn(Math.min(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp,
                    500.0F) / 393.0F, 0.8F, 1.2F);
            // Each scaledN is N times scale, so at scale 1.2 scaled120 is 144 and scaled8 is 9.6.
            float scaled120 = 120.0F * scale;
            float scaled24 = scale * 24.0F;
            float scaled10 = 10.0F * scale;
            float scaled12 = scale * 12.0F;
            float scaled16 = scale * 16.0F;
            float scaled100 = scale * 100.0F;
            float scaled8 = scale * 8.0F;
            float scaled6 = scale * 6.0F;
            // These text sizes are built from the scaled floats, so text grows with the card; for
            // example, sp12 becomes 14.4 at scale 1.2.
            long sp12 = ComposeUtils.textUnitOf(scaled12, 4294967296L);
            long sp16 = ComposeUtils.textUnitOf(scaled16, 4294967296L);
            long sp10 = ComposeUtils.textUnitOf(scaled10, 4294967296L);
            float scaled4 = 4.0F * scale;
            float scaled2 = 2.0F * scale;
            // Linear scan for the first slot whose item is non-null; candidate ends up null when
            // the list is empty or no slot is obtained.
            int size = yaoSlots.size();
            int index = 0;
            Object candidate;
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = yaoSlots.get(index);
                index++;
            } while (((CollectionYaoSlotUi) candidate).item == null);
            CollectionYaoSlotUi firstObtained = (CollectionYaoSlotUi) candidate;
            CollectionYaoItemDto firstItem;
            String guaName;
            // The first obtained yao's gua name is only a fallback; a non-null name on the gua DTO
            // always overrides it.
            if (firstObtained != null && (firstItem = firstObtained.item) != null) {
                guaName = firstItem.getGuaName();
            } else {
                guaName = null;
            }
            if (gua != null) {
                String dtoGuaName = gua.getGuaName();
                if (dtoGuaName != null) {
                    guaName = dtoGuaName;
                }
            }
            // When neither source has a name, the placeholder format is filled with the numeric
            // position. Both branches open a replace group so group keys stay stable when the name
            // appears later.
            if (guaName == null) {
                composer.startReplaceGroup(1554614274);
                guaName = ComposeResources.formattedStringResource(R.string.collection_gua_placeholder_format,
                        new Object[]{String.valueOf(position)}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1554612197);
                composer.endReplaceGroup();
            }
            Modifier root = EmptyModifier.INSTANCE;
            // Full-width clip with corner radius scaled12; the gradient is drawn inside this clip.
            Modifier clipped = ModifierOps.clip(ComposeStatics.fillMaxWidth(root, 1.0F), Shapes.rounded(scaled12));
            List gradientColors = LayoutKit.listOf(new long[]{CollectionCardsKt.CardBorderColor,
                    CollectionCardsKt.ErrorIconColor});
            // Packs two 500f values as raw float bits, x in the high 32 bits and y in the low 32,
            // giving a gradient end offset of (500, 500) from the origin start passed as 0L.
            long gradientEnd = (long) Float.floatToRawIntBits(500.0F) << 32 | Float.floatToRawIntBits(500.0F) & 0xffffffffL;
            Modifier cardModifier = LayoutKit.paddingSymmetric(
                    DrawKit.backgroundBrush(clipped, UiDefaults.linearGradient(gradientColors, 0L, gradientEnd, 8), null, 6),
                    scaled12, scaled16);
            Alignment topStart = UiDefaults.TopStart;
            // The card is a Box with top-start alignment; its node is opened next and closed by
            // the last of the four endNode calls at the end of the body.
            MeasurePolicy cardPolicy = BoxKit.measurePolicy(topStart, false);
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierOps.materialize(composer, cardModifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            // Node emission pattern used throughout: create a layout node on first composition,
            // reuse it afterwards, then push the measure policy, composition locals, key hash and
            // materialized modifier in that order. Every start here is matched by an endNode
            // later.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, cardPolicy);
            Function2 setLocals = ComposeNodeFactories.SetCompositionLocals;
            ComposeUtils.set(composer, setLocals, cardLocals);
            Integer cardHashValue = cardHash;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setHash(composer, cardHashValue, setHash);
            Function1 initNode = ComposeNodeFactories.InitNode;
            ComposeUtils.init(composer, initNode);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.set(composer, setModifier, cardMaterialized);
            Alignment.Vertical bottom = UiDefaults.Bottom;
            // The main row spaces its children by scaled8 and aligns them to the bottom, so the
            // left column and the yao grid share a baseline edge.
            MeasurePolicy mainRowPolicy = RowKit.rowMeasurePolicy(new SpacedArrangement(scaled8, true, new SpaceSpec(0)), bottom,
                    composer, 48);
            int mainRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mainRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier mainRowMaterialized = ModifierOps.materialize(composer, root);
            // Main row node; it is closed by the third of the four endNode calls at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, mainRowPolicy);
            ComposeUtils.set(composer, setLocals, mainRowLocals);
            ComposeHelpers.applyHashAndInit(mainRowHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, mainRowMaterialized);
            // Fixed width of (120 + 24 + 10) × scale, which is 154 at scale 1, with paddings of
            // scaled10 and scaled24 on its two sides.
            Modifier leftColumnModifier = LayoutKit.paddingEdges(ComposeStatics.width(root, scaled120 + scaled24 + scaled10),
                    scaled10, 0.0F, scaled24, 0.0F, 10);
            SpacedArrangement leftArrangement = new SpacedArrangement(scaled8, true, new SpaceSpec(0));
            Alignment.Horizontal start = UiDefaults.Start;
            MeasurePolicy leftColumnPolicy = ColumnKit.columnMeasurePolicy(leftArrangement, start, composer, 0);
            int leftColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap leftColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier leftColumnMaterialized = ModifierOps.materialize(composer, leftColumnModifier);
            // Left column node; it is closed right after the image box ends, before the yao grid
            // starts.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, leftColumnPolicy);
            ComposeUtils.set(composer, setLocals, leftColumnLocals);
            ComposeHelpers.applyHashAndInit(leftColumnHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, leftColumnMaterialized);
            // Only the first configured locale is used; a missing locale or language becomes "",
            // which takes the plain digit path below.
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            String onesText = "";
            Object onesValue = onesText;
            String language;
            if (locale == null || (language = locale.getLanguage()) == null) {
                language = "";
            }
            // Chinese locales show the order as Chinese numerals up to 69
            String orderText;
            // Worked cases for the zh path: 7 gives the list entry at index 7; 15 gives the ten
            // character followed by entry 5; 34 gives entry 3, the ten character, then entry 4; 20
            // gives entry 2 and the ten character with nothing after; 75 or any negative number
            // falls back to plain digits.
            if (StringMatch.startsWith(language, "zh", false)) {
                List numerals = LayoutKit.listOf(new String[]{"", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d",
                        "\u4e03", "\u516b", "\u4e5d", "\u5341"});
                // Covers positions up to ten; an out-of-range index, such as a negative number,
                // falls back to the digits.
                if (position <= 10) {
                    orderText = (String) (position >= 0 && position < numerals.size() ? numerals.get(position)
                            : String.valueOf(position));
                } else if (position < 20) {
                    int ones = position - 10;
                    orderText = "\u5341" + (ones >= 0 && ones < numerals.size() ? numerals.get(ones) : onesValue);
                } else if (position < 70) {
                    int tens = position / 10;
                    Object tensText = tens >= 0 && tens < numerals.size() ? numerals.get(tens) : "";
                    int ones = position % 10;
                    // A zero ones digit leaves onesText empty, so round tens end on the ten
                    // character.
                    if (ones != 0) {
                        if (ones >= 0 && ones < numerals.size()) {
                            onesValue = numerals.get(ones);
                        }
                        onesText = (String) onesValue;
                        onesValue = onesText;
                    }
                    orderText = tensText + "\u5341" + onesText;
                } else {
                    orderText = String.valueOf(position);
                }
            } else {
                // Non-Chinese locales always show plain digits.
                orderText = String.valueOf(position);
            }
            String orderLabel = ComposeResources.formattedStringResource(R.string.collection_card_gua_order_format,
                    new Object[]{orderText}, composer);
            long mutedColor = CollectionCardsKt.MutedTextColor;
            // Shifts the colors change bits from slot 2 up to bits 22–24 for Texts.text's
            // font-family argument; 0x180 (6 in the third slot) marks the constant colour argument
            // static.
            int textFlags = dirty << 15 & 0x1c00000 | 0x180;
            Texts.text(orderLabel, null, mutedColor, sp12, null, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    textFlags, 0, 261994);
            // The gua name uses the larger sp16 size and the title colour, and shares textFlags
            // with the order label.
            Texts.text(guaName, null, CollectionCardsKt.TitleTextColor, sp16, null, colors, 0L, null, null, 0L, 2, false, 2,
                    0, null, composer, textFlags, 24960, 241514);
            Modifier imageBoxSize = ComposeStatics.width(root, scaled100);
            boolean hasGua = gua != null;
            // The remembered click wrapper is rebuilt only when the onCardClick slot reads 2048
            // (changed).
            int cardClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cardClickValue = composer.rememberedValue();
            Object empty = ComposerConstants.Empty;
            if (cardClickChanged != 0 || cardClickValue == empty) {
                cardClickValue = new ClickAction(onCardClick, 3);
                composer.updateRememberedValue(cardClickValue);
            }
            // The image box is clickable only when a gua is present, so placeholder cards ignore
            // taps.
            Modifier imageBoxModifier = ComposableLambdas.clickable(imageBoxSize, hasGua, null, (Function0) cardClickValue, 14);
            MeasurePolicy imageBoxPolicy = BoxKit.measurePolicy(topStart, false);
            int imageBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap imageBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier imageBoxMaterialized = ModifierOps.materialize(composer, imageBoxModifier);
            // Image box node; it is closed by the first of the two endNode calls after the
            // gua/placeholder branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, imageBoxPolicy);
            ComposeUtils.set(composer, setLocals, imageBoxLocals);
            ComposeHelpers.applyHashAndInit(imageBoxHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, imageBoxMaterialized);
            ContentScale fitScale = ScaleModes.Fit;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Gua present: a back image, an optional offset front image and an optional count
            // badge, all inside the image box.
            if (gua != null && gua != null) {
                composer.startReplaceGroup(610635555);
                // The back image sits behind, the front image is offset on top of it
                ImageRequestBuilder backRequest = new ImageRequestBuilder(context);
                String backUrl = gua.getBackUrl();
                // The back image uses backUrl and falls back to frontUrl when backUrl is null; the
                // same placeholder drawable covers both loading and errors.
                backRequest.data = backUrl == null ? gua.getFrontUrl() : backUrl;
                backRequest.placeholder(R.drawable.gua_placeholder_front);
                backRequest.errorRes = R.drawable.gua_placeholder_front;
                ComposeWidgets.asyncImage(backRequest.build(), null,
                        ModifierOps.clip(ComposeStatics.wrapContent(ComposeStatics.width(root, scaled100), 3), Shapes.rounded(scaled8)),
                        null, fitScale, null, composer, 1572912, 4024);
                String frontUrl = gua.getFrontUrl();
                // The front image is drawn only for a non-empty frontUrl; otherwise an empty
                // replace group keeps the structure balanced.
                if (frontUrl != null && frontUrl.length() != 0) {
                    composer.startReplaceGroup(611448964);
                    ImageRequestBuilder frontRequest = new ImageRequestBuilder(context);
                    frontRequest.data = gua.getFrontUrl();
                    frontRequest.placeholder(R.drawable.gua_placeholder_front);
                    ImageRequest frontImage = frontRequest.build();
                    Modifier frontSize = ComposeStatics.wrapContent(ComposeStatics.width(root, scaled100), 3);
                    // The layer transform is remembered without keys, so it is created once per
                    // composition slot and reused.
                    Object layerValue = composer.rememberedValue();
                    if (layerValue == empty) {
                        layerValue = new LayerTransform(14);
                        composer.updateRememberedValue(layerValue);
                    }
                    // The front image is shifted by (scaled8, scaled6) over the back one, then
                    // clipped to a scaled8 radius.
                    ComposeWidgets.asyncImage(frontImage, null, ModifierOps.clip(ResourceModifiers.offset(
                            GraphicsLayers.graphicsLayer(frontSize, (Function1) layerValue), scaled8, scaled6),
                            Shapes.rounded(scaled8)), null, fitScale, null, composer, 1572912, 4024);
                } else {
                    composer.startReplaceGroup(588688113);
                }
                composer.endReplaceGroup();
                // The badge appears only for counts above 1; a single copy shows no badge.
                if (gua.getObtainCount() > 1) {
                    composer.startReplaceGroup(612553029);
                    Modifier badgeModifier = LayoutKit.paddingSymmetric(DrawKit.backgroundColor(ModifierOps.clip(
                            boxScope.align(root, UiDefaults.TopEnd), Shapes.rounded(scaled4)),
                            ColorValue.copyAlpha(0.8F, ColorValue.Black), ShapeDefaults.Rectangle), scaled4, scaled2);
                    MeasurePolicy badgePolicy = BoxKit.measurePolicy(topStart, false);
                    int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ModifierOps.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasurePolicy, badgePolicy);
                    ComposeUtils.set(composer, setLocals, badgeLocals);
                    ComposeHelpers.applyHashAndInit(badgeHash, composer, setHash, composer, initNode);
                    ComposeUtils.set(composer, setModifier, badgeMaterialized);
                    // The badge reuses textFlags, so its font-family bits follow colors, and its
                    // white colour is also marked static.
                    Texts.text(ComposeHelpers.prefixed(gua.getObtainCount(), "\u00d7"), null, ColorValue.White, sp10, null,
                            colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, textFlags, 0, 261994);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(588688113);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // No gua: the placeholder drawable with the position number centred over it, in
                // muted colour at 60% alpha.
                composer.startReplaceGroup(613424439);
                MeasurePolicy placeholderPolicy = BoxKit.measurePolicy(topStart, false);
                int placeholderHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = ModifierOps.materialize(composer, root);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, placeholderPolicy);
                ComposeUtils.set(composer, setLocals, placeholderLocals);
                ComposeHelpers.applyHashAndInit(placeholderHash, composer, setHash, composer, initNode);
                ComposeUtils.set(composer, setModifier, placeholderMaterialized);
                ImageKit.image(ResourceModifiers.painterResource(R.drawable.gua_placeholder_front, composer, 0), null,
                        ModifierOps.clip(ComposeStatics.wrapContent(ComposeStatics.width(root, scaled100), 3), Shapes.rounded(scaled8)),
                        null, fitScale, 0.0F, null, composer, 24632, 104);
                String positionText = String.valueOf(position);
                long positionColor = ColorValue.copyAlpha(0.6F, mutedColor);
                Texts.text(positionText, boxScope.align(root, UiDefaults.Center), positionColor, sp10, null, colors, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, textFlags, 0, 261992);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The first endNode closes the image box and the second closes the left column.
            composer.endNode();
            composer.endNode();
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The yao grid takes all remaining row width through weight 1 and stacks its two rows
            // scaled12 apart.
            Modifier gridModifier = rowScope.weight(root, 1.0F, true);
            MeasurePolicy gridPolicy = ColumnKit.columnMeasurePolicy(new SpacedArrangement(scaled12, true, new SpaceSpec(0)),
                    start, composer, 0);
            int gridHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ModifierOps.materialize(composer, gridModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, gridPolicy);
            ComposeUtils.set(composer, setLocals, gridLocals);
            ComposeHelpers.applyHashAndInit(gridHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, gridMaterialized);
            // Six yao slots laid out as two rows of three
            List sortedSlots = Lists.sortedWith(yaoSlots, new SlotComparator(9));
            // Slots are sorted by SlotComparator, then split into up to three per row; any slot
            // after the sixth is not shown.
            List firstRow = Lists.take(sortedSlots, 3);
            List secondRow = Lists.take(Lists.drop(sortedSlots, 3), 3);
            Modifier firstRowModifier = ComposeStatics.fillMaxWidth(root, 1.0F);
            MeasurePolicy firstRowPolicy = RowKit.rowMeasurePolicy(new SpacedArrangement(scaled8, true, new SpaceSpec(0)), top,
                    composer, 0);
            int firstRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ModifierOps.materialize(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, firstRowPolicy);
            ComposeUtils.set(composer, setLocals, firstRowLocals);
            ComposeHelpers.applyHashAndInit(firstRowHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, firstRowMaterialized);
            composer.startReplaceGroup(1709174254);
            for (CollectionYaoSlotUi slot : (List<CollectionYaoSlotUi>) firstRow) {
                // Each slot's click wrapper is remembered in call order and rebuilt when the slot
                // or onYaoClick (slot value 16384) changes.
                boolean slotChanged = (dirty & 0xe000) == 16384 | composer.changed(slot);
                Object slotClickValue = composer.rememberedValue();
                if (slotChanged || slotClickValue == empty) {
                    slotClickValue = new YaoClickAction(onYaoClick, slot, 0);
                    composer.updateRememberedValue(slotClickValue);
                }
                // dirty >> 3 & 0x70 moves the colors bits from this function's third slot into
                // CollectionYaoRow's second slot, where colors sits there.
                CollectionYaoRow(slot, colors, scale, (Function0) slotClickValue, rowScope.weight(root, 1.0F, true), composer,
                        dirty >> 3 & 0x70);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1709186194);
            // Missing slots are filled with weighted spacers so every slot keeps a third of the
            // row width; for example, four slots give a full first row and a second row with one
            // slot and two spacers.
            int firstRowGaps = 3 - firstRow.size();
            for (int gap = 0; gap < firstRowGaps; gap++) {
                Spacers.spacer(composer, rowScope.weight(root, 1.0F, true));
            }
            composer.endReplaceGroup();
            // Closes the first row node; the second row below follows the same pattern.
            composer.endNode();
            Modifier secondRowModifier = ComposeStatics.fillMaxWidth(root, 1.0F);
            MeasurePolicy secondRowPolicy = RowKit.rowMeasurePolicy(new SpacedArrangement(scaled8, true, new SpaceSpec(0)), top,
                    composer, 0);
            int secondRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ModifierOps.materialize(composer, secondRowModifier);
            Function0 secondRowConstructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(secondRowConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodeFactories.SetMeasurePolicy, secondRowPolicy);
            ComposeUtils.set(composer, ComposeNodeFactories.SetCompositionLocals, secondRowLocals);
            ComposeUtils.setHash(composer, secondRowHash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.init(composer, ComposeNodeFactories.InitNode);
            ComposeUtils.set(composer, ComposeNodeFactories.SetModifier, secondRowMaterialized);
            composer.startReplaceGroup(1664634277);
            for (CollectionYaoSlotUi slot : (List<CollectionYaoSlotUi>) secondRow) {
                // Same rule as the first row; the YaoClickAction instances of the two rows differ
                // only in their last constructor argument.
                boolean clickChanged = (dirty & 0xe000) == 16384;
                boolean slotChanged = composer.changed(slot) | clickChanged;
                Object slotClickValue = composer.rememberedValue();
                if (slotChanged || slotClickValue == empty) {
                    slotClickValue = new YaoClickAction(onYaoClick, slot, 1);
                    composer.updateRememberedValue(slotClickValue);
                }
                CollectionYaoRow(slot, colors, scale, (Function0) slotClickValue, rowScope.weight(root, 1.0F, true), composer,
                        dirty >> 3 & 0x70);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1664646217);
            int secondRowGaps = 3 - secondRow.size();
            for (int gap = 0; gap < secondRowGaps; gap++) {
                Spacers.spacer(composer, rowScope.weight(root, 1.0F, true));
            }
            composer.endReplaceGroup();
            composer.endNode();
            // These three endNode calls close, in order, the yao grid column, the main row and the
            // card box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Re-registers this card with all five arguments and the caller's original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuaCardRestart(positionItem, yaoSlots, colors, onCardClick, onYaoClick, changed));
        }
    }

    /**
     * Centered column with 40 padding: a 40sp glyph, a semi-bold title at 60% black and a subtitle
     * at 50% black, each pulled from resources with 16 and 8 spacing. Only colors is tracked for
     * changes.
     */
    public static final void EmptyCollectionState(FontFamily colors, Modifier modifier, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1975770606);
        // The modifier slot is fixed at 0x30 (static), so 0x13 sees 2 + 16 = 18 exactly when
        // colors is unchanged and the force bit is clear.
        int dirty = changed | (composer.changed(colors) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier root = EmptyModifier.INSTANCE;
            // The column is built on EmptyModifier with 40 padding on every side.
            Modifier paddedModifier = LayoutKit.paddingAll(root, 40.0F);
            Alignment.Horizontal centerHorizontally = UiDefaults.CenterHorizontally;
            MeasurePolicy columnPolicy = ColumnKit.columnMeasurePolicy(LayoutKit.Center, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, paddedModifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodeFactories.SetMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, ComposeNodeFactories.SetCompositionLocals, columnLocals);
            ComposeUtils.setHash(composer, columnHash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.init(composer, ComposeNodeFactories.InitNode);
            ComposeUtils.set(composer, ComposeNodeFactories.SetModifier, columnMaterialized);
            // The glyph passes no font family or colour, so it uses the text defaults at 40sp.
            Texts.text("\ud83c\udccf", null, 0L, ComposeUtils.sp(40), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24582, 0, 262126);
            String title = ComposeHelpers.spacedString(root, 16.0F, composer, R.string.collection_empty_title, composer);
            long titleSize = ComposeUtils.sp(18);
            FontWeight semiBold = FontWeights.SemiBold;
            long black = ColorValue.Black;
            long titleColor = ColorValue.copyAlpha(0.6F, black);
            // Moves colors from slot 0 (bits 1–3) up to bits 22–24 for the font-family argument of
            // both texts.
            int fontFlags = dirty << 21 & 0x1c00000;
            Texts.text(title, null, titleColor, titleSize, semiBold, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    fontFlags | 0x186180, 0, 261930);
            String subtitle = ComposeHelpers.spacedString(root, 8.0F, composer, R.string.collection_empty_subtitle, composer);
            long subtitleSize = ComposeUtils.sp(14);
            Texts.text(subtitle, null, ColorValue.copyAlpha(0.5F, black), subtitleSize, null, colors, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, fontFlags | 0x6180, 0, 260970);
            composer.endNode();
            // The restart receives EmptyModifier after a full run, and the caller's modifier when
            // the body was skipped.
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateRestart(colors, usedModifier, changed, 0));
        }
    }

    /**
     * Error panel with the same layout as the empty state, plus a 16-high gap and a rounded black
     * button that calls onRetry. The button label is a remembered RetryLabel lambda that also uses
     * colors.
     */
    public static final void CollectionErrorState(FontFamily colors, Function0 onRetry, Modifier modifier,
            Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-2123837923);
        // colors uses slot 0, onRetry slot 1, and the modifier slot is fixed at 0x180 (static).
        int dirty = changed | (composer.changed(colors) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // The mask 0x93 keeps the force bit and one bit of each slot; 146 is 2 + 16 + 128, so the
        // body is skipped only when colors and onRetry are both unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier root = EmptyModifier.INSTANCE;
            Modifier paddedModifier = LayoutKit.paddingAll(root, 40.0F);
            Alignment.Horizontal centerHorizontally = UiDefaults.CenterHorizontally;
            MeasurePolicy columnPolicy = ColumnKit.columnMeasurePolicy(LayoutKit.Center, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, paddedModifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodeFactories.SetMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, ComposeNodeFactories.SetCompositionLocals, columnLocals);
            ComposeUtils.setHash(composer, columnHash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.init(composer, ComposeNodeFactories.InitNode);
            ComposeUtils.set(composer, ComposeNodeFactories.SetModifier, columnMaterialized);
            Texts.text("\u26a0", null, 0L, ComposeUtils.sp(40), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 262126);
            String title = ComposeHelpers.spacedString(root, 16.0F, composer, R.string.collection_load_error_title, composer);
            long titleSize = ComposeUtils.sp(18);
            FontWeight semiBold = FontWeights.SemiBold;
            long black = ColorValue.Black;
            long titleColor = ColorValue.copyAlpha(0.7F, black);
            int fontFlags = dirty << 21 & 0x1c00000;
            Texts.text(title, null, titleColor, titleSize, semiBold, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    fontFlags | 0x186180, 0, 261930);
            String subtitle = ComposeHelpers.spacedString(root, 8.0F, composer, R.string.collection_load_error_subtitle,
                    composer);
            long subtitleSize = ComposeUtils.sp(14);
            Texts.text(subtitle, null, ColorValue.copyAlpha(0.5F, black), subtitleSize, null, colors, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, fontFlags | 0x6180, 0, 260970);
            // Fixed 16 gap between the subtitle and the retry button.
            Spacers.spacer(composer, ComposeStatics.height(root, 16.0F));
            ButtonColors buttonColors = ButtonColorDefaults.colors(black, 0L, 0L, 0L, composer, 14);
            // dirty >> 3 & 0xe moves onRetry's change bits into the button's first slot; the
            // button shape has corner radius 25.
            LayoutKit.button(onRetry, null, false, Shapes.rounded(25.0F), buttonColors, null, null, null,
                    ComposableLambdas.rememberLambda(1090459779, new RetryLabel(colors, 3), composer), composer,
                    dirty >> 3 & 0xe | 0x30000000, 486);
            composer.endNode();
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorStateRestart(colors, onRetry, usedModifier, changed, 0));
        }
    }

    /**
     * Root of the collection screen. It requests a ChatState view model, starts its loader once,
     * attaches a disposable effect keyed on the navigation owner and the view model, and then
     * draws stacked layers: a flat colour, an SVG backdrop at 25% alpha, and an inset-padded
     * column holding the title bar and the current body. The obtained-card dialog is composed
     * after that column, inside the same root box.
     */
    public static final void CollectionScreen(PelreriaApplication application, Function0 onBack, Modifier modifier,
            Composer composerParam, int changed) {
        Alignment center = UiDefaults.Center;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(752395901);
        int dirty = changed | (composer.changedInstance(application) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Object owner = composer.consume(localContext);
            // The cast throws ClassCastException when LocalContext is not a ComponentActivity, so
            // this screen must be hosted in one.
            ComponentActivity contextHolder = (ComponentActivity) owner;
            ChatStateFactory factory = new ChatStateFactory(application, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras storeOwner = contextHolder.getDefaultViewModelCreationExtras();
            // ChatStateFactory, built from the application, creates the instance; the activity and
            // its default creation extras are handed to ViewModelHelper.
            ViewModel viewModelInstance = ViewModelHelper.viewModel(ReflectionHelper.kotlinClass(ChatState.class),
                    contextHolder, null, factory, storeOwner, composer);
            composer.endReplaceGroup();
            ChatState viewModel = (ChatState) viewModelInstance;
            // uiState is read several times below; every read goes through this collected State,
            // so changes to it recompose this function.
            State uiState = DrawKit.collectAsState(viewModel.uiState, composer);
            Context context = (Context) composer.consume(localContext);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            FontFamily colors = ResourceModifiers.fontFamily(Fonts.font(R.font.cooper_zhengkai));
            PullToRefreshState refreshState = ComposeWidgets.rememberRefreshState(composer);
            // The loader object is rebuilt only when the view model instance changes; the effect
            // itself is keyed on Unit.INSTANCE.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object loaderValue = composer.rememberedValue();
            Object empty = ComposerConstants.Empty;
            if (viewModelChanged || loaderValue == empty) {
                loaderValue = new ChatStateLoader(viewModel, null, 2);
                composer.updateRememberedValue(loaderValue);
            }
            ComposeEffects.launchedEffect(composer, (Function2) loaderValue, Unit.INSTANCE);
            LifecycleOwner navContext = (LifecycleOwner) composer.consume(NavCompositionLocals.LocalNavContext);
            // Slot value 4 means the caller reported application as changed; otherwise
            // changedInstance checks it. The view model and navigation owner are also compared,
            // and any change rebuilds the dispatcher.
            boolean effectChanged = ((dirty & 0xe) == 4 || composer.changedInstance(application))
                    | composer.changedInstance(viewModel) | composer.changedInstance(navContext);
            Object dispatcherValue = composer.rememberedValue();
            if (effectChanged || dispatcherValue == empty) {
                dispatcherValue = new CallbackDispatcher((Object) navContext, (Object) application, (Object) viewModel, 4);
                composer.updateRememberedValue(dispatcherValue);
            }
            // The effect is keyed on navContext and viewModel, so its callback is disposed and set
            // up again when either changes.
            ComposeEffects.disposableEffect(navContext, viewModel, (Function1) dispatcherValue, composer);
            Modifier fillMaxSize = ComposeStatics.FillMaxSize;
            // The caller's modifier is applied only to this root box, followed by fill-max-size.
            Modifier screenModifier = modifier.then(fillMaxSize);
            MeasurePolicy screenPolicy = BoxKit.measurePolicy(UiDefaults.TopStart, false);
            int screenHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ModifierOps.materialize(composer, screenModifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, screenPolicy);
            Function2 setLocals = ComposeNodeFactories.SetCompositionLocals;
            ComposeUtils.set(composer, setLocals, screenLocals);
            Integer screenHashValue = screenHash;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setHash(composer, screenHashValue, setHash);
            Function1 initNode = ComposeNodeFactories.InitNode;
            ComposeUtils.init(composer, initNode);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.set(composer, setModifier, screenMaterialized);
            // The flat CardFaceColor layer is drawn first, so the SVG drawn next shows over it.
            BoxKit.box(DrawKit.backgroundColor(fillMaxSize, CollectionCardsKt.CardFaceColor, ShapeDefaults.Rectangle),
                    composer, 6);
            ImageRequestBuilder backgroundRequest = new ImageRequestBuilder(context);
            // The backdrop is an SVG asset, so Coil needs the SvgDecoder factory set here to
            // decode it; it is cropped to fill the screen.
            backgroundRequest.data = "file:///android_asset/flow/div_bg.svg";
            backgroundRequest.decoderFactory = new SvgDecoder.Factory();
            ComposeWidgets.asyncImage(backgroundRequest.build(), null, ModifierOps.alpha(fillMaxSize, 0.25F), null,
                    ScaleModes.Crop, null, composer, 1573296, 4024);
            WeakHashMap insetViews = InsetsHolder.viewMap;
            // The content column is padded by the system-bar insets, so the title bar and body
            // avoid status and navigation bars.
            Modifier contentModifier = WindowKit.insetsPadding(fillMaxSize, InsetsKit.current(composer).systemBars);
            Alignment.Horizontal centerHorizontally = UiDefaults.CenterHorizontally;
            Arrangement.HorizontalOrVertical centerArrangement = LayoutKit.Center;
            MeasurePolicy contentPolicy = ColumnKit.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 48);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierOps.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, contentPolicy);
            ComposeUtils.set(composer, setLocals, contentLocals);
            ComposeHelpers.applyHashAndInit(contentHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, contentMaterialized);
            Modifier root = EmptyModifier.INSTANCE;
            // Full-width title bar capped at 560 width, with 16 horizontal padding and extra space
            // above and below.
            Modifier titleBarModifier = LayoutKit.paddingEdges(LayoutKit.paddingSymmetricDefault(ComposeStatics.fillMaxWidth(
                    ComposeStatics.widthIn(root, 0.0F, 560.0F, 1), 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 12.0F, 5);
            Alignment.Vertical centerVertically = UiDefaults.CenterVertically;
            MeasurePolicy titleBarPolicy = RowKit.rowMeasurePolicy(LayoutKit.Start, centerVertically, composer, 48);
            int titleBarHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleBarMaterialized = ModifierOps.materialize(composer, titleBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, titleBarPolicy);
            ComposeUtils.set(composer, setLocals, titleBarLocals);
            ComposeHelpers.applyHashAndInit(titleBarHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, titleBarMaterialized);
            // The back action is rebuilt when the view instance changes or when onBack's slot
            // reads 32 (changed).
            boolean backChanged = composer.changedInstance(view) | (dirty & 0x70) == 32;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new BackClickAction(view, onBack, 0);
                composer.updateRememberedValue(backValue);
            }
            AnimationSpecs.iconButton((Function0) backValue, ComposeStatics.size(root, 44.0F), false, null, null,
                    ComposeEffects.BackIcon, composer, 1572912, 60);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Two weight-1 spacers around the title split the free width evenly between them.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String title = ComposeResources.stringResource(composer, R.string.collection_title);
            long titleSize = ComposeUtils.sp(22);
            FontWeight bold = FontWeights.Bold;
            long black = ColorValue.Black;
            Texts.text(title, null, black, titleSize, bold, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824,
                    0, 261930);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // Balances the back button so the title stays centered
            Spacers.spacer(composer, ComposeStatics.size(root, 44.0F));
            composer.endNode();
            State shownState;
            // The branches are tried in order: loading with no items shows a spinner; a non-blank
            // error with no items shows the error panel; cards or loading show the list; anything
            // else shows the empty panel. For example, loading while items exist reaches the list
            // branch.
            if (((ChatViewState) uiState.getValue()).isLoading && ((ChatViewState) uiState.getValue()).items.isEmpty()) {
                composer.startReplaceGroup(-379226501);
                Modifier loadingModifier = ColumnScopeKit.weightFill(root);
                MeasurePolicy loadingPolicy = BoxKit.measurePolicy(center, false);
                int loadingHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ModifierOps.materialize(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, loadingPolicy);
                ComposeUtils.set(composer, setLocals, loadingLocals);
                ComposeHelpers.applyHashAndInit(loadingHash, composer, setHash, composer, initNode);
                ComposeUtils.set(composer, setModifier, loadingMaterialized);
                MeasurePolicy loadingColumnPolicy = ColumnKit.columnMeasurePolicy(centerArrangement, centerHorizontally,
                        composer, 48);
                int loadingColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingColumnMaterialized = ModifierOps.materialize(composer, root);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, loadingColumnPolicy);
                ComposeUtils.set(composer, setLocals, loadingColumnLocals);
                ComposeHelpers.applyHashAndInit(loadingColumnHash, composer, setHash, composer, initNode);
                ComposeUtils.set(composer, setModifier, loadingColumnMaterialized);
                // 48-size spinner in TitleTextColor above a 16sp loading line at 60% black.
                ProgressIndicators.circular(ComposeStatics.size(root, 48.0F), CollectionCardsKt.TitleTextColor, 0.0F, 0L, 0,
                        0.0F, composer, 54, 60);
                String loadingText = ComposeHelpers.spacedString(root, 16.0F, composer, R.string.collection_loading, composer);
                long loadingSize = ComposeUtils.sp(16);
                Texts.text(loadingText, null, ColorValue.copyAlpha(0.6F, black), loadingSize, null, colors, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 24960, 0, 261994);
                ComposerEnds.endGroups(composer, true, true, false);
                shownState = uiState;
            } else {
                String error = ((ChatViewState) uiState.getValue()).errorMessage;
                // An error shows the panel only when no items are loaded, so an error after data
                // arrives falls through to the list.
                if (error != null && !Strings.isBlank(error) && ((ChatViewState) uiState.getValue()).items.isEmpty()) {
                    composer.startReplaceGroup(-378421059);
                    Modifier errorModifier = ColumnScopeKit.weightFill(root);
                    MeasurePolicy errorPolicy = BoxKit.measurePolicy(center, false);
                    int errorHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                    Modifier errorMaterialized = ModifierOps.materialize(composer, errorModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasurePolicy, errorPolicy);
                    ComposeUtils.set(composer, setLocals, errorLocals);
                    ComposeHelpers.applyHashAndInit(errorHash, composer, setHash, composer, initNode);
                    ComposeUtils.set(composer, setModifier, errorMaterialized);
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object retryValue = composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        retryValue = new ViewModelAction(viewModel, 0);
                        composer.updateRememberedValue(retryValue);
                    }
                    CollectionErrorState(colors, (Function0) retryValue, null, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                    shownState = uiState;
                } else if (!viewModel.getCards().isEmpty() || ((ChatViewState) uiState.getValue()).isLoading) {
                    composer.startReplaceGroup(-377742717);
                    // The refresh indicator is on only when reloading over existing items, since
                    // loading with none already took the spinner branch.
                    boolean refreshing = ((ChatViewState) uiState.getValue()).isLoading
                            && !((ChatViewState) uiState.getValue()).items.isEmpty();
                    Modifier listModifier = ComposeStatics.fillMaxWidth(ColumnScopeKit.weightFill(root), 1.0F);
                    boolean refreshChanged = composer.changedInstance(view) | composer.changedInstance(viewModel);
                    Object refreshValue = composer.rememberedValue();
                    if (refreshChanged || refreshValue == empty) {
                        refreshValue = new RefreshAction(view, 11, viewModel);
                        composer.updateRememberedValue(refreshValue);
                    }
                    // shownState is assigned inside this call; every branch sets it to uiState
                    // before the card dialog reads it.
                    ComposeWidgets.pullToRefreshBox(refreshing, (Function0) refreshValue, listModifier, refreshState, null, null,
                            ComposableLambdas.rememberLambda(-1932575596,
                                    new CollectionListContent(shownState = uiState, viewModel, colors), composer),
                            composer, 1572864);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-378031172);
                    Modifier emptyModifier = ColumnScopeKit.weightFill(root);
                    MeasurePolicy emptyPolicy = BoxKit.measurePolicy(center, false);
                    int emptyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                    Modifier emptyMaterialized = ModifierOps.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasurePolicy, emptyPolicy);
                    ComposeUtils.set(composer, setLocals, emptyLocals);
                    ComposeHelpers.applyHashAndInit(emptyHash, composer, setHash, composer, initNode);
                    ComposeUtils.set(composer, setModifier, emptyMaterialized);
                    EmptyCollectionState(colors, null, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                    shownState = uiState;
                }
            }
            composer.endNode();
            // The dialog appears whenever cardInfo is non-null, whatever body branch was shown,
            // and its dismiss action is remembered per view model.
            CardInfo cardInfo = ((ChatViewState) shownState.getValue()).cardInfo;
            if (cardInfo != null) {
                composer.startReplaceGroup(680502703);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(dismissValue);
                }
                ObtainedCardInfo(cardInfo, (Function0) dismissValue, composer, 0);
            } else {
                composer.startReplaceGroup(667315551);
            }
            composer.endReplaceGroup();
            // Closes the root box opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(application, onBack, modifier, changed, 0));
        }
    }

    /**
     * One stat tile. A shadowed, rounded gradient box holds a faint SVG layer sized to the box,
     * and over it a column: a bottom-aligned row with the value, an optional suffix and the unit;
     * a divider row made of a dot and a fading line; and the caption.
     */
    public static final void CollectionSummaryItem(String value, String suffix, String unit, String caption,
            FontFamily colors, Modifier modifier, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1326386103);
        int dirtyPart;
        // Each slot is checked only when the caller left it at 0 (uncertain); when the caller
        // passes known bits for a slot, they are used as they are.
        if ((changed & 6) == 0) {
            dirtyPart = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirtyPart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPart |= composer.changed(suffix) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPart |= composer.changed(unit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPart |= composer.changed(caption) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPart |= composer.changed(colors) ? 16384 : 8192;
        }
        // The sixth slot, modifier, uses 131072 for changed and 65536 for same.
        int dirty = (0x30000 & changed) == 0 ? dirtyPart | (composer.changed(modifier) ? 131072 : 65536) : dirtyPart;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "same" value of all six slots, so any
        // changed argument runs the body.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            RoundedCornerShape shape = Shapes.rounded(10.0F);
            // Shadow colour at 12% alpha; the shadow has elevation 6 and uses the same 10-radius
            // shape as the clip.
            long shadowColor = ColorValue.copyAlpha(0.12F, Colors.fromArgb(4283062869L));
            Modifier cardModifier = DrawKit.backgroundBrush(ModifierOps.clip(Shadows.shadow(modifier, 6.0F, shape,
                    ColorValue.copyAlpha(0.12F, Colors.fromArgb(4283062869L)), shadowColor, 4), Shapes.rounded(10.0F)),
                    UiDefaults.linearGradient(LayoutKit.listOf(new long[]{CollectionCardsKt.WarningIconColor,
                            CollectionCardsKt.SubtitleTextColor}), 0L,
                    (long) Float.floatToRawIntBits(500.0F) << 32 | Float.floatToRawIntBits(500.0F) & 0xffffffffL, 8),
                    null, 6);
            Alignment topStart = UiDefaults.TopStart;
            MeasurePolicy cardPolicy = BoxKit.measurePolicy(topStart, false);
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierOps.materialize(composer, cardModifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, cardPolicy);
            Function2 setLocals = ComposeNodeFactories.SetCompositionLocals;
            ComposeUtils.set(composer, setLocals, cardLocals);
            Integer cardHashValue = cardHash;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setHash(composer, cardHashValue, setHash);
            Function1 initNode = ComposeNodeFactories.InitNode;
            ComposeUtils.init(composer, initNode);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.set(composer, setModifier, cardMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier root = EmptyModifier.INSTANCE;
            // matchParentSize sizes this layer to the tile after the column is measured, so the
            // backdrop never enlarges the tile.
            Modifier backgroundModifier = boxScope.matchParentSize(root);
            MeasurePolicy backgroundPolicy = BoxKit.measurePolicy(topStart, false);
            int backgroundHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap backgroundLocals = composer.getCurrentCompositionLocalMap();
            Modifier backgroundMaterialized = ModifierOps.materialize(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, backgroundPolicy);
            ComposeUtils.set(composer, setLocals, backgroundLocals);
            ComposeHelpers.applyHashAndInit(backgroundHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, backgroundMaterialized);
            ImageRequestBuilder backgroundRequest = new ImageRequestBuilder(context);
            backgroundRequest.data = "file:///android_asset/flow/div_bg.svg";
            backgroundRequest.decoderFactory = new SvgDecoder.Factory();
            // The SVG is drawn at 3% alpha, far fainter than the 25% screen backdrop.
            ComposeWidgets.asyncImage(backgroundRequest.build(), null, ModifierOps.alpha(ComposeStatics.FillMaxSize, 0.03F), null,
                    ScaleModes.Crop, null, composer, 1573296, 4024);
            composer.endNode();
            // The content column fills the tile width with 14 padding and puts 6 between its rows.
            Modifier columnModifier = LayoutKit.paddingAll(ComposeStatics.fillMaxWidth(root, 1.0F), 14.0F);
            MeasurePolicy columnPolicy = ColumnKit.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new SpaceSpec(0)),
                    UiDefaults.Start, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, setLocals, columnLocals);
            ComposeHelpers.applyHashAndInit(columnHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, columnMaterialized);
            Alignment.Vertical bottom = UiDefaults.Bottom;
            // Value, suffix and unit are bottom-aligned 2 apart, so the smaller texts sit on the
            // value's lower edge.
            MeasurePolicy valueRowPolicy = RowKit.rowMeasurePolicy(new SpacedArrangement(2.0F, true, new SpaceSpec(0)), bottom,
                    composer, 54);
            int valueRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap valueRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier valueRowMaterialized = ModifierOps.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, valueRowPolicy);
            ComposeUtils.set(composer, setLocals, valueRowLocals);
            ComposeHelpers.applyHashAndInit(valueRowHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, valueRowMaterialized);
            long valueSize = ComposeUtils.sp(28);
            // colors sits in slot 4 (bits 13–15); shifting it left by 9 moves it to bits 22–24 for
            // each text's font family.
            int fontFlags = dirty << 9 & 0x1c00000;
            long titleColor = CollectionCardsKt.TitleTextColor;
            Texts.text(value, null, titleColor, valueSize, null, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6180 | fontFlags, 0, 261994);
            // A null suffix draws nothing and opens an empty replace group instead.
            if (suffix != null) {
                composer.startReplaceGroup(1410607071);
                long suffixSize = ComposeUtils.sp(14);
                long suffixColor = ColorValue.copyAlpha(0.5F, titleColor);
                Texts.text(suffix, LayoutKit.paddingEdges(root, 0.0F, 0.0F, 0.0F, 2.0F, 7), suffixColor, suffixSize, null, colors,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x61b0 | fontFlags, 0, 261992);
            } else {
                composer.startReplaceGroup(1393679211);
            }
            composer.endReplaceGroup();
            long unitSize = ComposeUtils.sp(11);
            long unitColor = ColorValue.copyAlpha(0.7F, titleColor);
            Texts.text(unit, LayoutKit.paddingEdges(root, 0.0F, 0.0F, 0.0F, 2.0F, 7), unitColor, unitSize, null, colors, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x61b0 | fontFlags, 0, 261992);
            composer.endNode();
            Alignment.Vertical centerVertically = UiDefaults.CenterVertically;
            MeasurePolicy dividerRowPolicy = RowKit.rowMeasurePolicy(LayoutKit.Start, centerVertically, composer, 48);
            int dividerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap dividerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier dividerRowMaterialized = ModifierOps.materialize(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, dividerRowPolicy);
            ComposeUtils.set(composer, setLocals, dividerRowLocals);
            ComposeHelpers.applyHashAndInit(dividerRowHash, composer, setHash, composer, initNode);
            ComposeUtils.set(composer, setModifier, dividerRowMaterialized);
            // A small dot followed by a fading line
            Modifier dotModifier = ModifierOps.clip(ComposeStatics.size(root, 3.0F), Shapes.Circle);
            long[] lineColors = new long[2];
            long mutedColor = CollectionCardsKt.MutedTextColor;
            BoxKit.box(DrawKit.backgroundColor(dotModifier, ColorValue.copyAlpha(0.6F, mutedColor), ShapeDefaults.Rectangle),
                    composer, 0);
            // The line takes all width left after the 3-size dot through weight 1, is 1 high, and
            // fades from 50% muted colour to transparent.
            Modifier lineModifier = ComposeStatics.height(new LayoutWeightElement(1.0F, true), 1.0F);
            long lineStart = ColorValue.copyAlpha(0.5F, mutedColor);
            lineColors[0] = lineStart;
            long transparent = ColorValue.Transparent;
            lineColors[1] = transparent;
            BoxKit.box(DrawKit.backgroundBrush(lineModifier, UiDefaults.horizontalGradient(LayoutKit.listOf(lineColors)), null,
                    6), composer, 0);
            composer.endNode();
            long captionSize = ComposeUtils.sp(13);
            // The caption is 13sp in its own fixed colour, below the divider row.
            Texts.text(caption, null, Colors.fromArgb(4284115813L), captionSize, null, colors, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, dirty >> 9 & 0xe | 0x6180 | fontFlags, 0, 261994);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryItemRestart(value, suffix, unit, caption, colors, modifier, changed, 0));
        }
    }

    /**
     * Row of three equal-weight stat tiles spaced 10 apart: days, gua count and yao count, each
     * converted to a string. The first tile is offset by (0, -2) and the third by (0, 2).
     */
    public static final void CollectionSummaryRow(int days, int guaCount, int yaoCount, FontFamily colors,
            Modifier modifier, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(128087536);
        int dirty = changed | (composer.changed(days) ? 4 : 2) | (composer.changed(guaCount) ? 32 : 16)
                | (composer.changed(yaoCount) ? 256 : 128) | (composer.changed(colors) ? 2048 : 1024);
        // Four slots (days, guaCount, yaoCount, colors); 9362 is the sum of their "same" values,
        // and the modifier is not tracked.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier rowModifier = ComposeStatics.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy rowPolicy = RowKit.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new SpaceSpec(0)), UiDefaults.Top,
                    composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodeFactories.SetMeasurePolicy, rowPolicy);
            ComposeUtils.set(composer, ComposeNodeFactories.SetCompositionLocals, rowLocals);
            ComposeUtils.setHash(composer, rowHash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.init(composer, ComposeNodeFactories.InitNode);
            ComposeUtils.set(composer, ComposeNodeFactories.SetModifier, rowMaterialized);
            String daysText = String.valueOf(days);
            String daysUnit = ComposeResources.stringResource(composer, R.string.collection_summary_days);
            // The days caption reuses the daily-guidance source string.
            String daysCaption = ComposeResources.stringResource(composer, R.string.collection_source_daily_guidance);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier firstModifier = ResourceModifiers.offsetDefault(rowScope.weight(EmptyModifier.INSTANCE, 1.0F, true), 0.0F, -2.0F, 1);
            // colors moves from slot 3 (bits 10–12) to slot 4 (bits 13–15), where
            // CollectionSummaryItem expects it; itemFlags adds 0x30 to mark the suffix slot static
            // for the tiles whose suffix is a literal.
            int fontFlags = dirty << 3 & 0xe000;
            int itemFlags = fontFlags | 0x30;
            CollectionSummaryItem(daysText, null, daysUnit, daysCaption, colors, firstModifier, composer, itemFlags);
            CollectionSummaryItem(String.valueOf(guaCount), ComposeResources.stringResource(composer, R.string.collection_gua_suffix),
                    ComposeResources.stringResource(composer, R.string.collection_summary_cards),
                    ComposeResources.stringResource(composer, R.string.collection_summary_gua_cards), colors,
                    rowScope.weight(EmptyModifier.INSTANCE, 1.0F, true), composer, fontFlags);
            // The yao tile always has the literal "/386" as its suffix, shown after the count.
            CollectionSummaryItem(String.valueOf(yaoCount), "/386", ComposeResources.stringResource(composer, R.string.collection_summary_cards),
                    ComposeResources.stringResource(composer, R.string.collection_summary_yao_cards), colors,
                    ResourceModifiers.offsetDefault(rowScope.weight(EmptyModifier.INSTANCE, 1.0F, true), 0.0F, 2.0F, 1), composer, itemFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryRowRestart(days, guaCount, yaoCount, colors, modifier, changed));
        }
    }

    /**
     * One yao column: a position label above a square YaoCardItem, spaced by 2 × scale and
     * centered. The label is an English ordinal, a Chinese line name for positions 1–6, or a
     * fallback format.
     */
    public static final void CollectionYaoRow(CollectionYaoSlotUi slot, FontFamily colors, float scale, Function0 onClick,
            Modifier modifier, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1158117620);
        int dirty;
        // Same per-slot rule as the summary item: a slot is only checked when the caller passed 0
        // for it.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The label size scales with the card, for example 10 × 0.8 = 8sp at the smallest
            // scale.
            long labelSize = ComposeUtils.textUnitOf(10.0F * scale, 4294967296L);
            float cornerRadius = scale * 6.0F;
            Alignment.Horizontal centerHorizontally = UiDefaults.CenterHorizontally;
            MeasurePolicy columnPolicy = ColumnKit.columnMeasurePolicy(new SpacedArrangement(2.0F * scale, true, new SpaceSpec(0)),
                    centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierOps.materialize(composer, modifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeNodeFactories.SetMeasurePolicy, columnPolicy);
            ComposeUtils.set(composer, ComposeNodeFactories.SetCompositionLocals, columnLocals);
            ComposeUtils.setHash(composer, columnHash, ComposeNodeFactories.SetCompositeKeyHash);
            ComposeUtils.init(composer, ComposeNodeFactories.InitNode);
            ComposeUtils.set(composer, ComposeNodeFactories.SetModifier, columnMaterialized);
            int position = slot.yaoPosition;
            // This outer group is closed inside every branch below, together with each branch's
            // own group.
            composer.startReplaceGroup(1276236492);
            Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            String language;
            if (locale == null || (language = locale.getLanguage()) == null) {
                language = "";
            }
            String positionLabel;
            // Any language not starting with "zh", including the empty fallback, takes the English
            // path.
            if (!StringMatch.startsWith(language, "zh", false)) {
                composer.startReplaceGroup(1310997839);
                // English ordinal suffix, with 11th to 13th as exceptions
                int lastTwo = position % 100;
                String ordinal;
                // Worked cases: 1st, 2nd, 3rd, 4th; 11, 12 and 13 give 11th, 12th and 13th; 21
                // gives 21st, 112 gives 112th. A negative position yields negative remainders and
                // ends in "th".
                if (11 <= lastTwo && lastTwo < 14) {
                    ordinal = position + "th";
                } else {
                    int lastDigit = position % 10;
                    ordinal = lastDigit != 1 ? lastDigit != 2 ? lastDigit != 3 ? position + "th" : position + "rd"
                            : position + "nd" : position + "st";
                }
                positionLabel = ComposeResources.formattedStringResource(R.string.collection_yao_line_en_format,
                        new Object[]{ordinal}, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1267925974);
                composer.endReplaceGroup();
                // In Chinese, positions 1 to 6 are the line name plus a shared suffix string; 0, 7
                // or any other value uses the fallback format with digits.
                if (1 <= position && position < 7) {
                    composer.startReplaceGroup(1311139292);
                    int groupKey;
                    int nameRes;
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position != 5) {
                                        groupKey = -1897356141;
                                        nameRes = R.string.yao_position_6;
                                    } else {
                                        groupKey = -1897358189;
                                        nameRes = R.string.yao_position_5;
                                    }
                                } else {
                                    groupKey = -1897360141;
                                    nameRes = R.string.yao_position_4;
                                }
                            } else {
                                groupKey = -1897362093;
                                nameRes = R.string.yao_position_3;
                            }
                        } else {
                            groupKey = -1897364045;
                            nameRes = R.string.yao_position_2;
                        }
                    } else {
                        groupKey = -1897365997;
                        nameRes = R.string.yao_position_1;
                    }
                    // Each position's lookup uses its own group key, so switching positions
                    // replaces the group rather than reusing the slot.
                    positionLabel = ComposeHelpers.stringInGroup(composer, groupKey, nameRes, composer, false)
                            + ComposeResources.stringResource(composer, R.string.yao_position_suffix);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1267925974);
                    composer.endReplaceGroup();
                    positionLabel = ComposeResources.formattedStringResource(R.string.collection_card_yao_position_fallback_format,
                            new Object[]{String.valueOf(position)}, composer);
                    composer.endReplaceGroup();
                }
            }
            // Moves colors from slot 1 (bits 4–6) to bits 22–24 for the label's font family; 0x180
            // marks its constant colour static.
            int textFlags = dirty << 18 & 0x1c00000 | 0x180;
            Texts.text(positionLabel, null, CollectionCardsKt.MutedTextColor, labelSize, null, colors, 0L, null, null, 0L, 2,
                    false, 1, 0, null, composer, textFlags, 24960, 241514);
            // dirty & 0x3fe passes slot, colors and scale through as they are; onClick moves from
            // slot 3 to slot 4 because cornerRadius occupies slot 3 there and is left at 0 for
            // YaoCardItem to check.
            YaoCardItem(slot, colors, scale, cornerRadius, onClick, composer, dirty & 0x3fe | dirty << 3 & 0xe000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new YaoRowRestart(slot, colors, scale, onClick, modifier, changed));
        }
    }

    /**
     * Square, rounded yao tile. It is clickable only when the slot holds an item; obtained slots
     * show the front image cropped to fill, plus a count badge above 1. Other slots show the
     * placeholder at half alpha under a white veil at 50% alpha.
     */
    public static final void YaoCardItem(CollectionYaoSlotUi slot, FontFamily colors, float scale, float cornerRadius,
            Function0 onClick, Composer composerParam, int changed) {
        Shape rectangle = ShapeDefaults.Rectangle;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(88190340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(cornerRadius) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The tile starts not clickable and is enabled below only when slot.item is present.
        boolean clickable = false;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            float badgePaddingH = 3.0F * scale;
            float badgePaddingV = scale * 1.0F;
            // Badge text is 8 × scale, for example 6.4 at scale 0.8, with padding 3 × scale and 1
            // × scale.
            long badgeTextSize = ComposeUtils.textUnitOf(scale * 8.0F, 4294967296L);
            Modifier root = EmptyModifier.INSTANCE;
            // Full width with aspect ratio 1 makes the tile square, whatever width the row's
            // weight gives it.
            Modifier cardShape = ModifierOps.clip(AspectRatios.aspectRatio(ComposeStatics.fillMaxWidth(root, 1.0F), 1.0F, false),
                    Shapes.rounded(cornerRadius));
            CollectionYaoItemDto item = slot.item;
            if (item != null) {
                clickable = true;
            }
            // The click wrapper is rebuilt only when the onClick slot reads 16384 (changed).
            int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == ComposerConstants.Empty) {
                clickValue = new ClickAction(onClick, 4);
                composer.updateRememberedValue(clickValue);
            }
            Modifier cardModifier = ComposableLambdas.clickable(cardShape, clickable, null, (Function0) clickValue, 14);
            Alignment topStart = UiDefaults.TopStart;
            MeasurePolicy cardPolicy = BoxKit.measurePolicy(topStart, false);
            int cardHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierOps.materialize(composer, cardModifier);
            Function0 constructor = ComposeNodeFactories.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, cardPolicy);
            Function2 setLocals = ComposeNodeFactories.SetCompositionLocals;
            ComposeUtils.set(composer, setLocals, cardLocals);
            Integer cardHashValue = cardHash;
            Function2 setHash = ComposeNodeFactories.SetCompositeKeyHash;
            ComposeUtils.setHash(composer, cardHashValue, setHash);
            Function1 initNode = ComposeNodeFactories.InitNode;
            ComposeUtils.init(composer, initNode);
            Function2 setModifier = ComposeNodeFactories.SetModifier;
            ComposeUtils.set(composer, setModifier, cardMaterialized);
            CollectionYaoItemDto currentItem = slot.item;
            ContentScale cropScale = ScaleModes.Crop;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Both reads of slot.item must be non-null for the image branch; otherwise the dimmed
            // placeholder is drawn.
            if (currentItem != null && item != null) {
                composer.startReplaceGroup(-287028745);
                ImageRequestBuilder imageRequest = new ImageRequestBuilder(context);
                imageRequest.data = item.getFrontUrl();
                imageRequest.placeholder(R.drawable.yao_placeholder_front);
                imageRequest.errorRes = R.drawable.yao_placeholder_front;
                ComposeWidgets.asyncImage(imageRequest.build(), null,
                        ModifierOps.clip(ComposeStatics.FillMaxSize, Shapes.rounded(cornerRadius)), null, cropScale, null,
                        composer, 1572912, 4024);
                // As on the gua card, a single copy shows no badge; the badge corner radius equals
                // its horizontal padding.
                if (item.getObtainCount() > 1) {
                    composer.startReplaceGroup(-286464948);
                    Modifier badgeModifier = LayoutKit.paddingSymmetric(DrawKit.backgroundColor(ModifierOps.clip(
                            boxScope.align(root, UiDefaults.TopEnd), Shapes.rounded(badgePaddingH)),
                            ColorValue.copyAlpha(0.8F, ColorValue.Black), rectangle), badgePaddingH, badgePaddingV);
                    MeasurePolicy badgePolicy = BoxKit.measurePolicy(topStart, false);
                    int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ModifierOps.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, setMeasurePolicy, badgePolicy);
                    ComposeUtils.set(composer, setLocals, badgeLocals);
                    ComposeHelpers.applyHashAndInit(badgeHash, composer, setHash, composer, initNode);
                    ComposeUtils.set(composer, setModifier, badgeMaterialized);
                    Texts.text(ComposeHelpers.prefixed(item.getObtainCount(), "\u00d7"), null, ColorValue.White, badgeTextSize,
                            null, colors, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            dirty << 18 & 0x1c00000 | 0x180, 0, 261994);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-316215400);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-285802819);
                // Not yet obtained: dimmed placeholder under a light veil
                ImageKit.image(ResourceModifiers.painterResource(R.drawable.yao_placeholder_front, composer, 0), null,
                        ModifierOps.alpha(ModifierOps.clip(ComposeStatics.FillMaxSize, Shapes.rounded(cornerRadius)), 0.5F), null,
                        cropScale, 0.0F, null, composer, 24632, 104);
                // The veil uses matchParentSize, so it covers exactly the tile without changing
                // its size.
                BoxKit.box(DrawKit.backgroundColor(boxScope.matchParentSize(root), ColorValue.copyAlpha(0.5F, ColorValue.White),
                        rectangle), composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the tile box; the restart below re-registers the tile with its six original
            // arguments.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new YaoCardRestart(slot, colors, scale, cornerRadius, onClick, changed));
        }
    }
}
