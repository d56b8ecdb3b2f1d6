/*
 * Builds the screen for viewing and editing one relationship profile with Jetpack Compose.
 * RelationshipProfileScreen gets a RelationshipProfileViewModel, collects its
 * RelationshipProfileState and lays out a header action row, a card of editable fields, an
 * optional chart carousel, and a set of sheets and dialogs. Remembered boolean flags decide which
 * editor is open, and each editor reports back through remembered lambdas bound to the view model.
 * Every composable follows the same restart-group protocol: compute change bits, run or skip the
 * body, then register a lambda that recomposes it with the same arguments. Overloads typed on
 * ComposerHandle unwrap the delegate for the pickers typed on ComposerImpl.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.RelationshipProfileItemDto;
import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.OnboardingCity;
import app.pelreria.ui.onboarding.OnboardingGeocoder;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * A holder for static composables and constants. The shown code reaches it only through its static
 * members, so no instance state is shared between calls; all per-screen state lives in composer
 * slots or in the view model.
 */
public abstract class ProfileScreenHost {
    public static final int stableFlags;
    /**
     * Colour of the full-screen layer drawn first in RelationshipProfileScreen, under the faded
     * SVG pattern. ColorFactory builds it once, during class initialisation, from a packed ARGB
     * long.
     */
    public static final long cardColor;

    static {
        stableFlags = 0;
        cardColor = ColorFactory.fromArgb(4293850099L);
    }

