/*
 * Draws a birth-city picker through Compose's low-level composer calls, in one of two layouts
 * chosen by `variant`: 0 reads an OnboardingState and any other value reads a
 * RelationshipProfileState. Both paths emit one column. It holds a header row, then either the
 * selected city with a clear button or, with no city, an optional saved-birthplace line, a search
 * field, hint texts and a scrollable list of matches. The query text, result list and no-results
 * flag live in caller-owned MutableState objects that the field, the clear actions and the list
 * read and write. Selection, clearing, editing and header clicks go back through the caller's
 * callbacks. Every optional part sits in its own replace group, so the composer's slot layout
 * stays balanced whichever branch runs.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.pelreria.R;
import app.pelreria.data.remote.dto.RelationshipProfileItemDto;
import app.pelreria.ui.onboarding.OnboardingCity;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Birth city picker content. Variant 0 renders it for onboarding, any other variant for the
 * relationship profile editor.
 */
public final class OnboardingCityLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 gives the onboarding layout and every other value gives the
     * relationship-profile layout. It must agree with the runtime type of `state`.
     */
    public final int variant;
    /**
     * Untyped so that one class serves both layouts. invoke casts it to OnboardingState when
     * variant is 0 and to RelationshipProfileState otherwise, so a mismatched pair fails with
     * ClassCastException on the first composition.
     */
    public final Object state;
    /**
     * Used by every text in both layouts. That includes the search field's TextStyle, which also
     * reaches the placeholder, and the IconContentLambda instances for the header and edit
     * buttons.
     */
    public final FontFamily font;
    /**
     * When false, variant 0 shows the geocoder-unavailable hint while no city is selected. In both
     * variants the no-results hint also requires it to be true.
     */
    public final boolean geocoderAvailable;
    /**
     * Passed into the result list's modifier chain, so the list's scroll position is held by the
     * caller's object rather than by this lambda.
     */
    public final ScrollState scrollState;
    /**
     * Run by the header icon button in both layouts.
     */
    public final Function0 onHeaderIconClick;
    /**
     * Wrapped together with queryState in a ClearCityLambda behind the selected city's clear
     * button. Its identity is checked with composer.changed, so passing a new callback rebuilds
     * that wrapper.
     */
    public final Function0 onClearCity;
    /**
     * Holds the search text as a String. It supplies the field value and decides whether the
     * query-clear button and the result list appear. The clear-city, query-clear and value-change
     * lambdas capture it.
     */
    public final MutableState queryState;
    /**
     * Run by the edit button next to the saved birthplace text.
     */
    public final Function0 onEditBirthplace;
    /**
     * Captured together with keyboardController by the keyboard-done action and by each result
     * row's select action. A change of either one rebuilds those remembered wrappers.
     */
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    /**
     * Holds a List of OnboardingCity, one row per element. The query-clear action receives it
     * together with queryState.
     */
    public final MutableState resultsState;
    /**
     * Holds a Boolean that is unboxed directly, so it must never hold null. The no-results hint
     * appears only when it is true, the geocoder is available and no city is selected.
     */
    public final MutableState noResultsState;
    /**
     * Called from each result row through a CitySelectLambda that also captures that row's city,
     * the focus manager and the keyboard controller.
     */
    public final Function1 onCitySelected;

    /**
     * Stores each argument unchanged and composes nothing; all UI work happens later in invoke,
     * which may run many times for the same instance.
     */
    public OnboardingCityLambda(Object state, FontFamily font, boolean geocoderAvailable, ScrollState scrollState, Function0 onHeaderIconClick,
            Function0 onClearCity, MutableState queryState, Function0 onEditBirthplace, FocusManager focusManager, SoftwareKeyboardController keyboardController,
            MutableState resultsState, MutableState noResultsState, Function1 onCitySelected, int variant) {
        this.variant = variant;
        this.state = state;
        this.font = font;
        this.geocoderAvailable = geocoderAvailable;
        this.scrollState = scrollState;
        this.onHeaderIconClick = onHeaderIconClick;
        this.onClearCity = onClearCity;
        this.queryState = queryState;
        this.onEditBirthplace = onEditBirthplace;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.resultsState = resultsState;
        this.noResultsState = noResultsState;
        this.onCitySelected = onCitySelected;
    }

    /**
     * Function3 entry point: the first argument (a layout scope) is not used, the second is the
     * composer and the third is the $changed bit mask. Both branches return js4.a whether they
     * composed or skipped.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue() returns for a slot never written. Each remember block
        // below compares against it, so its wrapper is created on the first composition even when
        // no tracked input changed.
        Object empty = ze0.a;
        MutableState noResults = this.noResultsState;
        MutableState results = this.resultsState;
        MutableState query = this.queryState;
        Function0 clearCity = this.onClearCity;
        ScrollState scroll = this.scrollState;
        boolean available = this.geocoderAvailable;
        // Empty starting point for every modifier chain built in both branches.
        Modifier modifierBase = Modifier.Companion;
        switch (variant) {
            case 0: {
                // Cast fails immediately if a non-onboarding state was passed with variant 0.
                OnboardingState onboarding = (OnboardingState) state;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                Arrangement.Vertical topArrangement = rp4.c;
                Alignment.Horizontal startAlignment = fw.i0;
                Arrangement.Horizontal startArrangement = rp4.a;
                // Only bit 0 clear with bit 4 set allows skipping. For changed = 16, 16 & 0x11 =
                // 16, so shouldCompose is false; for changed = 17 or 0 the result is 17 or 0 and
                // the body must run.
                boolean shouldCompose = (changed & 0x11) != 16;
                // shouldExecute combines shouldCompose with bit 0. When it returns false the else
                // branch calls skipToGroupEnd and the content emitted earlier stays as it was.
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    Modifier fillWidth = p74.f(modifierBase, 1.0F);
                    WeakHashMap insetsCache = az4.w;
                    // The chain starts full width, takes in the IME insets from
                    // WindowInsetsHolder, then adds 24.0F and 28.0F values through rp4 calls. The
                    // default branch uses 20.0F where this one uses 24.0F.
                    Modifier columnModifier = rp4.f0(rp4.d0(hz2.i0(fillWidth, WindowInsetsHolder.Companion.current(composer, 0).getIme()), 24.0F, 0.0F, 2), 0.0F,
                            0.0F, 0.0F, 28.0F, 7);
                    MeasurePolicy columnPolicy = nb0.a(new pl(12.0F, true, new ll(0)), startAlignment, composer, 6);
                    // The key hash, current composition locals and materialized modifier are all
                    // read before startReusableNode. After the node exists they are written into
                    // it.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = v22.M(composer, columnModifier);
                    Function0 nodeFactory = ve0.b;
                    // When inserting (first composition at this position) a new node is built from
                    // nodeFactory; otherwise the existing node is reused. Both paths then run the
                    // same setters, so a reused node is brought up to date.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setter function objects are kept in locals and reused for every nested
                    // row and list node below. The order is measure policy, locals, hash, hash
                    // check, then modifier.
                    Function2 setMeasurePolicy = ve0.f;
                    yn3.k(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ve0.e;
                    yn3.k(composer, setLocals, columnLocals);
                    Integer columnHashBoxed = columnHash;
                    Function2 setHash = ve0.g;
                    yn3.f(composer, columnHashBoxed, setHash);
                    Function1 hashCheck = ve0.h;
                    yn3.h(composer, hashCheck);
                    Function2 setModifier = ve0.d;
                    yn3.k(composer, setModifier, columnMaterialized);

                    // Header row: title and icon button
                    Modifier headerModifier = p74.f(modifierBase, 1.0F);
                    // The header row combines the spaceBetween arrangement with vertical
                    // centering, so the title and icon button sit at opposite ends of the
                    // full-width row.
                    Arrangement.HorizontalOrVertical spaceBetween = rp4.g;
                    Alignment.Vertical centerVertically = fw.g0;
                    MeasurePolicy headerPolicy = ts3.a(spaceBetween, centerVertically, composer, 54);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = v22.M(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    yn3.k(composer, setMeasurePolicy, headerPolicy);
                    yn3.k(composer, setLocals, headerLocals);
                    // Nested nodes hand the hash, setHash and hashCheck to one pz.u call, where
                    // the outer column used yn3.f followed by yn3.h.
                    pz.u(headerHash, composer, setHash, composer, hashCheck);
                    yn3.k(composer, setModifier, headerMaterialized);
                    // Both variants load the same string resource for the title. This branch
                    // passes 20 to yn3.e for its size, and the default branch passes 18.
                    String title = fj3.m(composer, R.string.personal_info_birth_city);
                    long titleSize = yn3.e(20);
                    long textColor = ya0.b;
                    FontFamily font = this.font;
                    dl4.b(title, null, textColor, titleSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 261994);
                    // Icon content uses IconContentLambda selector 7, where the default branch
                    // uses 17. Each gm.l0 call site has its own fixed integer key.
                    ComposableLambda headerIcon = gm.l0(-667326297, new IconContentLambda(font, 7), composer);
                    rp4.w(this.onHeaderIconClick, null, false, null, null, null, headerIcon, composer, 805306368, 510);
                    // Closes the header row. Everything after this is a sibling of the header
                    // inside the outer column.
                    composer.endNode();

                    // Drives every optional section. A non-null city shows only the selected-city
                    // row, while null shows the birthplace line (if any), the search field, the
                    // hints and the list.
                    OnboardingCity birthCity = onboarding.birthCity;
                    String birthplace = onboarding.birthplace;
                    // rowScope.a(1.0F, true) is applied to the text or field in each row below,
                    // with the trailing button placed after it.
                    ws3 rowScope = ws3.a;

                    // Selected city with a clear button
                    if (birthCity == null) {
                        // Each branch opens and closes its own group with adjacent keys
                        // (-272540957 here, -272540956 below). Switching between "no city" and
                        // "city" therefore swaps that slot content instead of reading one branch's
                        // slots as the other's.
                        composer.startReplaceGroup(-272540957);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-272540956);
                        Modifier rowModifier = p74.f(modifierBase, 1.0F);
                        MeasurePolicy rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = v22.M(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        // The same getDisplayName() text is used for result rows, so a chosen city
                        // reads here exactly as it did in the list.
                        String displayName = birthCity.getDisplayName();
                        long citySize = yn3.e(17);
                        dl4.b(displayName, rowScope.a(1.0F, true), 0L, citySize, null, font, 0L, null, null, 0L, 2,
                                false, 1, 0, null, composer, 24576, 24960, 241516);
                        // The wrapper is rebuilt when clearCity changes identity or on the first
                        // composition. queryState is captured but not compared, so a different
                        // queryState instance alone does not rebuild it.
                        boolean clearChanged = composer.changed(clearCity);
                        Object clearAction = composer.rememberedValue();
                        if (clearChanged || clearAction == empty) {
                            clearAction = new ClearCityLambda(clearCity, query, 2);
                            composer.updateRememberedValue(clearAction);
                        }
                        // Button running clearAction with icon kr5.e. The following endNode closes
                        // the row and endReplaceGroup closes the group, in the reverse of the
                        // order they were opened.
                        xm0.g((Function0) clearAction, null, false, null, null, kr5.e, composer, 1572864, 62);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }

                    // Previously entered birthplace text with an edit button
                    if (birthCity == null && !onboarding.birthplaceDismissed
                            && (birthplace != null && !zc4.P(birthplace))) {
                        // Shown only when four conditions all hold: no city is selected,
                        // birthplaceDismissed is false, and birthplace is non-null with zc4.P
                        // returning false for it. For example, a selected city hides this row even
                        // when a birthplace is stored.
                        composer.startReplaceGroup(-271463303);
                        Modifier rowModifier = p74.f(modifierBase, 1.0F);
                        MeasurePolicy rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = v22.M(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        // Falls back to the empty string only for null, and the enclosing
                        // condition already requires a non-null birthplace.
                        String birthplaceText = birthplace == null ? "" : birthplace;
                        long birthplaceSize = yn3.e(17);
                        // Derived from textColor with 0.85F, so the saved birthplace is drawn
                        // differently from the title color used elsewhere.
                        long birthplaceColor = ya0.b(0.85F, textColor);
                        dl4.b(birthplaceText, rowScope.a(1.0F, true), birthplaceColor, birthplaceSize, null, font, 0L,
                                null, null, 0L, 2, false, 2, 0, null, composer, 24960, 24960, 241512);
                        // Edit icon uses selector 8; the default branch uses 18 for the same
                        // button.
                        ComposableLambda editIcon = gm.l0(1403634284, new IconContentLambda(font, 8), composer);
                        rp4.w(this.onEditBirthplace, null, false, null, null, null, editIcon, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // -306988838 serves as the empty-branch key for several optional sections
                        // in this variant.
                        composer.startReplaceGroup(-306988838);
                        composer.endReplaceGroup();
                    }

                    // Local copies shared by the keyboard-done action and every result row's
                    // select action.
                    FocusManager focus = focusManager;
                    SoftwareKeyboardController keyboard = keyboardController;

                    // Search field
                    if (birthCity == null) {
                        // The group opened here is closed at the endReplaceGroup after the else
                        // branch. The else branch also opens a group, so that single close always
                        // has a match.
                        composer.startReplaceGroup(-270417518);
                        long fieldSize = yn3.e(17);
                        TextStyle fieldStyle = zl4.style(textColor, fieldSize, null, font, 0L, null, 0, 0L, null, 16777180);
                        // The clip and the background both receive os3.b(12.0F), so their outlines
                        // match. The padding values 12.0F and 4.0F are applied last.
                        Modifier fieldRowModifier = rp4.c0(z55.k(v22.o(p74.f(modifierBase, 1.0F), os3.b(12.0F)),
                                z35.e(4294309365L), os3.b(12.0F)), 12.0F, 4.0F);
                        MeasurePolicy rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = v22.M(composer, fieldRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        // The field shows whatever the state holds on each recomposition; typing
                        // reaches the state only through valueChange.
                        String queryText = (String) query.getValue();
                        Modifier fieldModifier = rowScope.a(1.0F, true);
                        long transparent = ya0.i;
                        // ya0.i is passed in several color slots of m90.u, with 0L left in the
                        // rest.
                        TextFieldColors fieldColors = m90.u(0L, 0L, 0L, transparent, transparent, transparent, 0L, transparent,
                                transparent, 0L, 0L, 0L, 0L, composer, 2147477391);
                        r72 keyboardOptions = new r72(7, 119);
                        // Uses | rather than ||, so every changed/changedInstance call runs on
                        // each pass. Each call consumes a comparison slot, and short-circuiting
                        // would skip some and misalign later slots.
                        boolean doneChanged = composer.changedInstance(focus) | composer.changed(keyboard);
                        // Remembered slots are read by position within the group: done action,
                        // then value-change handler, then the query-clear action inside the nested
                        // group. Reordering them would hand each block another block's stored
                        // value.
                        Object doneAction = composer.rememberedValue();
                        if (doneChanged || doneAction == empty) {
                            doneAction = new KeyboardDoneLambda(focus, keyboard, 2);
                            composer.updateRememberedValue(doneAction);
                        }
                        // The remembered done action becomes the keyboard action handler, so
                        // pressing the IME action runs KeyboardDoneLambda with the current focus
                        // manager and keyboard controller.
                        p72 keyboardActions = new p72((Function1) doneAction, null, 62);
                        Object valueChange = composer.rememberedValue();
                        // Rebuilt only when the slot still holds the sentinel. The same handler
                        // therefore lasts for the life of this group, even if a different
                        // queryState object is passed in later.
                        if (valueChange == empty) {
                            valueChange = new QueryChangeLambda(query, 19);
                            composer.updateRememberedValue(valueChange);
                        }
                        // The placeholder is a PlaceholderLambda built with fieldStyle (selector
                        // 1), so it uses the same style as the typed text.
                        lj3.a(queryText, (Function1) valueChange, fieldModifier, false, fieldStyle,
                                gm.l0(-241332585, new PlaceholderLambda(fieldStyle, 1), composer), null,
                                keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer, 12582960,
                                12779520, 3964760);
                        // The query-clear button appears only for non-empty text. For example, ""
                        // has length 0 and takes the empty group -1435046896, while "Ro" has
                        // length 2 and shows the button.
                        if (((String) query.getValue()).length() > 0) {
                            composer.startReplaceGroup(-1396436365);
                            Object clearQuery = composer.rememberedValue();
                            if (clearQuery == empty) {
                                // ClearQueryLambda captures both the query and the results state.
                                // Like valueChange, it is created once per group lifetime.
                                clearQuery = new ClearQueryLambda(query, results, 4);
                                composer.updateRememberedValue(clearQuery);
                            }
                            xm0.g((Function0) clearQuery, null, false, null, null, kr5.f, composer, 1572870, 62);
                        } else {
                            composer.startReplaceGroup(-1435046896);
                        }
                        // Closes whichever inner group 264 opened, before endNode closes the field
                        // row; reversing these two calls would unbalance the slot table.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-306988838);
                    }
                    composer.endReplaceGroup();

                    // Reached only in variant 0; the default branch has no geocoder-unavailable
                    // hint.
                    if (!available && birthCity == null) {
                        composer.startReplaceGroup(-267876324);
                        String unavailable = fj3.m(composer, R.string.onboarding_location_geocoder_unavailable);
                        long hintSize = yn3.e(13);
                        // Both hints use size 13 and a color derived from ya0.c with 0.75F.
                        dl4.b(unavailable, null, ya0.b(0.75F, ya0.c), hintSize, null, font, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 261994);
                    } else {
                        composer.startReplaceGroup(-306988838);
                    }
                    composer.endReplaceGroup();

                    // All three must hold. For example, with available true and the flag true but
                    // a city selected, the hint stays hidden.
                    if (available && (Boolean) noResults.getValue() && birthCity == null) {
                        composer.startReplaceGroup(-267506618);
                        String noResultsText = fj3.m(composer, R.string.onboarding_location_no_results);
                        long hintSize = yn3.e(13);
                        dl4.b(noResultsText, null, ya0.b(0.75F, ya0.c), hintSize, null, font, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 261994);
                    } else {
                        composer.startReplaceGroup(-306988838);
                    }
                    composer.endReplaceGroup();

                    // Search results list
                    if (!((List) results.getValue()).isEmpty() && birthCity == null
                            && !zc4.P((String) query.getValue())) {
                        composer.startReplaceGroup(-267042548);
                        // The chain combines full width, a 220.0F value passed to p74.h and the
                        // shared scroll state, so long result lists stay inside that area.
                        Modifier listModifier = jj5.M(p74.h(p74.f(modifierBase, 1.0F), 220.0F), scroll, false, 14);
                        MeasurePolicy listPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                        int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = v22.M(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, listPolicy);
                        yn3.k(composer, setLocals, listLocals);
                        pz.u(listHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, listMaterialized);
                        // Inner group wrapping the loop, separate from the list node's own group.
                        composer.startReplaceGroup(-1352817208);
                        // Each element is treated as OnboardingCity, and a foreign element type
                        // fails with ClassCastException here. Row slots are matched by position
                        // within the loop group, so a changed element at the same index is caught
                        // by changed(city) below.
                        for (OnboardingCity city : (List<OnboardingCity>) results.getValue()) {
                            Modifier itemBase = p74.f(modifierBase, 1.0F);
                            Function1 select = this.onCitySelected;
                            // The four checks use | so that each comparison slot is consumed on
                            // every iteration, whatever the earlier results were.
                            boolean selectChanged = composer.changed(select) | composer.changed(city) | composer.changedInstance(focus)
                                    | composer.changed(keyboard);
                            Object selectAction = composer.rememberedValue();
                            if (selectChanged || selectAction == empty) {
                                // Selector 0 marks this as the onboarding variant's select action;
                                // the default branch passes 1.
                                selectAction = new CitySelectLambda(select, city, focus, keyboard, 0);
                                composer.updateRememberedValue(selectAction);
                            }
                            // selectAction is handed to gm.H so that a tap anywhere on the
                            // full-width row selects that city; the 12.0F value is added to the
                            // chain afterwards.
                            Modifier itemModifier = rp4.d0(gm.H(itemBase, false, null, (Function0) selectAction, 15), 0.0F,
                                    12.0F, 1);
                            MeasurePolicy itemPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                            int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            Modifier itemMaterialized = v22.M(composer, itemModifier);
                            // Item nodes read the ve0 setters directly instead of reusing the
                            // locals above, but apply them in the same order as the column.
                            Function0 itemFactory = ve0.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            yn3.k(composer, ve0.f, itemPolicy);
                            yn3.k(composer, ve0.e, itemLocals);
                            yn3.f(composer, itemHash, ve0.g);
                            yn3.h(composer, ve0.h);
                            yn3.k(composer, ve0.d, itemMaterialized);
                            String cityName = city.getDisplayName();
                            long itemSize = yn3.e(17);
                            dl4.b(cityName, null, ya0.b, itemSize, null, font, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 24960, 0, 261994);
                            // Closes one item node per city, so the number of emitted rows always
                            // equals the list size.
                            composer.endNode();
                        }
                        l04.s(composer, false, true, false);
                    } else {
                        composer.startReplaceGroup(-306988838);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column opened at the top of this branch.
                    composer.endNode();
                } else {
                    // The composer is in a skippable state here, so nothing is read from `state`
                    // or the MutableState fields on this pass.
                    composer.skipToGroupEnd();
                }
                return js4.a;
            }
            default: {
                // Cast fails immediately if an onboarding state was passed with a non-zero
                // variant.
                RelationshipProfileState profileState = (RelationshipProfileState) state;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                Arrangement.Vertical topArrangement = rp4.c;
                Alignment.Horizontal startAlignment = fw.i0;
                Arrangement.Horizontal startArrangement = rp4.a;
                boolean shouldCompose = (changed & 0x11) != 16;
                // Same skip rule as variant 0: for changed = 16 the body may be skipped, and for
                // 17 or 0 it runs.
                int applyFlag = changed & 1;
                if (composer.shouldExecute(shouldCompose, applyFlag)) {
                    Modifier fillWidth = p74.f(modifierBase, 1.0F);
                    WeakHashMap insetsCache = az4.w;
                    // Same chain as variant 0 except for the 20.0F padding argument.
                    Modifier columnModifier = rp4.f0(rp4.d0(hz2.i0(fillWidth, WindowInsetsHolder.Companion.current(composer, 0).getIme()), 20.0F, 0.0F, 2), 0.0F,
                            0.0F, 0.0F, 28.0F, 7);
                    MeasurePolicy columnPolicy = nb0.a(new pl(12.0F, true, new ll(0)), startAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = v22.M(composer, columnModifier);
                    Function0 nodeFactory = ve0.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ve0.f;
                    yn3.k(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ve0.e;
                    yn3.k(composer, setLocals, columnLocals);
                    Integer columnHashBoxed = columnHash;
                    Function2 setHash = ve0.g;
                    yn3.f(composer, columnHashBoxed, setHash);
                    Function1 hashCheck = ve0.h;
                    yn3.h(composer, hashCheck);
                    Function2 setModifier = ve0.d;
                    yn3.k(composer, setModifier, columnMaterialized);

                    // Header row: title and icon button
                    Modifier headerModifier = p74.f(modifierBase, 1.0F);
                    Arrangement.HorizontalOrVertical spaceBetween = rp4.g;
                    Alignment.Vertical centerVertically = fw.g0;
                    MeasurePolicy headerPolicy = ts3.a(spaceBetween, centerVertically, composer, 54);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = v22.M(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    yn3.k(composer, setMeasurePolicy, headerPolicy);
                    yn3.k(composer, setLocals, headerLocals);
                    pz.u(headerHash, composer, setHash, composer, hashCheck);
                    yn3.k(composer, setModifier, headerMaterialized);
                    String title = fj3.m(composer, R.string.personal_info_birth_city);
                    // Smaller title value (18) than variant 0 (20); the string resource is the
                    // same.
                    long titleSize = yn3.e(18);
                    long textColor = ya0.b;
                    FontFamily font = this.font;
                    dl4.b(title, null, textColor, titleSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 261994);
                    // Selector 17 and its own gm.l0 key, distinct from variant 0's header icon.
                    ComposableLambda headerIcon = gm.l0(1324645820, new IconContentLambda(font, 17), composer);
                    rp4.w(this.onHeaderIconClick, null, false, null, null, null, headerIcon, composer, 805306368, 510);
                    composer.endNode();

                    // selectedCity plays the role that birthCity plays in variant 0 and gates the
                    // same sections.
                    OnboardingCity birthCity = profileState.selectedCity;
                    ws3 rowScope = ws3.a;

                    // Selected city with a clear button
                    if (birthCity == null) {
                        // Adjacent keys 305358054/305358055 separate the two branches of the
                        // selected-city check.
                        composer.startReplaceGroup(305358054);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(305358055);
                        Modifier rowModifier = p74.f(modifierBase, 1.0F);
                        MeasurePolicy rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = v22.M(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        String displayName = birthCity.getDisplayName();
                        long citySize = yn3.e(17);
                        dl4.b(displayName, rowScope.a(1.0F, true), 0L, citySize, null, font, 0L, null, null, 0L, 2,
                                false, 1, 0, null, composer, 24576, 24960, 241516);
                        boolean clearChanged = composer.changed(clearCity);
                        Object clearAction = composer.rememberedValue();
                        if (clearChanged || clearAction == empty) {
                            // Selector 3 and icon gm.g stand in for variant 0's selector 2 and
                            // kr5.e. The remember rule is the same: rebuilt only on a clearCity
                            // change or on the first composition.
                            clearAction = new ClearCityLambda(clearCity, query, 3);
                            composer.updateRememberedValue(clearAction);
                        }
                        xm0.g((Function0) clearAction, null, false, null, null, gm.g, composer, 1572864, 62);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }

                    // The birthplace is taken from the loaded profile. A null profile yields a
                    // null birthplace, which hides the birthplace row below.
                    RelationshipProfileItemDto profile = profileState.profile;
                    String birthplace;
                    if (profile != null) {
                        birthplace = profile.getBirthplace();
                    } else {
                        birthplace = null;
                    }

                    // Previously saved birthplace text with an edit button
                    if (birthCity == null && !profileState.birthplaceCleared
                            && (birthplace != null && !zc4.P(birthplace))) {
                        // Uses birthplaceCleared where variant 0 uses birthplaceDismissed. The
                        // other conditions match.
                        composer.startReplaceGroup(306323550);
                        Modifier rowModifier = p74.f(modifierBase, 1.0F);
                        MeasurePolicy rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = v22.M(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        long birthplaceSize = yn3.e(17);
                        long birthplaceColor = ya0.b(0.85F, textColor);
                        // Passes birthplace without a fallback; the enclosing condition has
                        // already required it to be non-null.
                        dl4.b(birthplace, rowScope.a(1.0F, true), birthplaceColor, birthplaceSize, null, font, 0L,
                                null, null, 0L, 2, false, 2, 0, null, composer, 24960, 24960, 241512);
                        // Selector 18 for the edit icon, paired with onEditBirthplace as in
                        // variant 0.
                        ComposableLambda editIcon = gm.l0(981161985, new IconContentLambda(font, 18), composer);
                        rp4.w(this.onEditBirthplace, null, false, null, null, null, editIcon, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // 259194405 serves as the empty-branch key for several optional sections
                        // in this variant.
                        composer.startReplaceGroup(259194405);
                        composer.endReplaceGroup();
                    }

                    FocusManager focus = focusManager;
                    SoftwareKeyboardController keyboard = keyboardController;

                    // Search field
                    if (birthCity == null) {
                        // As in variant 0, both branches open a group that is closed once after
                        // the if/else.
                        composer.startReplaceGroup(307365305);
                        long fieldSize = yn3.e(17);
                        TextStyle fieldStyle = zl4.style(textColor, fieldSize, null, font, 0L, null, 0, 0L, null, 16777180);
                        // Split into locals, but the chain is the same as variant 0: full width,
                        // clip and background sharing os3.b(12.0F), then padding.
                        Modifier clippedRow = v22.o(p74.f(modifierBase, 1.0F), os3.b(12.0F));
                        long fieldBackground = z35.e(4294309365L);
                        Modifier fieldRowModifier = rp4.c0(z55.k(clippedRow, fieldBackground, os3.b(12.0F)), 12.0F, 4.0F);
                        MeasurePolicy rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = v22.M(composer, fieldRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        String queryText = (String) query.getValue();
                        Modifier fieldModifier = rowScope.a(1.0F, true);
                        long transparent = ya0.i;
                        TextFieldColors fieldColors = m90.u(0L, 0L, 0L, transparent, transparent, transparent, 0L, transparent,
                                transparent, 0L, 0L, 0L, 0L, composer, 2147477391);
                        r72 keyboardOptions = new r72(7, 119);
                        // Uses | for the same slot-alignment reason as in variant 0.
                        boolean doneChanged = composer.changedInstance(focus) | composer.changed(keyboard);
                        Object doneAction = composer.rememberedValue();
                        if (doneChanged || doneAction == empty) {
                            // Selector 3 here against 2 in variant 0. The remembered slot order
                            // (done, change, then query-clear) is the same.
                            doneAction = new KeyboardDoneLambda(focus, keyboard, 3);
                            composer.updateRememberedValue(doneAction);
                        }
                        p72 keyboardActions = new p72((Function1) doneAction, null, 62);
                        Object valueChange = composer.rememberedValue();
                        if (valueChange == empty) {
                            // Selector 25, created once per group lifetime because only the
                            // sentinel check can rebuild it.
                            valueChange = new QueryChangeLambda(query, 25);
                            composer.updateRememberedValue(valueChange);
                        }
                        // The placeholder uses selector 2 with the same fieldStyle as the typed
                        // text.
                        lj3.a(queryText, (Function1) valueChange, fieldModifier, false, fieldStyle,
                                gm.l0(-48284756, new PlaceholderLambda(fieldStyle, 2), composer), null,
                                keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer, 12582960,
                                12779520, 3964760);
                        // Same non-empty test as variant 0, with its own group keys and gm.h as
                        // the icon.
                        if (((String) query.getValue()).length() > 0) {
                            composer.startReplaceGroup(-1830748821);
                            Object clearQuery = composer.rememberedValue();
                            if (clearQuery == empty) {
                                clearQuery = new ClearQueryLambda(query, results, 6);
                                composer.updateRememberedValue(clearQuery);
                            }
                            xm0.g((Function0) clearQuery, null, false, null, null, gm.h, composer, 1572870, 62);
                        } else {
                            composer.startReplaceGroup(-1880760005);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(259194405);
                    }
                    composer.endReplaceGroup();

                    // This variant shows only the no-results hint, so an unavailable geocoder
                    // leaves no hint under the field.
                    if (available && (Boolean) noResults.getValue() && birthCity == null) {
                        composer.startReplaceGroup(309624337);
                        String noResultsText = fj3.m(composer, R.string.onboarding_location_no_results);
                        long hintSize = yn3.e(13);
                        dl4.b(noResultsText, null, ya0.b(0.75F, ya0.c), hintSize, null, font, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 261994);
                    } else {
                        composer.startReplaceGroup(259194405);
                    }
                    composer.endReplaceGroup();

                    // Search results list
                    if (!((List) results.getValue()).isEmpty() && birthCity == null
                            && !zc4.P((String) query.getValue())) {
                        // Same visibility rule and 220.0F scrolling area as variant 0, with its
                        // own group keys.
                        composer.startReplaceGroup(310015867);
                        Modifier listModifier = jj5.M(p74.h(p74.f(modifierBase, 1.0F), 220.0F), scroll, false, 14);
                        MeasurePolicy listPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                        int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = v22.M(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        yn3.k(composer, setMeasurePolicy, listPolicy);
                        yn3.k(composer, setLocals, listLocals);
                        pz.u(listHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, listMaterialized);
                        composer.startReplaceGroup(-421248130);
                        // Same per-row structure as variant 0, so the list's element type and
                        // remember order must stay the same.
                        for (OnboardingCity city : (List<OnboardingCity>) results.getValue()) {
                            Modifier itemBase = p74.f(modifierBase, 1.0F);
                            Function1 select = this.onCitySelected;
                            // All four comparisons run on every iteration because | does not
                            // short-circuit.
                            boolean selectChanged = composer.changed(select) | composer.changed(city) | composer.changedInstance(focus)
                                    | composer.changed(keyboard);
                            Object selectAction = composer.rememberedValue();
                            if (selectChanged || selectAction == empty) {
                                // Selector 1 for this variant's select action.
                                selectAction = new CitySelectLambda(select, city, focus, keyboard, 1);
                                composer.updateRememberedValue(selectAction);
                            }
                            Modifier itemModifier = rp4.d0(gm.H(itemBase, false, null, (Function0) selectAction, 15), 0.0F,
                                    12.0F, 1);
                            MeasurePolicy itemPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                            int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            Modifier itemMaterialized = v22.M(composer, itemModifier);
                            Function0 itemFactory = ve0.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            yn3.k(composer, ve0.f, itemPolicy);
                            yn3.k(composer, ve0.e, itemLocals);
                            yn3.f(composer, itemHash, ve0.g);
                            yn3.h(composer, ve0.h);
                            yn3.k(composer, ve0.d, itemMaterialized);
                            String cityName = city.getDisplayName();
                            long itemSize = yn3.e(17);
                            dl4.b(cityName, null, ya0.b, itemSize, null, font, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 24960, 0, 261994);
                            // One endNode per city keeps the node count equal to the list size.
                            composer.endNode();
                        }
                        l04.s(composer, false, true, false);
                    } else {
                        composer.startReplaceGroup(259194405);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column of this branch.
                    composer.endNode();
                } else {
                    // The previously emitted content is kept unchanged on a skipped pass.
                    composer.skipToGroupEnd();
                }
                // Same return value as the onboarding branch.
                return js4.a;
            }
        }
    }
}
