/*
 * Builds a personal info settings screen with Jetpack Compose. PersonalInfoScreen gets an
 * OnboardingBaziViewModel, collects its state flow, and renders a top bar, a card of editable
 * fields and a carousel of result cards inside a scrolling column. Editing runs through four
 * remembered boolean flags: a field row's handler uses one, and while a flag is true the matching
 * date picker, name sheet, time sheet or city sheet is composed after the main layout, returning
 * its value through view-model-bound callbacks. Each composable computes dirty bits from the
 * caller's flags, skips its body when nothing relevant changed, and registers a restart callback.
 * Child calls receive shifted slices of the parent's dirty bits.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class OnboardingScreenKt2 {
    public static final int stable;
    /**
     * Fill color of the full-screen layer drawn first in PersonalInfoScreen, beneath the
     * background image and all content; computed once in the static block from the packed long
     * passed to z35.e.
     */
    public static final long accentColor;

    static {
        stable = 0;
        accentColor = z35.e(4293850099L);
    }

    /**
     * Shows a modal bottom sheet for picking the birth city. It owns three remembered states
     * (search query, result list, searching flag) and passes the same instances both to
     * CitySearchEffect and to CityPickerSheetContent, so whatever the search writes is what the
     * list shows. onDismiss goes straight to the sheet and has no slot in the dirty bits, so a new
     * onDismiss alone never forces the body to run.
     */
    public static final void CityPickerSheet(PersonalInfoSettingsUiState state, FontFamily fontFamily, pi1 onDismiss,
            ri1 onCitySelected, pi1 onClearCity, pi1 onUseCurrentLocation, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2102713536);
        // Each parameter owns a three-bit slot starting at bit 1: state in bits 1-3, fontFamily in
        // 4-6, onDismiss in 7-9, onCitySelected in 10-12, and so on. Within a slot, 4<<3k marks an
        // argument seen to differ and 2<<3k one seen to be equal, for example 2048 or 1024 for
        // onCitySelected. Bit 0 forces execution.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(fontFamily) ? 32 : 16)
                | (composerImpl.changedInstance(onCitySelected) ? 2048 : 1024) | (composerImpl.changedInstance(onClearCity) ? 16384 : 8192)
                | (composerImpl.changedInstance(onUseCurrentLocation) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of every slot; the masked value equals 74898
        // (0x12492) only when each of those slots reads "equal" and bit 0 is clear, and only then
        // may the body be skipped.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FocusManager focusManager = (FocusManager) composerImpl.consume(zf0.i);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.consume(zf0.p);
            // On first composition the slot holds the empty marker kept in `empty`, so a new state
            // with an empty query is stored; later compositions get the same instance back, so
            // typed text survives recomposition but starts over each time the sheet enters
            // composition again.
            Object rememberedQuery = composerImpl.rememberedValue();
            Object empty = ze0.a;
            if (rememberedQuery == empty) {
                rememberedQuery = xl3.k("");
                composerImpl.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            Object rememberedResults = composerImpl.rememberedValue();
            if (rememberedResults == empty) {
                rememberedResults = xl3.k(m51.a);
                composerImpl.updateRememberedValue(rememberedResults);
            }
            MutableState results = (MutableState) rememberedResults;
            Object rememberedSearching = composerImpl.rememberedValue();
            if (rememberedSearching == empty) {
                rememberedSearching = xl3.k(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedSearching);
            }
            MutableState searching = (MutableState) rememberedSearching;
            // Geocoder availability is asked only on the sheet's first composition and the boxed
            // answer is reused afterwards; a change in availability while the sheet stays open is
            // not picked up.
            Object rememberedGeocoder = composerImpl.rememberedValue();
            if (rememberedGeocoder == empty) {
                rememberedGeocoder = OnboardingGeocoder.INSTANCE.isGeocoderAvailable();
                composerImpl.updateRememberedValue(rememberedGeocoder);
            }
            boolean geocoderAvailable = (Boolean) rememberedGeocoder;
            SheetState sheetState = vo2.f(true, composerImpl, 6, 2);
            ScrollState scrollState = jj5.G(composerImpl);
            String queryText = (String) query.getValue();
            OnboardingCity selectedCity = state.selectedCity;
            // The effect object is rebuilt when the state slot reads 4 (differs), when the
            // composer sees a new state instance, or when the Context changes, so the effect never
            // holds an outdated state or Context; otherwise the stored one is reused.
            boolean searchChanged = ((dirty & 0xe) == 4 || composerImpl.changedInstance(state)) | composerImpl.changedInstance(context);
            Object searchEffect = composerImpl.rememberedValue();
            if (searchChanged || searchEffect == empty) {
                searchEffect = new CitySearchEffect(state, context, results, searching, query, null, 5);
                composerImpl.updateRememberedValue(searchEffect);
            }
            // The current query text and selected city are handed over together with the effect on
            // every composition, so each keystroke and each new selection reaches w22.n.
            w22.n(queryText, selectedCity, (Function2) searchEffect, composerImpl);
            // The sheet content lambda captures the query, results and searching states shared
            // with the search effect, the focus manager and keyboard controller read from
            // composition locals above, and every callback; only onCitySelected, onClearCity and
            // onUseCurrentLocation are tracked in the dirty bits.
            vo2.a(onDismiss, null, sheetState, 0.0F, false, null, ya0.e, 0L, 0L, null, null, null,
                    gm.l0(-51803490, new CityPickerSheetContent(state, fontFamily, geocoderAvailable, scrollState,
                            onDismiss, onUseCurrentLocation, query, onClearCity, focusManager, keyboardController,
                            results, searching, onCitySelected, 0), composerImpl),
                    composerImpl, 1572870, 3072, 8122);
        } else {
            // No tracked argument changed and nothing invalidated this group, so the slot table
            // keeps the sheet exactly as it was last composed.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives back a scope only when the group can be restarted; the callback
        // stored there re-invokes CityPickerSheet with the same arguments and the caller's
        // original flags, not the computed dirty bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CityPickerSheetCallback(state, fontFamily, onDismiss, onCitySelected, onClearCity,
                    onUseCurrentLocation, changed, 1));
        }
    }

    /**
     * Draws a single row of title text in typography's title font at size 20. A title containing
     * the middle dot becomes two texts side by side; any other title is drawn as one text.
     */
    public static final void CardTitle(String title, OnboardingTypography typography, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(187806087);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(typography) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The part after the first middle dot is drawn dimmer than the part before it.
            List parts = zc4.a0(title, new String[]{"\u00b7"}, 2);
            Alignment.Vertical verticalAlignment = fw.g0;
            MeasurePolicy rowPolicy = ts3.a(rp4.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, modifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            // Opens the row's layout node: on first composition it is created from nodeFactory, on
            // later ones the existing node is reused; then the measure policy, composition locals
            // map, key hash and materialized modifier are applied to it in this order, and endNode
            // below closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, ve0.f, rowPolicy);
            yn3.k(composerImpl, ve0.e, localMap);
            yn3.f(composerImpl, keyHash, ve0.g);
            yn3.h(composerImpl, ve0.h);
            yn3.k(composerImpl, ve0.d, materialized);
            // Only a split into exactly two parts takes the two-tone path; a title with no dot
            // yields one part and goes to the else branch, drawn whole at factor 0.85.
            if (parts.size() == 2) {
                composerImpl.startReplaceGroup(-226381403);
                String head = (String) parts.get(0);
                long fontSize = yn3.e(20);
                long textColor = ya0.b;
                dl4.b(head, null, ya0.b(0.85F, textColor), fontSize, null, typography.getTitleFont(), 0L, null, null,
                        0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 261994);
                // The split drops the separator, so it is put back at the front of the second part
                // and the two texts together still read as the whole title, e.g. parts "A" and "B"
                // are drawn as "A" and "·B".
                String tail = "\u00b7" + parts.get(1);
                long tailFontSize = yn3.e(20);
                dl4.b(tail, null, ya0.b(0.5F, textColor), tailFontSize, null, typography.getTitleFont(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 261994);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-226139138);
                long fontSize = yn3.e(20);
                // The whole-title path forwards title's own slot (dirty & 0xe) to the text call on
                // top of the constant 0x6180, since here the text is title itself and its change
                // is already known.
                dl4.b(title, null, ya0.b(0.85F, ya0.b), fontSize, null, typography.getTitleFont(), 0L, null, null,
                        0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x6180, 0, 261994);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardTitleCallback(title, typography, modifier, changed, 0));
        }
    }

    /**
     * Draws the thin rule placed between field rows: thickness 1.0 at factor 0.2 of its base
     * color. It has no parameters, so only the flags and invalidation decide whether it runs;
     * every call in this document passes 0.
     */
    public static final void SectionDivider(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-44294742);
        // With changed == 0 there is nothing to compare, so the body is skipped unless bit 0 is
        // set or the group was invalidated.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            hz2.j(rp4.d0(zo2.a, 20.0F, 0.0F, 2), 1.0F, ya0.b(0.2F, ya0.c), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionDividerCallback(changed, 10));
        }
    }

    /**
     * One pill-shaped choice inside GenderSelector; selection only changes colors. Selected uses
     * factor 0.2 of the base for the background, full color for the label and full color for the
     * border; unselected uses 0.1, factor 0.5 and ya0.i. onClick is bound to the whole box.
     */
    public static final void GenderOption(String label, boolean selected, FontFamily fontFamily, pi1 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2061083755);
        int dirty;
        // A slot is compared here only when the caller left it at 0; if the caller already put
        // bits in that slot, for example from its own comparison, those bits are used as they are
        // and the comparison is skipped.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(fontFamily) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long baseColor;
            float alpha;
            // Both branches use the same base color; only the alpha factor differs.
            if (selected) {
                baseColor = ya0.c;
                alpha = 0.2F;
            } else {
                baseColor = ya0.c;
                alpha = 0.1F;
            }
            long backgroundColor = ya0.b(alpha, baseColor);
            long textColor = selected ? ya0.b : ya0.b(0.5F, ya0.b);
            long borderColor = selected ? ya0.b : ya0.i;
            Shape shape = os3.b(20.0F);
            // Modifier order matters: the clip shape and fill come first, then a 1.5-wide border
            // in a 20 shape, then the click handler, and the 16 and 8 padding last, so the padding
            // lies inside the clickable bordered area.
            Modifier optionModifier = rp4.c0(gm.H(v62.q0(z55.k(v22.o(zo2.a, shape), backgroundColor, gg3.Q), 1.5F,
                    borderColor, os3.b(20.0F)), false, null, onClick, 15), 16.0F, 8.0F);
            MeasurePolicy boxPolicy = qu.d(fw.c, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, optionModifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, ve0.f, boxPolicy);
            yn3.k(composerImpl, ve0.e, localMap);
            yn3.f(composerImpl, keyHash, ve0.g);
            yn3.h(composerImpl, ve0.h);
            yn3.k(composerImpl, ve0.d, materialized);
            // dirty & 0xe forwards label's slot, and dirty << 15 & 0x1c00000 moves fontFamily's
            // slot from bits 7-9 up to bits 22-24, the slot this text call uses for the font
            // family in every call in this document.
            dl4.b(label, null, textColor, yn3.e(15), null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty & 0xe | 0x6000 | dirty << 15 & 0x1c00000, 0, 261994);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GenderOptionCallback(label, selected, fontFamily, onClick, changed, 0));
        }
    }

    /**
     * Lays out a full-width row: a label weighted to take the spare width, then an inner row of
     * two GenderOption entries, female then male, spaced by 8. The selection shown comes entirely
     * from gender, and taps go out through onGenderChange via two remembered click handlers.
     */
    public static final void GenderSelector(FontFamily fontFamily, String gender, ri1 onGenderChange, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1148766631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(fontFamily) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(gender) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onGenderChange) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            zo2 companion = zo2.a;
            Modifier rowModifier = rp4.c0(p74.f(companion, 1.0F), 20.0F, 18.0F);
            Alignment.Vertical verticalAlignment = fw.g0;
            // The outer row spaces its children 16 apart; the weight of 1 on the label pushes the
            // options row to the end.
            MeasurePolicy rowPolicy = ts3.a(new SpacedArrangement(16.0F, true, new ArrangementAlignment(0)), verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, rowModifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ve0.f;
            yn3.k(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = ve0.e;
            yn3.k(composerImpl, setLocals, localMap);
            Function2 setKeyHash = ve0.g;
            yn3.f(composerImpl, keyHash, setKeyHash);
            Function1 hashUpdater = ve0.h;
            yn3.h(composerImpl, hashUpdater);
            Function2 setModifier = ve0.d;
            yn3.k(composerImpl, setModifier, materialized);
            String genderLabel = fj3.m(composerImpl, R.string.personal_info_gender);
            long labelColor = z35.e(4279900698L);
            long labelSize = yn3.e(17);
            // dirty << 21 & 0x1c00000 lifts fontFamily's slot from bits 1-3 to bits 22-24; e.g. a
            // changed fontFamily sets 4, and 4 << 21 = 0x800000, which falls inside that mask.
            dl4.b(genderLabel, new LayoutWeightElement(1.0F, true), labelColor, labelSize, null, fontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, dirty << 21 & 0x1c00000 | 0x6180, 0, 261992);
            MeasurePolicy optionsPolicy = ts3.a(new SpacedArrangement(8.0F, true, new ArrangementAlignment(0)), fw.f0, composerImpl, 6);
            int optionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap optionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = v22.M(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, setPolicy, optionsPolicy);
            yn3.k(composerImpl, setLocals, optionsLocalMap);
            pz.u(optionsKeyHash, composerImpl, setKeyHash, composerImpl, hashUpdater);
            yn3.k(composerImpl, setModifier, optionsMaterialized);
            String femaleLabel = fj3.m(composerImpl, R.string.personal_info_female);
            // Selection is recomputed from gender on each composition with w22.y against the
            // literal; no local selection state exists, so the highlight changes only after the
            // parent passes a new gender.
            boolean femaleSelected = w22.y(gender, "female");
            // 0x380 is onGenderChange's slot, and it reads 256 only when the callback was seen to
            // differ. In that case both handlers are rebuilt; otherwise the remembered handlers,
            // which hold the earlier callback, are reused.
            int callbackFlags = dirty & 0x380;
            boolean callbackChanged = callbackFlags == 256;
            Object rememberedFemaleClick = composerImpl.rememberedValue();
            Object empty = ze0.a;
            if (callbackChanged || rememberedFemaleClick == empty) {
                rememberedFemaleClick = new GenderClickHandler(onGenderChange, 11);
                composerImpl.updateRememberedValue(rememberedFemaleClick);
            }
            pi1 onFemaleClick = (pi1) rememberedFemaleClick;
            // dirty << 6 & 0x380 moves fontFamily from slot 0 to slot 2, which is GenderOption's
            // fontFamily slot. The label, selected and onClick slots stay 0, so GenderOption
            // compares those itself.
            int optionFlags = dirty << 6 & 0x380;
            GenderOption(femaleLabel, femaleSelected, fontFamily, onFemaleClick, composerImpl, optionFlags);
            String maleLabel = fj3.m(composerImpl, R.string.personal_info_male);
            boolean maleSelected = w22.y(gender, "male");
            boolean maleCallbackChanged = callbackFlags == 256;
            Object rememberedMaleClick = composerImpl.rememberedValue();
            if (maleCallbackChanged || rememberedMaleClick == empty) {
                rememberedMaleClick = new GenderClickHandler(onGenderChange, 12);
                composerImpl.updateRememberedValue(rememberedMaleClick);
            }
            GenderOption(maleLabel, maleSelected, fontFamily, (pi1) rememberedMaleClick, composerImpl, optionFlags);
            // Two endNode calls close the inner options row and then the outer row, in the reverse
            // order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GenderSelectorCallback(fontFamily, gender, onGenderChange, changed, 0));
        }
    }

    /**
     * Bottom sheet for editing the name. The text state is seeded from initialName only when first
     * composed, so a later initialName does not overwrite what was typed while the sheet stays
     * open. NoteSheetContent receives that text state and onSave; onDismiss is given only to the
     * sheet and has no slot in the dirty bits.
     */
    public static final void NoteSheet(String initialName, FontFamily fontFamily, pi1 onDismiss, ri1 onSave, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1247451000);
        int dirty = changed | (composerImpl.changed(initialName) ? 4 : 2) | (composerImpl.changed(fontFamily) ? 32 : 16)
                | (composerImpl.changedInstance(onSave) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rememberedName = composerImpl.rememberedValue();
            if (rememberedName == ze0.a) {
                rememberedName = xl3.k(initialName);
                composerImpl.updateRememberedValue(rememberedName);
            }
            MutableState name = (MutableState) rememberedName;
            SheetState sheetState = vo2.f(true, composerImpl, 6, 2);
            long containerColor = ya0.e;
            vo2.a(onDismiss, gg3.z(zo2.a), sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, null, null,
                    gm.l0(-1412723994, new NoteSheetContent(fontFamily, name, onSave, 0), composerImpl), composerImpl,
                    1572870, 3072, 8120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoteSheetCallback(initialName, fontFamily, onDismiss, onSave, changed, 0));
        }
    }

    /**
     * Top row of the settings screen: a 44-size back control bound to onBack, the title weighted
     * to take the spare width, and an update button. The button's look and clickability come from
     * hasChanges and saving, and it shows a progress indicator instead of its label while saving.
     */
    public static final void PersonalInfoTopBar(FontFamily fontFamily, boolean hasChanges, boolean saving, Function0 onBack,
            pi1 onSave, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1123347174);
        int dirty;
        // Each of the five slots is compared only when the caller left it at 0, following the same
        // scheme as GenderOption.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(fontFamily) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(hasChanges) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(saving) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSave) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots; 9362 (0x2492) means every slot
        // reads "equal", the only case in which the body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            zo2 companion = zo2.a;
            Modifier barModifier = rp4.c0(p74.f(companion, 1.0F), 16.0F, 8.0F);
            Alignment.Vertical verticalAlignment = fw.g0;
            MeasurePolicy rowPolicy = ts3.a(rp4.a, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, barModifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ve0.f;
            yn3.k(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = ve0.e;
            yn3.k(composerImpl, setLocals, localMap);
            Function2 setKeyHash = ve0.g;
            yn3.f(composerImpl, keyHash, setKeyHash);
            Function1 hashUpdater = ve0.h;
            yn3.h(composerImpl, hashUpdater);
            Function2 setModifier = ve0.d;
            yn3.k(composerImpl, setModifier, materialized);
            // dirty >> 9 & 0xe moves onBack's slot from bits 10-12 down to bits 1-3, the first
            // slot of xm0.g, which gets onBack as its first argument; 0x180030 adds constant flags
            // for the other arguments.
            xm0.g(onBack, p74.o(companion, 44.0F), false, null, null, kr5.b, composerImpl,
                    dirty >> 9 & 0xe | 0x180030, 60);
            String title = fj3.m(composerImpl, R.string.personal_info_settings_title);
            long textColor = ya0.b;
            long titleSize = yn3.e(22);
            FontWeight titleWeight = xg1.e;
            // Computed once and reused for the title and the update label, both of which take
            // fontFamily.
            int fontFamilyFlags = dirty << 21 & 0x1c00000;
            dl4.b(title, new LayoutWeightElement(1.0F, true), textColor, titleSize, titleWeight, fontFamily, 0L, null, new TextAlignment(3), 0L,
                    0, false, 0, 0, null, composerImpl, fontFamilyFlags | 0x186180, 0, 260904);
            // The save button is only clickable while there are unsaved changes and no save is running.
            Modifier buttonModifier = rp4.c0(gm.H(z55.k(v22.o(companion, os3.a),
                    !hasChanges || saving ? ya0.b(0.3F, textColor) : textColor, gg3.Q), hasChanges && !saving, null,
                    onSave, 14), 14.0F, 7.0F);
            // Box that centers either the spinner or the label inside the clickable button area
            // set up just above.
            MeasurePolicy boxPolicy = qu.d(fw.g, false);
            int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = v22.M(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, setPolicy, boxPolicy);
            yn3.k(composerImpl, setLocals, buttonLocalMap);
            pz.u(buttonKeyHash, composerImpl, setKeyHash, composerImpl, hashUpdater);
            yn3.k(composerImpl, setModifier, buttonMaterialized);
            // While saving, a 16-size indicator with stroke 2 replaces the label. The two branches
            // use different replace-group keys, so switching between them swaps one piece of
            // content for the other instead of updating it in place.
            if (saving) {
                composerImpl.startReplaceGroup(-1397759508);
                bg3.a(p74.o(companion, 16.0F), ya0.e, 2.0F, 0L, 0, 0.0F, composerImpl, 438, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1397542446);
                // The label dims to factor 0.5 when there is nothing to save, matching the 0.3
                // background used for the disabled button.
                dl4.b(fj3.m(composerImpl, R.string.personal_info_update_btn), null,
                        hasChanges ? ya0.e : ya0.b(0.5F, ya0.e), yn3.e(15), null, fontFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, fontFamilyFlags | 0x6000, 0, 261994);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PersonalInfoTopBarCallback(fontFamily, hasChanges, saving, onBack, onSave, changed));
        }
    }

    /**
     * Opens a date picker dialog preselected to date. The confirm button receives pickerState,
     * onDateSelected and onDismiss, the dismiss button only onDismiss, and the body renders
     * pickerState. Only date and onDateSelected are tracked in the dirty bits.
     */
    public static final void BirthDatePicker(LocalDate date, ri1 onDateSelected, pi1 onDismiss, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-132899810);
        int dirty = changed | (composerImpl.changedInstance(date) ? 4 : 2) | (composerImpl.changedInstance(onDateSelected) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ChronoZonedDateTime startOfDay;
            Instant instant;
            Long selectedMillis;
            // The date is taken as midnight UTC and converted to epoch milliseconds, e.g.
            // 2000-01-01 becomes 946684800000; a null date gives null, so the picker opens with no
            // selection.
            if (date != null && (startOfDay = date.atStartOfDay(ZoneOffset.UTC)) != null
                    && (instant = startOfDay.toInstant()) != null) {
                selectedMillis = instant.toEpochMilli();
            } else {
                selectedMillis = null;
            }
            DatePickerState pickerState = vp0.p(selectedMillis, composerImpl);
            no0.a(onDismiss,
                    gm.l0(-366273104, new DatePickerConfirmButton(pickerState, onDateSelected, onDismiss, 0),
                            composerImpl),
                    null, gm.l0(-21444942, new LambdaDismiss(onDismiss, 4), composerImpl), null, null, null,
                    gm.l0(-1078831929, new DatePickerContent(pickerState, 0), composerImpl), composerImpl,
                    100666422);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BirthDatePickerCallback(date, onDateSelected, onDismiss, changed, 0));
        }
    }

    /**
     * Builds a horizontal pager of result cards from state, followed by a row of page dots. Which
     * cards appear depends on the device language and on which card data is non-null. With no
     * eligible card, nothing at all is drawn.
     */
    public static final void HeluoCardCarousel(PersonalInfoSettingsUiState state, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(41837954);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Only the first configured locale counts. Its language is lowercased with Locale.ROOT
            // so the result does not depend on the device's own case rules, and "zh" is used when
            // no locale is present.
            Locale locale = configuration.getLocales().get(0);
            String language;
            String languageCode;
            if (locale != null && (language = locale.getLanguage()) != null) {
                languageCode = language.toLowerCase(Locale.ROOT);
            } else {
                languageCode = "zh";
            }
            OnboardingTypography typography = OnboardingTypographyKt.rememberOnboardingTypography(composerImpl, 0);
            // Page rules: the yuanTangCard and destinyGuaCard pages need "zh" or "ja", the
            // rizhuCard page needs "zh", and the baziCard page is offered for any language; a page
            // whose data is null is left out. Pages keep this fixed order.
            boolean chineseOrJapanese = languageCode.equals("zh") || languageCode.equals("ja");
            boolean chinese = languageCode.equals("zh");
            composerImpl.startReplaceGroup(1551591726);
            List pages = rp4.J();
            // Every card sits in a replace group whose key differs between present and absent, so
            // the slot table stays aligned when one card appears or disappears between
            // compositions.
            if (chineseOrJapanese) {
                composerImpl.startReplaceGroup(-85663611);
                YuanTangDto yuanTang = state.yuanTangCard;
                if (yuanTang == null) {
                    composerImpl.startReplaceGroup(1639424837);
                } else {
                    composerImpl.startReplaceGroup(1639424838);
                    pages.add(new HeluoCardCarouselPage(context.getString(R.string.heluo_label_core_script),
                            gm.l0(660363590, new BoundLambda(yuanTang, 22, typography), composerImpl)));
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1597179309);
            }
            composerImpl.endReplaceGroup();
            if (chinese) {
                composerImpl.startReplaceGroup(-85655171);
                RizhuInfoDto rizhu = state.rizhuCard;
                if (rizhu == null) {
                    composerImpl.startReplaceGroup(1639683594);
                } else {
                    composerImpl.startReplaceGroup(1639683595);
                    pages.add(new HeluoCardCarouselPage(context.getString(R.string.heluo_label_true_self),
                            gm.l0(1080147296, new BoundLambda(rizhu, 23, typography), composerImpl)));
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1597179309);
            }
            composerImpl.endReplaceGroup();
            if (chineseOrJapanese) {
                composerImpl.startReplaceGroup(-85646634);
                DestinyGuaDto destinyGua = state.destinyGuaCard;
                if (destinyGua == null) {
                    composerImpl.startReplaceGroup(1639953046);
                } else {
                    composerImpl.startReplaceGroup(1639953047);
                    pages.add(new HeluoCardCarouselPage(
                            context.getString(R.string.onboarding_result_destiny_gua_label),
                            gm.l0(1610396892, new BoundLambda(destinyGua, 24, typography), composerImpl)));
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1597179309);
            }
            composerImpl.endReplaceGroup();
            HeluoBaziCarouselData data = state.baziCard;
            if (data == null) {
                composerImpl.startReplaceGroup(1640201449);
            } else {
                composerImpl.startReplaceGroup(1640201450);
                pages.add(new HeluoCardCarouselPage(context.getString(R.string.bazi_card_title),
                        gm.l0(1606036146, new BaziCardContent(data, typography, languageCode, 0), composerImpl)));
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1597179309);
            composerImpl.endReplaceGroup();
            // builtPages is the list the pager, the page count and the dots all read; the mutable
            // pages list is not used after this point.
            List builtPages = rp4.E(pages);
            composerImpl.endReplaceGroup();
            // With no pages the function returns early, but it still ends its restart group and
            // registers a restart callback first, because every startRestartGroup has to be
            // matched by endRestartGroup.
            if (builtPages.isEmpty()) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new HeluoCardCarouselCallback(state, changed, 1));
                    return;
                }
                return;
            }
            // Card width is the screen width minus 60, capped at 360; side padding centers that
            // width and then takes off 6. E.g. 400 wide gives a card of 340 and padding (400 -
            // 340) / 2 - 6 = 24; 480 gives 360 and 54. A negative result is clamped to 0.
            float screenWidth = configuration.screenWidthDp;
            float cardWidth = Math.min(screenWidth - 60.0F, 360.0F);
            float sidePadding = (screenWidth - cardWidth) / 2.0F - 6.0F;
            if (sidePadding < 0.0F) {
                sidePadding = 0.0F;
            }
            // The page count provider is rebuilt whenever builtPages is a new instance, so the
            // pager learns the new page count after cards are added or removed.
            boolean pagesChanged = composerImpl.changedInstance(builtPages);
            Object pageCount = composerImpl.rememberedValue();
            if (pagesChanged || pageCount == ze0.a) {
                pageCount = new PageCountProvider(builtPages, 0);
                composerImpl.updateRememberedValue(pageCount);
            }
            PagerState pagerState = t43.b((pi1) pageCount, composerImpl);
            zo2 companion = zo2.a;
            ko3.h(composerImpl, p74.h(companion, 4.0F));
            PaddingValues contentPadding = rp4.r(sidePadding, 0.0F, 2);
            Alignment.Vertical verticalAlignment = fw.f0;
            Modifier pagerModifier = p74.u(p74.f(companion, 1.0F), 2);
            // Each page is drawn by CarouselPageContent with builtPages, cardWidth, the typography
            // and the Context; contentPadding applies the side padding computed above to both ends
            // of the pager.
            cu.h(12.0F, 1769520, 16280, null, null, verticalAlignment,
                    gm.l0(1234100163, new CarouselPageContent(builtPages, cardWidth, typography, context, 0),
                            composerImpl),
                    composerImpl, pagerModifier, null, contentPadding, pagerState, null, null, false);
            ko3.h(composerImpl, p74.h(companion, 15.0F));
            Modifier indicatorBoxModifier = p74.f(companion, 1.0F);
            MeasurePolicy boxPolicy = qu.d(fw.g, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, indicatorBoxModifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ve0.f;
            yn3.k(composerImpl, setPolicy, boxPolicy);
            Function2 setLocals = ve0.e;
            yn3.k(composerImpl, setLocals, localMap);
            Function2 setKeyHash = ve0.g;
            yn3.f(composerImpl, keyHash, setKeyHash);
            Function1 hashUpdater = ve0.h;
            yn3.h(composerImpl, hashUpdater);
            Function2 setModifier = ve0.d;
            yn3.k(composerImpl, setModifier, materialized);
            MeasurePolicy rowPolicy = ts3.a(new SpacedArrangement(8.0F, true, new ArrangementAlignment(0)), fw.g0, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = v22.M(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, setPolicy, rowPolicy);
            yn3.k(composerImpl, setLocals, rowLocalMap);
            pz.u(rowKeyHash, composerImpl, setKeyHash, composerImpl, hashUpdater);
            yn3.k(composerImpl, setModifier, rowMaterialized);
            composerImpl.startReplaceGroup(-669574274);
            // One dot per page; the current page's dot is drawn darker.
            Iterator iterator = rp4.O(builtPages).iterator();
            while (iterator.hasNext()) {
                // The values from rp4.O(builtPages) are compared with pagerState.getCurrentPage();
                // reading the current page here ties this row to the pager, so the dark 0.6 dot
                // moves as pages change while the others stay at 0.2.
                int index = ((IntIterator) iterator).nextInt();
                qu.a(z55.k(p74.o(companion, 6.0F),
                        index == pagerState.getCurrentPage() ? ya0.b(0.6F, ya0.b) : ya0.b(0.2F, ya0.b), os3.a),
                        composerImpl, 0);
            }
            l04.s(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeluoCardCarouselCallback(state, changed, 0));
        }
    }

    /**
     * Root of the personal info screen. It gets the view model, collects its state, decides
     * whether saving is allowed, and lays out a full-size box: accent fill, background image, then
     * a column holding the top bar and a scrolling column with the fields card, a hint and the
     * carousel. After the box it composes whichever overlay flags are set.
     */
    public static final void PersonalInfoScreen(PelreriaApplication application, Function0 onBack, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1616897751);
        int dirty = changed | (composerImpl.changedInstance(application) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The factory receives the application so the view model can be built from it the
            // first time this owner asks for it.
            ScreenViewModelFactory factory = new ScreenViewModelFactory(application, 1);
            composerImpl.startReplaceGroup(1729797275);
            ViewModelStoreOwner owner = ch2.a(composerImpl);
            // Without a ViewModelStoreOwner there is no store to keep the view model in; nu.i
            // receives a message naming the missing local and the function returns.
            if (owner == null) {
                nu.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Creation extras come from the owner's own defaults when it provides them, and from
            // ck0.b otherwise.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ck0.b;
            ViewModel created = vk3.i(vl3.a(OnboardingBaziViewModel.class), owner, null, factory, extras, composerImpl);
            composerImpl.endReplaceGroup();
            OnboardingBaziViewModel viewModel = (OnboardingBaziViewModel) created;
            // state wraps viewModel.stateFlow as a snapshot State; each state.getValue() below
            // reads the latest PersonalInfoSettingsUiState and ties this scope to it, so a new
            // emission recomposes the screen.
            State state = z55.n(viewModel.stateFlow, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FontFamily fontFamily = nk2.K(tl2.d(R.font.cooper_zhengkai));
            // Four flags, one per overlay, each starting false. They are handed to the StateToggle
            // and ViewModelStateSetter handlers below and read at the end of this function to
            // decide which overlays are composed.
            Object rememberedNameSheet = composerImpl.rememberedValue();
            Object empty = ze0.a;
            if (rememberedNameSheet == empty) {
                rememberedNameSheet = xl3.k(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedNameSheet);
            }
            MutableState showNameSheet = (MutableState) rememberedNameSheet;
            Object rememberedDatePicker = composerImpl.rememberedValue();
            if (rememberedDatePicker == empty) {
                rememberedDatePicker = xl3.k(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedDatePicker);
            }
            MutableState showDatePicker = (MutableState) rememberedDatePicker;
            Object rememberedTimePicker = composerImpl.rememberedValue();
            if (rememberedTimePicker == empty) {
                rememberedTimePicker = xl3.k(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedTimePicker);
            }
            MutableState showTimePicker = (MutableState) rememberedTimePicker;
            Object rememberedCityPicker = composerImpl.rememberedValue();
            if (rememberedCityPicker == empty) {
                rememberedCityPicker = xl3.k(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedCityPicker);
            }
            MutableState showCityPicker = (MutableState) rememberedCityPicker;
            // The success effect is keyed on saveSuccess and rebuilt whenever the state object,
            // Context or view model changes. The error effect below does the same with saveError;
            // the two use separate SaveStateEffect instances told apart by the last argument, 0
            // and 1.
            Boolean saveSucceeded = ((PersonalInfoSettingsUiState) state.getValue()).saveSuccess;
            boolean successEffectChanged = composerImpl.changed(state) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(viewModel);
            Object successEffect = composerImpl.rememberedValue();
            if (successEffectChanged || successEffect == empty) {
                successEffect = new SaveStateEffect(context, viewModel, state, null, 0);
                composerImpl.updateRememberedValue(successEffect);
            }
            w22.m(composerImpl, (Function2) successEffect, saveSucceeded);
            String saveError = ((PersonalInfoSettingsUiState) state.getValue()).saveError;
            boolean errorEffectChanged = composerImpl.changed(state) | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel);
            Object errorEffect = composerImpl.rememberedValue();
            if (errorEffectChanged || errorEffect == empty) {
                errorEffect = new SaveStateEffect(context, viewModel, state, null, 1);
                composerImpl.updateRememberedValue(errorEffect);
            }
            w22.m(composerImpl, (Function2) errorEffect, saveError);
            Modifier fillMaxSize = p74.c;
            Modifier rootModifier = modifier.then(fillMaxSize);
            MeasurePolicy boxPolicy = qu.d(fw.c, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, rootModifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ve0.f;
            yn3.k(composerImpl, setPolicy, boxPolicy);
            Function2 setLocals = ve0.e;
            yn3.k(composerImpl, setLocals, localMap);
            Function2 setKeyHash = ve0.g;
            yn3.f(composerImpl, keyHash, setKeyHash);
            Function1 hashUpdater = ve0.h;
            yn3.h(composerImpl, hashUpdater);
            Function2 setModifier = ve0.d;
            yn3.k(composerImpl, setModifier, materialized);
            // First child of the root box: a full-size fill in accentColor, drawn beneath the
            // background image and all other content.
            qu.a(z55.k(fillMaxSize, accentColor, gg3.Q), composerImpl, 6);
            // The background SVG is loaded from the app's assets by an image request built with
            // the Context and given a DefaultTransitionFactory, and drawn full size with
            // v22.m(fillMaxSize, 0.25F).
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            request.c = "file:///android_asset/flow/div_bg.svg";
            request.f = new DefaultTransitionFactory();
            ch3.b(request.a(), null, v22.m(fillMaxSize, 0.25F), null, th0.a, null, composerImpl, 1573296, 4024);
            // The outer column gets the system bar insets, so the top bar and scrolling content
            // are laid out clear of the status and navigation bars.
            Modifier outerColumnModifier = hz2.i0(fillMaxSize, WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars());
            Arrangement.Vertical columnArrangement = rp4.c;
            MeasurePolicy outerColumnPolicy = nb0.a(columnArrangement, fw.i0, composerImpl, 0);
            int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = v22.M(composerImpl, outerColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, setPolicy, outerColumnPolicy);
            yn3.k(composerImpl, setLocals, outerLocalMap);
            pz.u(outerKeyHash, composerImpl, setKeyHash, composerImpl, hashUpdater);
            yn3.k(composerImpl, setModifier, outerMaterialized);
            PersonalInfoSettingsUiState value = (PersonalInfoSettingsUiState) state.getValue();
            OnboardingCity selectedCity = value.selectedCity;
            boolean cityCleared = value.userClearedBirthCity;
            boolean useTrueSolarTime = value.useTrueSolarTime;
            LocalDate birthDate = value.birthDate;
            String gender = value.gender;
            // Saving is allowed once gender and birth date are set, something differs from the saved values,
            // and true solar time (if enabled) has coordinates to work with.
            boolean hasChanges;
            // Worked cases: gender or birth date missing gives false. With everything equal to the
            // saved values, a cleared city whose saved birthplace was already null or matched by
            // zc4.P and had no coordinates gives false, and no newly picked city gives false. Any
            // other case goes on to the final coordinate check.
            check: {
                if (gender != null && birthDate != null) {
                    String userName = value.userName;
                    // A null name and an empty name count as equal, on both the current and the
                    // saved side.
                    String currentName = userName == null ? "" : userName;
                    String savedUserName = value.originalUserName;
                    if (currentName.equals(savedUserName == null ? "" : savedUserName)) {
                        String savedGender = value.originalGender;
                        if (gender.equals(savedGender == null ? "" : savedGender)
                                && birthDate.equals(value.originalBirthDate)
                                && w22.y(value.birthHour, value.originalBirthHour)
                                && w22.y(value.birthMinute, value.originalBirthMinute)
                                && useTrueSolarTime == value.originalUseTrueSolarTime) {
                            if (cityCleared) {
                                String savedBirthplace = value.originalBirthplaceSnapshot;
                                if ((savedBirthplace == null || zc4.P(savedBirthplace))
                                        && value.originalBirthplaceLongitudeSnapshot == null
                                        && value.originalBirthplaceLatitudeSnapshot == null) {
                                    hasChanges = false;
                                    break check;
                                }
                            } else if (selectedCity == null) {
                                hasChanges = false;
                                break check;
                            }
                        }
                    }
                    // Reached when some value differs from the saved one, or when the city was
                    // cleared or a new city picked. With true solar time off this alone allows
                    // saving. With it on, a city must remain and have coordinates: the picked
                    // city's latitude, or, without a pick, both saved birthplace coordinates. E.g.
                    // clearing the city while true solar time is on gives false.
                    if (!useTrueSolarTime || !cityCleared && (selectedCity != null
                            ? selectedCity.getLatitude() != null
                            : value.birthplaceLongitude != null && value.birthplaceLatitude != null)) {
                        hasChanges = true;
                    } else {
                        hasChanges = false;
                    }
                } else {
                    hasChanges = false;
                }
            }
            // Passed to the top bar so the update button shows the indicator and refuses taps
            // until the save finishes.
            boolean saving = ((PersonalInfoSettingsUiState) state.getValue()).isSaving;
            boolean saveChanged = composerImpl.changedInstance(viewModel);
            Object rememberedSave = composerImpl.rememberedValue();
            if (saveChanged || rememberedSave == empty) {
                rememberedSave = new ViewModelAction(viewModel, 0);
                composerImpl.updateRememberedValue(rememberedSave);
            }
            // dirty << 6 & 0x1c00 moves onBack's slot from bits 4-6 here to bits 10-12,
            // PersonalInfoTopBar's onBack slot; e.g. a changed onBack sets 32, and 32 << 6 = 2048,
            // inside 0x1c00.
            PersonalInfoTopBar(fontFamily, hasChanges, saving, onBack, (pi1) rememberedSave, composerImpl,
                    dirty << 6 & 0x1c00);
            // A new scroll state is obtained for this column here; it is separate from any scroll
            // state used inside the sheets.
            Modifier scrollModifier = jj5.M(fillMaxSize, jj5.G(composerImpl), false, 14);
            WindowInsets imeInsets = WindowInsetsHolder.Companion.current(composerImpl, 0).getIme();
            // The IME insets are wrapped in ef2 and added to the scrolling column's modifier,
            // after the scroll modifier.
            Modifier scrollColumnModifier = hz2.i0(scrollModifier, new ef2(imeInsets, 32));
            Alignment.Horizontal horizontalAlignment = fw.j0;
            MeasurePolicy scrollColumnPolicy = nb0.a(columnArrangement, horizontalAlignment, composerImpl, 48);
            int scrollKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = v22.M(composerImpl, scrollColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, setPolicy, scrollColumnPolicy);
            yn3.k(composerImpl, setLocals, scrollLocalMap);
            pz.u(scrollKeyHash, composerImpl, setKeyHash, composerImpl, hashUpdater);
            yn3.k(composerImpl, setModifier, scrollMaterialized);
            zo2 companion = zo2.a;
            // Inner column for the fields card and the hint, with the width constraints passed to
            // p74.t and 30 of side padding.
            Modifier contentModifier = rp4.d0(p74.f(p74.t(companion, 0.0F, 400.0F, 1), 1.0F), 30.0F, 0.0F, 2);
            MeasurePolicy contentPolicy = nb0.a(columnArrangement, horizontalAlignment, composerImpl, 48);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = v22.M(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, setPolicy, contentPolicy);
            yn3.k(composerImpl, setLocals, contentLocalMap);
            pz.u(contentKeyHash, composerImpl, setKeyHash, composerImpl, hashUpdater);
            yn3.k(composerImpl, setModifier, contentMaterialized);
            ko3.h(composerImpl, p74.h(companion, 30.0F));
            // While loading, only a progress indicator with 40 of top padding is shown; the fields
            // card, hint and carousel appear once loading turns false.
            if (((PersonalInfoSettingsUiState) state.getValue()).loading) {
                composerImpl.startReplaceGroup(-320646795);
                bg3.a(rp4.f0(companion, 0.0F, 40.0F, 0.0F, 0.0F, 13), ya0.b(0.5F, ya0.b), 0.0F, 0L, 0, 0.0F,
                        composerImpl, 54, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-320374615);
                PersonalInfoSettingsUiState fieldsState = (PersonalInfoSettingsUiState) state.getValue();
                // Handlers that only touch a remembered flag are created once with no keys, since
                // those flag states keep the same identity for as long as this screen stays
                // composed; handlers that capture viewModel are rebuilt when viewModel changes.
                Object rememberedNameClick = composerImpl.rememberedValue();
                if (rememberedNameClick == empty) {
                    rememberedNameClick = new StateToggle(showNameSheet, 2);
                    composerImpl.updateRememberedValue(rememberedNameClick);
                }
                pi1 onNameClick = (pi1) rememberedNameClick;
                boolean genderChanged = composerImpl.changedInstance(viewModel);
                Object rememberedGender = composerImpl.rememberedValue();
                if (genderChanged || rememberedGender == empty) {
                    rememberedGender = new ViewModelSetter(viewModel, 0);
                    composerImpl.updateRememberedValue(rememberedGender);
                }
                ri1 onGenderChange = (ri1) rememberedGender;
                Object rememberedDateClick = composerImpl.rememberedValue();
                if (rememberedDateClick == empty) {
                    rememberedDateClick = new StateToggle(showDatePicker, 3);
                    composerImpl.updateRememberedValue(rememberedDateClick);
                }
                pi1 onBirthDateClick = (pi1) rememberedDateClick;
                Object rememberedTimeClick = composerImpl.rememberedValue();
                if (rememberedTimeClick == empty) {
                    rememberedTimeClick = new StateToggle(showTimePicker, 4);
                    composerImpl.updateRememberedValue(rememberedTimeClick);
                }
                pi1 onBirthTimeClick = (pi1) rememberedTimeClick;
                Object rememberedCityClick = composerImpl.rememberedValue();
                if (rememberedCityClick == empty) {
                    rememberedCityClick = new StateToggle(showCityPicker, 5);
                    composerImpl.updateRememberedValue(rememberedCityClick);
                }
                pi1 onBirthCityClick = (pi1) rememberedCityClick;
                boolean solarChanged = composerImpl.changedInstance(viewModel);
                Object rememberedSolar = composerImpl.rememberedValue();
                if (solarChanged || rememberedSolar == empty) {
                    rememberedSolar = new ViewModelSetter(viewModel, 1);
                    composerImpl.updateRememberedValue(rememberedSolar);
                }
                ri1 onTrueSolarTimeChange = (ri1) rememberedSolar;
                PersonalInfoFields(fieldsState, fontFamily, onNameClick, onGenderChange, onBirthDateClick,
                        onBirthTimeClick, onBirthCityClick, onTrueSolarTimeChange, composerImpl, 1794440);
                String hint = pz.j(companion, 10.0F, composerImpl, R.string.personal_info_memory_control_hint,
                        composerImpl);
                long hintColor = ya0.b(0.5F, ya0.b);
                long hintSize = yn3.e(13);
                Modifier hintModifier = rp4.d0(p74.f(companion, 1.0F), 8.0F, 0.0F, 2);
                dl4.b(hint, hintModifier, hintColor, hintSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 25008, 0, 261992);
                composerImpl.endReplaceGroup();
            }
            // Closes the content column before the carousel, so the carousel is laid out directly
            // in the scrolling column, outside that column's width limits and padding.
            composerImpl.endNode();
            if (!((PersonalInfoSettingsUiState) state.getValue()).loading) {
                composerImpl.startReplaceGroup(-914743601);
                HeluoCardCarousel((PersonalInfoSettingsUiState) state.getValue(), composerImpl, 8);
            } else {
                composerImpl.startReplaceGroup(-924432775);
            }
            composerImpl.endReplaceGroup();
            // Leaves 80 of empty space at the end of the scrolling content.
            ko3.h(composerImpl, p74.h(companion, 80.0F));
            // These close the scrolling column, the outer column and the root box; the overlays
            // below are composed after the whole layout.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            // Each overlay uses its own replace-group key when shown and the shared key 937367211
            // when hidden, so showing or hiding one overlay does not shift the slots of the
            // others.
            if ((Boolean) showDatePicker.getValue()) {
                composerImpl.startReplaceGroup(947390069);
                LocalDate pickerDate = ((PersonalInfoSettingsUiState) state.getValue()).birthDate;
                boolean dateChanged = composerImpl.changedInstance(viewModel);
                Object rememberedDateSelected = composerImpl.rememberedValue();
                if (dateChanged || rememberedDateSelected == empty) {
                    // The date handler holds both the view model and showDatePicker; the dismiss
                    // handler below holds only the flag.
                    rememberedDateSelected = new ViewModelStateSetter(viewModel, showDatePicker, 2);
                    composerImpl.updateRememberedValue(rememberedDateSelected);
                }
                ri1 onDateSelected = (ri1) rememberedDateSelected;
                Object rememberedDateDismiss = composerImpl.rememberedValue();
                if (rememberedDateDismiss == empty) {
                    rememberedDateDismiss = new StateToggle(showDatePicker, 6);
                    composerImpl.updateRememberedValue(rememberedDateDismiss);
                }
                // 384 puts 0b11 in slot 2 (bits 7-9), onDismiss's slot, the value Compose uses for
                // a static argument; BirthDatePicker never compares onDismiss itself.
                BirthDatePicker(pickerDate, onDateSelected, (pi1) rememberedDateDismiss, composerImpl, 384);
            } else {
                composerImpl.startReplaceGroup(937367211);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showNameSheet.getValue()) {
                composerImpl.startReplaceGroup(947713678);
                // A null name opens the sheet with an empty field.
                String currentName = ((PersonalInfoSettingsUiState) state.getValue()).userName;
                if (currentName == null) {
                    currentName = "";
                }
                Object rememberedNameDismiss = composerImpl.rememberedValue();
                if (rememberedNameDismiss == empty) {
                    rememberedNameDismiss = new StateToggle(showNameSheet, 7);
                    composerImpl.updateRememberedValue(rememberedNameDismiss);
                }
                pi1 onNameDismiss = (pi1) rememberedNameDismiss;
                boolean nameChanged = composerImpl.changedInstance(viewModel);
                Object rememberedNameSave = composerImpl.rememberedValue();
                if (nameChanged || rememberedNameSave == empty) {
                    rememberedNameSave = new ViewModelStateSetter(viewModel, showNameSheet, 0);
                    composerImpl.updateRememberedValue(rememberedNameSave);
                }
                NoteSheet(currentName, fontFamily, onNameDismiss, (ri1) rememberedNameSave, composerImpl, 384);
            } else {
                composerImpl.startReplaceGroup(937367211);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showTimePicker.getValue()) {
                composerImpl.startReplaceGroup(948085430);
                Integer birthHour = ((PersonalInfoSettingsUiState) state.getValue()).birthHour;
                Integer birthMinute = ((PersonalInfoSettingsUiState) state.getValue()).birthMinute;
                Object rememberedTimeDismiss = composerImpl.rememberedValue();
                if (rememberedTimeDismiss == empty) {
                    rememberedTimeDismiss = new StateToggle(showTimePicker, 0);
                    composerImpl.updateRememberedValue(rememberedTimeDismiss);
                }
                pi1 onTimeDismiss = (pi1) rememberedTimeDismiss;
                boolean timeChanged = composerImpl.changedInstance(viewModel);
                Object rememberedTimeConfirm = composerImpl.rememberedValue();
                if (timeChanged || rememberedTimeConfirm == empty) {
                    // The time confirm handler is a two-argument function that holds the view
                    // model and showTimePicker, matching TimePickerDialog's Function2 onConfirm.
                    rememberedTimeConfirm = new BoundLambda(viewModel, 21, showTimePicker);
                    composerImpl.updateRememberedValue(rememberedTimeConfirm);
                }
                // 3072 (0xc00) marks slot 3, onDismiss, as static; hour, minute, fontFamily and
                // onConfirm are left at 0 for TimePickerDialog to compare.
                TimePickerDialog(birthHour, birthMinute, fontFamily, onTimeDismiss, (Function2) rememberedTimeConfirm,
                        composerImpl, 3072);
            } else {
                composerImpl.startReplaceGroup(937367211);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showCityPicker.getValue()) {
                composerImpl.startReplaceGroup(948452253);
                PersonalInfoSettingsUiState cityState = (PersonalInfoSettingsUiState) state.getValue();
                Object rememberedCityDismiss = composerImpl.rememberedValue();
                if (rememberedCityDismiss == empty) {
                    rememberedCityDismiss = new StateToggle(showCityPicker, 1);
                    composerImpl.updateRememberedValue(rememberedCityDismiss);
                }
                pi1 onCityDismiss = (pi1) rememberedCityDismiss;
                boolean citySelectChanged = composerImpl.changedInstance(viewModel);
                Object rememberedCitySelected = composerImpl.rememberedValue();
                if (citySelectChanged || rememberedCitySelected == empty) {
                    rememberedCitySelected = new ViewModelStateSetter(viewModel, showCityPicker, 1);
                    composerImpl.updateRememberedValue(rememberedCitySelected);
                }
                ri1 onCitySelected = (ri1) rememberedCitySelected;
                boolean clearChanged = composerImpl.changedInstance(viewModel);
                Object rememberedClear = composerImpl.rememberedValue();
                if (clearChanged || rememberedClear == empty) {
                    // Clearing the city uses a handler that holds both the view model and
                    // showCityPicker, separate from the selection handler.
                    rememberedClear = new ViewModelStateAction(viewModel, 8, showCityPicker);
                    composerImpl.updateRememberedValue(rememberedClear);
                }
                pi1 onClearCity = (pi1) rememberedClear;
                boolean locationChanged = composerImpl.changedInstance(viewModel);
                Object rememberedLocation = composerImpl.rememberedValue();
                if (locationChanged || rememberedLocation == empty) {
                    rememberedLocation = new ViewModelAction(viewModel, 1);
                    composerImpl.updateRememberedValue(rememberedLocation);
                }
                // 392 marks onDismiss's slot 2 as static and also sets bit 3 in state's slot.
                CityPickerSheet(cityState, fontFamily, onCityDismiss, onCitySelected, onClearCity,
                        (pi1) rememberedLocation, composerImpl, 392);
            } else {
                composerImpl.startReplaceGroup(937367211);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PersonalInfoScreenCallback(application, onBack, modifier, changed, 2));
        }
    }

    /**
     * Builds the fields card: a shadowed column with 15-radius corners in ya0.e, holding rows for
     * name, gender, birth date, birth time and birth city, separated by SectionDivider, and a true
     * solar time switch when the birthplace has coordinates. Row taps are passed to the click
     * callbacks; gender and solar changes go out through the two value callbacks.
     */
    public static final void PersonalInfoFields(PersonalInfoSettingsUiState state, FontFamily fontFamily, pi1 onNameClick,
            ri1 onGenderChange, pi1 onBirthDateClick, pi1 onBirthTimeClick, pi1 onBirthCityClick,
            ri1 onTrueSolarTimeChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-990889772);
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(fontFamily) ? 32 : 16)
                | (composerImpl.changedInstance(onGenderChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onTrueSolarTimeChange) ? 8388608 : 4194304);
        // Only state, fontFamily, onGenderChange and onTrueSolarTimeChange are compared here; the
        // four click callbacks take part only through the caller's flags.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            zo2 companion = zo2.a;
            Modifier shadowed = dp3.l(p74.f(companion, 1.0F), 4.0F, os3.b(15.0F), 0L, ya0.b(0.1F, ya0.c), 12);
            long cardColor = ya0.e;
            Modifier cardModifier = z55.k(shadowed, cardColor, os3.b(15.0F));
            MeasurePolicy columnPolicy = nb0.a(rp4.c, fw.i0, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, cardModifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ve0.f;
            yn3.k(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = ve0.e;
            yn3.k(composerImpl, setLocals, localMap);
            Function2 setKeyHash = ve0.g;
            yn3.f(composerImpl, keyHash, setKeyHash);
            Function1 hashUpdater = ve0.h;
            yn3.h(composerImpl, hashUpdater);
            Function2 setModifier = ve0.d;
            yn3.k(composerImpl, setModifier, materialized);
            String nameLabel = fj3.m(composerImpl, R.string.personal_info_name);
            String userName = state.userName;
            boolean cityCleared = state.userClearedBirthCity;
            OnboardingCity selectedCity = state.selectedCity;
            Integer birthHour = state.birthHour;
            // A null name shows the localized not-set text. The value path still opens and closes
            // an empty group under its own key, so both paths leave the same group structure.
            if (userName == null) {
                userName = pz.i(composerImpl, -1081349972, R.string.personal_info_not_set, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1081350437);
                composerImpl.endReplaceGroup();
            }
            // shifted moves each slot up by one: fontFamily's bits 4-6 land in 7-9
            // (LabeledValueRow's fontFamily slot), and the name click's bits 7-9 land in 10-12
            // (its onClick slot), which & 0x1f80 keeps both for the name row.
            int shifted = dirty << 3;
            int fontFamilyFlags = shifted & 0x380;
            LabeledValueRow(nameLabel, userName, fontFamily, onNameClick, composerImpl, shifted & 0x1f80);
            SectionDivider(composerImpl, 0);
            // dirty >> 3 & 0x38e moves fontFamily from bits 4-6 to 1-3 (GenderSelector slot 0) and
            // onGenderChange from bits 10-12 to 7-9 (slot 2); gender's slot stays 0 because it
            // comes from state, not from a parameter.
            GenderSelector(fontFamily, state.gender, onGenderChange, composerImpl, dirty >> 3 & 0x38e);
            SectionDivider(composerImpl, 0);
            LocalDate birthDate = state.birthDate;
            String dateText;
            if (birthDate != null) {
                // ISO-style day text, e.g. 1990-03-07; a null date falls through to the not-set
                // text.
                dateText = birthDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            } else {
                dateText = null;
            }
            if (dateText == null) {
                dateText = pz.i(composerImpl, -1081336148, R.string.personal_info_not_set, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1081338597);
                composerImpl.endReplaceGroup();
            }
            // fontFamilyFlags | 0xc00 forwards the font family bits and marks the onClick slot as
            // static for the date, time and city rows, so LabeledValueRow skips comparing those
            // click callbacks.
            LabeledValueRow(fj3.m(composerImpl, R.string.personal_info_birth_date), dateText, fontFamily,
                    onBirthDateClick, composerImpl, fontFamilyFlags | 0xc00);
            SectionDivider(composerImpl, 0);
            String timeText;
            if (birthHour != null) {
                composerImpl.startReplaceGroup(838689999);
                composerImpl.endReplaceGroup();
                Locale locale = Locale.US;
                Integer birthMinute = state.birthMinute;
                // Two-digit hour and minute in Locale.US, e.g. hour 7 with a null minute shows
                // "07:00"; without an hour the row shows the not-set text even if a minute is
                // stored.
                timeText = String.format(locale, "%02d:%02d", Arrays.copyOf(
                        new Object[]{birthHour, Integer.valueOf(birthMinute != null ? birthMinute.intValue() : 0)},
                        2));
            } else {
                timeText = pz.i(composerImpl, 838903062, R.string.personal_info_not_set, composerImpl, false);
            }
            LabeledValueRow(fj3.m(composerImpl, R.string.personal_info_birth_time), timeText, fontFamily,
                    onBirthTimeClick, composerImpl, fontFamilyFlags | 0xc00);
            SectionDivider(composerImpl, 0);
            String cityText;
            // City text precedence: a cleared city shows not set even if a saved birthplace
            // exists; otherwise a picked city's display name; otherwise the saved birthplace text;
            // otherwise not set.
            if (cityCleared) {
                cityText = pz.i(composerImpl, -1081303764, R.string.personal_info_not_set, composerImpl, false);
            } else if (selectedCity != null) {
                composerImpl.startReplaceGroup(-1081300343);
                composerImpl.endReplaceGroup();
                cityText = selectedCity.getDisplayName();
            } else {
                composerImpl.startReplaceGroup(839465061);
                cityText = state.birthplace;
                if (cityText == null) {
                    cityText = pz.i(composerImpl, -1081298612, R.string.personal_info_not_set, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-1081299139);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            LabeledValueRow(fj3.m(composerImpl, R.string.personal_info_birth_city), cityText, fontFamily,
                    onBirthCityClick, composerImpl, fontFamilyFlags | 0xc00);
            // The true solar time switch only shows when the birthplace has coordinates.
            if (cityCleared || (selectedCity != null ? selectedCity.getLatitude() == null
                    : state.birthplaceLongitude == null || state.birthplaceLatitude == null)) {
                composerImpl.startReplaceGroup(823659556);
            } else {
                composerImpl.startReplaceGroup(839843850);
                SectionDivider(composerImpl, 0);
                Modifier rowModifier = rp4.c0(p74.f(companion, 1.0F), 20.0F, 14.0F);
                Alignment.Vertical verticalAlignment = fw.g0;
                MeasurePolicy rowPolicy = ts3.a(rp4.a, verticalAlignment, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = v22.M(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                yn3.k(composerImpl, setPolicy, rowPolicy);
                yn3.k(composerImpl, setLocals, rowLocalMap);
                pz.u(rowKeyHash, composerImpl, setKeyHash, composerImpl, hashUpdater);
                yn3.k(composerImpl, setModifier, rowMaterialized);
                String solarTitle = fj3.m(composerImpl, R.string.birth_true_solar_toggle_title);
                long labelColor = z35.e(4279900698L);
                long labelSize = yn3.e(17);
                // dirty << 18 & 0x1c00000 lifts fontFamily from bits 4-6 to bits 22-24, the text
                // call's font family slot.
                dl4.b(solarTitle, new LayoutWeightElement(1.0F, true), labelColor, labelSize, null, fontFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, dirty << 18 & 0x1c00000 | 0x6180, 0, 261992);
                // The switch shows state.useTrueSolarTime and reports through
                // onTrueSolarTimeChange; dirty >> 18 & 0x70 moves that callback's slot from bits
                // 22-24 down to bits 4-6, the switch call's second slot.
                gg4.a(state.useTrueSolarTime, onTrueSolarTimeChange, null, false,
                        kl3.d(cardColor, ya0.b, 0L, 0L, composerImpl, 65532), composerImpl, dirty >> 18 & 0x70);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PersonalInfoFieldsCallback(state, fontFamily, onNameClick, onGenderChange, onBirthDateClick,
                    onBirthTimeClick, onBirthCityClick, onTrueSolarTimeChange, changed));
        }
    }

    /**
     * One tappable settings row: the label weighted to fill, then the value at factor 0.6, then a
     * 14-size chevron at 0.2, spaced 16 apart. The whole row, padding excluded, is clickable with
     * onClick.
     */
    public static final void LabeledValueRow(String label, String value, FontFamily fontFamily, pi1 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-698170389);
        int dirty;
        // Each slot is compared only when the caller left it at 0; callers in this document mark
        // onClick as static for most rows, and then it is not compared.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(fontFamily) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            zo2 companion = zo2.a;
            Modifier rowModifier = rp4.c0(gm.H(p74.f(companion, 1.0F), false, null, onClick, 15), 20.0F, 18.0F);
            Alignment.Vertical verticalAlignment = fw.g0;
            MeasurePolicy rowPolicy = ts3.a(new SpacedArrangement(16.0F, true, new ArrangementAlignment(0)), verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composerImpl, rowModifier);
            we0.r.getClass();
            Function0<ComposeUiNode> nodeFactory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, ve0.f, rowPolicy);
            yn3.k(composerImpl, ve0.e, localMap);
            yn3.f(composerImpl, keyHash, ve0.g);
            yn3.h(composerImpl, ve0.h);
            yn3.k(composerImpl, ve0.d, materialized);
            long labelColor = z35.e(4279900698L);
            long labelSize = yn3.e(17);
            Modifier weight = new LayoutWeightElement(1.0F, true);
            int fontFamilyFlags = dirty << 15 & 0x1c00000;
            // dirty << 15 & 0x1c00000 lifts fontFamily from bits 7-9 to 22-24; dirty & 0xe
            // forwards label's slot to the first text.
            dl4.b(label, weight, labelColor, labelSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty & 0xe | 0x6180 | fontFamilyFlags, 0, 261992);
            long textColor = ya0.b;
            // dirty >> 3 & 0xe moves value's slot from bits 4-6 down to 1-3, so the second text
            // knows whether value changed.
            dl4.b(value, null, ya0.b(0.6F, textColor), yn3.e(17), null, fontFamily, 0L, null, null, 0L, 0, false, 0,
                    0, null, composerImpl, dirty >> 3 & 0xe | 0x6180 | fontFamilyFlags, 0, 261994);
            ImageVector chevron = z55.s();
            long chevronColor = ya0.b(0.2F, textColor);
            st1.a(chevron, null, p74.o(companion, 14.0F), chevronColor, composerImpl, 3504, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledValueRowCallback(label, value, fontFamily, onClick, changed, 0));
        }
    }

    /**
     * Bottom sheet for choosing birth hour and minute. It seeds two remembered selection states
     * and two list states from hour and minute, then hands all of them to TimePickerSheetContent
     * together with onConfirm and the original hour. onDismiss goes only to the sheet and is not
     * tracked in the dirty bits.
     */
    public static final void TimePickerDialog(Integer hour, Integer minute, FontFamily fontFamily, pi1 onDismiss,
            Function2 onConfirm, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1771861570);
        int dirty = changed | (composerImpl.changed(hour) ? 4 : 2) | (composerImpl.changed(minute) ? 32 : 16)
                | (composerImpl.changed(fontFamily) ? 256 : 128) | (composerImpl.changedInstance(onConfirm) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object rememberedHour = composerImpl.rememberedValue();
            Object empty = ze0.a;
            if (rememberedHour == empty) {
                // Seeded from hour only on first composition; a new hour passed while the sheet
                // stays open does not replace the selection.
                rememberedHour = xl3.k(hour);
                composerImpl.updateRememberedValue(rememberedHour);
            }
            MutableState selectedHour = (MutableState) rememberedHour;
            Object rememberedMinute = composerImpl.rememberedValue();
            if (rememberedMinute == empty) {
                // The minute selection starts as null whenever hour is null, even if a minute is
                // given, so an unset time opens with neither value chosen; otherwise minute, or 0
                // if null, is passed through mj3.j with the bounds 0 and 59.
                rememberedMinute = xl3.k(hour != null
                        ? Integer.valueOf(mj3.j(minute != null ? minute.intValue() : 0, 0, 59))
                        : null);
                composerImpl.updateRememberedValue(rememberedMinute);
            }
            MutableState selectedMinute = (MutableState) rememberedMinute;
            SheetState sheetState = vo2.f(true, composerImpl, 6, 2);
            // The hour list opens at index hour, or 0 if null, and Math.max keeps the index from
            // going negative; the minute list uses the same bounded minute as above.
            LazyListState hourListState = ld2.a(Math.max(0, hour != null ? hour.intValue() : 0), composerImpl, 2);
            LazyListState minuteListState = ld2.a(Math.max(0, mj3.j(minute != null ? minute.intValue() : 0, 0, 59)),
                    composerImpl, 2);
            // The content gets the raw hour as its last argument in addition to the selection
            // states, and onConfirm is the only tracked callback.
            vo2.a(onDismiss, null, sheetState, 0.0F, false, null, ya0.e, 0L, 0L, null, null, null,
                    gm.l0(943366052, new TimePickerSheetContent(fontFamily, onConfirm, selectedHour, selectedMinute,
                            hourListState, minuteListState, hour, 0), composerImpl),
                    composerImpl, 1572870, 3072, 8122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimePickerDialogCallback(hour, minute, fontFamily, onDismiss, onConfirm, changed, 0));
        }
    }
}
