/*
 * Compose UI for a report screen, plus standalone static helpers. ReportCard lays out a full-width
 * box. The box holds a header background whose opacity rises once correctCount passes a
 * density-scaled threshold, and a row with an expand button, a weighted ReportTabs area and two
 * more buttons. ReportTabs draws two ReportTab chips, selected by index, that report clicks
 * through onAction. The remaining statics convert Java values and script entities into
 * RuntimeValue objects, build shadow modifiers, multiply packed float pairs, test text for spans
 * or punctuation, and build a localized label for ten known names; subclasses supply the abstract
 * byte codec methods.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pelreria.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaziReportUi {
    /**
     * Each parameter owns a three-bit field of $changed. Where the caller left a field at zero, it
     * is filled here by asking the composer: the higher bit means changed and the lower means
     * same. For example, item uses bits 1 to 3, so 4 marks it changed and 2 marks it unchanged.
     */
    public static final void ReportCard(FollowupItemState item, int correctCount, int totalQuestions, Function1 onAction, boolean isExpanded, Function0 onExpand, Function0 onCollapse, Function0 onDetailClick, Modifier modifier, float accuracyThreshold, float inaccuracyThreshold, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        int $dirty = $changed;
        $composer.startRestartGroup(204392558);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(correctCount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(totalQuestions) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(isExpanded) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(onExpand) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(onCollapse) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onDetailClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(modifier) ? 67108864 : 33554432;
        }
        // Sets the threshold slot's bits directly instead of asking the composer, so that value
        // never makes the body run.
        $dirty |= 805306368;
        // The mask tests each slot's "same" bit plus bit 0. The body is skipped only when every
        // checked slot reads same and bit 0 does not force a run; a skip keeps the previous
        // output.
        if ($composer.shouldExecute(($dirty & 306783379) != 306783378, $dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CompositionLocal localDensity = CompositionLocals.localDensity;
            Density density = (Density) $composer.consume(localDensity);
            // Both remembered heights are recomputed only when the density changes or the slot is
            // still empty. The two remember calls must keep this order because slots are matched
            // by position.
            boolean invalid = $composer.changed(density);
            Object cachedFullHeight = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalid || cachedFullHeight == empty) {
                // At density 2.0 this gives round(200.0) = 200 pixels.
                cachedFullHeight = Math.round(100.0f * density.getDensity());
                $composer.updateRememberedValue(cachedFullHeight);
            }
            int fullHeight = ((Number) cachedFullHeight).intValue();
            boolean invalid2 = $composer.changed(density);
            Object cachedBaseHeight = $composer.rememberedValue();
            if (invalid2 || cachedBaseHeight == empty) {
                int basePx = Math.round(20.0f * density.getDensity());
                // Clamped to at least 1 so the progress division below never divides by zero;
                // density 2.0 gives 40.
                cachedBaseHeight = basePx < 1 ? 1 : basePx;
                $composer.updateRememberedValue(cachedBaseHeight);
            }
            int baseHeight = ((Number) cachedBaseHeight).intValue();
            WeakHashMap insetViews = InsetsHolder.VIEWS;
            WindowInsets topInsets = WindowInsetsAccess.current($composer).getStatusBars();
            Density density3 = (Density) $composer.consume(localDensity);
            // getTop returns pixels, so dividing by density gives dp. For example, 48 px at
            // density 2 is 24, making headerHeight 24 + 52 + 14 = 90.
            float topInset = topInsets.getTop(density3) / density3.getDensity();
            float headerHeight = topInset + 52.0f + 14.0f;
            float expandProgress;
            // Progress stays 0 until correctCount reaches fullHeight, then grows across baseHeight
            // more pixels and is bounded by mj3.i with 0 and 1. With fullHeight 200 and baseHeight
            // 40, correctCount 220 gives (220 - 200) / 40 = 0.5; the cast makes this float
            // division.
            if (correctCount < fullHeight) {
                expandProgress = 0.0f;
            } else {
                expandProgress = mj3.i((float) (correctCount - fullHeight) / baseHeight, 0.0f, 1.0f);
            }
            Modifier modifier2 = p74.f(modifier, 1.0f);
            MeasurePolicy measurePolicy = qu.d(fw.c, false);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = v22.M($composer, modifier2);
            Function0 factory = ve0.b;
            // Emits the outer box node. A node is created only while inserting, otherwise the
            // existing one is reused. Its measure policy, locals, key hash and modifier must be
            // set after this and before any child is emitted.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 localValue = ve0.f;
            yn3.k($composer, localValue, measurePolicy);
            Function2 localValue2 = ve0.e;
            yn3.k($composer, localValue2, localMap);
            Integer keyHash = currentCompositeKeyHash;
            Function2 localValue3 = ve0.g;
            yn3.f($composer, keyHash, localValue3);
            Function1 localValue4 = ve0.h;
            yn3.h($composer, localValue4);
            Function2 localValue5 = ve0.d;
            yn3.k($composer, localValue5, modifier3);
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            // Header background whose alpha follows the expand progress.
            qu.a(z55.k(v22.o(p74.h(p74.f(baseModifier, 1.0f), headerHeight), os3.d(0.0f, 0.0f, 3)), ya0.b(0.82f * expandProgress, ya0.b), gg3.Q), $composer, 0);
            // topInset is passed as the second of four offsets, the same status-bar height that
            // headerHeight includes.
            Modifier modifier5 = rp4.c0(rp4.f0(p74.f(baseModifier, 1.0f), 0.0f, topInset, 0.0f, 0.0f, 13), 4.0f, 4.0f);
            Alignment.Vertical centerVertically = fw.g0;
            MeasurePolicy rowPolicy = ts3.a(rp4.a, centerVertically, $composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = v22.M($composer, modifier5);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, localValue, rowPolicy);
            yn3.k($composer, localValue2, localMap2);
            // pz.u receives the same key hash and ve0 values that yn3.f and yn3.h receive for the
            // outer box.
            pz.u(currentCompositeKeyHash2, $composer, localValue3, $composer, localValue4);
            yn3.k($composer, localValue5, modifier6);
            // The leading button runs onExpand, and its content depends on isExpanded. (($dirty >>
            // 15) & 14) moves onExpand's change bits, 16 to 18, into the callee's first slot.
            xm0.g(onExpand, null, false, null, null, gm.l0(-1384371210, new InnerContentLambda(isExpanded), $composer), $composer, (($dirty >> 15) & 14) | 1572864, 62);
            // Weight 1 with fill true lets the tabs take all the row width left after the three
            // buttons.
            Modifier modifier7 = rp4.d0(new WeightElement(1.0f, true), 4.0f, 0.0f, 2);
            MeasurePolicy measurePolicy2 = qu.d(fw.g, false);
            int currentCompositeKeyHash3 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier8 = v22.M($composer, modifier7);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, localValue, measurePolicy2);
            yn3.k($composer, localValue2, localMap3);
            pz.u(currentCompositeKeyHash3, $composer, localValue3, $composer, localValue4);
            yn3.k($composer, localValue5, modifier8);
            // v22.m takes expandProgress, so the tabs follow the same 0 to 1 value as the header
            // background.
            Modifier modifier9 = v22.m(baseModifier, expandProgress);
            int shifted = $dirty >> 3;
            // Re-packs flags for ReportTabs. Item keeps bits 1 to 3, while totalQuestions' bits 7
            // to 9 and onAction's bits 10 to 12 each shift down by 3 into the second and third
            // slots. totalQuestions is what ReportTabs receives as correctCount, so it picks the
            // selected tab.
            ReportTabs(item, totalQuestions, onAction, modifier9, $composer, ($dirty & 14) | (shifted & 112) | (shifted & 896));
            // Closes the weighted box; the two endNode calls below close the row and then the
            // outer box, so the two buttons in between land in the row after the tabs.
            $composer.endNode();
            // The trailing buttons run onDetailClick and then onCollapse. Their flags shift bits
            // 22 to 24 and bits 19 to 21 down into the callee's first slot.
            xm0.g(onDetailClick, null, false, null, null, gm.l0(368201197, new ContextLambda(context, 1), $composer), $composer, (($dirty >> 21) & 14) | 1572864, 62);
            xm0.g(onCollapse, null, false, null, null, gm.l0(1465519086, new ContextLambda(context, 2), $composer), $composer, (($dirty >> 18) & 14) | 1572864, 62);
            $composer.endNode();
            $composer.endNode();
            // When the body has run, the restart lambda receives 100 and 20 as thresholds, the
            // same multipliers used for fullHeight and baseHeight. A skipped run passes the
            // caller's values through.
            accuracyThreshold = 100.0f;
            inaccuracyThreshold = 20.0f;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When this scope is invalidated, the lambda calls ReportCard again with the same
            // arguments and the original $changed.
            endRestartGroup.updateScope(new ReportCardRecomposer(item, correctCount, totalQuestions, onAction, isExpanded, onExpand, onCollapse, onDetailClick, modifier, accuracyThreshold, inaccuracyThreshold, $changed));
        }
    }

    /**
     * Draws a rounded gradient row with two tabs. correctCount 0 selects the first tab and 1 the
     * second; any other value leaves both unselected. Tab clicks reach onAction through wrappers
     * built with 15 or 16.
     */
    public static final void ReportTabs(FollowupItemState item, int correctCount, Function1 onAction, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        int $dirty = $changed;
        $composer.startRestartGroup(1582186862);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(correctCount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // 1171 covers each of the four slots' "same" bits plus bit 0. The body is skipped only
        // when all four slots read same and no forced run is requested.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            Modifier modifier2 = v22.o(modifier, os3.b(15.0f));
            Object[] gradientColors = new Object[2];
            // Two fixed colours are boxed into a list that feeds the linear gradient behind the
            // tabs.
            long startColor = z35.e(4281220670L);
            gradientColors[0] = ColorValue.box(startColor);
            long endColor = z35.e(4284641135L);
            gradientColors[1] = ColorValue.box(endColor);
            List colorList = rp4.X(gradientColors);
            Modifier modifier3 = rp4.b0(z55.j(modifier2, Alignments.linearGradient(colorList), null, 6), 4.0f);
            Alignment.Vertical centerVertically = fw.g0;
            MeasurePolicy measurePolicy = ts3.a(rp4.a, centerVertically, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = v22.M($composer, modifier3);
            Function0 factory = ve0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, ve0.f, measurePolicy);
            yn3.k($composer, ve0.e, localMap);
            yn3.f($composer, currentCompositeKeyHash, ve0.g);
            yn3.h($composer, ve0.h);
            yn3.k($composer, ve0.d, modifier4);
            String correctText = fj3.m($composer, R.string.report_tab_interpretation);
            boolean selected = correctCount == 0;
            int actionBits = $dirty & 896;
            // A click wrapper is rebuilt only when onAction's slot reads changed (256) or the slot
            // is empty. Otherwise the stored instance is reused, so ReportTab sees the same
            // onClick and can skip.
            boolean invalid = actionBits == 256;
            Object rememberedClick = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (invalid || rememberedClick == empty) {
                // The second argument tells the two wrappers apart: 15 for the first tab and 16
                // for the second.
                rememberedClick = new CallbackWrapper(onAction, 15);
                $composer.updateRememberedValue(rememberedClick);
            }
            Function0 onSelect = (Function0) rememberedClick;
            // Passes item's bits through and sets 24576, the fifth slot. ReportTab then treats its
            // fixed 24 value as settled without querying the composer.
            int tabFlags = ($dirty & 14) | 24576;
            ReportTab(item, correctText, selected, onSelect, $composer, tabFlags);
            String followupText = fj3.m($composer, R.string.report_tab_followup);
            boolean selected2 = correctCount == 1;
            boolean invalid2 = actionBits == 256;
            Object rememberedClick2 = $composer.rememberedValue();
            if (invalid2 || rememberedClick2 == empty) {
                rememberedClick2 = new CallbackWrapper(onAction, 16);
                $composer.updateRememberedValue(rememberedClick2);
            }
            ReportTab(item, followupText, selected2, (Function0) rememberedClick2, $composer, tabFlags);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation the lambda calls ReportTabs again with the same arguments and the
            // original $changed.
            endRestartGroup.updateScope(new ReportTabsRestarter(item, correctCount, onAction, modifier, $changed));
        }
    }

    /**
     * Draws one clickable chip. A selected chip uses ya0.e behind ya0.b text, and an unselected
     * one uses ya0.i behind ya0.e text, so the selected background and the unselected text share a
     * colour; the text uses item.font.
     */
    public static final void ReportTab(FollowupItemState item, String label, boolean isSelected, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        int $dirty = $changed;
        $composer.startRestartGroup(1287369937);
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(isSelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // A fixed 24 is tracked like a parameter in the fifth slot; callers that pass 24576
            // skip this query.
            $dirty |= $composer.changed(24.0f) ? 16384 : 8192;
        }
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            Shape pad = os3.b(12.0f);
            // The background colour depends on isSelected, and gm.H receives onClick, so the whole
            // rounded chip reacts to clicks.
            Modifier modifier = rp4.c0(gm.H(z55.k(v22.o(ModifierCompanion.INSTANCE, pad), isSelected ? ya0.e : ya0.i, gg3.Q), false, null, onClick, 15), 24.0f, 8.0f);
            MeasurePolicy measurePolicy = qu.d(fw.g, false);
            int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = v22.M($composer, modifier);
            Function0 factory = ve0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, ve0.f, measurePolicy);
            yn3.k($composer, ve0.e, localMap);
            yn3.f($composer, currentCompositeKeyHash, ve0.g);
            yn3.h($composer, ve0.h);
            yn3.k($composer, ve0.d, modifier2);
            FontFamily font = item.font;
            long fontSize = yn3.e(20);
            long textColor = isSelected ? ya0.b : ya0.e;
            // ($dirty >> 3) & 14 moves label's change bits, 4 to 6, into the first slot of dl4.b,
            // which takes label first.
            dl4.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ComposeValues.textStyle(textColor, fontSize, null, font, 0L, null, 3, 0L, null, 16744412), $composer, ($dirty >> 3) & 14, 0, 131070);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReportTabRecomposer(item, label, isSelected, onClick, $changed));
        }
    }

    /**
     * nextSpanTransition returns the limit when no span of the type starts or ends after index -1.
     * Any span inside the text yields a smaller position and so true, while an empty text gives
     * false.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    // True for any of the punctuation character categories.
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven codes are Character's dash, start, end, connector and other punctuation types
        // plus the initial-quote and final-quote types; symbols, letters and spaces return false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Shadow work is skipped only when j01.b ranks elevation at or below zero and clip is off. A
     * zero elevation with clip on is still handed to ShadowModifiers.
     */
    public static final Modifier withElevation(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        if (j01.b(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return ShadowModifiers.withShadow(modifier, elevation, shape, clip, ambientColor, spotColor);
    }

    /**
     * Mask bits choose defaults. Bit 4 sets clip to whether elevation is above zero, and with it
     * clear clip is false; bit 8 replaces ambientColor and bit 16 replaces spotColor with km1.a.
     * For example, mask 28 with elevation 4 gives clip true and km1.a for both colours.
     */
    public static Modifier withElevationDefaults(Modifier modifier, float elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        return withElevation(modifier, elevation, shape, (mask & 4) != 0 && j01.b(elevation, 0.0F) > 0, (mask & 8) != 0 ? km1.a : ambientColor, (mask & 0x10) != 0 ? km1.a : spotColor);
    }

    /**
     * Returns null for a null or blank name, or when the first locale's language is not zh, ja or
     * ko. Otherwise it joins a localized name, or the trimmed input when the name is not one of
     * the ten known, with a separator and a day-name string that falls back to the default
     * resource.
     */
    public static final String tenGoldLabel(String name, Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // Every return path ends this replace group first, keeping the composer's groups balanced.
        $composer.startReplaceGroup(-1808695190);
        String localizedName = null;
        String trimmed;
        if (name != null) {
            trimmed = zc4.k0(name).toString();
        } else {
            trimmed = null;
        }
        String languageCode = "";
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            $composer.endReplaceGroup();
            return null;
        }
        // Only the first locale of the configuration is consulted.
        Locale locale = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getConfiguration()
                .getLocales().get(0);
        String language;
        String lowerLanguage;
        if (locale != null && (language = locale.getLanguage()) != null) {
            Locale root = Locale.ROOT;
            // A null locale or language leaves languageCode empty, which then fails the language
            // check below.
            lowerLanguage = pz.q(root, language, root);
        } else {
            lowerLanguage = null;
        }
        if (lowerLanguage != null) {
            languageCode = lowerLanguage;
        }
        // Only Chinese, Japanese and Korean locales get a label.
        if (!languageCode.equals("zh") && !languageCode.equals("ja") && !languageCode.equals("ko")) {
            $composer.endReplaceGroup();
            return null;
        }
        Number nameRes;
        // Unknown names leave nameRes null, so the raw trimmed text is shown; the day-name switch
        // below falls back to the default resource instead.
        switch (trimmed) {
            case "\u4e03\u6740":
                nameRes = R.string.ten_gold_name_七杀;
                break;
            case "\u4f24\u5b98":
                nameRes = R.string.ten_gold_name_伤官;
                break;
            case "\u504f\u5370":
                nameRes = R.string.ten_gold_name_偏印;
                break;
            case "\u504f\u8d22":
                nameRes = R.string.ten_gold_name_偏财;
                break;
            case "\u52ab\u8d22":
                nameRes = R.string.ten_gold_name_劫财;
                break;
            case "\u6b63\u5370":
                nameRes = R.string.ten_gold_name_正印;
                break;
            case "\u6b63\u5b98":
                nameRes = R.string.ten_gold_name_正官;
                break;
            case "\u6b63\u8d22":
                nameRes = R.string.ten_gold_name_正财;
                break;
            case "\u6bd4\u80a9":
                nameRes = R.string.ten_gold_name_比肩;
                break;
            case "\u98df\u795e":
                nameRes = R.string.ten_gold_name_食神;
                break;
            default:
                nameRes = null;
                break;
        }
        int dayNameRes;
        switch (trimmed) {
            case "\u4e03\u6740":
                dayNameRes = R.string.ten_gold_day_name_七杀;
                break;
            case "\u4f24\u5b98":
                dayNameRes = R.string.ten_gold_day_name_伤官;
                break;
            case "\u504f\u5370":
                dayNameRes = R.string.ten_gold_day_name_偏印;
                break;
            case "\u504f\u8d22":
                dayNameRes = R.string.ten_gold_day_name_偏财;
                break;
            case "\u52ab\u8d22":
                dayNameRes = R.string.ten_gold_day_name_劫财;
                break;
            case "\u6b63\u5370":
                dayNameRes = R.string.ten_gold_day_name_正印;
                break;
            case "\u6b63\u5b98":
                dayNameRes = R.string.ten_gold_day_name_正官;
                break;
            case "\u6b63\u8d22":
                dayNameRes = R.string.ten_gold_day_name_正财;
                break;
            case "\u6bd4\u80a9":
                dayNameRes = R.string.ten_gold_day_name_比肩;
                break;
            case "\u98df\u795e":
                dayNameRes = R.string.ten_gold_day_name_食神;
                break;
            default:
                dayNameRes = R.string.ten_gold_day_name_default;
                break;
        }
        // Two keyed replace groups separate the branch that reads a string resource from the one
        // that does not. Switching branches between recompositions therefore does not misalign
        // remembered slots.
        if (nameRes == null) {
            $composer.startReplaceGroup(1822809885);
        } else {
            $composer.startReplaceGroup(1822809886);
            localizedName = fj3.m($composer, nameRes.intValue());
        }
        $composer.endReplaceGroup();
        // For example, an unknown name X in a zh locale gives X, the separator and then the
        // default day-name text.
        String label = (localizedName != null ? localizedName : trimmed) + "\u00b7" + fj3.m($composer, dayNameRes);
        $composer.endReplaceGroup();
        return label;
    }

    // Multiplies two packed float pairs component-wise.
    public static final long multiplyPacked(long first, long second) {
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits; for example, (2,
        // 3) times (4, 0.5) gives (8, 1.5).
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) * firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
        long high = Float.floatToRawIntBits(x);
        // y is masked to 32 bits so that a negative int's sign extension cannot overwrite x in the
        // high half.
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Converts plain Java values recursively; null maps to RuntimeValue.NULL. Long and Integer become doubles,
     * so longs above 2^53 lose precision.
     */
    public static RuntimeValue wrapValue(Object value) {
        if (value == null) {
            return RuntimeValue.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Double) {
            return new NumberValue((Double) value);
        }
        if (value instanceof Long) {
            return new NumberValue(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new NumberValue(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        // Keys are converted with toString, and null keys are dropped after their values have
        // already been wrapped. Nested maps and lists recurse.
        if (value instanceof Map) {
            ObjectValue result = new ObjectValue();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                RuntimeValue wrapped = wrapValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    result.put((String) key, wrapped);
                }
            }
            return result;
        }
        if (value instanceof List) {
            // Elements keep list order, and null elements become RuntimeValue.NULL.
            ArrayValue result = new ArrayValue();
            for (Object element : (List) value) {
                RuntimeValue wrapped = wrapValue(element);
                result.add(wrapped);
            }
            return result;
        }
        // Any other type, such as Float, Short or an array, goes to nu.g; if that call returns,
        // the result is null.
        nu.g("Invalid value type");
        return null;
    }

    /**
     * A null entity maps to ScriptValue.UNDEFINED, which is distinct from the RuntimeValue.NULL used for null values.
     */
    public static RuntimeValue fromEntity(ScriptEntity entity) {
        if (entity == null) {
            return (RuntimeValue) ScriptValue.UNDEFINED;
        }
        // kind() is shifted down by one: kind 2 is a string, 3 a number, 4 a boolean and 5 a
        // command whose children convert recursively. Kind 1 and every other kind go to nu.g.
        int type = entity.kind() - 1;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        List children = entity.children();
                        ArrayList converted = new ArrayList<>();
                        for (ScriptEntity child : (List<ScriptEntity>) children) {
                            converted.add(fromEntity(child));
                        }
                        // For example, a kind-5 entity with two number children yields a
                        // CommandValue holding its name and two NumberValues in child order.
                        String entityName = entity.name();
                        return new CommandValue(entityName, converted);
                    }
                    nu.g("Unknown type found. Cannot convert entity");
                    return null;
                }
                if (entity.hasBoolean()) {
                    return new BooleanValue(entity.booleanValue());
                }
                return new BooleanValue(null);
            }
            if (entity.hasNumber()) {
                return new NumberValue(entity.numberValue());
            }
            return new NumberValue(null);
        }
        if (entity.hasString()) {
            return new StringValue(entity.stringValue());
        }
        // A string entity without a value maps to RuntimeValue.EMPTY, while a number or boolean without a
        // value wraps null.
        return RuntimeValue.EMPTY;
    }

    /**
     * Only a partialCheck result of exactly 0 counts as valid; any other value, positive or
     * negative, gives false.
     */
    public boolean isValid(byte[] bytes, int offset, int limit) {
        return partialCheck(bytes, offset, limit) == 0;
    }

    public abstract String decode(byte[] bytes, int offset, int length);

    public abstract int encode(String text, byte[] bytes, int offset, int length);

    public abstract int partialCheck(byte[] bytes, int offset, int limit);

    public abstract long longValue();

    /** Modifier.shadow as ShadowModifiers gives it (the situation-match card's name for it). */
    public static Modifier shadow(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor, long spotColor, int defaults) {
        return ShadowModifiers.shadow(modifier, elevation, shape, ambientColor, spotColor, defaults);
    }

    /** Modifier.shadow (elevation in dp, clipped when clip is set, ambient and spot colours as raw values). */
    public static Modifier applyShadow(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, boolean clip, long ambientColor, long spotColor) {
        // Unlike withElevation, this always calls ShadowModifiers, even for zero elevation without
        // clip.
        return ShadowModifiers.withShadow(modifier, elevation, shape, clip, ambientColor, spotColor);
    }
}
