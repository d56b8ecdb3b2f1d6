package unnamed;

import android.content.Context;
import android.text.Spanned;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shared Compose pieces for the report header, static helpers, and abstract byte encode and decode
 * methods for subclasses.
 */
public abstract class BaziReportUi {
    /**
     * Report header that fades in as correctCount moves past a pixel threshold, with tabs and
     * three tap targets.
     */
    public static final void ReportCard(FollowupItemState item, int correctCount, int totalQuestions, ri1 onAction, boolean isExpanded, pi1 onExpand, pi1 onCollapse, pi1 onDetailClick, cp2 modifier, float accuracyThreshold, float inaccuracyThreshold, bf0 composer, int $changed) {
        jf0 $composer = (jf0) composer;
        int $dirty = $changed;
        $composer.e0(204392558);
        // Each parameter has a three-bit slot in $dirty starting at bit 1. In a slot, 4 means
        // changed and 2 means unchanged, so correctCount uses mask 48 with 32 or 16.
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(correctCount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.d(totalQuestions) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onAction) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.g(isExpanded) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onExpand) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.h(onCollapse) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.h(onDetailClick) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.f(modifier) ? 67108864 : 33554432;
        }
        // The accuracyThreshold slot is set without comparing the argument, so it never marks the
        // call as changed.
        $dirty |= 805306368;
        // The body runs unless every slot reports unchanged and bit 0 is clear.
        if ($composer.T($dirty & 1, ($dirty & 306783379) != 306783378)) {
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            fc4 localDensity = zf0.h;
            nt0 density = (nt0) $composer.j(localDensity);
            boolean invalid = $composer.f(density);
            Object cachedFullHeight = $composer.Q();
            tn1 empty = ze0.a;
            // Recomputed only when density differs or nothing is stored yet; otherwise the stored
            // pixel value is reused.
            if (invalid || cachedFullHeight == empty) {
                cachedFullHeight = density.T(100.0f);
                $composer.m0(cachedFullHeight);
            }
            int fullHeight = ((Number) cachedFullHeight).intValue();
            boolean invalid2 = $composer.f(density);
            Object cachedBaseHeight = $composer.Q();
            if (invalid2 || cachedBaseHeight == empty) {
                int basePx = density.T(20.0f);
                // At least 1, because baseHeight is the divisor of the expand progress below.
                cachedBaseHeight = basePx < 1 ? 1 : basePx;
                $composer.m0(cachedBaseHeight);
            }
            int baseHeight = ((Number) cachedBaseHeight).intValue();
            WeakHashMap insetViews = az4.w;
            wx4 topInsets = l61.q($composer).f;
            nt0 density3 = (nt0) $composer.j(localDensity);
            float topInset = density3.x0(topInsets.b(density3));
            // With a 24 top inset the header is 24 + 52 + 14 = 90 high.
            float headerHeight = topInset + 52.0f + 14.0f;
            float expandProgress;
            // Below fullHeight the progress is 0, so the header background alpha (0.82 times
            // progress) is fully transparent.
            if (correctCount < fullHeight) {
                expandProgress = 0.0f;
            } else {
                // Example: fullHeight 100 and baseHeight 20 give (110 - 100) / 20 = 0.5 for
                // correctCount 110; 130 gives 1.5 before the 0 and 1 bounds apply.
                expandProgress = mj3.i((float) (correctCount - fullHeight) / baseHeight, 0.0f, 1.0f);
            }
            cp2 modifier2 = p74.f(modifier, 1.0f);
            bm2 measurePolicy = qu.d(fw.c, false);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            s73 localMap = $composer.l();
            cp2 modifier3 = v22.M($composer, modifier2);
            yf0 factory = ve0.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.p0();
            }
            gh localValue = ve0.f;
            yn3.k($composer, localValue, measurePolicy);
            gh localValue2 = ve0.e;
            yn3.k($composer, localValue2, localMap);
            Integer keyHash = currentCompositeKeyHash;
            gh localValue3 = ve0.g;
            yn3.f($composer, keyHash, localValue3);
            z4 localValue4 = ve0.h;
            yn3.h($composer, localValue4);
            gh localValue5 = ve0.d;
            yn3.k($composer, localValue5, modifier3);
            zo2 baseModifier = zo2.a;
            // Header background whose alpha follows the expand progress.
            qu.a(z55.k(v22.o(p74.h(p74.f(baseModifier, 1.0f), headerHeight), os3.d(0.0f, 0.0f, 3)), ya0.b(0.82f * expandProgress, ya0.b), gg3.Q), $composer, 0);
            cp2 modifier5 = rp4.c0(rp4.f0(p74.f(baseModifier, 1.0f), 0.0f, topInset, 0.0f, 0.0f, 13), 4.0f, 4.0f);
            rs centerVertically = fw.g0;
            us3 rowPolicy = ts3.a(rp4.a, centerVertically, $composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode($composer.T);
            s73 localMap2 = $composer.l();
            cp2 modifier6 = v22.M($composer, modifier5);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.p0();
            }
            yn3.k($composer, localValue, rowPolicy);
            yn3.k($composer, localValue2, localMap2);
            pz.u(currentCompositeKeyHash2, $composer, localValue3, $composer, localValue4);
            yn3.k($composer, localValue5, modifier6);
            // Shifting by 15 moves onExpand's slot (bits 16 to 18) into the first parameter's slot
            // (bits 1 to 3).
            xm0.g(onExpand, null, false, null, null, gm.l0(-1384371210, new InnerContentLambda(isExpanded), $composer), $composer, (($dirty >> 15) & 14) | 1572864, 62);
            cp2 modifier7 = rp4.d0(new ga2(1.0f, true), 4.0f, 0.0f, 2);
            bm2 measurePolicy2 = qu.d(fw.g, false);
            int currentCompositeKeyHash3 = Long.hashCode($composer.T);
            s73 localMap3 = $composer.l();
            cp2 modifier8 = v22.M($composer, modifier7);
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.p0();
            }
            yn3.k($composer, localValue, measurePolicy2);
            yn3.k($composer, localValue2, localMap3);
            pz.u(currentCompositeKeyHash3, $composer, localValue3, $composer, localValue4);
            yn3.k($composer, localValue5, modifier8);
            cp2 modifier9 = v22.m(baseModifier, expandProgress);
            int shifted = $dirty >> 3;
            // totalQuestions is passed as ReportTabs' correctCount, which picks the selected tab.
            // The shifts move each slot to the callee's parameter position.
            ReportTabs(item, totalQuestions, onAction, modifier9, $composer, ($dirty & 14) | (shifted & 112) | (shifted & 896));
            $composer.p(true);
            // onDetailClick's slot sits at bits 22 to 24, hence the shift by 21. onCollapse below
            // sits at bits 19 to 21, hence 18.
            xm0.g(onDetailClick, null, false, null, null, gm.l0(368201197, new ContextLambda(context, 1), $composer), $composer, (($dirty >> 21) & 14) | 1572864, 62);
            xm0.g(onCollapse, null, false, null, null, gm.l0(1465519086, new ContextLambda(context, 2), $composer), $composer, (($dirty >> 18) & 14) | 1572864, 62);
            $composer.p(true);
            $composer.p(true);
            accuracyThreshold = 100.0f;
            inaccuracyThreshold = 20.0f;
        } else {
            $composer.W();
        }
        wk3 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReportCardRecomposer(item, correctCount, totalQuestions, onAction, isExpanded, onExpand, onCollapse, onDetailClick, modifier, accuracyThreshold, inaccuracyThreshold, $changed);
        }
    }

    /**
     * Two-tab row. correctCount 0 selects the first tab and 1 selects the second; any other value
     * leaves both unselected.
     */
    public static final void ReportTabs(FollowupItemState item, int correctCount, ri1 onAction, cp2 modifier, bf0 composer, int $changed) {
        jf0 $composer = (jf0) composer;
        int $dirty = $changed;
        $composer.e0(1582186862);
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.d(correctCount) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onAction) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.f(modifier) ? 2048 : 1024;
        }
        if ($composer.T($dirty & 1, ($dirty & 1171) != 1170)) {
            cp2 modifier2 = v22.o(modifier, os3.b(15.0f));
            ya0[] gradientColors = new ya0[2];
            long startColor = z35.e(4281220670L);
            gradientColors[0] = new ya0(startColor);
            long endColor = z35.e(4284641135L);
            gradientColors[1] = new ya0(endColor);
            List colorList = rp4.X(gradientColors);
            cp2 modifier3 = rp4.b0(z55.j(modifier2, new of2(colorList, null, 0L, 9187343241974906880L), null, 6), 4.0f);
            rs centerVertically = fw.g0;
            us3 measurePolicy = ts3.a(rp4.a, centerVertically, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            s73 localMap = $composer.l();
            cp2 modifier4 = v22.M($composer, modifier3);
            yf0 factory = ve0.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.p0();
            }
            yn3.k($composer, ve0.f, measurePolicy);
            yn3.k($composer, ve0.e, localMap);
            yn3.f($composer, currentCompositeKeyHash, ve0.g);
            yn3.h($composer, ve0.h);
            yn3.k($composer, ve0.d, modifier4);
            String correctText = fj3.m($composer, R.string.report_tab_interpretation);
            boolean selected = correctCount == 0;
            int actionBits = $dirty & 896;
            // The click wrapper is rebuilt only when onAction's slot reports changed (256) or
            // nothing is stored yet.
            boolean invalid = actionBits == 256;
            Object rememberedClick = $composer.Q();
            tn1 empty = ze0.a;
            if (invalid || rememberedClick == empty) {
                rememberedClick = new CallbackWrapper(onAction, 15);
                $composer.m0(rememberedClick);
            }
            pi1 onSelect = (pi1) rememberedClick;
            // 24576 fills ReportTab's fifth slot, so it skips its own comparison of the 24 value.
            int tabFlags = ($dirty & 14) | 24576;
            ReportTab(item, correctText, selected, onSelect, $composer, tabFlags);
            String followupText = fj3.m($composer, R.string.report_tab_followup);
            boolean selected2 = correctCount == 1;
            boolean invalid2 = actionBits == 256;
            Object rememberedClick2 = $composer.Q();
            if (invalid2 || rememberedClick2 == empty) {
                rememberedClick2 = new CallbackWrapper(onAction, 16);
                $composer.m0(rememberedClick2);
            }
            ReportTab(item, followupText, selected2, (pi1) rememberedClick2, $composer, tabFlags);
            $composer.p(true);
        } else {
            $composer.W();
        }
        wk3 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BindingLambda(item, correctCount, onAction, modifier, $changed);
        }
    }

    /**
     * A single rounded tab. The selected tab uses ya0.e as its background, and an unselected one
     * uses it as its text color.
     */
    public static final void ReportTab(FollowupItemState item, String label, boolean isSelected, pi1 onClick, bf0 composer, int $changed) {
        jf0 $composer = (jf0) composer;
        int $dirty = $changed;
        $composer.e0(1287369937);
        if (($changed & 6) == 0) {
            $dirty |= $composer.f(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(isSelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.c(24.0f) ? 16384 : 8192;
        }
        // Five slots are checked here, mask 9363, including the fixed 24 value.
        if ($composer.T($dirty & 1, ($dirty & 9363) != 9362)) {
            ns3 pad = os3.b(12.0f);
            cp2 modifier = rp4.c0(gm.H(z55.k(v22.o(zo2.a, pad), isSelected ? ya0.e : ya0.i, gg3.Q), false, null, onClick, 15), 24.0f, 8.0f);
            bm2 measurePolicy = qu.d(fw.g, false);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            s73 localMap = $composer.l();
            cp2 modifier2 = v22.M($composer, modifier);
            yf0 factory = ve0.b;
            $composer.g0();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.p0();
            }
            yn3.k($composer, ve0.f, measurePolicy);
            yn3.k($composer, ve0.e, localMap);
            yn3.f($composer, currentCompositeKeyHash, ve0.g);
            yn3.h($composer, ve0.h);
            yn3.k($composer, ve0.d, modifier2);
            bg1 font = item.font;
            long fontSize = yn3.e(20);
            long textColor = isSelected ? ya0.b : ya0.e;
            // Shifting by 3 moves the label slot (bits 4 to 6) into the text call's first slot.
            dl4.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new zl4(textColor, fontSize, null, font, 0L, null, 3, 0L, null, 16744412), $composer, ($dirty >> 3) & 14, 0, 131070);
            $composer.p(true);
        } else {
            $composer.W();
        }
        wk3 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReportTabRecomposer(item, label, isSelected, onClick, $changed);
        }
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        // Starting at -1 lets a span that begins at offset 0 count. If no span of the type exists,
        // the result equals the length.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    // True for any of the punctuation character categories.
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // Connector 23, dash 20, end 22, final quote 30, initial quote 29, other 24 and start 21
        // punctuation.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final cp2 withElevation(cp2 modifier, float elevation, z34 shape, boolean clip, long ambientColor, long spotColor) {
        // With no positive elevation and no clipping, the modifier is returned as is and nothing
        // is added.
        if (j01.b(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.f(new x34(elevation, shape, clip, ambientColor, spotColor));
    }

    public static cp2 withElevationDefaults(cp2 modifier, float elevation, ns3 shape, long ambientColor, long spotColor, int mask) {
        // Bit 4 makes clip follow elevation > 0; without it clip is false. Bits 8 and 16 replace
        // the ambient and spot colors with km1.a.
        return withElevation(modifier, elevation, shape, (mask & 4) != 0 && j01.b(elevation, 0.0F) > 0, (mask & 8) != 0 ? km1.a : ambientColor, (mask & 0x10) != 0 ? km1.a : spotColor);
    }

    /**
     * Returns null for a null or empty name, or when the first configured locale's language is not
     * zh, ja or ko.
     */
    public static final String tenGoldLabel(String name, bf0 composer) {
        jf0 $composer = (jf0) composer;
        $composer.c0(-1808695190);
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
            $composer.p(false);
            return null;
        }
        Locale locale = ((Context) $composer.j(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration()
                .getLocales().get(0);
        String language;
        String lowerLanguage;
        if (locale != null && (language = locale.getLanguage()) != null) {
            Locale root = Locale.ROOT;
            // Lowercased with the root locale, so the language check does not depend on the device
            // locale.
            lowerLanguage = pz.q(root, language, root);
        } else {
            lowerLanguage = null;
        }
        if (lowerLanguage != null) {
            languageCode = lowerLanguage;
        }
        // Only Chinese, Japanese and Korean locales get a label.
        if (!languageCode.equals("zh") && !languageCode.equals("ja") && !languageCode.equals("ko")) {
            $composer.p(false);
            return null;
        }
        Number nameRes;
        // Both switches must list the same names. A name missing from this one keeps the raw text,
        // and one missing from the next gets the default day label.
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
        if (nameRes == null) {
            $composer.c0(1822809885);
        } else {
            $composer.c0(1822809886);
            localizedName = fj3.m($composer, nameRes.intValue());
        }
        $composer.p(false);
        // Unknown names still produce a label: the trimmed text, a middle dot, then the default
        // day name.
        String label = (localizedName != null ? localizedName : trimmed) + "\u00b7" + fj3.m($composer, dayNameRes);
        $composer.p(false);
        return label;
    }

    // Multiplies two packed float pairs component-wise.
    public static final long multiplyPacked(long first, long second) {
        // The high 32 bits hold x and the low 32 bits hold y. Example: (2, 3) times (4, 0.5) gives
        // (8, 1.5).
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) * firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstY;
        long high = Float.floatToRawIntBits(x);
        // Masking y keeps its sign bit from spilling into the high half that holds x.
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Converts plain Java values recursively; null maps to la5.V. Long and Integer become doubles,
     * so longs above 2^53 lose precision.
     */
    public static la5 wrapValue(Object value) {
        if (value == null) {
            return la5.V;
        }
        if (value instanceof String) {
            return new pa5((String) value);
        }
        if (value instanceof Double) {
            return new j85((Double) value);
        }
        if (value instanceof Long) {
            return new j85(((Long) value).doubleValue());
        }
        if (value instanceof Integer) {
            return new j85(((Integer) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new x65((Boolean) value);
        }
        // Entries with null keys are dropped after their value is wrapped. Other keys are
        // converted with toString.
        if (value instanceof Map) {
            ga5 result = new ga5();
            Map map = (Map) value;
            for (Object key : map.keySet()) {
                la5 wrapped = wrapValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    result.c((String) key, wrapped);
                }
            }
            return result;
        }
        if (value instanceof List) {
            g65 result = new g65();
            for (Object element : (List) value) {
                la5 wrapped = wrapValue(element);
                result.w(result.u(), wrapped);
            }
            return result;
        }
        // Float, Short and any other type end here and yield null if nu.g returns.
        nu.g("Invalid value type");
        return null;
    }

    /**
     * A null entity maps to la5.U, which is distinct from the la5.V used for null values.
     */
    public static la5 fromEntity(bi5 entity) {
        if (entity == null) {
            return la5.U;
        }
        // B() minus one selects the kind: 1 string, 2 number, 3 boolean, 4 named list of child
        // entities. Anything else is an error.
        int type = entity.B() - 1;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        List children = entity.t();
                        ArrayList converted = new ArrayList<>();
                        for (bi5 child : (List<bi5>) children) {
                            converted.add(fromEntity(child));
                        }
                        String entityName = entity.u();
                        return new ma5(entityName, converted);
                    }
                    nu.g("Unknown type found. Cannot convert entity");
                    return null;
                }
                if (entity.x()) {
                    return new x65(entity.y());
                }
                return new x65(null);
            }
            if (entity.z()) {
                return new j85(entity.A());
            }
            return new j85(null);
        }
        if (entity.v()) {
            return new pa5(entity.w());
        }
        // A string entity without a value maps to la5.e0, while a number or boolean without a
        // value wraps null.
        return la5.e0;
    }

    /**
     * Only a result of exactly 0 counts as valid; every other partialCheck result is invalid.
     */
    public boolean isValid(byte[] bytes, int offset, int limit) {
        return partialCheck(bytes, offset, limit) == 0;
    }

    public abstract String decode(byte[] bytes, int offset, int length);

    public abstract int encode(String text, byte[] bytes, int offset, int length);

    public abstract int partialCheck(byte[] bytes, int offset, int limit);

    public abstract long longValue();
}
