package unnamed;

import app.pelreria.R;
import app.pelreria.data.remote.dto.RelationshipProfileItemDto;
import app.pelreria.ui.onboarding.OnboardingCity;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Birth city picker content. Variant 0 renders it for onboarding, any other variant for the
 * relationship profile editor.
 */
public final class OnboardingCityLambda implements hj1 {
    /**
     * Chooses the branch in invoke. 0 selects the onboarding layout and expects state to be an
     * OnboardingState. Every other value selects the profile editor layout and expects a
     * RelationshipProfileState. A mismatched pair fails with a ClassCastException at the first
     * cast in invoke.
     */
    public final int variant;
    public final Object state;
    public final bg1 font;
    public final boolean geocoderAvailable;
    public final jy3 scrollState;
    public final pi1 onHeaderIconClick;
    public final pi1 onClearCity;
    public final as2 queryState;
    public final pi1 onEditBirthplace;
    public final te1 focusManager;
    public final ka4 keyboardController;
    public final as2 resultsState;
    public final as2 noResultsState;
    public final ri1 onCitySelected;

    /**
     * variant comes last and every argument is stored as given. Nothing is checked here, so a null
     * state or callback surfaces only when invoke reaches it.
     */
    public OnboardingCityLambda(Object state, bg1 font, boolean geocoderAvailable, jy3 scrollState, pi1 onHeaderIconClick,
            pi1 onClearCity, as2 queryState, pi1 onEditBirthplace, te1 focusManager, ka4 keyboardController,
            as2 resultsState, as2 noResultsState, ri1 onCitySelected, int variant) {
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

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        tn1 empty = ze0.a;
        as2 noResults = this.noResultsState;
        as2 results = this.resultsState;
        as2 query = this.queryState;
        pi1 clearCity = this.onClearCity;
        jy3 scroll = this.scrollState;
        boolean available = this.geocoderAvailable;
        zo2 modifierBase = zo2.a;
        // Both branches build the same column of header, selected city, saved birthplace, search
        // field, hints and results. They differ in: 24 against 20 passed to the column modifier,
        // title size 20 against 18, the variant numbers given to the helper lambdas, the clear
        // icons, where birthplace comes from, and the geocoder unavailable hint, which exists only
        // in branch 0. Keep edits to the shared parts in step.
        switch (variant) {
            case 0: {
                OnboardingState onboarding = (OnboardingState) state;
                jf0 composer = (jf0) composerArg;
                int changed = (Integer) changedArg;
                nl topArrangement = rp4.c;
                qs startAlignment = fw.i0;
                ml startArrangement = rp4.a;
                // Only the two bits of mask 0x11 matter. changed 16 (0b10000) gives false, while
                // 0, 1 and 17 all give true. Bit 0 alone is passed on as the first argument of the
                // check below.
                boolean shouldCompose = (changed & 0x11) != 16;
                if (composer.T(changed & 1, shouldCompose)) {
                    cp2 fillWidth = p74.f(modifierBase, 1.0F);
                    WeakHashMap insetsCache = az4.w;
                    cp2 columnModifier = rp4.f0(rp4.d0(hz2.i0(fillWidth, l61.q(composer).e), 24.0F, 0.0F, 2), 0.0F,
                            0.0F, 0.0F, 28.0F, 7);
                    pb0 columnPolicy = nb0.a(new pl(12.0F, true, new ll(0)), startAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    s73 columnLocals = composer.l();
                    cp2 columnMaterialized = v22.M(composer, columnModifier);
                    yf0 nodeFactory = ve0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    gh setMeasurePolicy = ve0.f;
                    yn3.k(composer, setMeasurePolicy, columnPolicy);
                    gh setLocals = ve0.e;
                    yn3.k(composer, setLocals, columnLocals);
                    Integer columnHashBoxed = columnHash;
                    gh setHash = ve0.g;
                    yn3.f(composer, columnHashBoxed, setHash);
                    z4 hashCheck = ve0.h;
                    yn3.h(composer, hashCheck);
                    gh setModifier = ve0.d;
                    yn3.k(composer, setModifier, columnMaterialized);

                    // Header row: title and icon button
                    cp2 headerModifier = p74.f(modifierBase, 1.0F);
                    tn1 spaceBetween = rp4.g;
                    rs centerVertically = fw.g0;
                    us3 headerPolicy = ts3.a(spaceBetween, centerVertically, composer, 54);
                    int headerHash = Long.hashCode(composer.T);
                    s73 headerLocals = composer.l();
                    cp2 headerMaterialized = v22.M(composer, headerModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    yn3.k(composer, setMeasurePolicy, headerPolicy);
                    yn3.k(composer, setLocals, headerLocals);
                    pz.u(headerHash, composer, setHash, composer, hashCheck);
                    yn3.k(composer, setModifier, headerMaterialized);
                    String title = fj3.m(composer, R.string.personal_info_birth_city);
                    long titleSize = yn3.e(20);
                    long textColor = ya0.b;
                    bg1 font = this.font;
                    dl4.b(title, null, textColor, titleSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 261994);
                    kd0 headerIcon = gm.l0(-667326297, new IconContentLambda(font, 7), composer);
                    rp4.w(this.onHeaderIconClick, null, false, null, null, null, headerIcon, composer, 805306368, 510);
                    composer.p(true);

                    // Every section below keys off birthCity. With a city chosen, only the header
                    // and the selected-city row appear. With none, the saved birthplace row,
                    // search field, hints and results list become possible, each under its own
                    // extra condition.
                    OnboardingCity birthCity = onboarding.birthCity;
                    String birthplace = onboarding.birthplace;
                    ws3 rowScope = ws3.a;

                    // Selected city with a clear button
                    if (birthCity == null) {
                        // The branch that emits nothing still makes its own keyed call and the
                        // matching p(false), so both sides of the condition stay balanced. Each
                        // branch has a distinct key.
                        composer.c0(-272540957);
                        composer.p(false);
                    } else {
                        composer.c0(-272540956);
                        cp2 rowModifier = p74.f(modifierBase, 1.0F);
                        us3 rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        s73 rowLocals = composer.l();
                        cp2 rowMaterialized = v22.M(composer, rowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        String displayName = birthCity.getDisplayName();
                        long citySize = yn3.e(17);
                        dl4.b(displayName, rowScope.a(1.0F, true), 0L, citySize, null, font, 0L, null, null, 0L, 2,
                                false, 1, 0, null, composer, 24576, 24960, 241516);
                        // A new ClearCityLambda is built only when clearCity differs from the
                        // previous pass or nothing was stored yet. Otherwise the earlier value is
                        // reused, so anything the action captures must take part in this check.
                        boolean clearChanged = composer.f(clearCity);
                        Object clearAction = composer.Q();
                        if (clearChanged || clearAction == empty) {
                            clearAction = new ClearCityLambda(clearCity, query, 2);
                            composer.m0(clearAction);
                        }
                        xm0.g((pi1) clearAction, null, false, null, null, kr5.e, composer, 1572864, 62);
                        composer.p(true);
                        composer.p(false);
                    }

                    // Previously entered birthplace text with an edit button
                    if (birthCity == null && !onboarding.birthplaceDismissed
                            && (birthplace != null && !zc4.P(birthplace))) {
                        // Shown only when no city is chosen, the birthplace was not dismissed, and
                        // birthplace is non-null and fails zc4.P. Editing is handed to
                        // onEditBirthplace.
                        composer.c0(-271463303);
                        cp2 rowModifier = p74.f(modifierBase, 1.0F);
                        us3 rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        s73 rowLocals = composer.l();
                        cp2 rowMaterialized = v22.M(composer, rowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        String birthplaceText = birthplace == null ? "" : birthplace;
                        long birthplaceSize = yn3.e(17);
                        long birthplaceColor = ya0.b(0.85F, textColor);
                        dl4.b(birthplaceText, rowScope.a(1.0F, true), birthplaceColor, birthplaceSize, null, font, 0L,
                                null, null, 0L, 2, false, 2, 0, null, composer, 24960, 24960, 241512);
                        kd0 editIcon = gm.l0(1403634284, new IconContentLambda(font, 8), composer);
                        rp4.w(this.onEditBirthplace, null, false, null, null, null, editIcon, composer, 805306368, 510);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // -306988838 is the key shared by the empty branches of several sections
                        // in this variant. 259194405 plays that role in the other branch.
                        composer.c0(-306988838);
                        composer.p(false);
                    }

                    te1 focus = focusManager;
                    ka4 keyboard = keyboardController;

                    // Search field
                    if (birthCity == null) {
                        // The field exists only while no city is chosen. Choosing a city removes
                        // it, and the same birthCity check also removes both hints and the results
                        // list.
                        composer.c0(-270417518);
                        long fieldSize = yn3.e(17);
                        zl4 fieldStyle = new zl4(textColor, fieldSize, null, font, 0L, null, 0, 0L, null, 16777180);
                        cp2 fieldRowModifier = rp4.c0(z55.k(v22.o(p74.f(modifierBase, 1.0F), os3.b(12.0F)),
                                z35.e(4294309365L), os3.b(12.0F)), 12.0F, 4.0F);
                        us3 rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        s73 rowLocals = composer.l();
                        cp2 rowMaterialized = v22.M(composer, fieldRowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        String queryText = (String) query.getValue();
                        cp2 fieldModifier = rowScope.a(1.0F, true);
                        long transparent = ya0.i;
                        ej4 fieldColors = m90.u(0L, 0L, 0L, transparent, transparent, transparent, 0L, transparent,
                                transparent, 0L, 0L, 0L, 0L, composer, 2147477391);
                        r72 keyboardOptions = new r72(7, 119);
                        // Both focus and keyboard take part in the check because the done action
                        // captures both. A replaced focus manager or keyboard controller yields a
                        // fresh KeyboardDoneLambda.
                        boolean doneChanged = composer.h(focus) | composer.f(keyboard);
                        Object doneAction = composer.Q();
                        if (doneChanged || doneAction == empty) {
                            doneAction = new KeyboardDoneLambda(focus, keyboard, 2);
                            composer.m0(doneAction);
                        }
                        p72 keyboardActions = new p72((ri1) doneAction, null, 62);
                        // This action is rebuilt only when nothing is stored yet, never when query
                        // changes. It relies on queryState staying the same object for the life of
                        // this content.
                        Object valueChange = composer.Q();
                        if (valueChange == empty) {
                            valueChange = new QueryChangeLambda(query, 19);
                            composer.m0(valueChange);
                        }
                        lj3.a(queryText, (ri1) valueChange, fieldModifier, false, fieldStyle,
                                gm.l0(-241332585, new PlaceholderLambda(fieldStyle, 1), composer), null,
                                keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer, 12582960,
                                12779520, 3964760);
                        // The clear button appears for any query with length above 0, whatever the
                        // results hold. Its action captures query and results and, like the value
                        // change action, is created only once.
                        if (((String) query.getValue()).length() > 0) {
                            composer.c0(-1396436365);
                            Object clearQuery = composer.Q();
                            if (clearQuery == empty) {
                                clearQuery = new ClearQueryLambda(query, results, 4);
                                composer.m0(clearQuery);
                            }
                            xm0.g((pi1) clearQuery, null, false, null, null, kr5.f, composer, 1572870, 62);
                        } else {
                            composer.c0(-1435046896);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.c0(-306988838);
                    }
                    composer.p(false);

                    // This hint needs !available and the no-results hint needs available, so at
                    // most one of the two shows at a time.
                    if (!available && birthCity == null) {
                        composer.c0(-267876324);
                        String unavailable = fj3.m(composer, R.string.onboarding_location_geocoder_unavailable);
                        long hintSize = yn3.e(13);
                        dl4.b(unavailable, null, ya0.b(0.75F, ya0.c), hintSize, null, font, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 261994);
                    } else {
                        composer.c0(-306988838);
                    }
                    composer.p(false);

                    // noResults is unboxed from a Boolean only when available is true, so a null
                    // value there throws a NullPointerException. With available false it is never
                    // read.
                    if (available && (Boolean) noResults.getValue() && birthCity == null) {
                        composer.c0(-267506618);
                        String noResultsText = fj3.m(composer, R.string.onboarding_location_no_results);
                        long hintSize = yn3.e(13);
                        dl4.b(noResultsText, null, ya0.b(0.75F, ya0.c), hintSize, null, font, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 261994);
                    } else {
                        composer.c0(-306988838);
                    }
                    composer.p(false);

                    // Search results list
                    if (!((List) results.getValue()).isEmpty() && birthCity == null
                            && !zc4.P((String) query.getValue())) {
                        // The list needs three things: a non-empty result list, no chosen city,
                        // and a query that fails zc4.P. Results that arrive while the query passes
                        // that check stay hidden.
                        composer.c0(-267042548);
                        // scroll is the scrollState handed in by the caller, so the caller owns
                        // the list's scroll position, not this content.
                        cp2 listModifier = jj5.M(p74.h(p74.f(modifierBase, 1.0F), 220.0F), scroll, false, 14);
                        pb0 listPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                        int listHash = Long.hashCode(composer.T);
                        s73 listLocals = composer.l();
                        cp2 listMaterialized = v22.M(composer, listModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, listPolicy);
                        yn3.k(composer, setLocals, listLocals);
                        pz.u(listHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, listMaterialized);
                        composer.c0(-1352817208);
                        // results is read again here, apart from the isEmpty check above. Each
                        // element must be an OnboardingCity, or the loop throws a
                        // ClassCastException on that element.
                        for (OnboardingCity city : (List<OnboardingCity>) results.getValue()) {
                            cp2 itemBase = p74.f(modifierBase, 1.0F);
                            ri1 select = this.onCitySelected;
                            // city is part of the check, so each row gets an action bound to its
                            // own city. select, focus and keyboard are included because
                            // CitySelectLambda captures all four. Variant 0 here pairs with
                            // variant 1 in the profile branch.
                            boolean selectChanged = composer.f(select) | composer.f(city) | composer.h(focus)
                                    | composer.f(keyboard);
                            Object selectAction = composer.Q();
                            if (selectChanged || selectAction == empty) {
                                selectAction = new CitySelectLambda(select, city, focus, keyboard, 0);
                                composer.m0(selectAction);
                            }
                            cp2 itemModifier = rp4.d0(gm.H(itemBase, false, null, (pi1) selectAction, 15), 0.0F,
                                    12.0F, 1);
                            pb0 itemPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                            int itemHash = Long.hashCode(composer.T);
                            s73 itemLocals = composer.l();
                            cp2 itemMaterialized = v22.M(composer, itemModifier);
                            yf0 itemFactory = ve0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(itemFactory);
                            } else {
                                composer.p0();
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
                            composer.p(true);
                        }
                        l04.s(composer, false, true, false);
                    } else {
                        composer.c0(-306988838);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.W();
                }
                return js4.a;
            }
            default: {
                // Same layout as branch 0, minus the geocoder unavailable hint. The saved
                // birthplace is read from profileState.profile instead of from a field of the
                // state.
                RelationshipProfileState profileState = (RelationshipProfileState) state;
                jf0 composer = (jf0) composerArg;
                int changed = (Integer) changedArg;
                nl topArrangement = rp4.c;
                qs startAlignment = fw.i0;
                ml startArrangement = rp4.a;
                boolean shouldCompose = (changed & 0x11) != 16;
                int applyFlag = changed & 1;
                if (composer.T(applyFlag, shouldCompose)) {
                    cp2 fillWidth = p74.f(modifierBase, 1.0F);
                    WeakHashMap insetsCache = az4.w;
                    cp2 columnModifier = rp4.f0(rp4.d0(hz2.i0(fillWidth, l61.q(composer).e), 20.0F, 0.0F, 2), 0.0F,
                            0.0F, 0.0F, 28.0F, 7);
                    pb0 columnPolicy = nb0.a(new pl(12.0F, true, new ll(0)), startAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    s73 columnLocals = composer.l();
                    cp2 columnMaterialized = v22.M(composer, columnModifier);
                    yf0 nodeFactory = ve0.b;
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    gh setMeasurePolicy = ve0.f;
                    yn3.k(composer, setMeasurePolicy, columnPolicy);
                    gh setLocals = ve0.e;
                    yn3.k(composer, setLocals, columnLocals);
                    Integer columnHashBoxed = columnHash;
                    gh setHash = ve0.g;
                    yn3.f(composer, columnHashBoxed, setHash);
                    z4 hashCheck = ve0.h;
                    yn3.h(composer, hashCheck);
                    gh setModifier = ve0.d;
                    yn3.k(composer, setModifier, columnMaterialized);

                    // Header row: title and icon button
                    cp2 headerModifier = p74.f(modifierBase, 1.0F);
                    tn1 spaceBetween = rp4.g;
                    rs centerVertically = fw.g0;
                    us3 headerPolicy = ts3.a(spaceBetween, centerVertically, composer, 54);
                    int headerHash = Long.hashCode(composer.T);
                    s73 headerLocals = composer.l();
                    cp2 headerMaterialized = v22.M(composer, headerModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    yn3.k(composer, setMeasurePolicy, headerPolicy);
                    yn3.k(composer, setLocals, headerLocals);
                    pz.u(headerHash, composer, setHash, composer, hashCheck);
                    yn3.k(composer, setModifier, headerMaterialized);
                    String title = fj3.m(composer, R.string.personal_info_birth_city);
                    long titleSize = yn3.e(18);
                    long textColor = ya0.b;
                    bg1 font = this.font;
                    dl4.b(title, null, textColor, titleSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24960, 0, 261994);
                    kd0 headerIcon = gm.l0(1324645820, new IconContentLambda(font, 17), composer);
                    rp4.w(this.onHeaderIconClick, null, false, null, null, null, headerIcon, composer, 805306368, 510);
                    composer.p(true);

                    OnboardingCity birthCity = profileState.birthCity;
                    ws3 rowScope = ws3.a;

                    // Selected city with a clear button
                    if (birthCity == null) {
                        composer.c0(305358054);
                        composer.p(false);
                    } else {
                        composer.c0(305358055);
                        cp2 rowModifier = p74.f(modifierBase, 1.0F);
                        us3 rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        s73 rowLocals = composer.l();
                        cp2 rowMaterialized = v22.M(composer, rowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        String displayName = birthCity.getDisplayName();
                        long citySize = yn3.e(17);
                        dl4.b(displayName, rowScope.a(1.0F, true), 0L, citySize, null, font, 0L, null, null, 0L, 2,
                                false, 1, 0, null, composer, 24576, 24960, 241516);
                        boolean clearChanged = composer.f(clearCity);
                        Object clearAction = composer.Q();
                        if (clearChanged || clearAction == empty) {
                            // Variant 3 here pairs with 2 in the onboarding branch. The captured
                            // clearCity and query are the same fields in both.
                            clearAction = new ClearCityLambda(clearCity, query, 3);
                            composer.m0(clearAction);
                        }
                        xm0.g((pi1) clearAction, null, false, null, null, gm.g, composer, 1572864, 62);
                        composer.p(true);
                        composer.p(false);
                    }

                    RelationshipProfileItemDto profile = profileState.profile;
                    String birthplace;
                    // A null profile gives a null birthplace, which hides the saved-birthplace row
                    // even when birthplaceDismissed is false.
                    if (profile != null) {
                        birthplace = profile.getBirthplace();
                    } else {
                        birthplace = null;
                    }

                    // Previously saved birthplace text with an edit button
                    if (birthCity == null && !profileState.birthplaceDismissed
                            && (birthplace != null && !zc4.P(birthplace))) {
                        composer.c0(306323550);
                        cp2 rowModifier = p74.f(modifierBase, 1.0F);
                        us3 rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        s73 rowLocals = composer.l();
                        cp2 rowMaterialized = v22.M(composer, rowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        long birthplaceSize = yn3.e(17);
                        long birthplaceColor = ya0.b(0.85F, textColor);
                        // birthplace is passed without a null fallback. The condition above
                        // already requires it to be non-null.
                        dl4.b(birthplace, rowScope.a(1.0F, true), birthplaceColor, birthplaceSize, null, font, 0L,
                                null, null, 0L, 2, false, 2, 0, null, composer, 24960, 24960, 241512);
                        kd0 editIcon = gm.l0(981161985, new IconContentLambda(font, 18), composer);
                        rp4.w(this.onEditBirthplace, null, false, null, null, null, editIcon, composer, 805306368, 510);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(259194405);
                        composer.p(false);
                    }

                    te1 focus = focusManager;
                    ka4 keyboard = keyboardController;

                    // Search field
                    if (birthCity == null) {
                        composer.c0(307365305);
                        long fieldSize = yn3.e(17);
                        zl4 fieldStyle = new zl4(textColor, fieldSize, null, font, 0L, null, 0, 0L, null, 16777180);
                        cp2 clippedRow = v22.o(p74.f(modifierBase, 1.0F), os3.b(12.0F));
                        long fieldBackground = z35.e(4294309365L);
                        cp2 fieldRowModifier = rp4.c0(z55.k(clippedRow, fieldBackground, os3.b(12.0F)), 12.0F, 4.0F);
                        us3 rowPolicy = ts3.a(startArrangement, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        s73 rowLocals = composer.l();
                        cp2 rowMaterialized = v22.M(composer, fieldRowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, rowPolicy);
                        yn3.k(composer, setLocals, rowLocals);
                        pz.u(rowHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, rowMaterialized);
                        String queryText = (String) query.getValue();
                        cp2 fieldModifier = rowScope.a(1.0F, true);
                        long transparent = ya0.i;
                        ej4 fieldColors = m90.u(0L, 0L, 0L, transparent, transparent, transparent, 0L, transparent,
                                transparent, 0L, 0L, 0L, 0L, composer, 2147477391);
                        r72 keyboardOptions = new r72(7, 119);
                        boolean doneChanged = composer.h(focus) | composer.f(keyboard);
                        Object doneAction = composer.Q();
                        if (doneChanged || doneAction == empty) {
                            doneAction = new KeyboardDoneLambda(focus, keyboard, 3);
                            composer.m0(doneAction);
                        }
                        p72 keyboardActions = new p72((ri1) doneAction, null, 62);
                        Object valueChange = composer.Q();
                        if (valueChange == empty) {
                            // Built once, like the onboarding counterpart. It depends on
                            // queryState remaining the same object.
                            valueChange = new QueryChangeLambda(query, 25);
                            composer.m0(valueChange);
                        }
                        lj3.a(queryText, (ri1) valueChange, fieldModifier, false, fieldStyle,
                                gm.l0(-48284756, new PlaceholderLambda(fieldStyle, 2), composer), null,
                                keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer, 12582960,
                                12779520, 3964760);
                        if (((String) query.getValue()).length() > 0) {
                            composer.c0(-1830748821);
                            Object clearQuery = composer.Q();
                            if (clearQuery == empty) {
                                clearQuery = new ClearQueryLambda(query, results, 6);
                                composer.m0(clearQuery);
                            }
                            xm0.g((pi1) clearQuery, null, false, null, null, gm.h, composer, 1572870, 62);
                        } else {
                            composer.c0(-1880760005);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.c0(259194405);
                    }
                    composer.p(false);

                    // Same rule as in branch 0: noResults is unboxed only when available is true,
                    // and a null Boolean there throws. Without the unavailable hint in this
                    // branch, an unavailable geocoder shows no hint at all.
                    if (available && (Boolean) noResults.getValue() && birthCity == null) {
                        composer.c0(309624337);
                        String noResultsText = fj3.m(composer, R.string.onboarding_location_no_results);
                        long hintSize = yn3.e(13);
                        dl4.b(noResultsText, null, ya0.b(0.75F, ya0.c), hintSize, null, font, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 24960, 0, 261994);
                    } else {
                        composer.c0(259194405);
                    }
                    composer.p(false);

                    // Search results list
                    if (!((List) results.getValue()).isEmpty() && birthCity == null
                            && !zc4.P((String) query.getValue())) {
                        composer.c0(310015867);
                        cp2 listModifier = jj5.M(p74.h(p74.f(modifierBase, 1.0F), 220.0F), scroll, false, 14);
                        pb0 listPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                        int listHash = Long.hashCode(composer.T);
                        s73 listLocals = composer.l();
                        cp2 listMaterialized = v22.M(composer, listModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        yn3.k(composer, setMeasurePolicy, listPolicy);
                        yn3.k(composer, setLocals, listLocals);
                        pz.u(listHash, composer, setHash, composer, hashCheck);
                        yn3.k(composer, setModifier, listMaterialized);
                        composer.c0(-421248130);
                        // Each element must be an OnboardingCity, the same as in branch 0. The
                        // list is read again rather than reused from the isEmpty check.
                        for (OnboardingCity city : (List<OnboardingCity>) results.getValue()) {
                            cp2 itemBase = p74.f(modifierBase, 1.0F);
                            ri1 select = this.onCitySelected;
                            boolean selectChanged = composer.f(select) | composer.f(city) | composer.h(focus)
                                    | composer.f(keyboard);
                            Object selectAction = composer.Q();
                            if (selectChanged || selectAction == empty) {
                                // Variant 1 pairs with 0 in the onboarding branch. The changed
                                // check above includes city for the same reason, so each row keeps
                                // its own selection action.
                                selectAction = new CitySelectLambda(select, city, focus, keyboard, 1);
                                composer.m0(selectAction);
                            }
                            cp2 itemModifier = rp4.d0(gm.H(itemBase, false, null, (pi1) selectAction, 15), 0.0F,
                                    12.0F, 1);
                            pb0 itemPolicy = nb0.a(topArrangement, startAlignment, composer, 0);
                            int itemHash = Long.hashCode(composer.T);
                            s73 itemLocals = composer.l();
                            cp2 itemMaterialized = v22.M(composer, itemModifier);
                            yf0 itemFactory = ve0.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(itemFactory);
                            } else {
                                composer.p0();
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
                            composer.p(true);
                        }
                        l04.s(composer, false, true, false);
                    } else {
                        composer.c0(259194405);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.W();
                }
                return js4.a;
            }
        }
    }
}
