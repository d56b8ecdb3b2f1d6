/*
 * Holds eleven composable bodies, one for each kind from 0 to 9 and a default for any other value,
 * and runs the selected one when invoked with a receiver (a scope or constraints), a composer and
 * an int flag word. The captured objects payload, first and second are cast differently for each
 * kind, so a caller must pair each kind with the matching object types or invoke throws
 * ClassCastException. Five bodies (1, 2, 3, 9 and default) read change bits from the flag word and
 * call W() instead of emitting when the check fails. Cached callbacks are read back with Q() and
 * rebuilt only when Q() returns the sentinel or a change check fires. Cases 5 and 6 return
 * whatever their delegate returns; the rest return the unit value.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.SimilarQuestionDto;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.oracle.OracleChatDivinationPayload;
import app.pelreria.ui.oracle.OracleChatScreenKt;
import app.pelreria.ui.oracle.OracleChatViewModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Implements hj1 through the three-argument invoke; all fields are final and set in a constructor,
 * so one instance always runs the same branch.
 */
public final class ComposableLambdaWrapper2 implements hj1 {
    /**
     * Read once at the top of invoke; 0 to 9 select their own cases, and any other value,
     * including negatives, runs the default profile-form body.
     */
    public final int kind;
    /**
     * The meaning of payload, first and second depends on kind; for example, kind 2 keeps the
     * application here, the screen key in first and the view scope in second.
     */
    public final Object payload;
    public final Object first;
    public final Object second;

    /**
     * Pins kind to 2 and stores the arguments in the slots that case 2 casts from, so its argument
     * order differs from the general constructor below.
     */
    public ComposableLambdaWrapper2(String screenKey, ViewScope viewScope, PelreriaApplication application) {
        this.kind = 2;
        this.first = screenKey;
        this.second = viewScope;
        this.payload = application;
    }

