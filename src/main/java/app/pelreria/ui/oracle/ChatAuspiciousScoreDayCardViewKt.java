/*
 * Draws a score card for one day or one hour inside a chat as Jetpack Compose UI, built from an
 * AuspiciousScoreDayCardPayload. ChatAuspiciousScoreDayCardView is the entry point. It sizes the
 * card from the screen width, remembers the title font, and decides hour mode, the score and the
 * rejected look. It then hands off to scoreDayErrorChrome when the payload failed, or to
 * scoreDaySuccessInner_533V2PY otherwise. The success card is a row holding a weighted text column
 * (date or time range, notes, yiJiChongLine entries) and a score column (score or rejection label,
 * chips); compactMonthDay, stripPrefix and yiJiChongSvgAssetUri prepare its text and icons. Each
 * composable tracks per-parameter change bits in its int argument, skips when nothing changed, and
 * registers a restart lambda that calls back through a static bridge and a wrapper.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;

import java.util.List;
import java.util.Objects;

import coil.request.ImageRequest;
import androidx.compose.runtime.Composer;
import unnamed.ch3;
import androidx.compose.ui.Modifier;
import unnamed.dl4;
import unnamed.dp3;
import unnamed.eg4;
import unnamed.fw;
import unnamed.ga2;
import unnamed.gd4;
import unnamed.gg3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import unnamed.js4;
import unnamed.ko3;
import unnamed.l04;
import unnamed.ll;
import unnamed.nb0;
import unnamed.nk2;
import androidx.compose.ui.graphics.Shape;
import unnamed.o60;
import androidx.compose.ui.graphics.Brush;
import unnamed.os3;
import unnamed.p74;
import unnamed.pl;
import unnamed.pz;
import androidx.compose.ui.Alignment;
import unnamed.rp4;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.t60;
import unnamed.th0;
import unnamed.tl2;
import unnamed.ts3;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.v22;
import unnamed.v62;
import unnamed.ve0;
import unnamed.w22;
import unnamed.we0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.xg1;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.xk3;
import unnamed.ya0;
import kotlin.jvm.functions.Function0;
import unnamed.yn3;
import unnamed.z35;
import kotlin.jvm.functions.Function1;
import unnamed.z55;
import unnamed.zc4;
import unnamed.ze0;
import unnamed.zo2;
import unnamed.zw1;

/**
 * Holds only static composables and helpers; no state lives in the class, and the remembered
 * values are kept in the composer's slots.
 */
