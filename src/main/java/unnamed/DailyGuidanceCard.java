/*
 * Composes one guidance card inside a box that fills its size. Inside it, a column holds a
 * fixed-height spacer, a header and a row of two flip cards, followed by suggested questions, a
 * spacer and, when expanded, a follow-up input field. Each nested layout follows the same
 * sequence: g0, then k or p0 depending on S, then the five yn3 calls that set policy, locals, hash
 * and modifier. Each callback is built once and kept through the Q()/m0 slot, and a new one is
 * built only when an input it depends on reports a change or the slot holds ze0.a. All data comes
 * from the constructor fields; only uiStateHolder is read again on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import app.pelreria.data.remote.dto.DailyGuidanceDataDto;

import java.util.List;

public final class DailyGuidanceCard implements hj1 {

    /**
     * Drives the bottom padding (100 vs 24), the suggested-questions section and whether the
     * follow-up field appears.
     */
    public final boolean expanded;
    public final String imageUrl;
    public final DailyGuidanceDataDto guidance;
    public final FollowupViewModel listener;
    /**
     * Multiplies every scaled dimension below: padding 20, row spacing 16, corner 12, and card
     * widths 150 and 200.
     */
    public final float scaleFactor;
    public final float cardHeight;
    public final GuidanceCategory category;
    public final String title;
    public final boolean highlighted;
    public final View anchorView;
    public final pi1 onAction;
    public final MutableState pressedState;
    public final wj0 navigator;
    public final Context context;
    public final x33 colors;
    public final MutableState expandedState;
    public final zl4 contentSlot;
    /**
     * Read on each call for the suggestion list and the loading flag.
     */
    public final MutableState uiStateHolder;

    public DailyGuidanceCard(
            boolean z, String str, DailyGuidanceDataDto dailyGuidanceDataDto,
            FollowupViewModel followupViewModel, float f, float f2, GuidanceCategory guidanceCategory, String str2,
            boolean z2, View view, pi1 function0Callback, MutableState mutableState,
            wj0 coroutineScope, Context context, x33 x33Var, MutableState mutableState2,
            zl4 zl4Var, MutableState mutableState3) {
        this.expanded = z;
        this.imageUrl = str;
        this.guidance = dailyGuidanceDataDto;
        this.listener = followupViewModel;
        this.scaleFactor = f;
        this.cardHeight = f2;
        this.category = guidanceCategory;
        this.title = str2;
        this.highlighted = z2;
        this.anchorView = view;
        this.onAction = function0Callback;
        this.pressedState = mutableState;
        this.navigator = coroutineScope;
        this.context = context;
        this.colors = x33Var;
        this.expandedState = mutableState2;
        this.contentSlot = zl4Var;
        this.uiStateHolder = mutableState3;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        bf0 composer = jf0.of((androidx.compose.runtime.Composer) o2);
        ((Number) o3).intValue();
        jf0 composerImpl = (jf0) composer;
        wa1 sizeElement = p74.c;
        cp2 modifierE = gg3.E(sizeElement);
        bm2 bm2VarD = qu.d(fw.c, false);
        int hashCode = Long.hashCode(composerImpl.T);
        s73 s73VarL = composerImpl.l();
        cp2 modifierM = v22.M(composer, modifierE);
        we0.r.getClass();
        yf0 yf0Var = ve0.b;
        // Each g0 start is matched by a p(true) further down. Four layouts are opened, and they
        // are closed innermost first.
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.k(yf0Var);
        } else {
            composerImpl.p0();
        }
        yn3.k(composer, ve0.f, bm2VarD);
        yn3.k(composer, ve0.e, s73VarL);
        yn3.f(composer, Integer.valueOf(hashCode), ve0.g);
        yn3.h(composer, ve0.h);
        yn3.k(composer, ve0.d, modifierM);
        // The bottom inset is 100 when expanded and 24 otherwise, so the expanded card leaves room
        // below its content.
        cp2 modifierPaddedDefault = GuidanceComposeUtils.paddedDefault(GuidanceComposeUtils.paddedFourSidesDefault(jj5.M(sizeElement, jj5.G(composer), false, 14), 0.0f, 0.0f, 0.0f, this.expanded ? 100.0f : 24.0f, 7), 12.0f, 0.0f, 2);
        pb0 pb0VarA = nb0.a(GuidanceComposeUtils.verticalArrangement, fw.i0, composer, 0);
        int hashCode2 = Long.hashCode(composerImpl.T);
        s73 s73VarL2 = composerImpl.l();
        cp2 modifierM2 = v22.M(composer, modifierPaddedDefault);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.k(yf0Var);
        } else {
            composerImpl.p0();
        }
        yn3.k(composer, ve0.f, pb0VarA);
        yn3.k(composer, ve0.e, s73VarL2);
        yn3.f(composer, Integer.valueOf(hashCode2), ve0.g);
        yn3.h(composer, ve0.h);
        yn3.k(composer, ve0.d, modifierM2);
        ko3.h(composer, p74.h(zo2.a, 36.0f));
        DailyGuidanceDataDto dailyGuidanceDataDto = this.guidance;
        float f = this.cardHeight;
        float fM = gg3.m(f);
        GuidanceCategory category = this.category;
        String str = this.title;
        boolean z2 = this.highlighted;
        View view = this.anchorView;
        pi1 function0Callback = this.onAction;
        // The header's first callback is rebuilt only when the view or the action callback reports
        // a change.
        boolean zF = composerImpl.h(view) | composerImpl.f(function0Callback);
        Object objQ = composerImpl.Q();
        Object emptyValue = ze0.a;
        if (zF || objQ == emptyValue) {
            objQ = new ViewCallback(view, function0Callback, 3);
            composerImpl.m0(objQ);
        }
        pi1 function0Callback2 = (pi1) objQ;
        // The copy action depends on the guidance data and the view, but not on pressedState,
        // which is passed through unchanged.
        boolean zH = composerImpl.h(dailyGuidanceDataDto) | composerImpl.h(view);
        Object objQ2 = composerImpl.Q();
        if (zH || objQ2 == emptyValue) {
            objQ2 = new UserIdCopyAction(dailyGuidanceDataDto, view, this.pressedState, 8);
            composerImpl.m0(objQ2);
        }
        pi1 function0Callback3 = (pi1) objQ2;
        GuidanceComposeUtils.GuaDetailHeader(dailyGuidanceDataDto, f, fM, category, str, z2, function0Callback2, function0Callback3, composer, DailyGuidanceDataDto.$stable);
        cp2 modifierF = p74.f(zo2.a, 1.0f);
        // Used as the second and fourth of the four side values: a scale of 1.5 gives 30 on both.
        float f2 = this.scaleFactor * 20.0f;
        cp2 modifierPaddedDefault2 = GuidanceComposeUtils.paddedFourSidesDefault(modifierF, 0.0f, f2, 0.0f, f2, 5);
        bm2 bm2VarD2 = qu.d(fw.g, false);
        int hashCode3 = Long.hashCode(composerImpl.T);
        s73 s73VarL3 = composerImpl.l();
        cp2 modifierM3 = v22.M(composer, modifierPaddedDefault2);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.k(yf0Var);
        } else {
            composerImpl.p0();
        }
        yn3.k(composer, ve0.f, bm2VarD2);
        yn3.k(composer, ve0.e, s73VarL3);
        yn3.f(composer, Integer.valueOf(hashCode3), ve0.g);
        yn3.h(composer, ve0.h);
        yn3.k(composer, ve0.d, modifierM3);
        pl plVar = new pl(this.scaleFactor * 16.0f, true, new ll(0));
        cp2 modifierRow = GuidanceComposeUtils.paddedDefault(p74.t(zo2.a, 0.0f, fM, 1), f2, 0.0f, 2);
        us3 us3VarA = ts3.a(plVar, fw.f0, composer, 0);
        int hashCode4 = Long.hashCode(composerImpl.T);
        s73 s73VarL4 = composerImpl.l();
        cp2 modifierM4 = v22.M(composer, modifierRow);
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.k(yf0Var);
        } else {
            composerImpl.p0();
        }
        yn3.k(composer, ve0.f, us3VarA);
        yn3.k(composer, ve0.e, s73VarL4);
        yn3.f(composer, Integer.valueOf(hashCode4), ve0.g);
        yn3.h(composer, ve0.h);
        yn3.k(composer, ve0.d, modifierM4);
        cp2 modifierS = p74.s(zo2.a, this.scaleFactor * 150.0f);
        float f3 = this.scaleFactor * 12.0f;
        ns3 ns3VarB = os3.b(f3);
        long j = ya0.e;
        BorderStroke wtVarG = nk2.G(2.0f, j);
        ButtonColors iwVarE = jw.e(j, 0L, composer, 13);
        wj0 coroutineScope = this.navigator;
        Context context = this.context;
        // Both flip-card actions use this same change test. They differ only in their last
        // argument, 0 or 1, and both share expandedState.
        boolean zF2 = composerImpl.h(coroutineScope) | composerImpl.h(context) | composerImpl.h(dailyGuidanceDataDto) | composerImpl.f(category) | composerImpl.f(str) | composerImpl.g(z2);
        Object objQ3 = composerImpl.Q();
        if (zF2 || objQ3 == emptyValue) {
            objQ3 = new GuidanceCardAction(coroutineScope, context, dailyGuidanceDataDto, category, str, z2, this.expandedState, 0);
            composerImpl.m0(objQ3);
        }
        // The fixed integer keys given to gm.l0 keep the two card labels apart; the labels use
        // contentSlot with variants 0 and 1.
        ComposableLambda frontContent = gm.l0(476337400, new GuidanceCardLabel(this.contentSlot, 0), composer);
        GuidanceComposeUtils.FlipCardWithBorder((pi1) objQ3, modifierS, false, ns3VarB, iwVarE, wtVarG, this.colors, frontContent, composer, 806879232, 292);
        cp2 modifierS2 = p74.s(zo2.a, this.scaleFactor * 200.0f);
        ns3 ns3VarB2 = os3.b(f3);
        long j2 = ya0.b;
        ButtonColors iwVarA = jw.a(j, j2, 0L, 0L, composer, 12);
        boolean zF3 = composerImpl.h(coroutineScope) | composerImpl.h(context) | composerImpl.h(dailyGuidanceDataDto) | composerImpl.f(category) | composerImpl.f(str) | composerImpl.g(z2);
        Object objQ4 = composerImpl.Q();
        if (zF3 || objQ4 == emptyValue) {
            objQ4 = new GuidanceCardAction(coroutineScope, context, dailyGuidanceDataDto, category, str, z2, this.expandedState, 1);
            composerImpl.m0(objQ4);
        }
        // The second card is wider (200 vs 150) and passes null for both the border and the
        // seventh argument.
        GuidanceComposeUtils.FlipCardContainer((pi1) objQ4, modifierS2, false, ns3VarB2, iwVarA, null, null, this.colors, gm.l0(-1308120774, new GuidanceCardLabel(this.contentSlot, 1), composer), composer, 805306368, 356);
        // These two calls close the row and the inner box, so the suggestions below go into the
        // column.
        composerImpl.p(true);
        composerImpl.p(true);
        List suggestions = ((FollowupUiState) this.uiStateHolder.getValue()).suggestions;
        boolean z4 = this.expanded;
        boolean zH2 = composerImpl.h(this.anchorView) | composerImpl.h(this.listener);
        Object objQ5 = composerImpl.Q();
        if (zH2 || objQ5 == emptyValue) {
            // Rebuilt only when the view or the listener changes.
            objQ5 = new SwitchCallback(this.anchorView, 9, this.listener);
            composerImpl.m0(objQ5);
        }
        ri1 function12 = (ri1) objQ5;
        boolean zH3 = composerImpl.h(this.listener);
        Object objQ6 = composerImpl.Q();
        if (zH3 || objQ6 == emptyValue) {
            objQ6 = new FollowupAction(this.listener, 0);
            composerImpl.m0(objQ6);
        }
        GuidanceComposeUtils.SuggestedQuestions(z4, suggestions, function12, (ri1) objQ6, category, GuidanceComposeUtils.paddedFourSidesDefault(zo2.a, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, 196608);
        ko3.h(composer, p74.h(zo2.a, 24.0f));
        // Closes the column; the follow-up field below sits directly in the outer box.
        composerImpl.p(true);
        // The field is shown only when the card is expanded and zc4.P rejects imageUrl. Its image,
        // however, comes from the guidance data, not from imageUrl.
        if (this.expanded && !zc4.P(this.imageUrl)) {
            // Each branch opens its own group key, and the p(false) below closes whichever one was
            // opened.
            composerImpl.c0(-1172896835);
            String guaFrontImageUrl = this.guidance.getGuaFrontImageUrl();
            boolean zB = ((FollowupUiState) this.uiStateHolder.getValue()).isLoading();
            boolean zH4 = composerImpl.h(this.listener);
            Object objQ7 = composerImpl.Q();
            if (zH4 || objQ7 == emptyValue) {
                objQ7 = new FollowupAction(this.listener, 1);
                composerImpl.m0(objQ7);
            }
            ri1 function13 = (ri1) objQ7;
            float scale = this.scaleFactor;
            ss shape = fw.Y;
            GuidanceComposeUtils.FollowupInputField(guaFrontImageUrl, zB, function13, scale, gg3.z(p74.f(vu.a.a(zo2.a, shape), 1.0f)), composer, 0);
        } else {
            composerImpl.c0(-1197614344);
        }
        composerImpl.p(false);
        // Closes the outer box opened first.
        composerImpl.p(true);
        return js4.a;
    }
}