    /**
     * Modal sheet for choosing a birth city. It remembers four values across recompositions: the
     * search query (starts empty), the result list (starts as EmptyItems), a boolean flag (starts
     * false), and geocoder availability, which is probed only when its slot is first filled. An
     * effect keyed on the query text and the selected city runs CityFieldLambda, and the sheet
     * body gets every piece of that state plus all the callbacks. The contentColor parameter is a
     * FontFamily and is used as the font.
     */
    public static final void CityPicker(final RelationshipProfileState relationshipProfileState, final FontFamily contentColor, final Function0Callback callback, final Callback1 function1, final Function0Callback callback2, final Function0Callback callback3, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. The integer is the group
        // key the composer uses to match this call site across recompositions, so it must stay
        // unique and unchanged.
        composerImpl.startRestartGroup(-850553771);
        // Bit flags record which parameters changed since the last composition.
        int i2 = i | (composerImpl.changedInstance(relationshipProfileState) ? 4 : 2) | (composerImpl.changed(contentColor) ? 32 : 16)
                | (composerImpl.changedInstance(function1) ? 2048 : 1024) | (composerImpl.changedInstance(callback2) ? 16384 : 8192)
                | (composerImpl.changedInstance(callback3) ? 131072 : 65536);
        // Each parameter owns a three-bit slot above bit 0, the force bit. changed() writes 0b10
        // (different) or 0b01 (same) into it. The masked value equals 74898 only when bit 0 is
        // clear and all six slots have their low bit set, which lets the body be skipped. The
        // callback slot is not filled here, so it keeps whatever the caller sent.
        // RelationshipProfileScreen passes 392, which sets that slot to 0b011, static, so the
        // callback never blocks skipping.
        if (composerImpl.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            // Reads three composition locals. The two objects from CompositionLocals, typed as
            // FocusManager and SoftwareKeyboardController, are not used here and are handed on to
            // the sheet body.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FocusManager viewConfiguration = (FocusManager) composerImpl.consume(CompositionLocals.viewConfig);
            SoftwareKeyboardController contentShape = (SoftwareKeyboardController) composerImpl.consume(CompositionLocals.contentShape);
            // rememberedValue returns ComposerConstants.empty the first time this slot is reached,
            // and only then is a new holder created and stored. Later recompositions get the same
            // holder back. Slots are matched by position, so these four remember blocks must keep
            // their order.
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = ComposerConstants.empty;
            if (rememberedValue == emptyValue) {
                rememberedValue = FlowBuilderHelper.createState("");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = FlowBuilderHelper.createState(EmptyItems.INSTANCE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                rememberedValue3 = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableStateHolder mutableStateHolder3 = (MutableStateHolder) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == emptyValue) {
                // Availability is computed once and cached in the slot. If it changes while the
                // picker stays in the composition, the cached answer is kept.
                rememberedValue4 = OnboardingGeocoder.INSTANCE.isGeocoderAvailable();
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            boolean booleanValue = (Boolean) rememberedValue4;
            SheetState sheetState = SheetHost.rememberSheetState(true, composerImpl, 6, 2);
            ScrollState scrollState = FlowConverter.rememberScroll(composerImpl);
            // The query text and the selected city are read here so they can be the effect's two
            // keys. A change to either one causes the effect to be keyed afresh.
            String str = (String) mutableStateHolder.getValue();
            OnboardingCity onboardingCity = relationshipProfileState.selectedCity;
            // (i2 & 0xe) == 4 means slot 0, the state, reads 0b010 (different). If the caller did
            // not mark it, changedInstance compares the state itself. The lambda is rebuilt when
            // the state or the Context changed, so it never holds stale objects.
            boolean changedInstance = ((i2 & 0xe) == 4 || composerImpl.changedInstance(relationshipProfileState)) | composerImpl.changedInstance(context);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue5 == emptyValue) {
                // Captures the state, the context, the result-list holder, the flag holder and the
                // query holder. The search therefore writes its results into the same holders the
                // sheet body reads.
                rememberedValue5 = new CityFieldLambda(relationshipProfileState, context, mutableStateHolder2, mutableStateHolder3, mutableStateHolder, null, 6);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // Runs the remembered suspend lambda with the query text and the selected city as its
            // keys, on the same composer.
            EffectHost.launchedEffectPair(str, onboardingCity, (SuspendFunction2) rememberedValue5, composerImpl);
            // callback is the sheet's first argument, and the body's lambda captures it as well.
            // The body also gets the font, the geocoder flag, the scroll state, the focus and
            // keyboard objects, the three holders, function1, callback2 and callback3. Every edit
            // made inside the sheet therefore lands in the state remembered here.
            SheetHost.showModalSheet(callback, null, sheetState, 0.0F, false, null, ColorValue.light, 0L, 0L, null, null, null,
                    ComposeUiHelpersKt.composableLambda(-270113485, new OnboardingCityLambda(relationshipProfileState, contentColor, booleanValue, scrollState, callback, callback3, mutableStateHolder, callback2, viewConfiguration, contentShape, mutableStateHolder2, mutableStateHolder3, function1, 1), composerImpl),
                    composerImpl, 1572870, 3072, 8122);
        } else {
            // Nothing changed and skipping is allowed. The composer jumps to the end of the group
            // and keeps the UI emitted before.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
        // registered CityPickerCallback lets the runtime call CityPicker again on its own, with
        // the same arguments and the caller's original flag word i, not i2.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CityPickerCallback(relationshipProfileState, contentColor, callback, function1, callback2, callback3, i, 2));
        }
    }

    /**
     * Date-picker dialog seeded from localDate. The date is turned into epoch milliseconds at UTC
     * midnight, because the material3 DatePickerState holds its selection as UTC millis. A null
     * date gives a null initial selection. callback2 is the first argument. The next lambda
     * captures the picker state, function1, callback2 and the font, the one after it captures
     * callback, callback2 and the font, and the last one captures only the picker state.
     */
    public static final void BirthDatePicker(final LocalDate localDate, final FontFamily contentColor, final Callback1 function1, final Function0Callback callback, final Function0Callback callback2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1819764999);
        int i2 = i | (composerImpl.changedInstance(localDate) ? 4 : 2) | (composerImpl.changed(contentColor) ? 32 : 16)
                | (composerImpl.changedInstance(function1) ? 256 : 128) | (composerImpl.changedInstance(callback) ? 2048 : 1024);
        // The mask covers five slots, but i2 is computed for only the first four. callback2's slot
        // comes from the caller: RelationshipProfileScreen passes 24576, which sets it to 0b011
        // (static), so its low bit is set and it never blocks skipping.
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            ChronoZonedDateTime time;
            Instant instant;
            Long l;
            // Midnight at UTC keeps the selected calendar day the same in every device zone. Each
            // whole day adds 86 400 000 ms to the result.
            if (localDate != null && (time = localDate.atStartOfDay(ZoneOffset.UTC)) != null
                    && (instant = time.toInstant()) != null) {
                l = instant.toEpochMilli();
            } else {
                l = null;
            }
            // The helper takes the millis, or null, as the picker's starting selection. The
            // confirm lambda below reads the picked value from this same state object.
            DatePickerState datePickerState = DatePickerStateHelper.rememberDatePickerState(l, composerImpl);
            DatePickerDialogHost.datePickerDialog(callback2, ComposeUiHelpersKt.composableLambda(893382041, new BirthDatePickerLambda(datePickerState, function1, callback2, contentColor, 11), composerImpl), null,
                    ComposeUiHelpersKt.composableLambda(-1802436197, new ContentSlotLambda(callback, callback2, contentColor, 14), composerImpl), null, null, null,
                    ComposeUiHelpersKt.composableLambda(-3951824, new DateFieldLambda(datePickerState, 1), composerImpl), composerImpl, 100666422);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BirthDatePickerUpdate(localDate, contentColor, function1, callback, callback2, i));
        }
    }

    /**
     * Sheet with hour and minute wheels. The hour state starts at num. The minute state starts at
     * num2 clamped to 0..59 (0 when num2 is null), but only when an hour exists; otherwise it is
     * null, so an unset time stays fully unset. Two list states place the wheels at the starting
     * hour and minute. The body gets the font, the suspend confirm callback, both holders, both
     * list states and num.
     */
    public static final void BirthTimePicker(final Integer num, final Integer num2, final FontFamily contentColor, final Function0Callback callback, final SuspendFunction2 suspendFunction2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1614293351);
        // callback's slot (slot 3) is left to the caller. RelationshipProfileScreen passes 3072,
        // which sets it to 0b011 (static).
        int i2 = i | (composerImpl.changed(num) ? 4 : 2) | (composerImpl.changed(num2) ? 32 : 16) | (composerImpl.changed(contentColor) ? 256 : 128)
                | (composerImpl.changedInstance(suspendFunction2) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = ComposerConstants.empty;
            if (rememberedValue == emptyValue) {
                rememberedValue = FlowBuilderHelper.createState(num);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                // Worked cases: hour 7 with minute 75 starts the minute state at 59. Hour 7 with a
                // null minute starts it at 0. A null hour leaves the minute state null whatever
                // num2 holds.
                rememberedValue2 = FlowBuilderHelper.createState(num != null ? Integer.valueOf(IntRanges.coerceIn(num2 != null ? num2.intValue() : 0, 0, 59)) : null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) rememberedValue2;
            SheetState sheetState = SheetHost.rememberSheetState(true, composerImpl, 6, 2);
            // The list start indices are computed on their own, apart from the holders. A null
            // hour with minute 40 places the wheels at 0 and 40, while the minute holder itself
            // stays null. A negative hour is raised to 0 for the list only.
            LazyListState a = DigitFormatter.rememberListState(Math.max(0, num != null ? num.intValue() : 0), composerImpl, 2);
            LazyListState a2 = DigitFormatter.rememberListState(Math.max(0, IntRanges.coerceIn(num2 != null ? num2.intValue() : 0, 0, 59)), composerImpl, 2);
            // The sheet gets callback as its first argument and a light container colour. Picking
            // a value updates the two holders, and the suspend callback receives the choice
            // through the body lambda.
            SheetHost.showModalSheet(callback, null, sheetState, 0.0F, false, null, ColorValue.light, 0L, 0L, null, null, null,
                    ComposeUiHelpersKt.composableLambda(-1147601669, new PersonalInfoComposable(contentColor, suspendFunction2, mutableStateHolder, mutableStateHolder2, a, a2, num, 1), composerImpl),
                    composerImpl, 1572870, 3072, 8122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BirthTimePickerUpdate(num, num2, contentColor, callback, suspendFunction2, i, 1));
        }
    }

    /**
     * Horizontal pager of chart cards with a dot indicator. It builds a card list from the state,
     * holding one card when baziCarousel is present, and returns early with nothing drawn when the
     * list is empty. Otherwise it sizes each card from the screen width, shows the pager between
     * two spacers, and draws one dot per card when there is more than one. The card lambda gets
     * the carousel data, the typography and a lower-case language code.
     */
    public static final void BaziChartCards(final RelationshipProfileState relationshipProfileState, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(693031201);
        // Only the state slot exists. (i2 & 3) != 2 forces the body to run unless slot 0's low bit
        // is set and bit 0, the force bit, is clear.
        int i2 = (composerImpl.changedInstance(relationshipProfileState) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Takes the first locale of the configuration. Its language is lower-cased with
            // Locale.ROOT so the result does not depend on the default locale's casing rules. With
            // no locale the code falls back to "zh".
            Locale locale = configuration.getLocales().get(0);
            String language;
            String lowerCase;
            if (locale != null && (language = locale.getLanguage()) != null) {
                lowerCase = language.toLowerCase(Locale.ROOT);
            } else {
                lowerCase = "zh";
            }
            OnboardingTypography onboardingTypography = OnboardingTypographyKt.rememberOnboardingTypography(composerImpl, 0);
            // The outer replace group wraps building the list. The inner one uses a different key
            // for each branch, so the runtime keeps the slots apart when baziCarousel switches
            // between null and present. Both branches close at the same endReplaceGroup.
            composerImpl.startReplaceGroup(283065974);
            ItemListBuilder listBuilder = new ItemListBuilder();
            HeluoBaziCarouselData heluoBaziCarouselData = relationshipProfileState.baziCarousel;
            if (heluoBaziCarouselData == null) {
                composerImpl.startReplaceGroup(-477025014);
            } else {
                composerImpl.startReplaceGroup(-477025013);
                // Card title from string resources. The content lambda captures the carousel data,
                // the typography and the language code computed above.
                listBuilder.add(new BaziCardItem(context.getString(R.string.bazi_card_title),
                        ComposeUiHelpersKt.composableLambda(-315936771, new BaziCardLambda(heluoBaziCarouselData, onboardingTypography, lowerCase, 1), composerImpl)));
            }
            composerImpl.endReplaceGroup();
            // The outer replace group closes right after the list is finished, so on the
            // early-return path only the restart group is still open.
            ItemListBuilder finishedList = GuidanceComposeUtils.buildList(listBuilder);
            composerImpl.endReplaceGroup();
            // Empty list: the restart group must still be ended and its update scope registered
            // before returning, or the composer's group stack would be left unbalanced. Control
            // never reaches the final endRestartGroup on this path.
            if (finishedList.isEmpty()) {
                ScopeUpdateScope emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new BaziChartCardsUpdate(relationshipProfileState, i, 0));
                    return;
                }
                return;
            }
            // Cards are at most 360dp wide and centered, leaving a small margin so neighbours peek in.
            float f = configuration.screenWidthDp;
            // Worked widths: a 400dp screen gives min(340, 360) = 340 and a padding of (400 − 340)
            // / 2 − 6 = 24. A 480dp screen gives 360 and (480 − 360) / 2 − 6 = 54. Up to 420dp the
            // card is 60dp narrower than the screen; beyond that it stays at 360.
            float f2 = ((DpValue) DpRanges.atMost(new DpValue(f - 60.0F), new DpValue(360.0F))).value;
            float f3 = (f - f2) / 2.0F - 6.0F;
            if (f3 < 0.0F) {
                f3 = 0.0F;
            }
            // The remembered supplier captures finishedList and is rebuilt whenever a different
            // list instance arrives. The pager state created from it can then see the current card
            // count.
            boolean changedInstance = composerImpl.changedInstance(finishedList);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == ComposerConstants.empty) {
                rememberedValue = new ItemsSupplier(finishedList, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            StepperState pagerState = PagerStateHost.rememberPager((Function0Callback) rememberedValue, composerImpl);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            SpacerHost.spacer(composerImpl, ComposeStatics.height(emptyModifier, 4.0F));
            // The computed side padding f3 goes on both horizontal edges, with no vertical
            // padding.
            PaddingSpec contentPadding = GuidanceComposeUtils.paddingValues(f3, 0.0F, 2);
            Alignment.Vertical top = Alignments.top;
            UiModifier pagerModifier = ComposeStatics.wrapHeight(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 2);
            // The pager fills the width and wraps its height, with 12dp as its first argument. The
            // page lambda captures the list, the card width f2, the typography and the context, so
            // each page can look up its card and size it.
            PagerHost.horizontalPager(12.0F, 1769520, 16280, null, null, top,
                    ComposeUiHelpersKt.composableLambda(589710050, new ProfileCardsLambda(finishedList, f2, onboardingTypography, context, 1), composerImpl),
                    composerImpl, pagerModifier, null, contentPadding, pagerState, null, null, false);
            SpacerHost.spacer(composerImpl, ComposeStatics.height(emptyModifier, 15.0F));
            // The indicator appears only for two or more cards: a centred, full-width box holding
            // a row of 6dp circles spaced 8dp apart.
            if (finishedList.size > 1) {
                composerImpl.startReplaceGroup(187693400);
                Modifier boxModifier = ComposeStatics.fillMaxWidth(emptyModifier, 1.0F);
                BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.center, false);
                // Emits a layout node by hand. The code captures the compound key hash and the
                // local map, materialises the modifier, then creates a node on first insertion or
                // reuses the existing one. It then applies the measure policy, locals, key hash,
                // attach initializer and modifier, in that order. Each startReusableNode must be
                // matched by an endNode.
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ImageViewerHost.materialize(composerImpl, boxModifier);
                Function0 constructor = ComposeNodeFactories.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
                Function2 setLocals = ComposeNodeFactories.setLocals;
                ComposeUtils.set(composerImpl, setLocals, localValues);
                Integer hash = hashCode;
                Function2 setCompoundHash = ComposeNodeFactories.setCompoundHash;
                ComposeUtils.setHash(composerImpl, hash, setCompoundHash);
                Function1 initializer = ComposeNodeFactories.initializer;
                ComposeUtils.init(composerImpl, initializer);
                Function2 setModifier = ComposeNodeFactories.setModifier;
                ComposeUtils.set(composerImpl, setModifier, materialized);
                // The inner row gets its own key hash, locals and materialised modifier, because
                // these values depend on its own position in the composition.
                RowPolicy rowPolicy = PolicyFactory.rowPolicy(new RowPadding(8.0F, true, new RowArrangement(0)), Alignments.centerVertically, composerImpl, 54);
                int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localValues1 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized1 = ImageViewerHost.materialize(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeUtils.set(composerImpl, setLocals, localValues1);
                NodeUpdates.applyHashAndInit(hashCode1, composerImpl, setCompoundHash, composerImpl, initializer);
                ComposeUtils.set(composerImpl, setModifier, materialized1);
                composerImpl.startReplaceGroup(1840626391);
                // Loops over the card indices. The dot whose index equals
                // pagerState.getCurrentPage() is drawn dark at 0.6 alpha, and the others at 0.2.
                Iterator iterator = GuidanceComposeUtils.indices(finishedList).iterator();
                while (((IntRangeIterator) iterator).hasNext) {
                    int nextInt = ((IntIteratorImpl) iterator).nextInt();
                    BoxLayout.box(ZSpacer.background(ComposeStatics.size(emptyModifier, 6.0F),
                            nextInt == pagerState.getCurrentPage() ? ColorValue.withAlpha(0.6F, ColorValue.dark) : ColorValue.withAlpha(0.2F, ColorValue.dark),
                            OsShapes.circle), composerImpl, 0);
                }
                // Closes the loop's replace group, then the row node, then the box node, innermost
                // first.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endNode();
            } else {
                // Key of the branch with no indicator. The shared endReplaceGroup below closes
                // whichever branch was opened.
                composerImpl.startReplaceGroup(160956737);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Normal exit. The update lambda gets 1 as its last argument, while the early exit passed
        // 0.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BaziChartCardsUpdate(relationshipProfileState, i, 1));
        }
    }

    /**
     * Row of one or two title texts at 20sp in the typography's title font. The title is split at
     * its first middle dot. The part before the dot is drawn at 0.85 alpha, and the rest, with the
     * dot put back in front, at 0.5 alpha. For example, "ab·cd·ef" becomes "ab" and "·cd·ef".
     * Without a dot, the whole string is drawn at 0.85 alpha.
     */
    public static final void TitleWithSubtitle(final String str, final OnboardingTypography onboardingTypography, final androidx.compose.ui.Modifier modifier, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(-1182233363);
        // Slots are computed for the title and the typography. The modifier's slot, the third one
        // checked by the mask 0x93, comes only from the caller.
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(onboardingTypography) ? 32 : 16);
        // ComposerHandle.shouldExecute takes the force bit first and the may-skip test second, the
        // reverse of the ComposerImpl form used by the pickers.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // A limit of 2 keeps any later dots inside the second part. A string that starts with
            // a dot yields an empty first part.
            List split = Strings.split(str, new String[]{"·"}, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = PolicyFactory.rowPolicy(GuidanceComposeUtils.arrangementStart, centerVertically, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ImageViewerHost.materialize(composerImpl, modifier);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setLocals, currentCompositionLocalScope);
            ComposeUtils.setHash(composerImpl, i3, ComposeNodeFactories.setCompoundHash);
            ComposeUtils.init(composerImpl, ComposeNodeFactories.initializer);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setModifier, materialize);
            // Exactly two parts means a dot was found. Each branch uses its own replace-group key,
            // so switching between one and two texts does not reuse the wrong slots.
            if (split.size() == 2) {
                composerImpl.startReplaceGroup(-1448612665);
                String first = (String) split.get(0);
                long fontSize = ComposeUtils.sp(20);
                long dark = ColorValue.dark;
                Text.text(first, null, ColorValue.withAlpha(0.85F, dark), fontSize, null, onboardingTypography.getTitleFont(), 0L, null, null, 0L, 0, false, 0,
                        0, null, composerImpl, 24960, 0, 261994);
                String second = "·" + split.get(1);
                long fontSize2 = ComposeUtils.sp(20);
                Text.text(second, null, ColorValue.withAlpha(0.5F, dark), fontSize2, null, onboardingTypography.getTitleFont(), 0L, null, null, 0L, 0, false, 0,
                        0, null, composerImpl, 24960, 0, 261994);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1448370400);
                long fontSize = ComposeUtils.sp(20);
                // i2 & 0xe copies the title's change slot into the Text call's flag word, next to
                // the constant bits.
                Text.text(str, null, ColorValue.withAlpha(0.85F, ColorValue.dark), fontSize, null, onboardingTypography.getTitleFont(), 0L, null, null, 0L, 0, false, 0,
                        0, null, composerImpl, i2 & 0xe | 0x6180, 0, 261994);
                composerImpl.endGroup(false);
            }
            // endGroup(true) closes the row node opened by startReusableNode. The endGroup(false)
            // calls in the branches closed replace groups.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // ComposerHandle's restart scope stores the recompose lambda in updateBlock, where
        // ComposerImpl callers call updateScope.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TitleWithSubtitleUpdate(str, onboardingTypography, modifier, i, 1);
        }
    }

    /**
     * A 1dp divider in the muted colour at 0.2 alpha, with 20dp of horizontal padding. It has no
     * parameters, so the caller's word is its only flag: any non-zero i forces the body to run.
     * Each call in ProfileDetails passes 0, which leaves skipping to the composer.
     */
    public static final void SpacedDivider(ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(371559016);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            DividerHost.divider(GuidanceComposeUtils.paddingDefaults(EmptyModifier.instance, 20.0F, 0.0F, 2), 1.0F, ColorValue.withAlpha(0.2F, ColorValue.muted), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose lambda needs only the flag word, since there are no other arguments to
            // carry.
            endRestartGroup.updateBlock = new BooleanSource(i, 12);
        }
    }

    /**
     * A pill, rounded to 8dp, that can be tapped, with a 15sp label. Selected: dark background and
     * light text. Not selected: muted background at 0.15 alpha and dark text at 0.6 alpha. The
     * background is clipped to the rounded shape before drawing, and callback handles the click.
     */
    public static final void GenderOption(final String str, final boolean z, final androidx.compose.ui.text.font.FontFamily contentColor, final Function0Callback callback, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(393619719);
        int i2;
        // Unlike the callers above, each slot is compared only when the caller left it 0. A caller
        // that already knows a value's state passes it in and the comparison is skipped.
        // GenderSelector passes only the font's slot, so the label, the selection and the callback
        // are compared here.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changedFlag(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(contentColor) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        // The mask 0x493 checks four slots (label, selection, font, callback) plus the force bit.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            long j = z ? ColorValue.dark : ColorValue.withAlpha(0.15F, ColorValue.muted);
            long j2 = z ? ColorValue.light : ColorValue.withAlpha(0.6F, ColorValue.dark);
            RoundedShape shape = OsShapes.rounded(8.0F);
            androidx.compose.ui.Modifier c0 = GuidanceComposeUtils.padding(ComposeUiHelpersKt.clickable(ZSpacer.background(ImageViewerHost.clip(EmptyModifier.instance, shape), j, RectangleShapes.rectangle), false, null, callback, 15), 16.0F, 8.0F);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false);
            int i3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ImageViewerHost.materialize(composerImpl, c0);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setLocals, currentCompositionLocalScope);
            ComposeUtils.setHash(composerImpl, i3, ComposeNodeFactories.setCompoundHash);
            ComposeUtils.init(composerImpl, ComposeNodeFactories.initializer);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setModifier, materialize);
            // i2 & 0xe forwards the label's slot. i2 << 15 & 0x1c00000 moves the font's slot from
            // bits 7–9 to bits 22–24 of the Text flag word.
            Text.text(str, null, j2, ComposeUtils.sp(15), null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    i2 & 0xe | 0x6000 | i2 << 15 & 0x1c00000, 0, 261994);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GenderPillUpdate(str, z, contentColor, callback, i, 1);
        }
    }

    /**
     * Row with a gender label, weighted to take the spare width, followed by two GenderOption
     * pills, male then female. The selection is a plain comparison of str with "male" and with
     * "female"; any other value selects neither pill. Each pill's click lambda captures the
     * ProfileCallbacks local and function1. It is remembered, built with 0 for male and 1 for
     * female, and rebuilt when either captured value changes.
     */
    public static final void GenderSelector(final androidx.compose.ui.text.font.FontFamily contentColor, final String str, final Callback1 function1, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(-1209310451);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(contentColor) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            ProfileCallbacks profileCallbacks = (ProfileCallbacks) composerImpl.consume(CompositionLocals.profileCallbacks);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            androidx.compose.ui.Modifier c0 = GuidanceComposeUtils.padding(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 20.0F, 18.0F);
            androidx.compose.ui.Alignment.Vertical alignment = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy = PolicyFactory.rowPolicy(new RowPadding(16.0F, true, new RowArrangement(0)), alignment, composerImpl, 54);
            int i3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ImageViewerHost.materialize(composerImpl, c0);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocals;
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer hash = i3;
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundHash;
            ComposeUtils.setHash(composerImpl, hash, setCompoundKeyHash);
            NodeInitializer initializer = ComposeNodeFactories.initializer;
            ComposeUtils.init(composerImpl, initializer);
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materialize);
            String label = StringResources.string(composerImpl, R.string.personal_info_gender);
            // The same packed ARGB label colour as InfoRow and the solar-time switch, so the three
            // kinds of row label match.
            long labelColor = ColorFactory.fromArgb(4279900698L);
            long fontSize = ComposeUtils.sp(17);
            // i2 << 21 & 0x1c00000 moves the font from slot 0 (bits 1–3) to bits 22–24 of the Text
            // flag word.
            Text.text(label, new WeightElement(1.0F, true), labelColor, fontSize, null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    i2 << 21 & 0x1c00000 | 0x6180, 0, 261992);
            RowPolicy rowMeasurePolicy2 = PolicyFactory.rowPolicy(new RowPadding(8.0F, true, new RowArrangement(0)), Alignments.top, composerImpl, 6);
            int i4 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope2 = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize2 = ImageViewerHost.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
            NodeUpdates.applyHashAndInit(i4, composerImpl, setCompoundKeyHash, composerImpl, initializer);
            ComposeUtils.set(composerImpl, setModifier, materialize2);
            String m = StringResources.string(composerImpl, R.string.personal_info_male);
            boolean areEqual = EffectHost.areEqual(str, "male");
            boolean changedCallbacks = composerImpl.changedInstance(profileCallbacks);
            // i5 == 256 is true when function1's slot (bits 7–9) reads 0b010, different. The pill
            // lambdas are then rebuilt even if the callbacks local is unchanged.
            int i5 = i2 & 0x380;
            boolean changedInstance = changedCallbacks | i5 == 256;
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = ComposerConstants.empty;
            if (changedInstance || rememberedValue == emptyValue) {
                rememberedValue = new GenderLambda(profileCallbacks, function1, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0Callback onMale = (Function0Callback) rememberedValue;
            // Moves the font's slot 0 into GenderOption's slot 2 (bits 7–9). The label, selection
            // and callback slots are left 0, so GenderOption compares them itself.
            int optionFlags = i2 << 6 & 0x380;
            GenderOption(m, areEqual, contentColor, onMale, composerImpl, optionFlags);
            String m2 = StringResources.string(composerImpl, R.string.personal_info_female);
            boolean areEqual2 = EffectHost.areEqual(str, "female");
            // changedInstance is called again rather than reused, because each call reads and
            // updates its own slot. Dropping it would shift every slot that follows.
            boolean changedInstance2 = composerImpl.changedInstance(profileCallbacks) | i5 == 256;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new GenderLambda(profileCallbacks, function1, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            GenderOption(m2, areEqual2, contentColor, (Function0Callback) rememberedValue2, composerImpl, optionFlags);
            // Closes the inner row of pills, then the outer row.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GenderSelectorUpdate(contentColor, str, function1, i, 1);
        }
    }

    /**
     * Top bar with a 44dp back button, the title weighted to fill the middle, a 44dp delete
     * button, and a circular save button. z means there are unsaved changes and z2 means a save is
     * running. While z2 is true the save button shows a 16dp light spinner in place of its label.
     */
    public static final void ProfileActionRow(final String str, final androidx.compose.ui.text.font.FontFamily contentColor, final boolean z, final boolean z2, final Function0Callback callback, final Function0Callback callback2, final Function0Callback callback3, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(1274435269);
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(contentColor) ? 32 : 16) | (composerImpl.changedFlag(z) ? 256 : 128)
                | (composerImpl.changedFlag(z2) ? 2048 : 1024) | (composerImpl.changedInstance(callback) ? 16384 : 8192)
                | (composerImpl.changedInstance(callback2) ? 131072 : 65536) | (composerImpl.changedInstance(callback3) ? 1048576 : 524288);
        // All seven slots are computed here. RelationshipProfileScreen passes 0, so each argument
        // is compared, and the mask 0x92493 checks all seven plus the force bit.
        if (composerImpl.shouldExecute(i2 & 1, (0x92493 & i2) != 599186)) {
            EmptyModifier emptyModifier = EmptyModifier.instance;
            androidx.compose.ui.Modifier c0 = GuidanceComposeUtils.padding(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 8.0F);
            androidx.compose.ui.Alignment.Vertical alignment = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy = PolicyFactory.rowPolicy(GuidanceComposeUtils.arrangementStart, alignment, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ImageViewerHost.materialize(composerImpl, c0);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocals;
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer hash = i3;
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundHash;
            ComposeUtils.setHash(composerImpl, hash, setCompoundKeyHash);
            NodeInitializer initializer = ComposeNodeFactories.initializer;
            ComposeUtils.init(composerImpl, initializer);
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materialize);
            // i2 >> 12 & 0xe moves callback's slot (bits 13–15) down to slot 0, the position of
            // the button's first argument.
            IconButtonHost.iconButton(callback, ComposeStatics.size(emptyModifier, 44.0F), false, null, null, ComposeUiHelpersKt.backButtonContent, composerImpl, i2 >> 12 & 0xe | 0x180030, 60);
            long dark = ColorValue.dark;
            long titleSize = ComposeUtils.sp(22);
            androidx.compose.ui.text.font.FontWeight weight = FontWeightValue.emphasis;
            int fontFlags = i2 << 18 & 0x1c00000;
            // The title is 22sp, dark, with the emphasis weight. i2 & 0xe forwards the title's
            // slot and fontFlags forwards the font's.
            Text.text(str, new WeightElement(1.0F, true), dark, titleSize, weight, contentColor, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, null, composerImpl,
                    i2 & 0xe | 0x186180 | fontFlags, 24960, 240424);
            // i2 >> 15 & 0xe does the same for callback2, whose slot sits at bits 16–18.
            IconButtonHost.iconButton(callback2, ComposeStatics.size(emptyModifier, 44.0F), false, null, null, ComposeUiHelpersKt.deleteButtonContent, composerImpl, i2 >> 15 & 0xe | 0x180030, 60);
            // The save button is only active when there are changes and no save is running.
            androidx.compose.ui.Modifier saveModifier = GuidanceComposeUtils.padding(ComposeUiHelpersKt.clickable(ZSpacer.background(ImageViewerHost.clip(emptyModifier, OsShapes.circle), z && !z2 ? dark : ColorValue.withAlpha(0.3F, dark), RectangleShapes.rectangle), z && !z2, null, callback3,
                    14), 14.0F, 7.0F);
            // The save box centres its single child, either the spinner or the label.
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.center, false);
            int i4 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope2 = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize2 = ImageViewerHost.materialize(composerImpl, saveModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
            NodeUpdates.applyHashAndInit(i4, composerImpl, setCompoundKeyHash, composerImpl, initializer);
            ComposeUtils.set(composerImpl, setModifier, materialize2);
            // Each branch has its own group key, so switching between spinner and label swaps
            // their slots cleanly.
            if (z2) {
                composerImpl.startReplaceGroup(-1794048159);
                ProgressHost.spinner(ComposeStatics.size(emptyModifier, 16.0F), ColorValue.light, 2.0F, 0L, 0, 0.0F, composerImpl, 438, 56);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1793831097);
                // The label is full light when z is true and half alpha otherwise. When z and z2
                // are both true, the spinner branch is taken instead.
                Text.text(StringResources.string(composerImpl, R.string.personal_info_update_btn), null, z ? ColorValue.light : ColorValue.withAlpha(0.5F, ColorValue.light), ComposeUtils.sp(15),
                        null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, fontFlags | 0x6000, 0, 261994);
                composerImpl.endGroup(false);
            }
            // Closes the save box, then the row.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TitledContentLambda(str, contentColor, z, z2, callback, callback2, callback3, i);
        }
    }

    /**
     * Bottom sheet for editing a nickname. Its text state is seeded from str only on first
     * composition, so edits typed into the sheet survive recomposition, and a later change of str
     * does not overwrite them while the sheet stays composed. The sheet is padded by the window's
     * IME insets. The body captures the font, the text holder and function1.
     */
    public static final void NicknameEditSheet(final String str, final androidx.compose.ui.text.font.FontFamily contentColor, final Function0Callback callback, final Callback1 function1, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(1291597103);
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(contentColor) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        // The callback's slot (slot 2) is not computed here. RelationshipProfileScreen passes 384,
        // which sets it to 0b011 (static).
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerConstants.empty) {
                rememberedValue = FlowBuilderHelper.createState(str);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            SheetStateValue sheetState = SheetHost.rememberSheetState(true, composerImpl, 6, 2);
            long j = ColorValue.light;
            WeakHashMap weakHashMap = ThemeCache.insetsCache;
            InsetsValue imeInsets = WindowInsetsAccess.current(composerImpl).imeInsets;
            SheetHost.showModalSheet(callback, DividerHost.insetsPadding(EmptyModifier.instance, imeInsets), sheetState, 0.0F, false, null, j, 0L, 0L, null, null, null,
                    ComposeUiHelpersKt.composableLambda(-1189262575, new NicknameContentLambda(contentColor, mutableStateHolder, function1, 2), composerImpl), composerImpl, 1572870, 3072, 8120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new NicknameSheetUpdate(str, contentColor, callback, function1, i, 2);
        }
    }

    /**
     * Same structure as NicknameEditSheet, with its own group keys. RelationshipProfileScreen uses
     * it for the relationship field. Its body is built through NicknameContentLambda's other
     * constructor, which takes function1 before the holder and has no trailing index.
     */
    public static final void CharacterEditSheet(final String str, final androidx.compose.ui.text.font.FontFamily contentColor, final Function0Callback callback, final Callback1 function1, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(-79499271);
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(contentColor) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerConstants.empty) {
                rememberedValue = FlowBuilderHelper.createState(str);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            SheetStateValue sheetState = SheetHost.rememberSheetState(true, composerImpl, 6, 2);
            long j = ColorValue.light;
            WeakHashMap weakHashMap = ThemeCache.insetsCache;
            InsetsValue imeInsets = WindowInsetsAccess.current(composerImpl).imeInsets;
            SheetHost.showModalSheet(callback, DividerHost.insetsPadding(EmptyModifier.instance, imeInsets), sheetState, 0.0F, false, null, j, 0L, 0L, null, null, null,
                    ComposeUiHelpersKt.composableLambda(-1555938085, new NicknameContentLambda(contentColor, function1, mutableStateHolder), composerImpl), composerImpl, 1572870, 3072, 8120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Shares NicknameSheetUpdate with NicknameEditSheet. The last argument differs (1
            // here, 2 there), which keeps the two recompose paths apart.
            endRestartGroup.updateBlock = new NicknameSheetUpdate(str, contentColor, callback, function1, i, 1);
        }
    }

    /**
     * A light card, rounded to 15dp with a soft shadow, listing the fields in order: nickname,
     * relationship, gender, birth date, birth time (only when a birth date exists), birth city
     * and, when coordinates are known, the true-solar-time switch. SpacedDivider separates the
     * rows. Missing values show the "not set" or "optional" string. Click callbacks go straight to
     * InfoRow, while gender and the switch report through function1 and function12.
     */
    public static final void ProfileDetails(final RelationshipProfileState relationshipProfileState, final androidx.compose.ui.text.font.FontFamily contentColor, final Function0Callback callback, final Function0Callback callback2, final Callback1 function1, final Function0Callback callback3, final Function0Callback callback4, final Function0Callback callback5, final Callback1 function12, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(-1158494350);
        // Only the state, font, function1 and function12 are compared here. The five click
        // callbacks take their slots from the caller's flag word, and the mask checks all nine
        // slots.
        int i2 = i | (composerImpl.changedInstance(relationshipProfileState) ? 4 : 2) | (composerImpl.changed(contentColor) ? 32 : 16)
                | (composerImpl.changedInstance(function1) ? 16384 : 8192) | (composerImpl.changedInstance(function12) ? 67108864 : 33554432);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x2492493) != 38347922)) {
            String m = StringResources.string(composerImpl, R.string.personal_info_not_set);
            String m2 = StringResources.string(composerImpl, R.string.relationship_profile_optional);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            androidx.compose.ui.Modifier shadowed = DpHelper.shadow(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 4.0F, OsShapes.rounded(15.0F), 0L, ColorValue.withAlpha(0.1F, ColorValue.muted), 12);
            long light = ColorValue.light;
            androidx.compose.ui.Modifier k = ZSpacer.background(shadowed, light, OsShapes.rounded(15.0F));
            ColumnPolicy pb = ColumnPolicies.columnPolicy(GuidanceComposeUtils.arrangementTop, Alignments.start, composerImpl, 0);
            int i4 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ImageViewerHost.materialize(composerImpl, k);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, pb);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocals;
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer hash = i4;
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundHash;
            ComposeUtils.setHash(composerImpl, hash, setCompoundKeyHash);
            NodeInitializer initializer = ComposeNodeFactories.initializer;
            ComposeUtils.init(composerImpl, initializer);
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materialize);
            String m3 = StringResources.string(composerImpl, R.string.relationship_profile_account_nickname);
            String str = relationshipProfileState.nickname;
            RelationshipProfileItemDto relationshipProfileItemDto = relationshipProfileState.profile;
            OnboardingCity onboardingCity = relationshipProfileState.selectedCity;
            boolean z = relationshipProfileState.birthplaceCleared;
            LocalDate localDate = relationshipProfileState.birthDate;
            // An empty nickname shows the "not set" text.
            String shownNickname = str.length() == 0 ? m : str;
            // i3 shifts every slot up one position. i3 & 0x1f80 keeps bits 7–12, which are this
            // method's font and first callback moved into InfoRow's font and callback slots.
            // InfoRow compares the label and value itself.
            int i3 = i2 << 3;
            int i5 = i3 & 0x380;
            InfoRow(m3, shownNickname, contentColor, callback, composerImpl, i3 & 0x1f80);
            SpacedDivider(composerImpl, 0);
            String m4 = StringResources.string(composerImpl, R.string.relationship_profile_account_relationship);
            String str2 = relationshipProfileState.relationship;
            if (str2.length() == 0) {
                str2 = m2;
            }
            // A relationship longer than 20 characters is cut to its first 20 plus "...". For
            // example, a 25-character value shows as 23 characters. An empty one shows the
            // optional text. 0xc00 sets InfoRow's callback slot to static, 0b011.
            InfoRow(m4, str2.length() > 20 ? Strings.take(20, str2).concat("...") : str2, contentColor, callback2, composerImpl, i5 | 0xc00);
            SpacedDivider(composerImpl, 0);
            // i2 >> 3 & 0xe moves the font from slot 1 to GenderSelector's slot 0. i2 >> 6 & 0x380
            // moves function1 from slot 4 (bits 13–15) to slot 2. Gender itself is compared by
            // GenderSelector.
            GenderSelector(contentColor, relationshipProfileState.gender, function1, composerImpl, i2 >> 3 & 0xe | i2 >> 6 & 0x380);
            SpacedDivider(composerImpl, 0);
            String format;
            // The birth date is shown as yyyy-MM-dd. With no date the optional text appears.
            if (localDate == null || (format = localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))) == null) {
                format = m2;
            }
            InfoRow(StringResources.string(composerImpl, R.string.relationship_profile_account_birth_date), format, contentColor, callback3, composerImpl, i5 | 0xc00);
            // The birth-time row exists only when a birth date is set, under its own group key.
            if (localDate != null) {
                composerImpl.startReplaceGroup(1522866590);
                SpacedDivider(composerImpl, 0);
                String m5 = StringResources.string(composerImpl, R.string.personal_info_birth_time);
                // Hour and minute are zero-padded with Locale.US, so the digits are always ASCII.
                // A missing minute prints as 00; for example, hour 7 with no minute gives 07:00. A
                // missing hour shows the "not set" text.
                Number number = relationshipProfileState.birthHour;
                String time;
                if (number != null) {
                    int intValue = number.intValue();
                    Locale locale = Locale.US;
                    Integer hourValue = intValue;
                    Integer num = relationshipProfileState.birthMinute;
                    time = String.format(locale, "%02d:%02d",
                            Arrays.copyOf(new Object[]{hourValue, Integer.valueOf(num != null ? num.intValue() : 0)}, 2));
                } else {
                    time = null;
                }
                InfoRow(m5, time == null ? m : time, contentColor, callback4, composerImpl, i5 | 0xc00);
            } else {
                composerImpl.startReplaceGroup(1504314330);
            }
            // Shared close for both branches of the birth-time check.
            composerImpl.endGroup(false);
            SpacedDivider(composerImpl, 0);
            String m6 = StringResources.string(composerImpl, R.string.personal_info_birth_city);
            String displayName;
            // City name resolution: a cleared birthplace shows nothing. Otherwise a selected
            // city's display name comes first, then the stored profile's birthplace if it is not
            // blank. If none applies, the row shows the "not set" text.
            if (!z) {
                if (onboardingCity != null) {
                    displayName = onboardingCity.getDisplayName();
                } else if (relationshipProfileItemDto != null) {
                    displayName = relationshipProfileItemDto.getBirthplace();
                    if (displayName == null || Strings.isBlank(displayName)) {
                        displayName = null;
                    }
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
            InfoRow(m6, displayName == null ? m : displayName, contentColor, callback5, composerImpl, i5 | 0xc00);
            // The true solar time toggle needs known coordinates for the birth place.
            if (z || (onboardingCity != null ? onboardingCity.getLatitude() == null
                    : (relationshipProfileItemDto != null ? relationshipProfileItemDto.getBirthplaceLongitude() : null) == null
                    || (relationshipProfileItemDto != null ? relationshipProfileItemDto.getBirthplaceLatitude() : null) == null)) {
                // Switch hidden. A cleared birthplace always hides it. With a selected city only
                // its latitude is tested. Without a selected city, both stored coordinates must be
                // present, so no profile means no switch.
                composerImpl.startReplaceGroup(1504314330);
            } else {
                // Switch shown: a row holding a label weighted to fill the width and the switch
                // bound to useTrueSolarTime.
                composerImpl.startReplaceGroup(1523486714);
                SpacedDivider(composerImpl, 0);
                androidx.compose.ui.Modifier c0 = GuidanceComposeUtils.padding(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 20.0F, 14.0F);
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
                RowPolicy rowMeasurePolicy = PolicyFactory.rowPolicy(GuidanceComposeUtils.arrangementStart, centerVertically, composerImpl, 48);
                int i6 = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues currentCompositionLocalScope2 = composerImpl.currentCompositionLocalMap();
                androidx.compose.ui.Modifier materialize2 = ImageViewerHost.materialize(composerImpl, c0);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
                NodeUpdates.applyHashAndInit(i6, composerImpl, setCompoundKeyHash, composerImpl, initializer);
                ComposeUtils.set(composerImpl, setModifier, materialize2);
                String toggleTitle = StringResources.string(composerImpl, R.string.birth_true_solar_toggle_title);
                long labelColor = ColorFactory.fromArgb(4279900698L);
                long fontSize = ComposeUtils.sp(17);
                Text.text(toggleTitle, new WeightElement(1.0F, true), labelColor, fontSize, null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        i2 << 18 & 0x1c00000 | 0x6180, 0, 261992);
                // The switch shows useTrueSolarTime and calls function12 on change. i2 >> 21 &
                // 0x70 moves function12's slot (bits 25–27) into slot 1 of the switch's flag word.
                SwitchHost.toggle(relationshipProfileState.useTrueSolarTime, function12, null, false, SwitchColorsFactory.colors(light, ColorValue.dark, 0L, 0L, composerImpl, 65532), composerImpl, i2 >> 21 & 0x70);
                composerImpl.endGroup(true);
            }
            // The first call closes whichever replace group the switch check opened. The second
            // closes the card's column node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProfileDetailsUpdate(relationshipProfileState, contentColor, callback, callback2, function1, callback3, callback4, callback5, function12, i);
        }
    }

    /**
     * Full-width row that can be tapped: a label weighted to take the spare width, the value at
     * 0.6 alpha dark, and a 14dp chevron at 0.2 alpha. The click handler is a remembered
     * DetailsLambda that captures the ProfileCallbacks local and callback. Each slot is compared
     * only when the caller left it 0.
     */
    public static final void InfoRow(final String str, final String str2, final androidx.compose.ui.text.font.FontFamily contentColor, final Function0Callback callback, ComposerApi composer, final int i) {
        ComposerHandle composerImpl = (ComposerHandle) composer;
        composerImpl.startRestartGroup(1244969351);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(contentColor) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            ProfileCallbacks profileCallbacks = (ProfileCallbacks) composerImpl.consume(CompositionLocals.profileCallbacks);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            androidx.compose.ui.Modifier f = ComposeStatics.fillMaxWidth(emptyModifier, 1.0F);
            // (i2 & 0x1c00) == 2048 tests whether callback's slot reads 0b010, different. Most
            // ProfileDetails calls pass 0xc00 (static), so then only a new ProfileCallbacks
            // instance rebuilds the lambda.
            boolean changedInstance = (i2 & 0x1c00) == 2048 | composerImpl.changedInstance(profileCallbacks);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == ComposerConstants.empty) {
                rememberedValue = new DetailsLambda(profileCallbacks, callback, 7);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The padding is applied to the same modifier that holds the click handler, so taps
            // register across the padded row.
            androidx.compose.ui.Modifier c0 = GuidanceComposeUtils.padding(ComposeUiHelpersKt.clickable(f, false, null, (Function0Callback) rememberedValue, 15), 20.0F, 18.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowPolicy rowMeasurePolicy = PolicyFactory.rowPolicy(new RowPadding(16.0F, true, new RowArrangement(0)), centerVertically, composerImpl, 54);
            int i3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ImageViewerHost.materialize(composerImpl, c0);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setLocals, currentCompositionLocalScope);
            ComposeUtils.setHash(composerImpl, i3, ComposeNodeFactories.setCompoundHash);
            ComposeUtils.init(composerImpl, ComposeNodeFactories.initializer);
            ComposeUtils.set(composerImpl, ComposeNodeFactories.setModifier, materialize);
            long labelColor = ColorFactory.fromArgb(4279900698L);
            long fontSize = ComposeUtils.sp(17);
            WeightElement weight = new WeightElement(1.0F, true);
            int fontFlags = i2 << 15 & 0x1c00000;
            Text.text(str, weight, labelColor, fontSize, null, contentColor, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, i2 & 0xe | 0x6180 | fontFlags, 0,
                    261992);
            long j = ColorValue.dark;
            // i2 >> 3 & 0xe moves the value's slot (slot 1) into the first slot of the Text flag
            // word. fontFlags carries the font's slot, as for the label.
            Text.text(str2, null, ColorValue.withAlpha(0.6F, j), ComposeUtils.sp(17), null, contentColor, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl,
                    i2 >> 3 & 0xe | 0x6180 | fontFlags, 24960, 241514);
            IconVector gx = ZSpacer.chevronIcon();
            long iconTint = ColorValue.withAlpha(0.2F, j);
            IconHost.icon(gx, null, ComposeStatics.size(emptyModifier, 14.0F), iconTint, composerImpl, 3504, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DetailRowUpdate(str, str2, contentColor, callback, i, 1);
        }
    }

    /**
     * Entry composable for the screen. It gets RelationshipProfileViewModel from the current
     * ViewModelStoreOwner through a factory built from the application and str, collects uiState,
     * and keeps remembered boolean flags that open the editors when true. Three effects react to
     * saveResult, exitResult and toastMessage. The layout is a full-size box holding a background
     * colour, a faded SVG pattern, and a column with the action row above a scrolling content
     * column. The editors are composed after the box.
     */
    public static final void RelationshipProfileScreen(final PelreriaApplication pelreriaApplication, final String str, final Function0Callback callback, final androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int i) {
        ComposerHandle composerImpl = ComposerHandle.of(composer);
        composerImpl.startRestartGroup(1191210650);
        int i2 = i | (composerImpl.changedInstance(pelreriaApplication) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changedInstance(callback) ? 256 : 128);
        // The modifier's slot is not computed and comes from the caller. The mask 0x493 checks it
        // along with the application, str and callback.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            ViewModelFactory xw = new ViewModelFactory(pelreriaApplication, str, 2);
            // Replaceable group around the view-model lookup. Without an owner, Failures.fail is
            // called and the method returns. Extras come from the owner when it provides defaults,
            // and EmptyExtras otherwise.
            composerImpl.startReplaceableGroup(1729797275);
            StoreOwner a = ViewModelStoreHelper.currentOwner(composerImpl);
            if (a == null) {
                Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ExtrasBundle creationExtras = a instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) a).defaultExtras() : EmptyExtras.instance;
            // The view model is looked up by class in the owner's store, so recompositions and
            // configuration changes get the same instance while the owner lives. The factory is
            // used only when none exists yet.
            ModelBase sw = ViewModelHelper.viewModel(ClassLiterals.kotlinClassOf(RelationshipProfileViewModel.class), a, null, xw, creationExtras, composerImpl);
            composerImpl.endGroup(false);
            RelationshipProfileViewModel relationshipProfileViewModel = (RelationshipProfileViewModel) sw;
            // Later code calls n.getValue() again at each use rather than caching one snapshot, so
            // each branch sees the current state.
            MutableStateHolder n = ZSpacer.collectAsState(relationshipProfileViewModel.uiState, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ProfileCallbacks profileCallbacks = (ProfileCallbacks) composerImpl.consume(CompositionLocals.profileCallbacks);
            // This font is passed as the contentColor argument to every child composable.
            androidx.compose.ui.text.font.FontFamily K = FontFamilies.family(FontResources.font(R.font.cooper_zhengkai));
            // Flags in fixed slot order, all starting false: the first opens the nickname sheet,
            // the second the relationship sheet, the third the date picker, the fourth the time
            // picker, the fifth the city picker, and the seventh the delete dialog.
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = ComposerConstants.empty;
            if (rememberedValue == emptyValue) {
                rememberedValue = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                rememberedValue3 = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableStateHolder mutableStateHolder3 = (MutableStateHolder) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == emptyValue) {
                rememberedValue4 = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableStateHolder mutableStateHolder4 = (MutableStateHolder) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == emptyValue) {
                rememberedValue5 = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableStateHolder mutableStateHolder5 = (MutableStateHolder) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == emptyValue) {
                rememberedValue6 = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableStateHolder mutableStateHolder6 = (MutableStateHolder) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == emptyValue) {
                rememberedValue7 = FlowBuilderHelper.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            MutableStateHolder mutableStateHolder7 = (MutableStateHolder) rememberedValue7;
            // First effect, keyed on saveResult. Its lambda is rebuilt when the state holder, the
            // context or the view model changes, or when callback's slot reads different (i3 ==
            // 256). It captures the context, the view model, callback and n.
            Boolean bool = ((RelationshipProfileState) n.getValue()).saveResult;
            boolean changedFirst = composerImpl.changed(n) | composerImpl.changedInstance(context) | composerImpl.changedInstance(relationshipProfileViewModel);
            int i3 = i2 & 0x380;
            boolean changedInstance = changedFirst | i3 == 256;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue8 == emptyValue) {
                rememberedValue8 = new CreateViewModelLambda(context, relationshipProfileViewModel, callback, n, null, 3);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            EffectHost.launchedEffect(composerImpl, (SuspendFunction2) rememberedValue8, bool);
            // Second effect, keyed on exitResult. Its lambda captures the context, callback and n,
            // but not the view model, so a new view model alone does not rebuild it.
            Boolean bool2 = ((RelationshipProfileState) n.getValue()).exitResult;
            boolean changedInstance2 = composerImpl.changed(n) | composerImpl.changedInstance(context) | i3 == 256;
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changedInstance2 || rememberedValue9 == emptyValue) {
                rememberedValue9 = new ProfileUpdateLambda(context, callback, n, null, 4);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            EffectHost.launchedEffect(composerImpl, (SuspendFunction2) rememberedValue9, bool2);
            // Third effect, keyed on toastMessage. It captures the context, the view model and n,
            // and ignores callback.
            String str2 = ((RelationshipProfileState) n.getValue()).toastMessage;
            boolean changedInstance3 = composerImpl.changed(n) | composerImpl.changedInstance(context) | composerImpl.changedInstance(relationshipProfileViewModel);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changedInstance3 || rememberedValue10 == emptyValue) {
                rememberedValue10 = new ProfileUpdateLambda(context, relationshipProfileViewModel, n, null, 5);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            EffectHost.launchedEffect(composerImpl, (SuspendFunction2) rememberedValue10, str2);
            FillModifier fillMaxSize = ComposeStatics.fillMaxSize;
            androidx.compose.ui.Modifier f = modifier.then(fillMaxSize);
            BoxPolicy d = BoxLayout.boxPolicy(Alignments.topStart, false);
            int i4 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = ImageViewerHost.materialize(composerImpl, f);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, d);
            NodeSetter setLocalMap = ComposeNodeFactories.setLocals;
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope);
            Integer hash = i4;
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundHash;
            ComposeUtils.setHash(composerImpl, hash, setCompoundKeyHash);
            NodeInitializer initializer = ComposeNodeFactories.initializer;
            ComposeUtils.init(composerImpl, initializer);
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materialize);
            // Children of the box draw in order: the flat colour first, the pattern over it, then
            // the content column on top.
            BoxLayout.box(ZSpacer.background(fillMaxSize, ProfileScreenHost.cardColor, RectangleShapes.rectangle), composerImpl, 6);
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
            // Loads an SVG from the app's assets through an SVG decoder factory. It is drawn
            // cropped to fill the box at 0.25 alpha.
            requestBuilder.data = "file:///android_asset/flow/div_bg.svg";
            requestBuilder.decoderFactory = new SvgDecoderFactory();
            AsyncImageHost.image(requestBuilder.build(), null, ImageViewerHost.alpha(fillMaxSize, 0.25F), null, ScaleModes.crop, null, composerImpl, 1573296, 4024);
            WeakHashMap weakHashMap = ThemeCache.insetsCache;
            // The outer column is padded by the current window's statusInsets, so the action row
            // starts below them.
            androidx.compose.ui.Modifier columnModifier = DividerHost.insetsPadding(fillMaxSize, WindowInsetsAccess.current(composerImpl).statusInsets);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangementTop = GuidanceComposeUtils.arrangementTop;
            ColumnPolicy pb = ColumnPolicies.columnPolicy(arrangementTop, Alignments.start, composerImpl, 0);
            int i5 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope2 = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize2 = ImageViewerHost.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, pb);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope2);
            NodeUpdates.applyHashAndInit(i5, composerImpl, setCompoundKeyHash, composerImpl, initializer);
            ComposeUtils.set(composerImpl, setModifier, materialize2);
            // The header title uses the stored profile's nickname, not the edited one, and is
            // empty while the profile loads.
            RelationshipProfileItemDto loadedProfile = ((RelationshipProfileState) n.getValue()).profile;
            String emptyText = "";
            String nickname;
            if (loadedProfile == null || (nickname = loadedProfile.getNickname()) == null) {
                nickname = "";
            }
            RelationshipProfileState value = (RelationshipProfileState) n.getValue();
            RelationshipProfileItemDto original = value.profile;
            LocalDate parsedBirthDate = null;
            String trimmedNickname;
            boolean hasChanges;
            // Saving is offered only when a field differs from the stored profile and the nickname is not blank.
            if (original != null && (trimmedNickname = Strings.trim(value.nickname).toString()).length() != 0) {
                if (trimmedNickname.equals(original.getNickname())) {
                    String relationship = value.relationship;
                    String originalRelationship = original.getRelationship();
                    // A stored null relationship is compared as the empty string, so an empty edit
                    // counts as unchanged.
                    if (relationship.equals(originalRelationship != null ? originalRelationship : emptyText) && EffectHost.areEqual(value.gender, original.getGender())) {
                        String birthDate = original.getBirthDate();
                        if (birthDate != null) {
                            try {
                                // Only the first ten characters are parsed, the yyyy-MM-dd part of
                                // a longer timestamp. A parse failure leaves parsedBirthDate null,
                                // so any edited date that is set then counts as a change.
                                parsedBirthDate = LocalDate.parse(Strings.take(10, birthDate));
                            } catch (DateTimeParseException e) {}
                        }
                        if (EffectHost.areEqual(value.birthDate, parsedBirthDate) && EffectHost.areEqual(value.birthHour, original.getBirthHour())
                                && EffectHost.areEqual(value.birthMinute, original.getBirthMinute())) {
                            Boolean useTrueSolarTime = value.useTrueSolarTime;
                            Boolean originalUseTrueSolarTime = original.getUseTrueSolarTime();
                            // A stored null solar-time flag counts as false. Any selected city
                            // counts as a change, even one matching the stored birthplace.
                            if (useTrueSolarTime.equals(originalUseTrueSolarTime == null ? Boolean.FALSE : originalUseTrueSolarTime)
                                    && value.selectedCity == null) {
                                // When the birthplace was cleared, this is a change only if the
                                // stored profile had a birthplace name that is not blank, or
                                // either coordinate.
                                if (!value.birthplaceCleared) {
                                    hasChanges = false;
                                } else {
                                    String birthplace = original.getBirthplace();
                                    if ((birthplace == null || Strings.isBlank(birthplace)) && original.getBirthplaceLongitude() == null
                                            && original.getBirthplaceLatitude() == null) {
                                        hasChanges = false;
                                    } else {
                                        hasChanges = true;
                                    }
                                }
                            } else {
                                hasChanges = true;
                            }
                        } else {
                            hasChanges = true;
                        }
                    } else {
                        hasChanges = true;
                    }
                } else {
                    hasChanges = true;
                }
            } else {
                hasChanges = false;
            }
            boolean saving = ((RelationshipProfileState) n.getValue()).saving;
            // The back lambda captures the ProfileCallbacks local and callback. It is rebuilt when
            // the local changes or callback's slot reads different.
            boolean changedBack = composerImpl.changedInstance(profileCallbacks) | i3 == 256;
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (changedBack || rememberedValue11 == emptyValue) {
                rememberedValue11 = new DetailsLambda(profileCallbacks, callback, 8);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            Function0Callback onBack = (Function0Callback) rememberedValue11;
            boolean changedDelete = composerImpl.changedInstance(profileCallbacks);
            Object rememberedValue12 = composerImpl.rememberedValue();
            if (changedDelete || rememberedValue12 == emptyValue) {
                // The delete lambda captures the local and the seventh flag, the same holder that
                // gates the alert dialog composed after the box.
                rememberedValue12 = new ActionLambda(profileCallbacks, 15, mutableStateHolder7);
                composerImpl.updateRememberedValue(rememberedValue12);
            }
            Function0Callback onDelete = (Function0Callback) rememberedValue12;
            boolean changedSave = composerImpl.changedInstance(profileCallbacks) | composerImpl.changedInstance(relationshipProfileViewModel);
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (changedSave || rememberedValue13 == emptyValue) {
                // The save lambda captures the local and the view model, and is rebuilt when
                // either one changes.
                rememberedValue13 = new ActionLambda(profileCallbacks, 16, relationshipProfileViewModel);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            // Passes 0 so ProfileActionRow compares all seven arguments itself. hasChanges and
            // saving decide whether the save button is active.
            ProfileActionRow(nickname, K, hasChanges, saving, onBack, onDelete, (Function0Callback) rememberedValue13, composerImpl, 0);
            // The content scrolls vertically with its own remembered scroll state, and is padded
            // by the IME insets so fields stay reachable above the keyboard.
            androidx.compose.ui.Modifier scrollModifier = FlowConverter.verticalScroll(ComposeStatics.fillMaxSize, FlowConverter.rememberScroll(composerImpl), false, 14);
            WeakHashMap weakHashMap1 = ThemeCache.insetsCache;
            InsetsValue imeInsets = WindowInsetsAccess.current(composerImpl).imeInsets;
            androidx.compose.ui.Modifier contentModifier = DividerHost.insetsPadding(scrollModifier, new SideInsets(imeInsets, 32));
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy pb1 = ColumnPolicies.columnPolicy(arrangementTop, centerHorizontally, composerImpl, 48);
            int i6 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope3 = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize3 = ImageViewerHost.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, pb1);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope3);
            Integer hash3 = i6;
            ComposeUtils.setHash(composerImpl, hash3, setCompoundKeyHash);
            ComposeUtils.init(composerImpl, initializer);
            ComposeUtils.set(composerImpl, setModifier, materialize3);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            // The inner column is capped at 400dp, fills up to that width, and has 30dp of
            // horizontal padding. The outer column's horizontal centring keeps it centred on wide
            // screens.
            androidx.compose.ui.Modifier innerModifier = GuidanceComposeUtils.paddingDefaults(ComposeStatics.fillMaxWidth(ComposeStatics.widthIn(emptyModifier, 0.0F, 400.0F, 1), 1.0F), 30.0F, 0.0F, 2);
            ColumnPolicy pb2 = ColumnPolicies.columnPolicy(arrangementTop, centerHorizontally, composerImpl, 48);
            int i7 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues currentCompositionLocalScope4 = composerImpl.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize4 = ImageViewerHost.materialize(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, pb2);
            ComposeUtils.set(composerImpl, setLocalMap, currentCompositionLocalScope4);
            NodeUpdates.applyHashAndInit(i7, composerImpl, setCompoundKeyHash, composerImpl, initializer);
            ComposeUtils.set(composerImpl, setModifier, materialize4);
            SpacerHost.spacer(composerImpl, ComposeStatics.height(emptyModifier, 12.0F));
            // While the profile is null, a half-alpha spinner with 40dp of top padding replaces
            // the details card.
            if (((RelationshipProfileState) n.getValue()).profile == null) {
                composerImpl.startReplaceGroup(-1447019614);
                ProgressHost.spinner(GuidanceComposeUtils.paddingSides(emptyModifier, 0.0F, 40.0F, 0.0F, 0.0F, 13), ColorValue.withAlpha(0.5F, ColorValue.dark), 0.0F, 0L, 0, 0.0F, composerImpl, 54, 60);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1446763585);
                RelationshipProfileState currentState = (RelationshipProfileState) n.getValue();
                // These click lambdas are remembered with no change keys, because they capture
                // only flag holders that never change. Each one flips its own editor flag.
                Object nicknameClick = composerImpl.rememberedValue();
                if (nicknameClick == emptyValue) {
                    nicknameClick = new FlagLambda(mutableStateHolder, 18);
                    composerImpl.updateRememberedValue(nicknameClick);
                }
                Function0Callback onNicknameClick = (Function0Callback) nicknameClick;
                Object relationshipClick = composerImpl.rememberedValue();
                if (relationshipClick == emptyValue) {
                    relationshipClick = new FlagLambda(mutableStateHolder2, 19);
                    composerImpl.updateRememberedValue(relationshipClick);
                }
                Function0Callback onRelationshipClick = (Function0Callback) relationshipClick;
                // The gender and solar-time lambdas capture the view model and are rebuilt when it
                // changes; they are built with 0 and 1 respectively.
                boolean changedGender = composerImpl.changedInstance(relationshipProfileViewModel);
                Object genderChange = composerImpl.rememberedValue();
                if (changedGender || genderChange == emptyValue) {
                    genderChange = new ProfileSettingLambda(relationshipProfileViewModel, 0);
                    composerImpl.updateRememberedValue(genderChange);
                }
                Callback1 onGenderChange = (Callback1) genderChange;
                Object dateClick = composerImpl.rememberedValue();
                if (dateClick == emptyValue) {
                    dateClick = new FlagLambda(mutableStateHolder3, 20);
                    composerImpl.updateRememberedValue(dateClick);
                }
                Function0Callback onDateClick = (Function0Callback) dateClick;
                Object timeClick = composerImpl.rememberedValue();
                if (timeClick == emptyValue) {
                    timeClick = new FlagLambda(mutableStateHolder4, 21);
                    composerImpl.updateRememberedValue(timeClick);
                }
                Function0Callback onTimeClick = (Function0Callback) timeClick;
                Object cityClick = composerImpl.rememberedValue();
                if (cityClick == emptyValue) {
                    cityClick = new FlagLambda(mutableStateHolder5, 22);
                    composerImpl.updateRememberedValue(cityClick);
                }
                Function0Callback onCityClick = (Function0Callback) cityClick;
                boolean changedSolar = composerImpl.changedInstance(relationshipProfileViewModel);
                Object solarChange = composerImpl.rememberedValue();
                if (changedSolar || solarChange == emptyValue) {
                    solarChange = new ProfileSettingLambda(relationshipProfileViewModel, 1);
                    composerImpl.updateRememberedValue(solarChange);
                }
                Callback1 onSolarChange = (Callback1) solarChange;
                // The constant sets static slots for the five click callbacks, which
                // ProfileDetails does not compare itself.
                ProfileDetails(currentState, K, onNicknameClick, onRelationshipClick, onGenderChange, onDateClick, onTimeClick, onCityClick, onSolarChange, composerImpl, 14355848);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // Chart cards appear only when the profile is loaded and a carousel exists. The hint
            // text appears when the profile is loaded and there is no carousel. During loading,
            // neither is shown.
            if (((RelationshipProfileState) n.getValue()).profile != null && ((RelationshipProfileState) n.getValue()).baziCarousel != null) {
                composerImpl.startReplaceGroup(1047471606);
                // 8 sets the state slot's 0b100 bit in the flag word, and BaziChartCards adds its
                // own compare result on top.
                BaziChartCards((RelationshipProfileState) n.getValue(), composerImpl, 8);
            } else {
                composerImpl.startReplaceGroup(1037235034);
            }
            composerImpl.endGroup(false);
            if (((RelationshipProfileState) n.getValue()).profile != null && ((RelationshipProfileState) n.getValue()).baziCarousel == null) {
                composerImpl.startReplaceGroup(1047655653);
                String hint = StringResources.string(composerImpl, R.string.relationship_profile_detail_no_chart_hint);
                long hintColor = ColorValue.withAlpha(0.5F, ColorValue.dark);
                long hintSize = ComposeUtils.sp(15);
                Text.text(hint, GuidanceComposeUtils.padding(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F), 32.0F, 24.0F), hintColor, hintSize, null, K, 0L, null, new TextAlignValue(3), 0L, 0, false,
                        0, 0, null, composerImpl, 24960, 0, 260968);
            } else {
                composerImpl.startReplaceGroup(1037235034);
            }
            composerImpl.endGroup(false);
            // An 80dp spacer closes the scrolling content, leaving room at the bottom.
            SpacerHost.spacer(composerImpl, ComposeStatics.height(emptyModifier, 80.0F));
            // Closes the scrolling column, then the column padded by statusInsets, then the root
            // box. The editors that follow are composed after the box.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // Each editor block uses its own replace-group key when open and a shared key when
            // closed. The endGroup(false) after each block closes whichever group was opened.
            if ((Boolean) mutableStateHolder.getValue()) {
                composerImpl.startReplaceGroup(-1952685633);
                String currentNickname = ((RelationshipProfileState) n.getValue()).nickname;
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == emptyValue) {
                    dismiss = new FlagLambda(mutableStateHolder, 12);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0Callback onDismiss = (Function0Callback) dismiss;
                boolean changedConfirm = composerImpl.changedInstance(relationshipProfileViewModel);
                Object confirm = composerImpl.rememberedValue();
                if (changedConfirm || confirm == emptyValue) {
                    // Built with the view model, the nickname flag and index 0. It is rebuilt when
                    // the view model changes.
                    confirm = new SheetConfirmLambda(relationshipProfileViewModel, mutableStateHolder, 0);
                    composerImpl.updateRememberedValue(confirm);
                }
                // 384 sets the dismiss callback's slot to static, so NicknameEditSheet compares
                // only the text, font and confirm lambda.
                NicknameEditSheet(currentNickname, K, onDismiss, (Callback1) confirm, composerImpl, 384);
            } else {
                composerImpl.startReplaceGroup(-1963804248);
            }
            composerImpl.endGroup(false);
            if ((Boolean) mutableStateHolder2.getValue()) {
                composerImpl.startReplaceGroup(-1952357653);
                String currentRelationship = ((RelationshipProfileState) n.getValue()).relationship;
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == emptyValue) {
                    dismiss = new FlagLambda(mutableStateHolder2, 13);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0Callback onDismiss = (Function0Callback) dismiss;
                boolean changedConfirm = composerImpl.changedInstance(relationshipProfileViewModel);
                Object confirm = composerImpl.rememberedValue();
                if (changedConfirm || confirm == emptyValue) {
                    confirm = new SheetConfirmLambda(relationshipProfileViewModel, mutableStateHolder2, 1);
                    composerImpl.updateRememberedValue(confirm);
                }
                // Reuses SheetConfirmLambda with index 1 and the relationship flag.
                // CharacterEditSheet gets the current relationship as its seed text.
                CharacterEditSheet(currentRelationship, K, onDismiss, (Callback1) confirm, composerImpl, 384);
            } else {
                composerImpl.startReplaceGroup(-1963804248);
            }
            composerImpl.endGroup(false);
            if ((Boolean) mutableStateHolder3.getValue()) {
                composerImpl.startReplaceGroup(-1952014421);
                LocalDate currentBirthDate = ((RelationshipProfileState) n.getValue()).birthDate;
                boolean changedConfirm = composerImpl.changedInstance(relationshipProfileViewModel);
                Object confirm = composerImpl.rememberedValue();
                if (changedConfirm || confirm == emptyValue) {
                    confirm = new SheetConfirmLambda(relationshipProfileViewModel, mutableStateHolder3, 2);
                    composerImpl.updateRememberedValue(confirm);
                }
                Callback1 onConfirm = (Callback1) confirm;
                boolean changedAction = composerImpl.changedInstance(relationshipProfileViewModel);
                Object action = composerImpl.rememberedValue();
                if (changedAction || action == emptyValue) {
                    // The date picker gets a second view-model action built with the date flag and
                    // index 1, passed where BirthDatePicker expects callback.
                    action = new SheetActionLambda(relationshipProfileViewModel, mutableStateHolder3, 1);
                    composerImpl.updateRememberedValue(action);
                }
                Function0Callback onAction = (Function0Callback) action;
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == emptyValue) {
                    dismiss = new FlagLambda(mutableStateHolder3, 14);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // 24576 sets the dismiss lambda's slot, slot 4, to static.
                BirthDatePicker(currentBirthDate, K, onConfirm, onAction, (Function0Callback) dismiss, composerImpl, 24576);
            } else {
                composerImpl.startReplaceGroup(-1963804248);
            }
            composerImpl.endGroup(false);
            if ((Boolean) mutableStateHolder4.getValue()) {
                composerImpl.startReplaceGroup(-1951581940);
                Integer currentHour = ((RelationshipProfileState) n.getValue()).birthHour;
                Integer currentMinute = ((RelationshipProfileState) n.getValue()).birthMinute;
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == emptyValue) {
                    dismiss = new FlagLambda(mutableStateHolder4, 15);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0Callback onDismiss = (Function0Callback) dismiss;
                boolean changedConfirm = composerImpl.changedInstance(relationshipProfileViewModel);
                Object confirm = composerImpl.rememberedValue();
                if (changedConfirm || confirm == emptyValue) {
                    // The time confirm is a SuspendFunction2 capturing the view model and the time
                    // flag. It is passed as BirthTimePicker's suspend callback.
                    confirm = new TimeConfirmLambda(relationshipProfileViewModel, 25, mutableStateHolder4);
                    composerImpl.updateRememberedValue(confirm);
                }
                // 3072 sets the dismiss callback's slot, slot 3, to static.
                BirthTimePicker(currentHour, currentMinute, K, onDismiss, (SuspendFunction2) confirm, composerImpl, 3072);
            } else {
                composerImpl.startReplaceGroup(-1963804248);
            }
            composerImpl.endGroup(false);
            if ((Boolean) mutableStateHolder5.getValue()) {
                composerImpl.startReplaceGroup(-1951208638);
                RelationshipProfileState currentState = (RelationshipProfileState) n.getValue();
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == emptyValue) {
                    dismiss = new FlagLambda(mutableStateHolder5, 16);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Function0Callback onDismiss = (Function0Callback) dismiss;
                boolean changedConfirm = composerImpl.changedInstance(relationshipProfileViewModel);
                Object confirm = composerImpl.rememberedValue();
                if (changedConfirm || confirm == emptyValue) {
                    confirm = new SheetConfirmLambda(relationshipProfileViewModel, mutableStateHolder5, 3);
                    composerImpl.updateRememberedValue(confirm);
                }
                Callback1 onConfirm = (Callback1) confirm;
                boolean changedAction = composerImpl.changedInstance(relationshipProfileViewModel);
                Object action = composerImpl.rememberedValue();
                if (changedAction || action == emptyValue) {
                    action = new SheetActionLambda(relationshipProfileViewModel, mutableStateHolder5, 2);
                    composerImpl.updateRememberedValue(action);
                }
                Function0Callback onAction = (Function0Callback) action;
                boolean changedLocate = composerImpl.changedInstance(relationshipProfileViewModel);
                Object locate = composerImpl.rememberedValue();
                if (changedLocate || locate == emptyValue) {
                    // The city picker's sixth argument is a remembered ViewModelActionLambda over
                    // the view model, rebuilt when the view model changes.
                    locate = new ViewModelActionLambda(25, relationshipProfileViewModel);
                    composerImpl.updateRememberedValue(locate);
                }
                // composerImpl is a ComposerHandle here, so the overload that unwraps the delegate
                // is chosen. 392 sets the dismiss callback's slot to static.
                CityPicker(currentState, K, onDismiss, onConfirm, onAction, (Function0Callback) locate, composerImpl, 392);
            } else {
                composerImpl.startReplaceGroup(-1963804248);
            }
            composerImpl.endGroup(false);
            if ((Boolean) mutableStateHolder7.getValue()) {
                composerImpl.startReplaceGroup(-1950715025);
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == emptyValue) {
                    dismiss = new FlagLambda(mutableStateHolder7, 17);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // The dialog's first argument is the dismiss lambda over the seventh flag. The
                // other lambdas capture the view model and flag, the flag and font, the font
                // alone, and the font with n.
                EffectHost.alertDialog((Function0Callback) dismiss, ComposeUiHelpersKt.composableLambda(-1845876532, new ContentSlotLambda(relationshipProfileViewModel, mutableStateHolder7, K, 13), composerImpl), null,
                        ComposeUiHelpersKt.composableLambda(-88249394, new DialogTextLambda(mutableStateHolder7, K), composerImpl), ComposeUiHelpersKt.composableLambda(1669377744, new DialogTitleLambda(K, 3), composerImpl),
                        ComposeUiHelpersKt.composableLambda(400707665, new DialogTextLambda(K, n), composerImpl), null, 0L, 0L, 0L, 0L, null, composerImpl, 1772598);
            } else {
                composerImpl.startReplaceGroup(-1963804248);
            }
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose lambda carries the application, str, callback, the modifier and the
            // original flag word.
            endRestartGroup.updateBlock = new RelationshipSummaryLambda(pelreriaApplication, str, callback, modifier, i, 1);
        }
    }

    /**
     * The layout node's factory, setters and attach hook as this file's locals type them
     * (NodeFactory, NodeSetter, NodeInitializer); each hands on to ComposeUiNode's own.
     */
    static final class ComposeNodeFactories {
        static final NodeFactory constructor = ComposeUiNodeSetters.constructor;
        static final NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
        static final NodeSetter setLocals = ComposeUiNodeSetters.setLocalMap;
        static final NodeSetter setCompoundHash = ComposeUiNodeSetters.setKeyHash;
        /**
         * Five of the six values come from ComposeUiNodeSetters; the attach hook comes from
         * UiNodeSetters.ON_ATTACH.
         */
        static final NodeInitializer initializer = UiNodeSetters.ON_ATTACH;
        static final NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
    }

    /** LocalContext as this file reads it (the Kotlin file's field is private to Java), and LocalConfiguration. */
    static final class AndroidCompositionLocals_androidKt {
        /**
         * Resolved once, when the nested class is initialised. RelationshipProfileScreen reads the
         * field directly and the other methods go through getLocalContext, so both paths see the
         * same object.
         */
        static final androidx.compose.runtime.ProvidableCompositionLocal<Context> LocalContext =
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

        static androidx.compose.runtime.ProvidableCompositionLocal<Context> getLocalContext() {
            return LocalContext;
        }

        /**
         * Not cached: each call asks the platform's AndroidCompositionLocals_androidKt for the
         * local.
         */
        static androidx.compose.runtime.ProvidableCompositionLocal<Configuration> getLocalConfiguration() {
            return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration();
        }
    }

    // The pickers and cards above cast their composer to ComposerImpl: a ComposerHandle caller hands them the
    // composer it wraps. TitleWithSubtitle, for its part, takes a plain Composer from Kotlin callers.

    static void CityPicker(RelationshipProfileState state, androidx.compose.ui.text.font.FontFamily font, Function0Callback onDismiss, Callback1 onSelect, Function0Callback onEdit, Function0Callback onClear, ComposerHandle composer, int changed) {
        // Chosen by overload resolution for the ComposerHandle call in RelationshipProfileScreen.
        // The flag word is passed on unchanged.
        CityPicker(state, font, onDismiss, onSelect, onEdit, onClear, composer.delegate, changed);
    }

    static void BirthDatePicker(LocalDate date, androidx.compose.ui.text.font.FontFamily font, Callback1 onConfirm, Function0Callback onClear, Function0Callback onDismiss, ComposerHandle composer, int changed) {
        // Same unwrapping for the date picker, with the arguments in the same order.
        BirthDatePicker(date, font, onConfirm, onClear, onDismiss, composer.delegate, changed);
    }

    static void BirthTimePicker(Integer hour, Integer minute, androidx.compose.ui.text.font.FontFamily font, Function0Callback onDismiss, SuspendFunction2 onConfirm, ComposerHandle composer, int changed) {
        // Same unwrapping for the time picker. The suspend callback is passed on as given.
        BirthTimePicker(hour, minute, font, onDismiss, onConfirm, composer.delegate, changed);
    }

    static void BaziChartCards(RelationshipProfileState state, ComposerHandle composer, int changed) {
        // Same unwrapping for the chart cards. RelationshipProfileScreen's call with 8 arrives
        // here.
        BaziChartCards(state, composer.delegate, changed);
    }

    public static final void TitleWithSubtitle(String title, OnboardingTypography typography, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Wraps the plain Composer with ComposerHandle.of and calls the ComposerApi version,
        // keeping the flag word as it is.
        TitleWithSubtitle(title, typography, modifier, ComposerHandle.of(composer), changed);
    }
}