public final class ChatAuspiciousScoreDayCardViewKt {
    /**
     * Entry composable. changed packs three bits per parameter, with payload in bits 1-3 and
     * modifier in bits 4-6, while bit 0 forces execution. When defaults & 2 is set, the caller
     * left modifier out and zo2.a is used in its place.
     */
    public static final void ChatAuspiciousScoreDayCardView(final AuspiciousScoreDayCardPayload payload, Modifier modifier, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1564257187);
        int nChanged = changed;
        if ((changed & 6) == 0) {
            // When the caller has not already reported payload's state, the composer compares it
            // now: 4 means changed and 2 means same. Bit 8 of changed selects changedInstance
            // instead of changed for that comparison.
            nChanged |= ((changed & 8) == 0 ? composerImpl.changed(payload) : composerImpl.changedInstance(payload)) ? 4 : 2;
        }
        Modifier modifier2 = modifier;
        if ((defaults & 2) != 0) {
            // A defaulted modifier is marked settled (48), so it never triggers a recomposition by
            // itself.
            nChanged |= 48;
        } else if ((changed & 48) == 0) {
            nChanged |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        // Skip test: 19 masks bit 0 plus the "same" bits of both parameters. For example, payload
        // same (2) and modifier same (16) give 18, so the body is skipped unless the second
        // argument, bit 0, forces it.
        if (composerImpl.shouldExecute((nChanged & 19) != 18, nChanged & 1)) {
            if ((defaults & 2) != 0) {
                modifier2 = zo2.a;
            }
            // Card width is 78% of the configured screen width in dp, so 400 dp gives 312 dp. The
            // value is read through consume, so a configuration change recomposes this card.
            float screenW = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp * 0.78f;
            Object cached = composerImpl.rememberedValue();
            // The font family is built once, the first time the slot holds ze0.a, and then stored.
            // Later recompositions reuse the same FontFamily instance, which keeps the titleFamily
            // change bits in the child calls stable.
            if (cached == ze0.a) {
                cached = nk2.K(tl2.d(R.font.cooper_zhengkai));
                composerImpl.updateRememberedValue(cached);
            }
            FontFamily titleFamily = (FontFamily) cached;
            // Hour mode needs a successful result with an actual hour verdict
            boolean hour = payload.getSuccess() && w22.y(payload.getGranularity(), "hour") && payload.getHourVerdict() != null;
            // In hour mode the score comes from the hour verdict, otherwise from the day score.
            // Either can be null, and a null score hides the numeric score further down.
            Integer score;
            if (hour) {
                AuspiciousScoreHourRowUi hourVerdict = payload.getHourVerdict();
                score = hourVerdict == null ? null : hourVerdict.getScore();
            } else {
                score = payload.getDayScore();
            }
            // A zero score (or a rejected day) switches the card to its "not recommended" look
            boolean dayRejectedFocus = payload.getSuccess() && (hour ? !(score == null || score.intValue() != 0) : payload.getDayRejected() || !(score == null || score.intValue() != 0));
            // borderAccent is passed down unchanged and used as the ink for the rejection label,
            // the rejection note and the rule-conflict line when dayRejectedFocus is set.
            long borderAccent = z35.e(4283588704L);
            Modifier innerModifier = p74.f(modifier2, 1.0f);
            // Outer row with 8 spacing and fw.f0 alignment. Its two children are the card column
            // and the trailing element built from a 40-unit modifier.
            MeasurePolicy rowMeasurePolicy = ts3.a(new pl(8.0f, true, new ll(0)), fw.f0, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = v22.M(composerImpl, innerModifier);
            we0.r.getClass();
            Function0 factory = ve0.b;
            // Layout node steps used for every row and column in this file: start a reusable node,
            // create it on first insertion or reuse the existing one, then apply the measure
            // policy, composition locals, composite key hash and modifier through the ve0 setters.
            // Each start must be matched by endNode in the same branch, or the slot table goes out
            // of balance.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 policySetter = ve0.f;
            yn3.k(composerImpl, policySetter, rowMeasurePolicy);
            Function2 localsSetter = ve0.e;
            yn3.k(composerImpl, localsSetter, localMap);
            Integer hashKey = hash;
            Function2 hashSetter = ve0.g;
            yn3.f(composerImpl, hashKey, hashSetter);
            Function1 hashApplier = ve0.h;
            yn3.h(composerImpl, hashApplier);
            Function2 modifierSetter = ve0.d;
            yn3.k(composerImpl, modifierSetter, modifier3);
            // The card column is held to screenW through cardWidth, while the outer row keeps the
            // caller's modifier.
            Modifier cardWidth = p74.s(zo2.a, screenW);
            // The card column stacks either the error content or the success content, using rp4.c
            // spacing and fw.i0 alignment.
            MeasurePolicy columnMeasurePolicy = nb0.a(rp4.c, fw.i0, composerImpl, 0);
            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = v22.M(composerImpl, cardWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, policySetter, columnMeasurePolicy);
            yn3.k(composerImpl, localsSetter, localMap2);
            pz.u(hash2, composerImpl, hashSetter, composerImpl, hashApplier);
            yn3.k(composerImpl, modifierSetter, modifier4);
            // Failure and success sit in replace groups with distinct keys. When success flips
            // between recompositions, the old subtree is replaced rather than patched.
            if (!payload.getSuccess()) {
                composerImpl.startReplaceGroup(-2011518799);
                String errorMessage = payload.getErrorMessage();
                // A null error message falls back to a fixed text. Passing 6 fills titleFamily's
                // bits, so scoreDayErrorChrome skips comparing the remembered font and only checks
                // message.
                scoreDayErrorChrome(titleFamily, errorMessage == null ? "\u6253\u5206\u5931\u8d25" : errorMessage, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2011397000);
                // Flag word: (nChanged & 14) forwards the caller's payload bits, and 196656 is 48
                // + 196608, which fills the titleFamily and borderAccent slots so those two are
                // not compared again. The hour, score and dayRejectedFocus slots are left at 0 and
                // are checked inside.
                scoreDaySuccessInner_533V2PY(payload, titleFamily, hour, score, dayRejectedFocus, borderAccent, composerImpl, (nChanged & 14) | 196656 | AuspiciousScoreDayCardPayload.$stable);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // After endNode closes the card column, ko3.h adds a second child to the outer row
            // from a 40-unit modifier; the next endNode closes the outer row itself.
            ko3.h(composerImpl, p74.s(zo2.a, 40.0f));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the call with modifier2, which after defaulting already
            // holds zo2.a, together with the original changed and defaults values.
            scope.updateScope(new o60(payload, modifier2, changed, defaults, 1));
        }
    }

    /**
     * Called on restart: changed | 1 sets bit 0 before the value passes through xk3.p. Bit 0 is
     * the force bit that shouldExecute reads from nChanged & 1.
     */
    private static final Unit chatAuspiciousScoreDayCardViewWrapper(AuspiciousScoreDayCardPayload payload, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        ChatAuspiciousScoreDayCardView(payload, modifier, composer, xk3.p(changed | 1), defaults);
        return js4.a;
    }

    /**
     * Draws one marker line: an icon chosen by marker, followed by the body text. The four
     * parameters use the three-bit slots 6, 48, 384 and 3072.
     */
    private static final void yiJiChongLine(String marker, String body, long bodyColor, FontFamily handFamily, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1444104635);
        int nChanged = changed;
        if ((changed & 6) == 0) {
            nChanged |= composerImpl.changed(marker) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            nChanged |= composerImpl.changed(body) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nChanged |= composerImpl.changed(bodyColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            nChanged |= composerImpl.changed(handFamily) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low "same" bit of each slot (1+2+16+128+1024). When all four
        // parameters are reported same, the value is 1170 and the body is skipped.
        if (composerImpl.shouldExecute((nChanged & 1171) != 1170, nChanged & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The icon request is rebuilt when the marker or the context changes
            boolean invalid = (nChanged & 14) == 4 | composerImpl.changed(context);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == ze0.a) {
                // The request is assembled through the zw1 builder: field c takes the asset URI
                // and field f takes a new eg4, then a() produces the ImageRequest.
                String iconUri = yiJiChongSvgAssetUri(marker);
                zw1 embeddedRequest = new zw1(context);
                embeddedRequest.c = iconUri;
                embeddedRequest.f = new eg4();
                ImageRequest request = embeddedRequest.a();
                // The request is stored so the same object is reused until the marker or the
                // context changes.
                composerImpl.updateRememberedValue(request);
                cached = request;
            }
            ImageRequest request2 = (ImageRequest) cached;
            Alignment.Vertical alignment = fw.g0;
            // Row of icon and text with 8 spacing, aligned by fw.g0.
            MeasurePolicy rowMeasurePolicy = ts3.a(new pl(8.0f, true, new ll(0)), alignment, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            zo2 emptyModifier = zo2.a;
            Modifier modifier = v22.M(composerImpl, emptyModifier);
            we0.r.getClass();
            Function0 factory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, ve0.f, rowMeasurePolicy);
            yn3.k(composerImpl, ve0.e, localMap);
            yn3.f(composerImpl, hash, ve0.g);
            yn3.h(composerImpl, ve0.h);
            yn3.k(composerImpl, ve0.d, modifier);
            Modifier iconSize = p74.o(emptyModifier, 22.0f);
            // The icon is drawn from the remembered request2 at the 22-unit iconSize.
            ch3.b(request2, null, iconSize, null, th0.b, null, composerImpl, 1573296, 4024);
            // Flag word re-packs this function's bits for dl4.b. (nChanged >> 3) & 14 moves body
            // from bits 4-6 to bits 1-3, so 32 becomes 4 and 16 becomes 2. nChanged & 896 keeps
            // bodyColor where it is, and (nChanged << 12) & 29360128 lifts handFamily from bits
            // 10-12 to bits 22-24.
            dl4.b(body, null, bodyColor, yn3.e(13), null, handFamily, 0L, null, null, yn3.e(18), 0, false, 0, 0, null, composerImpl, ((nChanged >> 3) & 14) | 24576 | (nChanged & 896) | ((nChanged << 12) & 29360128), 48, 259946);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // t60 carries every argument, so an isolated recomposition redraws this line with the
            // same values.
            scope.updateScope(new t60(marker, body, bodyColor, handFamily, changed));
        }
    }

    /**
     * Same forcing pattern as the card wrapper: bit 0 is set so the restarted call executes
     * instead of skipping.
     */
    private static final Unit yiJiChongLineWrapper(String marker, String body, long bodyColor, FontFamily handFamily, int changed, Composer composer, int changed2) {
        yiJiChongLine(marker, body, bodyColor, handFamily, composer, xk3.p(changed | 1));
        return js4.a;
    }

    /**
     * Static bridge used by the restart lambda of scoreDaySuccessInner_533V2PY; it only forwards
     * to the private wrapper.
     */
    public static /* synthetic */ Unit scoreDaySuccessInnerLambda(AuspiciousScoreDayCardPayload payload, FontFamily titleFamily, boolean hour, Integer score, boolean dayRejectedFocus, long borderAccent, int i, Composer composer, int changed1) {
        return scoreDaySuccessInnerWrapper(payload, titleFamily, hour, score, dayRejectedFocus, borderAccent, i, composer, changed1);
    }

    /**
     * Static bridge that forwards to yiJiChongLineWrapper with the same arguments.
     */
    public static /* synthetic */ Unit yiJiChongLineComposable(String marker, String body, long bodyColor, FontFamily handFamily, int i, Composer composer, int changed1) {
        return yiJiChongLineWrapper(marker, body, bodyColor, handFamily, i, composer, changed1);
    }

    /**
     * Static bridge called from the restart lambda of scoreDayErrorChrome.
     */
    public static /* synthetic */ Unit scoreDayErrorChromeComposable(FontFamily titleFamily, String message, int i, Composer composer, int changed1) {
        return scoreDayErrorChromeWrapper(titleFamily, message, i, composer, changed1);
    }

    /**
     * Turns a hyphen-separated date into compact month-and-day text. Only exactly three parts are
     * accepted; any other count, such as a string with no hyphen giving one part, returns
     * displayDateChinese unchanged.
     */
    private static final String compactMonthDay(String gregorianDate, String displayDateChinese) {
        List parts = zc4.a0(gregorianDate, new String[]{"-"}, 6);
        if (parts.size() != 3) {
            return displayDateChinese;
        }
        // zc4.m0 strips '0' characters from the start of the month and day parts. An empty result,
        // as from "00", is replaced with "0", so the text never shows a bare suffix.
        String stripLeadingZeros = zc4.m0((String) parts.get(1), '0');
        String month = stripLeadingZeros.length() == 0 ? "0" : stripLeadingZeros;
        String day = zc4.m0((String) parts.get(2), '0');
        if (day.length() == 0) {
            day = "0";
        }
        // Month and day are each followed by their own fixed suffix character; the year part is
        // dropped.
        return month + "\u6708" + day + "\u65e5";
    }

    public static /* synthetic */ Unit chatAuspiciousScoreDayCardViewComposable(AuspiciousScoreDayCardPayload payload, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        return chatAuspiciousScoreDayCardViewWrapper(payload, modifier, changed, defaults, composer, changed2);
    }

    /**
     * Error card: draws message in titleFamily inside the same decorated box the success card
     * uses.
     */
    private static final void scoreDayErrorChrome(FontFamily titleFamily, String message, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1077055229);
        int nChanged = changed;
        if ((changed & 6) == 0) {
            nChanged |= composerImpl.changed(titleFamily) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            nChanged |= composerImpl.changed(message) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((nChanged & 19) != 18, nChanged & 1)) {
            Shape cornerChrome = os3.b(14.0f);
            Brush errInk = fw.j(rp4.X(new long[]{ya0.e, z35.e(4294962645L)}));
            long textSize = yn3.e(14);
            long textColor = z35.e(4279900698L);
            Modifier fullWidth = p74.f(zo2.a, 1.0f);
            // chromeModifier repeats the success card's chain with the non-rejected settings: base
            // brush, scale 1.0, ink ya0.b(0.85f, ya0.e) and rp4.b0 at 14. It starts from a
            // full-width modifier instead of the empty one.
            Modifier chromeModifier = rp4.b0(v62.q0(z55.j(v22.o(dp3.l(fullWidth, 4.0f, cornerChrome, ya0.b(0.12f, ya0.b), ya0.b(0.12f, ya0.b), 4), cornerChrome), errInk, cornerChrome, 4), 1.0f, ya0.b(0.85f, ya0.e), cornerChrome), 14.0f);
            // Flag word: (nChanged << 21) & 29360128 moves titleFamily from bits 1-3 to bits
            // 22-24, and (nChanged >> 3) & 14 moves message into bits 1-3.
            dl4.b(message, chromeModifier, textColor, textSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, ((nChanged << 21) & 29360128) | ((nChanged >> 3) & 14) | 24960, 0, 261992);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the original changed, not nChanged, so the wrapper can
            // rebuild the bits from scratch.
            scope.updateScope((scopeComposer, scopeChanged) -> scoreDayErrorChromeComposable(titleFamily, message, changed, scopeComposer, scopeChanged));
        }
    }

    private static final Unit scoreDayErrorChromeWrapper(FontFamily titleFamily, String message, int changed, Composer composer, int changed2) {
        scoreDayErrorChrome(titleFamily, message, composer, xk3.p(changed | 1));
        return js4.a;
    }

    /**
     * Success card body. It is reached only when success is true, and hour must be true only when
     * the hour verdict was non-null, because the hour branch dereferences that verdict.
     */
    private static final void scoreDaySuccessInner_533V2PY(AuspiciousScoreDayCardPayload payload, FontFamily titleFamily, boolean hour, Integer score, boolean dayRejectedFocus, long borderAccent, Composer composer, int changed) {
        int nChanged = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-622918074);
        if ((changed & 6) == 0) {
            nChanged |= ((changed & 8) == 0 ? composerImpl.changed(payload) : composerImpl.changedInstance(payload)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            nChanged |= composerImpl.changed(titleFamily) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nChanged |= composerImpl.changed(hour) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            nChanged |= composerImpl.changed(score) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            nChanged |= composerImpl.changed(dayRejectedFocus) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            nChanged |= composerImpl.changed(borderAccent) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low "same" bit of all six slots (1+2+16+128+1024+8192+65536).
        // The masked value equals 74898 only when every parameter is reported unchanged and
        // execution is not forced.
        if (composerImpl.shouldExecute((74899 & nChanged) != 74898, nChanged & 1)) {
            Shape cornerChrome = os3.b(14.0f);
            // basePaper is the same two-stop brush that scoreDayErrorChrome uses as errInk.
            Brush basePaper = fw.j(rp4.X(new long[]{ya0.e, z35.e(4294962645L)}));
            // Gradient offsets are packed as two float bit patterns (x in the high word, y in the low word)
            Brush focusPaper = fw.k(rp4.X(new long[]{z35.e(4293980400L), z35.e(4292401368L)}),
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(480.0f) << 32 | Float.floatToRawIntBits(520.0f) & 0xffffffffL, 8);
            // A rejected card switches three inputs of the chain below at once: focusPaper
            // replaces the base brush, paperScale drops from 1.0 to 0.5, and scoreInk becomes
            // ya0.b at 0.05 instead of ya0.e at 0.85.
            Brush papert = dayRejectedFocus ? focusPaper : basePaper;
            float paperScale = dayRejectedFocus ? 0.5f : 1.0f;
            long scoreInk = dayRejectedFocus ? ya0.b(0.05f, ya0.b) : ya0.b(0.85f, ya0.e);
            long shadowAmbient = ya0.b(0.12f, ya0.b);
            long shadowSpot = ya0.b(0.12f, ya0.b);
            zo2 emptyModifier = zo2.a;
            Modifier tiltLayer = dp3.l(emptyModifier, 4.0f, cornerChrome, shadowAmbient, shadowSpot, 4);
            // The chain runs in this order: dp3.l with the two shadow values, v22.o with the
            // corner shape, z55.j with the chosen brush, v62.q0 with scale and ink, then rp4.b0
            // with 14. The error card builds the same sequence.
            Modifier paperLayer = z55.j(v22.o(tiltLayer, cornerChrome), papert, cornerChrome, 4);
            Modifier scoreInnerFill = rp4.b0(v62.q0(paperLayer, paperScale, scoreInk, cornerChrome), 14.0f);
            // Card row: the text column first, then the optional score column, 12 apart.
            MeasurePolicy rowMeasurePolicy = ts3.a(rp4.n0(12.0f), fw.f0, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = v22.M(composerImpl, scoreInnerFill);
            we0.r.getClass();
            Function0 factory = ve0.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 policySetter = ve0.f;
            yn3.k(composerImpl, policySetter, rowMeasurePolicy);
            Function2 localsSetter = ve0.e;
            yn3.k(composerImpl, localsSetter, localMap);
            Integer hashKey = hash;
            Function2 hashSetter = ve0.g;
            yn3.f(composerImpl, hashKey, hashSetter);
            Function1 hashApplier = ve0.h;
            yn3.h(composerImpl, hashApplier);
            Function2 modifierSetter = ve0.d;
            yn3.k(composerImpl, modifierSetter, modifier);
            // The text column is built with the weight modifier from ga2(1.0f, true) and has 10
            // spacing between its entries.
            ga2 weight = new ga2(1.0f, true);
            pl columnSpacing = rp4.n0(10.0f);
            Alignment.Horizontal horizontalAlignment = fw.i0;
            MeasurePolicy columnPolicy = nb0.a(columnSpacing, horizontalAlignment, composerImpl, 6);
            int hash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier weightedModifier = v22.M(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            yn3.k(composerImpl, policySetter, columnPolicy);
            yn3.k(composerImpl, localsSetter, localMap2);
            pz.u(hash2, composerImpl, hashSetter, composerImpl, hashApplier);
            yn3.k(composerImpl, modifierSetter, weightedModifier);
            // Hour header: the time range at size 24 above the compact date at 13.
            if (hour) {
                composerImpl.startReplaceGroup(-1072131173);
                AuspiciousScoreHourRowUi hv = payload.getHourVerdict();
                // hour is set only when getHourVerdict() was non-null, so this check fails only if
                // the payload returns null on a second read.
                Objects.requireNonNull(hv);
                MeasurePolicy datePolicy = nb0.a(rp4.n0(4.0f), horizontalAlignment, composerImpl, 6);
                int hash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier dateModifier = v22.M(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                yn3.k(composerImpl, policySetter, datePolicy);
                yn3.k(composerImpl, localsSetter, localMap3);
                pz.u(hash3, composerImpl, hashSetter, composerImpl, hashApplier);
                yn3.k(composerImpl, modifierSetter, dateModifier);
                String str = hv.getTimeRangeLine();
                long titleSize = yn3.e(24);
                FontWeight fontWeight = xg1.g;
                long titleColor = z35.e(4281479987L);
                // familyFlags moves titleFamily's change bits from bits 4-6 to bits 22-24: 32 <<
                // 18 is 8388608, which falls inside the 29360128 mask.
                int familyFlags = (nChanged << 18) & 29360128;
                dl4.b(str, null, titleColor, titleSize, fontWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, familyFlags | 1597824, 0, 261930);
                // compactMonthDay falls back to getDisplayDateChinese() whenever the gregorian
                // date does not split into three parts.
                String strCompactMonthDay = compactMonthDay(payload.getGregorianDate(), payload.getDisplayDateChinese());
                long subSize = yn3.e(13);
                dl4.b(strCompactMonthDay, null, z35.e(4284243550L), subSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, familyFlags | 24960, 0, 261994);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Day header: the compact date at size 32, then the lunar line at 13 when it has
                // text.
                composerImpl.startReplaceGroup(-1071400906);
                MeasurePolicy datePolicy = nb0.a(rp4.n0(4.0f), horizontalAlignment, composerImpl, 6);
                int hash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier dateModifier = v22.M(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                yn3.k(composerImpl, policySetter, datePolicy);
                yn3.k(composerImpl, localsSetter, localMap4);
                pz.u(hash4, composerImpl, hashSetter, composerImpl, hashApplier);
                yn3.k(composerImpl, modifierSetter, dateModifier);
                String str3 = compactMonthDay(payload.getGregorianDate(), payload.getDisplayDateChinese());
                long titleSize = yn3.e(32);
                FontWeight fontWeight = xg1.g;
                long titleColor = z35.e(4281479987L);
                int familyFlags = (nChanged << 18) & 29360128;
                dl4.b(str3, null, titleColor, titleSize, fontWeight, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, familyFlags | 1597824, 0, 261930);
                String lunarCalendarLine = payload.getLunarCalendarLine();
                // A null lunar line becomes "" and is skipped. The two replace group keys below
                // keep the shown and empty cases apart.
                String lunarText = lunarCalendarLine == null ? null : zc4.k0(lunarCalendarLine).toString();
                if (lunarText == null) {
                    lunarText = "";
                }
                if (lunarText.length() > 0) {
                    composerImpl.startReplaceGroup(1314015180);
                    long subSize = yn3.e(13);
                    dl4.b(lunarText, null, z35.e(4284243550L), subSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, familyFlags | 24960, 0, 261994);
                } else {
                    composerImpl.startReplaceGroup(1307745616);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // The rejection note appears only in day mode, and only when there is no rule-conflict
            // line; that line is drawn lower down instead.
            if (payload.getDayRejected() && payload.getRuleConflictLine() == null && !hour) {
                composerImpl.startReplaceGroup(-1070626619);
                long noteSize = yn3.e(13);
                dl4.b("\u672c\u65e5\u5728\u5f53\u524d\u89c4\u5219\u4e0b\u4e0d\u5b9c\u4f5c\u4e3a\u9996\u9009\uff0c\u53ef\u5c1d\u8bd5\u6362\u4e00\u65e5\u6216\u8c03\u6574\u4e8b\u7531\u3002", null, dayRejectedFocus ? borderAccent : z35.e(4287314490L), noteSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, (nChanged << 18) & 29360128 | 24582, 0, 261994);
            } else {
                // Empty groups reuse key -1077152522 in several places, so each branch still opens
                // and closes exactly one group.
                composerImpl.startReplaceGroup(-1077152522);
            }
            composerImpl.endReplaceGroup();
            // A rejected card hides all marker lines. Otherwise each of the three lines is drawn
            // only when its text is non-empty after zc4.k0.
            if (dayRejectedFocus) {
                composerImpl.startReplaceGroup(-1077152522);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1070294950);
                String yiLineStr = payload.getYiLine();
                String youYi = yiLineStr == null ? null : zc4.k0(yiLineStr).toString();
                if (youYi == null || youYi.length() == 0) {
                    composerImpl.startReplaceGroup(-1077152522);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1070230718);
                    // stripPrefix removes either of the two marker-prefix spellings before
                    // display. Flag 390 is 6 + 384, which settles marker and bodyColor because
                    // both are constants here. (nChanged << 6) & 7168 moves titleFamily from bits
                    // 4-6 to bits 10-12, the handFamily slot in yiJiChongLine.
                    yiJiChongLine("\u5b9c", stripPrefix(youYi, rp4.X(new String[]{"\u5b9c\uff1a", "\u5b9c:"})), z35.e(4281290575L), titleFamily, composerImpl, (nChanged << 6) & 7168 | 390);
                    composerImpl.endReplaceGroup();
                }
                String jiLineStr = payload.getJiLine();
                String jiText = jiLineStr == null ? null : zc4.k0(jiLineStr).toString();
                if (jiText == null || jiText.length() == 0) {
                    composerImpl.startReplaceGroup(-1077152522);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1069867646);
                    String str4 = stripPrefix(jiText, rp4.X(new String[]{"\u5fcc\uff1a", "\u5fcc:"}));
                    yiJiChongLine("\u5fcc", str4, z35.e(4284243550L), titleFamily, composerImpl, (nChanged << 6) & 7168 | 390);
                    composerImpl.endReplaceGroup();
                }
                String chongLineStr = payload.getChongLine();
                String chongText = chongLineStr == null ? null : zc4.k0(chongLineStr).toString();
                if (chongText == null || chongText.length() == 0) {
                    composerImpl.startReplaceGroup(-1077152522);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1069501598);
                    String str5 = stripPrefix(chongText, rp4.X(new String[]{"\u51b2\uff1a", "\u51b2:"}));
                    // The three markers used here map to yi.svg, ji.svg and chong.svg in that
                    // order, each line with its own body colour.
                    yiJiChongLine("\u51b2", str5, z35.e(4285427824L), titleFamily, composerImpl, (nChanged << 6) & 7168 | 390);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            String ruleLine = payload.getRuleConflictLine();
            String ruleLinePlain = ruleLine == null ? null : zc4.k0(ruleLine).toString();
            // An empty rule line after zc4.k0 is treated as absent, so only non-empty text is
            // drawn.
            if (ruleLinePlain != null && ruleLinePlain.length() <= 0) {
                ruleLinePlain = null;
            }
            if (ruleLinePlain == null) {
                composerImpl.startReplaceGroup(-1069138093);
            } else {
                composerImpl.startReplaceGroup(-1069138092);
                long ruleSize = yn3.e(13);
                // Drawn at size 13 with yn3.e(18) in the same argument position as the marker-line
                // text. It takes borderAccent on rejected cards.
                dl4.b(ruleLinePlain, null, dayRejectedFocus ? borderAccent : z35.e(4287314490L), ruleSize, null, titleFamily, 0L, null, null, yn3.e(18), 0, false, 0, 0, null, composerImpl, (nChanged << 18) & 29360128 | 24576, 48, 259946);
            }
            composerImpl.endReplaceGroup();
            String gr = payload.getGranularity();
            // Hint case: granularity asked for an hour but no verdict arrived. hour was false
            // here, so the card shows the day score together with this explanation.
            if (w22.y(gr, "hour") && payload.getHourVerdict() == null) {
                composerImpl.startReplaceGroup(-1068770587);
                long hintSize = yn3.e(12);
                dl4.b("\u672a\u63d0\u4f9b\u5177\u4f53\u949f\u70b9\uff0c\u4ec5\u663e\u793a\u5f53\u65e5\u6253\u5206\u3002\u95ee\u300c\u51e0\u70b9\u597d\u4e0d\u597d\u300d\u65f6\u8bf7\u5728\u5de5\u5177\u4e2d\u4f20 clock_time\uff08\u5f53\u5730 HH:mm\uff09\u3002", null, z35.e(4287533200L), hintSize, null, titleFamily, 0L, null, null, yn3.e(17), 0, false, 0, 0, null, composerImpl, (nChanged << 18) & 29360128 | 24966, 48, 259946);
            } else {
                composerImpl.startReplaceGroup(-1077152522);
            }
            composerImpl.endReplaceGroup();
            // Closes the weighted text column; the score column below is its sibling in the card
            // row.
            composerImpl.endNode();
            // The score column is built when the card is rejected, has a score, or has chips. With
            // none of these, the row holds only the text column.
            if (dayRejectedFocus || score != null || (!dayRejectedFocus && !payload.getChips().isEmpty())) {
                composerImpl.startReplaceGroup(-1341051808);
                Alignment.Horizontal rowAlignment = fw.k0;
                // Score column with 8 spacing, aligned by fw.k0: the rejection label or the score,
                // then the chips.
                MeasurePolicy scorePolicy = nb0.a(rp4.n0(8.0f), rowAlignment, composerImpl, 54);
                int hash5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                Modifier scoreModifier = v22.M(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                yn3.k(composerImpl, policySetter, scorePolicy);
                yn3.k(composerImpl, localsSetter, localMap5);
                pz.u(hash5, composerImpl, hashSetter, composerImpl, hashApplier);
                yn3.k(composerImpl, modifierSetter, scoreModifier);
                if (dayRejectedFocus) {
                    composerImpl.startReplaceGroup(1585880263);
                    // (nChanged >> 9) & 896 moves borderAccent's bits down into bits 7-9; for
                    // example, 131072 >> 9 is 256. That is the range the body colour occupies in
                    // the marker-line text call.
                    dl4.b("\u4e0d\u63a8\u8350", null, borderAccent, yn3.e(28), null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, ((nChanged >> 9) & 896) | 24582 | ((nChanged << 18) & 29360128), 0, 261994);
                    composerImpl.endReplaceGroup();
                } else {
                    if (score != null) {
                        composerImpl.startReplaceGroup(1586153404);
                        Alignment.Vertical verticalAlignment = fw.h0;
                        MeasurePolicy horizontalMeasurePolicy = ts3.a(rp4.n0(4.0f), verticalAlignment, composerImpl, 54);
                        int hash6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier numberModifier = v22.M(composerImpl, emptyModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        yn3.k(composerImpl, policySetter, horizontalMeasurePolicy);
                        yn3.k(composerImpl, localsSetter, localMap6);
                        pz.u(hash6, composerImpl, hashSetter, composerImpl, hashApplier);
                        yn3.k(composerImpl, modifierSetter, numberModifier);
                        // A score of 82 renders as "82" at size 48, followed by the suffix text at
                        // 17, in a row with 4 spacing aligned by fw.h0.
                        String scoreText = String.valueOf(score);
                        long scoreSize = yn3.e(48);
                        long scoreColor = z35.e(4279900698L);
                        int familyFlags = (nChanged << 18) & 29360128;
                        dl4.b(scoreText, null, scoreColor, scoreSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, familyFlags | 24960, 0, 261994);
                        long unitSize = yn3.e(17);
                        dl4.b("/100\u5206", null, z35.e(4284243550L), unitSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, familyFlags | 24966, 0, 261994);
                        composerImpl.endNode();
                    } else {
                        composerImpl.startReplaceGroup(1576885489);
                    }
                    composerImpl.endReplaceGroup();
                }
                // Chips appear only on non-rejected cards with at least one tag; an empty list
                // never opens this row.
                if (!dayRejectedFocus && !payload.getChips().isEmpty()) {
                    composerImpl.startReplaceGroup(1586881594);
                    MeasurePolicy chipsPolicy = nb0.a(rp4.n0(6.0f), rowAlignment, composerImpl, 54);
                    int hash7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap7 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier chipsModifier = v22.M(composerImpl, emptyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    yn3.k(composerImpl, policySetter, chipsPolicy);
                    yn3.k(composerImpl, localsSetter, localMap7);
                    pz.u(hash7, composerImpl, hashSetter, composerImpl, hashApplier);
                    yn3.k(composerImpl, modifierSetter, chipsModifier);
                    composerImpl.startReplaceGroup(1334509596);
                    // Tags are drawn in list order with no key. Duplicates each get their own
                    // chip, and chips are matched by position across recompositions.
                    for (String tag : payload.getChips()) {
                        long chipSize = yn3.e(12);
                        long chipColor = ya0.e;
                        Modifier chipFill = v22.o(emptyModifier, os3.b(6.0f));
                        // Each chip is text at size 12 in ya0.e over chipFill, which uses the
                        // 6-unit shape from os3.b, with rp4.c0(…, 8.0f, 3.0f) applied around it.
                        dl4.b(tag, rp4.c0(z55.k(chipFill, z35.e(4282795847L), gg3.Q), 8.0f, 3.0f), chipColor, chipSize, null, titleFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, (nChanged << 18) & 29360128 | 24960, 0, 261992);
                    }
                    l04.s(composerImpl, false, true, false);
                } else {
                    composerImpl.startReplaceGroup(1576885489);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1349956000);
                composerImpl.endReplaceGroup();
            }
            // Closes the card row opened after the modifier chain.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda hands the original changed to the bridge; the wrapper then sets bit 0
            // again so the restart executes.
            scope.updateScope((scopeComposer, scopeChanged) -> scoreDaySuccessInnerLambda(payload, titleFamily, hour, score, dayRejectedFocus, borderAccent, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit scoreDaySuccessInnerWrapper(AuspiciousScoreDayCardPayload payload, FontFamily titleFamily, boolean hour, Integer score, boolean dayRejectedFocus, long borderAccent, int changed, Composer composer, int changed2) {
        // Forces bit 0 so a restart from the scope lambda never skips.
        scoreDaySuccessInner_533V2PY(payload, titleFamily, hour, score, dayRejectedFocus, borderAccent, composer, xk3.p(changed | 1));
        return js4.a;
    }

    /**
     * Trims text with zc4.k0, then checks each prefix in list order. When gd4.A(trimmed, prefix,
     * false) holds, zc4.W(trimmed, prefix) is applied and the result is trimmed again. Text
     * matching no prefix comes back only trimmed.
     */
    private static final String stripPrefix(String text, List<String> prefixes) {
        String trimmed = zc4.k0(text).toString();
        for (String prefix : prefixes) {
            if (gd4.A(trimmed, prefix, false)) {
                trimmed = zc4.k0(zc4.W(trimmed, prefix)).toString();
            }
        }
        return trimmed;
    }

    /**
     * Maps a marker to an SVG asset URI. For a one-character string, hashCode equals the character
     * code (0x51B2 is 20914), so each case is a quick first check that equals then confirms. Any
     * other string, including one with a matching hash that fails equals, gets yi.svg.
     */
    private static final String yiJiChongSvgAssetUri(String str) {
        switch (str.hashCode()) {
            case 20914:
                if (!str.equals("\u51b2")) {
                    return "file:///android_asset/auspicious/yi.svg";
                }
                return "file:///android_asset/auspicious/chong.svg";
            case 23452:
                str.equals("\u5b9c");
                return "file:///android_asset/auspicious/yi.svg";
            case 24524:
                if (!str.equals("\u5fcc")) {
                    return "file:///android_asset/auspicious/yi.svg";
                }
                return "file:///android_asset/auspicious/ji.svg";
            default:
                return "file:///android_asset/auspicious/yi.svg";
        }
    }
}