    /**
     * arg0 is the receiver, arg1 the composer and arg2 the boxed flag word; each case casts them
     * as it needs, and the casts fail if the caller passes other types.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        zo2 modifierCompanion = zo2.a;
        // Sentinel compared against every Q() result below; a match means no cached value exists
        // yet, so one is built and stored with m0.
        Object emptyValue = ze0.a;
        Unit unit = js4.a;
        // Always false, so the ternaries in cases 3, 9 and default reduce to the bit comparison
        // itself.
        boolean fallback = false;
        Object second = this.second;
        Object first = this.first;
        Object payload = this.payload;
        // kind selects which composable body this instance runs
        switch (kind) {
            case 0:
                {
                    PelreriaApplication application = (PelreriaApplication) payload;
                    InvitationBinder invitationBinder = (InvitationBinder) first;
                    MutableState state = (MutableState) second;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                    bf0 composer = (bf0) arg1;
                    ((Integer) arg2).getClass();
                    // This body only null-checks arg2 and the scope and reads no change bits, so
                    // it never takes a skip path.
                    scope.getClass();
                    wa1 fillModifier = p74.c;
                    jf0 composerImpl = (jf0) composer;
                    // Built only when Q() returns the sentinel and never rebuilt afterwards,
                    // because no change check guards it.
                    Object remembered = composerImpl.Q();
                    if (remembered == emptyValue) {
                        remembered = new StateUpdateLambda(state, 6);
                        composerImpl.m0(remembered);
                    }
                    pi1 stateAction = (pi1) remembered;
                    // Unlike the state updater, this action is rebuilt whenever h reports that
                    // invitationBinder changed, so it captures the current binder.
                    boolean changed = composerImpl.h(invitationBinder);
                    Object rememberedBinderAction = composerImpl.Q();
                    if (changed || rememberedBinderAction == emptyValue) {
                        rememberedBinderAction = new BinderActionLambda(0, invitationBinder);
                        composerImpl.m0(rememberedBinderAction);
                    }
                    pi1 binderAction = (pi1) rememberedBinderAction;
                    int stable = PelreriaApplication.$stable;
                    ScreenComposables.applicationScreen(application, stateAction, binderAction, fillModifier, null, composerImpl, 3128);
                    return unit;
                }
            case 1:
                {
                    hr1 typography = (hr1) payload;
                    String title = (String) first;
                    String subtitle = (String) second;
                    yu constraints = (yu) arg0;
                    bf0 composer = (bf0) arg1;
                    int intValue = (Integer) arg2;
                    constraints.getClass();
                    // When neither bit 1 nor bit 2 is set yet, f decides which one: 4 when it
                    // returns true for the constraints, otherwise 2.
                    if ((intValue & 6) == 0) {
                        intValue |= ((jf0) composer).f(constraints) ? 4 : 2;
                    }
                    // False only when bits 1 and 4 are set and bit 0 is clear. For example, arg2
                    // of 16 with f false gives 18, and 18 & 0x13 = 18, so the body is skipped. The
                    // same input with f true gives 20, and 20 & 0x13 = 16, so it runs. arg2 of 0
                    // with f false gives 2, which also runs.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    jf0 composerImpl = (jf0) composer;
                    // T receives bit 0 and the run decision; when it returns false, only W() is
                    // called and nothing is emitted.
                    if (composerImpl.T(forceFlag, shouldRun)) {
                        // The top gap scales with b(): with b() = 800, the spacer is 800 × 0.23 =
                        // 184 high.
                        float topSpace = ((zu) constraints).b() * 0.23F;
                        wa1 fillModifier = p74.c;
                        // The node is set up in a fixed order: the policy, key hash, local map and
                        // materialized modifier are gathered first, then g0 runs, then
                        // k(nodeFactory) runs if S is true (otherwise p0()), and the yn3 calls
                        // write the values in turn. The p(true) at the end of the branch closes
                        // what g0 opened.
                        pb0 measurePolicy = nb0.a(rp4.c, fw.i0, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        s73 localMap = composerImpl.l();
                        cp2 materialized = v22.M(composerImpl, fillModifier);
                        we0.r.getClass();
                        yf0 nodeFactory = ve0.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        yn3.k(composerImpl, ve0.f, measurePolicy);
                        yn3.k(composerImpl, ve0.e, localMap);
                        yn3.f(composerImpl, keyHash, ve0.g);
                        yn3.h(composerImpl, ve0.h);
                        yn3.k(composerImpl, ve0.d, materialized);
                        ko3.h(composerImpl, p74.h(modifierCompanion, topSpace));
                        long textColor = ya0.e;
                        TextStyle titleStyle = typography.a;
                        dl4.b(title, p74.f(modifierCompanion, 1.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composerImpl, 432,
                                24576, 114680);
                        // A fixed 33-unit gap separates the title from the subtitle, whatever the
                        // constraints are.
                        ko3.h(composerImpl, p74.h(modifierCompanion, 33.0F));
                        // The subtitle color is derived from the title color by ya0.b with 0.85,
                        // so it tracks any change to textColor.
                        long subtitleColor = ya0.b(0.85F, textColor);
                        TextStyle subtitleStyle = typography.b;
                        dl4.b(subtitle, p74.f(modifierCompanion, 1.0F), subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 432,
                                0, 131064);
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 2:
                {
                    String screenKey = (String) first;
                    ViewScope viewScope = (ViewScope) second;
                    PelreriaApplication application = (PelreriaApplication) payload;
                    yu constraints = (yu) arg0;
                    bf0 composer = (bf0) arg1;
                    int intValue = (Integer) arg2;
                    constraints.getClass();
                    // Same change-bit computation and skip test as case 1.
                    if ((intValue & 6) == 0) {
                        intValue |= ((jf0) composer).f(constraints) ? 4 : 2;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    jf0 composerImpl = (jf0) composer;
                    if (composerImpl.T(forceFlag, shouldRun)) {
                        cp2 contentModifier;
                        // wide layouts get a centered, height-limited content area
                        if (j01.b(((zu) constraints).c(), 600.0F) >= 0 && !w22.y(screenKey, "main_image_divination")) {
                            cp2 limited = p74.t(modifierCompanion, 0.0F, 560.0F, 1);
                            Alignment alignment = fw.d;
                            contentModifier = p74.c(vu.a.a(limited, alignment), 1.0F);
                        } else {
                            contentModifier = p74.c;
                        }
                        // Both branches pass their modifier to o54.a with the same wrapped
                        // ScopedContentLambda, so only the modifier depends on width and key.
                        o54.a(contentModifier, gm.l0(283020957, new ScopedContentLambda(viewScope, false, application, 1), composerImpl), composerImpl, 48);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 3:
                {
                    hl0 message = (hl0) payload;
                    hr1 typography = (hr1) first;
                    ns3 shape = (ns3) second;
                    yu constraints = (yu) arg0;
                    bf0 composer = (bf0) arg1;
                    int intValue = (Integer) arg2;
                    constraints.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((jf0) composer).f(constraints) ? 4 : 2;
                    }
                    // Same test as case 1; the ternary with the false fallback yields the
                    // comparison result unchanged.
                    boolean shouldRun = (intValue & 0x13) != 18 ? true : fallback;
                    int forceFlag = intValue & 1;
                    jf0 composerImpl = (jf0) composer;
                    if (composerImpl.T(forceFlag, shouldRun)) {
                        // The cap is 70% of c(): with c() = 1000, p74.t below limits the text to
                        // 700.
                        float maxHeight = ((zu) constraints).c() * 0.7F;
                        cp2 fillWidth = p74.f(modifierCompanion, 1.0F);
                        us3 measurePolicy = ts3.a(rp4.b, fw.f0, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        s73 localMap = composerImpl.l();
                        cp2 materialized = v22.M(composerImpl, fillWidth);
                        we0.r.getClass();
                        yf0 nodeFactory = ve0.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.p0();
                        }
                        yn3.k(composerImpl, ve0.f, measurePolicy);
                        yn3.k(composerImpl, ve0.e, localMap);
                        yn3.f(composerImpl, keyHash, ve0.g);
                        yn3.h(composerImpl, ve0.h);
                        yn3.k(composerImpl, ve0.d, materialized);
                        // The text comes from message.b, and the style overrides typography.d with
                        // ya0.e color, size 15 and a second value of 19, both converted through
                        // yn3.e.
                        String text = message.b;
                        TextStyle baseStyle = typography.d;
                        long fontSize = yn3.e(15);
                        TextStyle textStyle = zl4.a(baseStyle, ya0.e, fontSize, null, null, 0L, yn3.e(19), null, 16646140);
                        // The modifier is built inside out: p74.t applies the maxHeight cap, v22.o
                        // applies the shape, z55.k applies the z35.e color with gg3.Q, and rp4.b0
                        // adds 12 at the outermost level.
                        dl4.b(text, rp4.b0(z55.k(v22.o(p74.t(modifierCompanion, 0.0F, maxHeight, 1), shape), z35.e(4283324252L), gg3.Q), 12.0F), 0L,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 4:
                {
                    View view = (View) payload;
                    pi1 action = (pi1) first;
                    FontFamily appearance = (FontFamily) second;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                    bf0 composer = (bf0) arg1;
                    ((Integer) arg2).getClass();
                    scope.getClass();
                    jf0 composerImpl = (jf0) composer;
                    // The bitwise | evaluates both checks on every run, unlike ||, so the composer
                    // sees both the h and the f call each time; either one reporting a change
                    // rebuilds the cached lambda.
                    boolean changed = composerImpl.h(view) | composerImpl.f(action);
                    Object remembered = composerImpl.Q();
                    if (changed || remembered == emptyValue) {
                        // action::invoke makes a new reference bound to the action captured at
                        // rebuild time, so a later action takes effect only after f reports a
                        // change.
                        remembered = new ViewActionLambda(view, action::invoke, 4);
                        composerImpl.m0(remembered);
                    }
                    rp4.w((pi1) remembered, null, false, null, null, null, gm.l0(-985368237, new AppearanceContentLambda(1, appearance), composerImpl), composerImpl, 805306368,
                            510);
                    return unit;
                }
            case 5:
                // Delegates entirely and returns destinyGuaContent's result instead of the unit
                // value.
                return HeluoPersonalInfoCardsKt.destinyGuaContent((DestinyGuaDto) payload, (List) first, (OnboardingTypography) second, (yu) arg0,
                        (bf0) arg1, (Integer) arg2);
            case 6:
                return OracleChatScreenKt.divinationPayloadContent((OracleChatDivinationPayload) payload, (OracleChatViewModel) first, (State) second, (LazyItemScope) arg0,
                        (bf0) arg1, (Integer) arg2);
            case 7:
                {
                    View view = (View) payload;
                    SoftwareKeyboardController inputController = (SoftwareKeyboardController) first;
                    pi1 onSubmit = (pi1) second;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                    bf0 composer = (bf0) arg1;
                    ((Integer) arg2).getClass();
                    scope.getClass();
                    // The icon and content description are looked up through the composer on every
                    // run; p74.o sizes the icon at 56.
                    x43 icon = nk2.D0(R.drawable.flow_up_btn, composer, 0);
                    String description = fj3.m(composer, R.string.divination_submit_question_cd);
                    cp2 sizeModifier = p74.o(modifierCompanion, 56.0F);
                    jf0 composerImpl = (jf0) composer;
                    // Three checks are joined with | so all of them run, and a change in any of
                    // view, inputController or onSubmit rebuilds the handler.
                    boolean changed = composerImpl.h(view) | composerImpl.h(inputController) | composerImpl.f(onSubmit);
                    Object remembered = composerImpl.Q();
                    if (changed || remembered == emptyValue) {
                        remembered = new UserIdCopyAction(view, inputController, onSubmit, 22);
                        composerImpl.m0(remembered);
                    }
                    // The cached handler is attached to the size modifier via gm.H before bc.b
                    // draws the icon with that modifier.
                    bc.b(icon, description, gm.H(sizeModifier, false, null, (pi1) remembered, 15), null, th0.b, 0.0F, null, composerImpl, 24584, 104);
                    return unit;
                }
            case 8:
                {
                    List questions = (List) payload;
                    FontFamily appearance = (FontFamily) first;
                    ri1 onQuestionClick = (ri1) second;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                    bf0 composer = (bf0) arg1;
                    ((Integer) arg2).getClass();
                    scope.getClass();
                    // The column's measure policy is built from a pl arrangement with 12, so rows
                    // are not laid out edge to edge.
                    pb0 measurePolicy = nb0.a(new pl(12.0F, true, new ll(0)), fw.i0, composer, 6);
                    jf0 composerImpl = (jf0) composer;
                    int keyHash = Long.hashCode(composerImpl.T);
                    s73 localMap = composerImpl.l();
                    cp2 materialized = v22.M(composer, modifierCompanion);
                    we0.r.getClass();
                    yf0 nodeFactory = ve0.b;
                    jf0 columnComposer = (jf0) composer;
                    columnComposer.g0();
                    if (columnComposer.S) {
                        columnComposer.k(nodeFactory);
                    } else {
                        columnComposer.p0();
                    }
                    yn3.k(composer, ve0.f, measurePolicy);
                    yn3.k(composer, ve0.e, localMap);
                    yn3.f(composer, keyHash, ve0.g);
                    yn3.h(composer, ve0.h);
                    yn3.k(composer, ve0.d, materialized);
                    // The group opened by c0 around the loop is closed by p(false) after it,
                    // before p(true) ends the node that g0 started.
                    columnComposer.c0(943094768);
                    // The raw list is cast element by element, so an element that is not a
                    // SimilarQuestionDto throws ClassCastException here.
                    for (SimilarQuestionDto similarQuestionDto : (List<SimilarQuestionDto>) questions) {
                        String updated_at = similarQuestionDto.getUpdated_at();
                        // When zc4.P reports the string as blank, parsing is skipped and daysAgo
                        // keeps its default.
                        boolean blank = zc4.P(updated_at);
                        // unknown or unparsable dates count as long ago
                        long daysAgo = 99L;
                        // The labeled block lets a failed second parse jump out with daysAgo still
                        // at 99, skipping the day calculation.
                        parse: {
                            if (!blank) {
                                Instant instant;
                                try {
                                    // Instant.parse is tried first; on any exception the ISO
                                    // offset format is tried, and if that also fails, control
                                    // leaves the block.
                                    instant = Instant.parse(updated_at);
                                } catch (Exception e) {
                                    try {
                                        instant = OffsetDateTime.parse(updated_at,
                                                DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
                                    } catch (Exception e1) {
                                        break parse;
                                    }
                                }
                                // Days are counted between calendar dates in the device's default
                                // zone, not between instants, so a time late on the previous day
                                // still gives 1.
                                ZoneId zone = ZoneId.systemDefault();
                                LocalDate updatedDate = instant.atZone(zone).toLocalDate();
                                LocalDate today = LocalDate.now(zone);
                                daysAgo = ChronoUnit.DAYS.between(updatedDate, today);
                                // Clamps future dates to 0 so that they get the today label.
                                if (daysAgo < 0L) {
                                    daysAgo = 0L;
                                }
                            }
                        }
                        int groupKey;
                        int labelRes;
                        // Only 0 maps to today; 1 to 6 each get their own string, and anything
                        // above 6, including the default 99, falls to the seven-days string. For
                        // example, an update three calendar days back gives 3 and the three-days
                        // label.
                        if (daysAgo <= 0L) {
                            groupKey = 1601683634;
                            labelRes = R.string.yellow_light_time_today;
                        } else if (daysAgo == 1L) {
                            groupKey = 1601685912;
                            labelRes = R.string.yellow_light_time_one_day_ago;
                        } else if (daysAgo == 2L) {
                            groupKey = 1601688377;
                            labelRes = R.string.yellow_light_time_two_days_ago;
                        } else if (daysAgo == 3L) {
                            groupKey = 1601690875;
                            labelRes = R.string.yellow_light_time_three_days_ago;
                        } else if (daysAgo == 4L) {
                            groupKey = 1601693434;
                            labelRes = R.string.yellow_light_time_four_days_ago;
                        } else if (daysAgo == 5L) {
                            groupKey = 1601695962;
                            labelRes = R.string.yellow_light_time_five_days_ago;
                        } else if (daysAgo == 6L) {
                            groupKey = 1601698489;
                            labelRes = R.string.yellow_light_time_six_days_ago;
                        } else {
                            groupKey = 1601700795;
                            labelRes = R.string.yellow_light_time_seven_days_ago;
                        }
                        // Each branch passes its own groupKey into resolve, so each label lookup
                        // gets a distinct key.
                        String timeLabel = StringFormatter.resolve(columnComposer, groupKey, labelRes, columnComposer, false);
                        String question = similarQuestionDto.getQuestion();
                        // Keyed on both the callback and this DTO, so each row's click lambda
                        // captures its own item and is rebuilt when either one changes.
                        boolean changed = columnComposer.f(onQuestionClick) | columnComposer.f(similarQuestionDto);
                        Object remembered = columnComposer.Q();
                        if (changed || remembered == emptyValue) {
                            remembered = new ItemClickLambda(onQuestionClick, 13, similarQuestionDto);
                            columnComposer.m0(remembered);
                        }
                        ScreenComposables.similarQuestionRow(timeLabel, question, appearance, (pi1) remembered, composer, 0);
                    }
                    columnComposer.p(false);
                    columnComposer.p(true);
                    return unit;
                }
            case 9:
                {
                    pi1 action = (pi1) payload;
                    FontFamily config = (FontFamily) first;
                    MutableState state = (MutableState) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    bf0 composer = (bf0) arg1;
                    int intValue = (Integer) arg2;
                    scope.getClass();
                    // False only when bit 4 is set and bit 0 is clear: 16 skips, while 0 or 17
                    // runs.
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceFlag = intValue & 1;
                    jf0 composerImpl = (jf0) composer;
                    if (composerImpl.T(forceFlag, shouldRun)) {
                        // The label content is wrapped on every run, before and independent of the
                        // cached callback.
                        ComposableLambda content = gm.l0(1121477698, new LabelContentLambda(config, 8), composerImpl);
                        boolean changed = composerImpl.f(action);
                        Object remembered = composerImpl.Q();
                        if (changed || remembered == emptyValue) {
                            // Only a change to action rebuilds this callback; state is captured at
                            // build time and is not part of the check.
                            remembered = new StateCallbackLambda(action, state, 4);
                            composerImpl.m0(remembered);
                        }
                        je.b(content, (pi1) remembered, null, cu.d, false, null, null, composerImpl, 3078, 500);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    FontFamily config = (FontFamily) payload;
                    ActionState handler = (ActionState) first;
                    State state = (State) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    bf0 composer = (bf0) arg1;
                    int intValue = (Integer) arg2;
                    scope.getClass();
                    // Same skip rule as case 9.
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceFlag = intValue & 1;
                    jf0 composerImpl = (jf0) composer;
                    if (composerImpl.T(forceFlag, shouldRun)) {
                        // Reads state.getValue() on each run and casts it to ProfileFormState, so
                        // a value of any other type throws.
                        RelationshipProfileScreens.ProfileForm((ProfileFormState) state.getValue(), config, handler, composerImpl, 520);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for any kind; the argument order is payload, first, second, kind.
     */
    public ComposableLambdaWrapper2(Object payload, Object first, Object second, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }
}
