/*
 * Draws the history screen's pieces with Jetpack Compose by calling the composer directly.
 * HistoryScreen paints the background and hands a content block to tl2.a. HistoryTopBar and
 * HistoryTabs render the header row and a two-tab selector. QuestionRecordItem and
 * ImageDivinationItem each render one record as a gradient card that ends in a preview box
 * (HexagramPreview or ImageDivinationPreview) stacking DivinationImage tiles with their own angles
 * and offsets. Every composable has the same shape: it builds a flags bitmask from changed and
 * per-argument checks, draws only when composerG.T returns true (calling W otherwise), and finally
 * stores a binding holding its arguments on the scope returned by u.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;

import app.pelreria.R;
import app.pelreria.data.remote.dto.ImageDivinationListItemDto;
import app.pelreria.data.remote.dto.QuestionRecordDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Composables for the history screen: top bar, tabs, record cards and their hexagram previews.
public abstract class HistoryComposables {
    /**
     * Colours built once with z35.e and shared across the file. surfaceColor backs HistoryScreen
     * and HistoryTopBar, tabRowColor sits behind the tab row, accentColor tints the tag and
     * pending pills in both item cards, and secondaryTextColor colours the summary and opening
     * text.
     */
    public static final long surfaceColor = z35.e(4293717742L);
    public static final long tabRowColor = z35.e(4292730847L);
    public static final long accentColor = z35.e(4284443499L);
    public static final long secondaryTextColor = z35.e(4283588704L);

    /**
     * Picks a layout from how many gua and yao front URLs survive filtering, then stacks those
     * tiles in one box with per-tile angles and offsets. The modifier argument is never drawn
     * with: the content branch always builds on zo2.a.
     */
    public static final void HexagramPreview(QuestionRecordDto question, cp2 modifier, bf0 composer, int changed) {
        ss alignment = fw.g;
        jf0 composerG = (jf0) composer;
        composerG.e0(-1786018640);
        // modifier is a defaulted parameter, hence the fixed 0x30 bits
        int flags = ((changed & 6) == 0
                ? (((changed & 8) == 0 ? composerG.f(question) : composerG.h(question)) ? 4 : 2) | changed
                : changed) | 0x30;
        cp2 usedModifier;
        // With 0x30 always set, the second argument is false only when the low two bits read 2 (f
        // or h returned false for question) and bit 0 of changed is clear, since 0x12 masked by
        // 0x13 equals 18.
        if (composerG.T(flags & 1, (flags & 0x13) != 18)) {
            String benGuaUrl = question.getBen_gua_front_url();
            String zhiGuaUrl = question.getZhi_gua_front_url();
            Iterable yaoUrls = question.getYao_front_urls();
            // A null yao list is replaced by m51.a, so the loop below can iterate without a null
            // check.
            if (yaoUrls == null) {
                yaoUrls = m51.a;
            }
            // Both lists keep only entries for which zc4.P returns false. The tiles index into
            // these filtered lists, so positions shift when an entry is dropped.
            ArrayList guaUrls = em.d0(new String[]{benGuaUrl, zhiGuaUrl});
            ArrayList guaImages = new ArrayList<>();
            int guaUrlCount = guaUrls.size();
            int index = 0;
            while (index < guaUrlCount) {
                Object url = guaUrls.get(index);
                index++;
                if (!zc4.P((String) url)) {
                    guaImages.add(url);
                }
            }
            ArrayList yaoImages = new ArrayList<>();
            for (Object url : yaoUrls) {
                if (!zc4.P((String) url)) {
                    yaoImages.add(url);
                }
            }
            int yaoCount = yaoImages.size();
            int guaCount = guaImages.size();
            // Counts are checked in order. For example, 2 yao and 2 gua gives TwoYaoTwoGua, 1 and
            // 2 gives OneYaoTwoGua, and 0 and 2 gives TwoGua. Anything else falls to OneGua, such
            // as 3 yao with 1 gua, or 0 with 0. Yao beyond the second are never read by any
            // branch.
            HexagramPreviewBinding layout = yaoCount >= 2 && guaCount >= 2 ? HexagramPreviewBinding.TwoYaoTwoGua
                    : yaoCount == 1 && guaCount >= 2 ? HexagramPreviewBinding.OneYaoTwoGua
                    : yaoCount == 0 && guaCount >= 2 ? HexagramPreviewBinding.TwoGua : HexagramPreviewBinding.OneGua;
            zo2 base = zo2.a;
            cp2 boxModifier = rp4.f0(p74.h(p74.s(base, 80.0F), 110.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            bm2 measurePolicy = qu.d(fw.c, false);
            int keyHash = Long.hashCode(composerG.T);
            s73 localMap = composerG.l();
            cp2 materialized = v22.M(composerG, boxModifier);
            yf0 factory = ve0.b;
            // The node steps run in a fixed order that every layout in this file repeats: g0, then
            // k with the factory when composerG.S is true or p0 otherwise, then the yn3 setters
            // for policy, locals, key hash, ve0.h and the materialized modifier. A matching
            // p(true) follows the children.
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, ve0.f, measurePolicy);
            yn3.k(composerG, ve0.e, localMap);
            yn3.f(composerG, keyHash, ve0.g);
            yn3.h(composerG, ve0.h);
            yn3.k(composerG, ve0.d, materialized);
            // Ordinal 0 draws four tiles (both gua, both yao), 1 draws three (both gua, first
            // yao), 2 draws the two gua and 3 draws one gua. Any other ordinal reaches the throw.
            // Each branch opens its own c0 key and closes it with p(false) before the shared
            // p(true) below.
            int ordinal = layout.ordinal();
            vu boxScope = vu.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw l04.l(composerG, 1869307555, false);
                        }
                        composerG.c0(2115875283);
                        // Only this branch falls back: if qa0.G0 yields null, the raw benGuaUrl is
                        // passed, and DivinationImage then shows its placeholder when that is null
                        // or zc4.P returns true for it.
                        String firstGua = (String) qa0.G0(guaImages);
                        usedModifier = base;
                        // defaults 56 is 8 | 16 | 32, so DivinationImage resets angle, offsetX and
                        // offsetY to 0 whatever values are passed.
                        DivinationImage(firstGua != null ? firstGua : benGuaUrl, false,
                                boxScope.a(usedModifier, alignment), 0.0F, 0.0F, 0.0F, composerG, 48, 56);
                        composerG.p(false);
                    } else {
                        usedModifier = base;
                        composerG.c0(2115399154);
                        String firstGua = (String) qa0.H0(guaImages, 0);
                        String secondGua = (String) qa0.H0(guaImages, 1);
                        // The first gua is given angle -15 and offsets (-20, -7). The second gets
                        // angle 10 and offsetX 10; its defaults of 32 forces offsetY to 0.
                        DivinationImage(firstGua, false, boxScope.a(usedModifier, alignment), -15.0F, -20.0F, -7.0F,
                                composerG, 221232, 0);
                        DivinationImage(secondGua, false, boxScope.a(usedModifier, alignment), 10.0F, 10.0F, 0.0F,
                                composerG, 27696, 32);
                        composerG.p(false);
                    }
                } else {
                    usedModifier = base;
                    composerG.c0(2114816044);
                    String firstGua = (String) qa0.H0(guaImages, 0);
                    String secondGua = (String) qa0.H0(guaImages, 1);
                    String firstYao = (String) qa0.H0(yaoImages, 0);
                    DivinationImage(firstGua, false, boxScope.a(usedModifier, alignment), -15.0F, -20.0F, 0.0F,
                            composerG, 24624, 32);
                    // The first gua and the yao tile have matching angle and offsetX values of
                    // opposite sign (-15/-20 against 15/20). On the second gua, defaults 40 (8 |
                    // 32) zeroes its angle and offsetY, leaving only offsetX 4.
                    DivinationImage(firstYao, true, boxScope.a(usedModifier, alignment), 15.0F, 20.0F, 5.0F,
                            composerG, 224304, 0);
                    DivinationImage(secondGua, false, boxScope.a(usedModifier, alignment), 0.0F, 4.0F, 0.0F,
                            composerG, 24624, 40);
                    composerG.p(false);
                }
            } else {
                usedModifier = base;
                composerG.c0(2113970116);
                String firstGua = (String) qa0.H0(guaImages, 0);
                String secondGua = (String) qa0.H0(guaImages, 1);
                String firstYao = (String) qa0.H0(yaoImages, 0);
                String secondYao = (String) qa0.H0(yaoImages, 1);
                DivinationImage(firstGua, false, boxScope.a(usedModifier, alignment), -15.0F, -20.0F, 0.0F,
                        composerG, 24624, 32);
                // The two yao tiles share angle 15 and offsetX 20 and differ only in offsetY (10
                // and -15).
                DivinationImage(firstYao, true, boxScope.a(usedModifier, alignment), 15.0F, 20.0F, 10.0F,
                        composerG, 224304, 0);
                DivinationImage(secondYao, true, boxScope.a(usedModifier, alignment), 15.0F, 20.0F, -15.0F,
                        composerG, 224304, 0);
                DivinationImage(secondGua, false, boxScope.a(usedModifier, alignment), 0.0F, 4.0F, 0.0F,
                        composerG, 24624, 40);
                composerG.p(false);
            }
            // Closes the box node opened by g0 after whichever branch drew. A new branch must
            // balance its own c0 with p(false) before reaching this call.
            composerG.p(true);
        } else {
            composerG.W();
            // On the skipped path the caller's modifier is kept for the binding below. On the
            // drawn path the binding receives zo2.a instead.
            usedModifier = modifier;
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            // The binding captures changed, the value 11, question and the modifier chosen above.
            // Nothing is stored when u returns null.
            scope.d = new QuestionDetailScreenBinding(changed, 11, question, usedModifier);
        }
    }

    /**
     * Renders one tab per title, marks the tab whose position equals selectedIndex, and reports
     * taps through TabClickAction. An out-of-range selectedIndex such as 5 or -1 leaves no tab
     * marked.
     */
    public static final void HistoryTabs(int selectedIndex, ri1 onSelect, cp2 modifier, bf0 composer, int changed) {
        pr1 shape = gg3.Q;
        jf0 composerG = (jf0) composer;
        composerG.e0(-1976097630);
        // Each argument contributes one of two values: selectedIndex 4 or 2, onSelect 32 or 16,
        // modifier 256 or 128. Masked by 0x93, flags equals 146 (128 | 16 | 2) when those three
        // lower values are set and bit 0 is clear, as when every check returned false and changed
        // is 0.
        int flags = (composerG.d(selectedIndex) ? 4 : 2) | changed | (composerG.h(onSelect) ? 32 : 16)
                | (composerG.f(modifier) ? 256 : 128);
        if (composerG.T(flags & 1, (flags & 0x93) != 146)) {
            // The local View is read so each TabClickAction can receive it, and h(view) is part of
            // the check that rebuilds the action.
            View view = (View) composerG.j(AndroidCompositionLocals_androidKt.getLocalView());
            FontFamily tabFont = ((AppFonts) composerG.j(AppFontLocals.LocalAppFonts)).tabFont;
            cp2 rowModifier = rp4.b0(z55.k(v22.o(p74.s(modifier, 300.0F), os3.b(15.0F)), HistoryComposables.tabRowColor,
                    shape), 4.0F);
            us3 rowPolicy = ts3.a(rp4.e, fw.f0, composerG, 6);
            int keyHash = Long.hashCode(composerG.T);
            s73 localMap = composerG.l();
            cp2 materialized = v22.M(composerG, rowModifier);
            yf0 factory = ve0.b;
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, ve0.f, rowPolicy);
            yn3.k(composerG, ve0.e, localMap);
            yn3.f(composerG, keyHash, ve0.g);
            yn3.h(composerG, ve0.h);
            yn3.k(composerG, ve0.d, materialized);
            // The history_tab_question string is at index 0 and history_tab_image at index 1, and
            // selectedIndex is compared against these positions.
            Iterable titles = rp4.X(new String[]{fj3.m(composerG, R.string.history_tab_question),
                    fj3.m(composerG, R.string.history_tab_image)});
            composerG.c0(-624521585);
            int index = 0;
            for (Object item : titles) {
                int nextIndex = index + 1;
                // index starts at 0 and grows by one per title, so it can turn negative only
                // through int overflow. That case ends in rp4.q0 and a thrown null.
                if (index < 0) {
                    rp4.q0();
                    throw null;
                }
                String title = (String) item;
                boolean selected = selectedIndex == index;
                cp2 tabModifier = z55.k(v22.o(new ga2(1.0F, true), os3.b(12.0F)), selected ? ya0.e : ya0.i, shape);
                // The interaction object comes from pz.c only when Q returns ze0.a; on other
                // passes the value Q returns is reused.
                Object interaction = composerG.Q();
                Object empty = ze0.a;
                if (interaction == empty) {
                    interaction = pz.c(composerG);
                }
                wq2 interactionSource = (wq2) interaction;
                // The action is rebuilt when h(view) or d(index) returns true, or when the
                // onSelect field reads 32. The non-short-circuit | makes every check run on every
                // pass, whatever the earlier results.
                boolean clickChanged = composerG.h(view) | (flags & 0x70) == 32 | composerG.d(index);
                Object onClick = composerG.Q();
                if (clickChanged || onClick == empty) {
                    onClick = new TabClickAction(view, onSelect, index);
                    composerG.m0(onClick);
                }
                cp2 clickableModifier = rp4.d0(gm.G(tabModifier, interactionSource, null, false, null, (pi1) onClick, 28),
                        0.0F, 8.0F, 1);
                bm2 boxPolicy = qu.d(fw.g, false);
                int tabKeyHash = Long.hashCode(composerG.T);
                s73 tabLocalMap = composerG.l();
                cp2 tabMaterialized = v22.M(composerG, clickableModifier);
                yf0 tabFactory = ve0.b;
                composerG.g0();
                if (composerG.S) {
                    composerG.k(tabFactory);
                } else {
                    composerG.p0();
                }
                yn3.k(composerG, ve0.f, boxPolicy);
                yn3.k(composerG, ve0.e, tabLocalMap);
                yn3.f(composerG, tabKeyHash, ve0.g);
                yn3.h(composerG, ve0.h);
                yn3.k(composerG, ve0.d, tabMaterialized);
                dl4.b(title, null, ya0.b, yn3.e(15), null, tabFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerG,
                        24960, 0, 261994);
                composerG.p(true);
                index = nextIndex;
            }
            // Closes the c0 group around the loop with p(false), and then the row node with
            // p(true).
            composerG.p(false);
            composerG.p(true);
        } else {
            composerG.W();
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            // The binding keeps the incoming changed, not the computed flags.
            scope.d = new TabsRestartBinding(selectedIndex, onSelect, modifier, changed);
        }
    }

    /**
     * Paints modifier with surfaceColor through z55.k and passes the result, with 48 and a content
     * block, to tl2.a.
     */
    public static final void HistoryScreen(cp2 modifier, bf0 composer, int changed) {
        jf0 composerG = (jf0) composer;
        composerG.e0(-1495278422);
        // No argument checks run here, so the bits of changed alone decide the branch: it is
        // skipped only when those bits read 2 with bit 0 clear.
        if (composerG.T(changed & 1, (changed & 3) != 2)) {
            cp2 background = z55.k(modifier, surfaceColor, gg3.Q);
            // BackgroundContentBlock(6) captures only a constant. It is built and handed to m0
            // only when Q returns ze0.a, and the value Q returns is used on other passes without a
            // change check.
            Object content = composerG.Q();
            if (content == ze0.a) {
                content = new BackgroundContentBlock(6);
                composerG.m0(content);
            }
            tl2.a(48, composerG, (ri1) content, background);
        } else {
            composerG.W();
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            scope.d = new HistoryScreenBinding(modifier, changed, 0);
        }
    }

    /**
     * Draws a row holding a back button, the history_title text and a trailing ko3.h spacer. Taps
     * on the button go through BackClickAction with the local View and onBack.
     */
    public static final void HistoryTopBar(pi1 onBack, bf0 composer, int changed) {
        jf0 composerG = (jf0) composer;
        composerG.e0(401636405);
        // onBack adds 4 when h(onBack) returns true and 2 otherwise.
        int flags = changed | (composerG.h(onBack) ? 4 : 2);
        if (composerG.T(flags & 1, (flags & 3) != 2)) {
            View view = (View) composerG.j(AndroidCompositionLocals_androidKt.getLocalView());
            FontFamily titleFont = ((AppFonts) composerG.j(AppFontLocals.LocalAppFonts)).titleFont;
            zo2 base = zo2.a;
            cp2 barModifier = z55.k(rp4.c0(p74.f(base, 1.0F), 16.0F, 8.0F), HistoryComposables.surfaceColor, gg3.Q);
            rs verticalAlignment = fw.g0;
            us3 rowPolicy = ts3.a(rp4.a, verticalAlignment, composerG, 48);
            int keyHash = Long.hashCode(composerG.T);
            s73 localMap = composerG.l();
            cp2 materialized = v22.M(composerG, barModifier);
            yf0 factory = ve0.b;
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, ve0.f, rowPolicy);
            yn3.k(composerG, ve0.e, localMap);
            yn3.f(composerG, keyHash, ve0.g);
            yn3.h(composerG, ve0.h);
            yn3.k(composerG, ve0.d, materialized);
            // The action is rebuilt when h(view) returns true, when the onBack field reads exactly
            // 4, or when Q returns ze0.a.
            boolean clickChanged = composerG.h(view) | (flags & 0xe) == 4;
            Object onClick = composerG.Q();
            if (clickChanged || onClick == ze0.a) {
                onClick = new BackClickAction(view, onBack, 7);
                composerG.m0(onClick);
            }
            xm0.g((pi1) onClick, p74.o(base, 44.0F), false, null, null, SharedComposableLambdas.backIcon, composerG,
                    1572912, 60);
            dl4.b(fj3.m(composerG, R.string.history_title), new ga2(1.0F, true), ya0.b, yn3.e(22), xg1.f, titleFont, 0L,
                    null, new xh4(3), 0L, 0, false, 0, 0, null, composerG, 1597824, 0, 260904);
            // The trailing ko3.h uses the same p74.o(base, 44.0F) as the back button on the
            // title's other side.
            ko3.h(composerG, p74.o(base, 44.0F));
            composerG.p(true);
        } else {
            composerG.W();
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            scope.d = new TopBarRestartBinding(changed, 1, onBack);
        }
    }

    /**
     * Renders one image-divination record as a card with three parts: a short category tag derived
     * from intent_tag, a summary from simple_answer with a fallback string, and an
     * ImageDivinationPreview. A selected card gets scale 1.05 and others 1.0, both passed to
     * ItemScaleLayerBlock; taps reach onClick through ItemClickAction.
     */
    public static final void ImageDivinationItem(ImageDivinationListItemDto item, boolean selected, cp2 modifier,
            ri1 onClick, bf0 composer, int changed) {
        jf0 composerG = (jf0) composer;
        composerG.e0(1615246487);
        // Field values: item 4 or 2, selected 32 or 16, modifier 2048 or 1024, onClick 16384 or
        // 8192. Bits 0x180 are not computed here and come only from changed.
        int flags = changed | (composerG.f(item) ? 4 : 2) | (composerG.g(selected) ? 32 : 16)
                | (composerG.f(modifier) ? 2048 : 1024) | (composerG.h(onClick) ? 16384 : 8192);
        if (composerG.T(flags & 1, (flags & 0x2493) != 9362)) {
            AppFonts fonts = (AppFonts) composerG.j(AppFontLocals.LocalAppFonts);
            float scale;
            if (!selected) {
                scale = 1.0F;
            } else {
                scale = 1.05F;
            }
            ya0[] colors = new ya0[2];
            long startColor = ya0.e;
            colors[0] = new ya0(startColor);
            // This card uses one gradient for every record. Only its end colour passes through
            // ya0.b with 0.5.
            long endColor = ya0.b(0.5F, z35.e(4294047977L));
            colors[1] = new ya0(endColor);
            List gradientColors = rp4.X(colors);
            // end offset packed as two float bits (x = 280, y = 420)
            long gradientEnd = (long) Float.floatToRawIntBits(280.0F) << 32 | Float.floatToRawIntBits(420.0F) & 0xffffffffL;
            of2 gradient = new of2(gradientColors, null, 0L, gradientEnd);
            // The tag is trimmed with zc4.k0, and a null intent_tag becomes an empty string. An
            // empty tag skips all matching and draws no pill. Both paths close the c0 group opened
            // just above with exactly one p(false).
            String intentTag = item.getIntent_tag();
            composerG.c0(-423992594);
            String tag;
            if (intentTag != null) {
                tag = zc4.k0(intentTag).toString();
            } else {
                tag = null;
            }
            String answer = "";
            if (tag == null) {
                tag = "";
            }
            if (tag.length() == 0) {
                composerG.p(false);
                tag = "";
            } else {
                String decision = fj3.m(composerG, R.string.image_div_question_type_decision);
                String trend = fj3.m(composerG, R.string.image_div_question_type_trend);
                String luck = fj3.m(composerG, R.string.image_div_question_type_luck);
                String revelation = fj3.m(composerG, R.string.image_div_question_type_revelation);
                // Matching runs in a fixed order, first against paired escaped literals for each
                // category, then against English keywords in the lower-cased tag, and the first
                // hit wins. All four category strings are read before matching, so every non-empty
                // tag triggers four resource reads.
                if (!gd4.A(tag, "\u62ff\u4e3b\u610f", false)) {
                    if (!gd4.A(tag, "\u95ee\u8d70\u52bf", false) && !gd4.A(tag, "\u554f\u8d70\u52e2", false)) {
                        if (!gd4.A(tag, "\u770b\u8fd0\u6c14", false) && !gd4.A(tag, "\u770b\u904b\u6c23", false)) {
                            if (!gd4.A(tag, "\u5bfb\u542f\u793a", false) && !gd4.A(tag, "\u5c0b\u555f\u793a", false)) {
                                // Locale.ROOT keeps lower-casing the same on every device locale.
                                // Under a Turkish locale, for example, "DECISION" would lower-case
                                // to a dotless i and miss the keyword.
                                String lowerTag = tag.toLowerCase(Locale.ROOT);
                                if (gd4.A(lowerTag, "decide", false) || gd4.A(lowerTag, "decision", false)) {
                                    tag = decision;
                                } else if (gd4.A(lowerTag, "trend", false)) {
                                    tag = trend;
                                } else if (gd4.A(lowerTag, "fortune", false) || gd4.A(lowerTag, "luck", false)) {
                                    tag = luck;
                                } else if (!gd4.A(lowerTag, "inspire", false) && !gd4.A(lowerTag, "revelation", false)) {
                                    // An unmatched tag keeps its original case. If it is longer
                                    // than 3 chars, it goes through zc4.h0(3, tag); a 7-char tag
                                    // is passed on, while a 3-char tag is kept as is.
                                    if (tag.length() > 3) {
                                        tag = zc4.h0(3, tag);
                                    }
                                } else {
                                    tag = revelation;
                                }
                            } else {
                                tag = revelation;
                            }
                        } else {
                            tag = luck;
                        }
                    } else {
                        tag = trend;
                    }
                } else {
                    tag = decision;
                }
                composerG.p(false);
            }
            zo2 base = zo2.a;
            cp2 padded = rp4.d0(base, 15.0F, 0.0F, 2);
            // The layer block is rebuilt when c(scale) returns true or the selected field reads
            // 32. Otherwise the value from Q is reused, unless Q returned ze0.a.
            boolean scaleChanged = composerG.c(scale) | (flags & 0x70) == 32;
            Object layerBlock = composerG.Q();
            Object empty = ze0.a;
            if (scaleChanged || layerBlock == empty) {
                layerBlock = new ItemScaleLayerBlock(scale, 1, selected);
                composerG.m0(layerBlock);
            }
            // The card is assembled from the inside out: rp4.d0 with 15, kr5.A with the layer
            // block, v22.o with a 12 shape, the gradient through z55.j, then v62.q0 with 0.5 and
            // ya0.b(0.05F, ya0.b). The caller's modifier is appended last with f, after the click
            // modifier.
            cp2 cardBackground = v62.q0(z55.j(v22.o(kr5.A(padded, (ri1) layerBlock), os3.b(12.0F)), gradient, null, 6),
                    0.5F, ya0.b(0.05F, ya0.b), os3.b(12.0F));
            // Only the onClick field decides: when it reads 16384, a new ItemClickAction is built.
            // Otherwise the value from Q is kept, unless Q returned ze0.a.
            boolean clickChanged = (flags & 0xe000) == 16384;
            Object clickBlock = composerG.Q();
            if (clickChanged || clickBlock == empty) {
                clickBlock = new ItemClickAction(onClick, 1);
                composerG.m0(clickBlock);
            }
            cp2 cardModifier = ok2.P(cardBackground, (ri1) clickBlock).f(modifier);
            bm2 boxPolicy = qu.d(fw.c, false);
            int keyHash = Long.hashCode(composerG.T);
            s73 localMap = composerG.l();
            cp2 materialized = v22.M(composerG, cardModifier);
            yf0 factory = ve0.b;
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            // The setter constants are held in locals because three nested layouts below reuse
            // them. For those layouts, pz.u receives the hash, setHash and afterHash, where the
            // outer box calls yn3.f and yn3.h.
            gh setPolicy = ve0.f;
            yn3.k(composerG, setPolicy, boxPolicy);
            gh setLocals = ve0.e;
            yn3.k(composerG, setLocals, localMap);
            Integer boxedHash = keyHash;
            gh setHash = ve0.g;
            yn3.f(composerG, boxedHash, setHash);
            z4 afterHash = ve0.h;
            yn3.h(composerG, afterHash);
            gh setModifier = ve0.d;
            yn3.k(composerG, setModifier, materialized);
            cp2 contentPadding = rp4.b0(base, 18.0F);
            nl columnArrangement = rp4.c;
            qs horizontalAlignment = fw.i0;
            pb0 columnPolicy = nb0.a(columnArrangement, horizontalAlignment, composerG, 0);
            int columnHash = Long.hashCode(composerG.T);
            s73 columnLocals = composerG.l();
            cp2 columnMaterialized = v22.M(composerG, contentPadding);
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, setPolicy, columnPolicy);
            yn3.k(composerG, setLocals, columnLocals);
            pz.u(columnHash, composerG, setHash, composerG, afterHash);
            yn3.k(composerG, setModifier, columnMaterialized);
            cp2 fullWidth = p74.f(base, 1.0F);
            rs verticalAlignment = fw.f0;
            // The row holds the text column first and ImageDivinationPreview second, so the
            // preview follows the text.
            us3 rowPolicy = ts3.a(new pl(16.0F, true, new ll(0)), verticalAlignment, composerG, 54);
            int rowHash = Long.hashCode(composerG.T);
            s73 rowLocals = composerG.l();
            cp2 rowMaterialized = v22.M(composerG, fullWidth);
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, setPolicy, rowPolicy);
            yn3.k(composerG, setLocals, rowLocals);
            pz.u(rowHash, composerG, setHash, composerG, afterHash);
            yn3.k(composerG, setModifier, rowMaterialized);
            ga2 weight = new ga2(1.0F, true);
            pb0 textColumnPolicy = nb0.a(new pl(8.0F, true, new ll(0)), horizontalAlignment, composerG, 6);
            int textColumnHash = Long.hashCode(composerG.T);
            s73 textColumnLocals = composerG.l();
            cp2 textColumnMaterialized = v22.M(composerG, weight);
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, setPolicy, textColumnPolicy);
            yn3.k(composerG, setLocals, textColumnLocals);
            pz.u(textColumnHash, composerG, setHash, composerG, afterHash);
            yn3.k(composerG, setModifier, textColumnMaterialized);
            // The pill appears only when the mapped tag is non-empty. Each branch opens its own c0
            // key, and the p(false) after the if closes it.
            if (tag.length() > 0) {
                composerG.c0(753060212);
                cp2 tagShape = v22.o(rp4.f0(base, 0.0F, 0.0F, 0.0F, 10.0F, 7), os3.a());
                long tagColor = HistoryComposables.accentColor;
                dl4.b(tag, rp4.c0(z55.k(tagShape, ya0.b(0.12F, tagColor), gg3.Q), 12.0F, 5.0F), tagColor, yn3.e(14),
                        null, fonts.bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerG, 24960, 0, 261992);
            } else {
                composerG.c0(735724609);
            }
            composerG.p(false);
            String simpleAnswer = item.getSimple_answer();
            String trimmedAnswer;
            if (simpleAnswer != null) {
                trimmedAnswer = zc4.k0(simpleAnswer).toString();
            } else {
                trimmedAnswer = null;
            }
            if (trimmedAnswer != null) {
                answer = trimmedAnswer;
            }
            String summary;
            // When simple_answer is null or trims to empty, summary falls back to the
            // history_no_summary string and answerLength is 0.
            if (answer.length() > 0) {
                composerG.c0(1271246052);
                composerG.p(false);
                summary = answer;
            } else {
                summary = pz.i(composerG, 1271246380, R.string.history_no_summary, composerG, false);
            }
            int answerLength = answer.length();
            long textColor = HistoryComposables.secondaryTextColor;
            // The fallback text uses ya0.b(0.5F, textColor), while a real summary uses
            // secondaryTextColor as is. The length is never negative, so this test is the empty
            // case.
            long summaryColor = answerLength <= 0 ? ya0.b(0.5F, textColor) : textColor;
            long fontSize = yn3.e(20);
            long lineHeight = yn3.e(22);
            dl4.b(summary, null, summaryColor, fontSize, null, fonts.bodyFont, 0L, null, null, lineHeight, 2, false, 2, 0,
                    null, composerG, 24576, 25008, 239466);
            composerG.p(true);
            // Only the item bits (flags & 0xe) are forwarded, so the preview's own check sees the
            // item result computed here.
            ImageDivinationPreview(item, composerG, flags & 0xe);
            // These three p(true) calls close the row, the column and the card box. The text
            // column was already closed by the p(true) before the preview.
            composerG.p(true);
            composerG.p(true);
            composerG.p(true);
        } else {
            composerG.W();
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            scope.d = new ImageItemRestartBinding(item, selected, modifier, onClick, changed, 0);
        }
    }

    /**
     * Renders one question record as a card whose look depends on whether status matches
     * "uninterpreted" through gd4.u with true. Pending cards get their own gradient and a pending
     * pill, and omit the opening text. Other cards show the opening or a fallback string. The
     * question text and a HexagramPreview appear in both cases.
     */
    public static final void QuestionRecordItem(QuestionRecordDto question, boolean selected, cp2 modifier,
            ri1 onClick, bf0 composer, int changed) {
        jf0 composerG = (jf0) composer;
        composerG.e0(2141509744);
        int flags;
        // Each field is computed only while changed leaves it zero, so a field already set by the
        // caller keeps its value. question is checked with f when bit 8 of changed is clear, and
        // with h when it is set.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerG.f(question) : composerG.h(question)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerG.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // This field belongs to a constant false argument, checked with g(false). It reappears
            // in the layer-block test below as (flags & 0x380) == 256.
            flags |= composerG.g(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerG.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerG.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 reads bit 0 plus the lower bit of each of the five fields. 9362 (0x2000 | 0x400 |
        // 0x80 | 0x10 | 0x2) is met only when every field reads its lower value and bit 0 is
        // clear.
        if (composerG.T(flags & 1, (flags & 0x2493) != 9362)) {
            AppFonts fonts = (AppFonts) composerG.j(AppFontLocals.LocalAppFonts);
            // pending drives three later choices: the gradient stops, the pending pill, and
            // whether the opening text is drawn.
            boolean pending = gd4.u(question.getStatus(), "uninterpreted", true);
            float scale;
            if (!selected) {
                scale = 1.0F;
            } else {
                scale = 1.05F;
            }
            of2 gradient;
            // Both gradients share the packed end offset and differ only in their two stop
            // colours.
            if (pending) {
                ya0[] colors = new ya0[2];
                long startColor = z35.e(4293980400L);
                colors[0] = new ya0(startColor);
                long endColor = z35.e(4292401368L);
                colors[1] = new ya0(endColor);
                List gradientColors = rp4.X(colors);
                // end offset packed as two float bits (x = 280, y = 420)
                long gradientEnd = (long) Float.floatToRawIntBits(280.0F) << 32 | Float.floatToRawIntBits(420.0F) & 0xffffffffL;
                gradient = new of2(gradientColors, null, 0L, gradientEnd);
            } else {
                ya0[] colors = new ya0[2];
                long startColor = ya0.e;
                colors[0] = new ya0(startColor);
                long endColor = z35.e(4293781731L);
                colors[1] = new ya0(endColor);
                List gradientColors = rp4.X(colors);
                long gradientEnd = (long) Float.floatToRawIntBits(280.0F) << 32 | Float.floatToRawIntBits(420.0F) & 0xffffffffL;
                gradient = new of2(gradientColors, null, 0L, gradientEnd);
            }
            zo2 base = zo2.a;
            cp2 padded = rp4.d0(base, 15.0F, 0.0F, 2);
            // The block is rebuilt when the selected field reads 32, c(scale) returns true, or the
            // constant field reads 256. Otherwise the value from Q is reused, unless Q returned
            // ze0.a.
            boolean scaleChanged = (flags & 0x70) == 32 | composerG.c(scale) | (flags & 0x380) == 256;
            Object layerBlock = composerG.Q();
            Object empty = ze0.a;
            if (scaleChanged || layerBlock == empty) {
                layerBlock = new ItemScaleLayerBlock(scale, 0, selected);
                composerG.m0(layerBlock);
            }
            cp2 cardBackground = z55.j(v22.o(kr5.A(padded, (ri1) layerBlock), os3.b(12.0F)), gradient, null, 6);
            long darkColor = ya0.b;
            cp2 bordered = v62.q0(cardBackground, 0.5F, ya0.b(0.05F, darkColor), os3.b(12.0F));
            // The same onClick-field rule as in ImageDivinationItem decides the rebuild; here
            // ItemClickAction receives 2 instead of 1.
            boolean clickChanged = (0xe000 & flags) == 16384;
            Object clickBlock = composerG.Q();
            if (clickChanged || clickBlock == empty) {
                clickBlock = new ItemClickAction(onClick, 2);
                composerG.m0(clickBlock);
            }
            cp2 cardModifier = ok2.P(bordered, (ri1) clickBlock).f(modifier);
            bm2 boxPolicy = qu.d(fw.c, false);
            int keyHash = Long.hashCode(composerG.T);
            s73 localMap = composerG.l();
            cp2 materialized = v22.M(composerG, cardModifier);
            yf0 factory = ve0.b;
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            gh setPolicy = ve0.f;
            yn3.k(composerG, setPolicy, boxPolicy);
            gh setLocals = ve0.e;
            yn3.k(composerG, setLocals, localMap);
            Integer boxedHash = keyHash;
            gh setHash = ve0.g;
            yn3.f(composerG, boxedHash, setHash);
            z4 afterHash = ve0.h;
            yn3.h(composerG, afterHash);
            gh setModifier = ve0.d;
            yn3.k(composerG, setModifier, materialized);
            cp2 contentPadding = rp4.b0(base, 18.0F);
            nl columnArrangement = rp4.c;
            qs horizontalAlignment = fw.i0;
            pb0 columnPolicy = nb0.a(columnArrangement, horizontalAlignment, composerG, 0);
            int columnHash = Long.hashCode(composerG.T);
            s73 columnLocals = composerG.l();
            cp2 columnMaterialized = v22.M(composerG, contentPadding);
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, setPolicy, columnPolicy);
            yn3.k(composerG, setLocals, columnLocals);
            pz.u(columnHash, composerG, setHash, composerG, afterHash);
            yn3.k(composerG, setModifier, columnMaterialized);
            cp2 fullWidth = p74.f(base, 1.0F);
            rs verticalAlignment = fw.f0;
            us3 rowPolicy = ts3.a(new pl(16.0F, true, new ll(0)), verticalAlignment, composerG, 54);
            int rowHash = Long.hashCode(composerG.T);
            s73 rowLocals = composerG.l();
            cp2 rowMaterialized = v22.M(composerG, fullWidth);
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, setPolicy, rowPolicy);
            yn3.k(composerG, setLocals, rowLocals);
            pz.u(rowHash, composerG, setHash, composerG, afterHash);
            yn3.k(composerG, setModifier, rowMaterialized);
            ga2 weight = new ga2(1.0F, true);
            pb0 textColumnPolicy = nb0.a(new pl(8.0F, true, new ll(0)), horizontalAlignment, composerG, 6);
            int textColumnHash = Long.hashCode(composerG.T);
            s73 textColumnLocals = composerG.l();
            cp2 textColumnMaterialized = v22.M(composerG, weight);
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, setPolicy, textColumnPolicy);
            yn3.k(composerG, setLocals, textColumnLocals);
            pz.u(textColumnHash, composerG, setHash, composerG, afterHash);
            yn3.k(composerG, setModifier, textColumnMaterialized);
            // The pending pill takes its shape from os3.b(50.0F), where the image card's tag uses
            // os3.a(). The tint, padding and font match.
            if (pending) {
                composerG.c0(-177047775);
                String pendingLabel = fj3.m(composerG, R.string.history_pending_interpretation);
                cp2 pillShape = v22.o(base, os3.b(50.0F));
                long tagColor = HistoryComposables.accentColor;
                dl4.b(pendingLabel, rp4.c0(z55.k(pillShape, ya0.b(0.12F, tagColor), gg3.Q), 12.0F, 5.0F), tagColor,
                        yn3.e(14), null, fonts.bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerG, 24960, 0,
                        261992);
            } else {
                composerG.c0(-189650360);
            }
            composerG.p(false);
            // final_question is shown whenever it is non-null, even when empty; only null falls
            // back to question.
            String finalQuestion = question.getFinal_question();
            dl4.b(finalQuestion == null ? question.getQuestion() : finalQuestion, null, darkColor, yn3.e(22), null,
                    fonts.questionFont, 0L, null, null, 0L, 2, false, 5, 0, null, composerG, 24960, 24960, 241514);
            if (!pending) {
                composerG.c0(-176010577);
                String opening = question.getOpening();
                // A null opening and one for which zc4.P returns true are treated alike and
                // replaced by the history_no_summary string. The other branch still opens and
                // closes its own c0 group.
                if (opening == null || zc4.P(opening)) {
                    opening = null;
                }
                if (opening == null) {
                    opening = pz.i(composerG, -421312891, R.string.history_no_summary, composerG, false);
                } else {
                    composerG.c0(-421314317);
                    composerG.p(false);
                }
                long fontSize = yn3.e(20);
                long lineHeight = yn3.e(22);
                FontFamily bodyFont = fonts.bodyFont;
                dl4.b(opening, null, HistoryComposables.secondaryTextColor, fontSize, null, bodyFont, 0L, null, null,
                        lineHeight, 2, false, 5, 0, null, composerG, 24960, 25008, 239466);
            } else {
                composerG.c0(-189650360);
            }
            composerG.p(false);
            composerG.p(true);
            // The modifier passed is null, which HexagramPreview never draws with. The item bits
            // are forwarded ORed with QuestionRecordDto.$stable.
            HexagramPreview(question, null, composerG, QuestionRecordDto.$stable | flags & 0xe);
            // l04.s receives three true values at the point where the row, the column and the card
            // box are still open.
            l04.s(composerG, true, true, true);
        } else {
            composerG.W();
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            scope.d = new QuestionItemRestartBinding(question, selected, modifier, onClick, changed);
        }
    }

    /**
     * Draws one tile whose frame is built from the angle layer block and a width of 50 for a yao
     * or 60 otherwise. nk2.A0 applies the offsets, and dp3.l, v62.q0 and v22.o use one 15 shape.
     * The URL is shown through ch3.b, or a placeholder fill is drawn when url is null or zc4.P
     * returns true.
     */
    public static final void DivinationImage(String url, boolean isYao, cp2 modifier, float angle, float offsetX,
            float offsetY, bf0 composer, int changed, int defaults) {
        jf0 composerG = (jf0) composer;
        composerG.e0(-930490413);
        int flags = (composerG.f(url) ? 4 : 2) | changed | (composerG.f(modifier) ? 256 : 128);
        // defaults carries one bit per float argument: 8 for angle, 0x10 for offsetX and 0x20 for
        // offsetY. A set bit fills that field with its upper value (0xc00, 0x6000 or 0x30000) and
        // later resets the argument to 0. For example, defaults 40 zeroes angle and offsetY but
        // keeps offsetX.
        int angleDefault = defaults & 8;
        if (angleDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composerG.c(angle) ? 2048 : 1024;
        }
        int offsetXDefault = defaults & 0x10;
        if (offsetXDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composerG.c(offsetX) ? 16384 : 8192;
        }
        int offsetYDefault = defaults & 0x20;
        if (offsetYDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composerG.c(offsetY) ? 131072 : 65536;
        }
        // 0x12493 reads bit 0, bit 0x10 from changed, and the lower bit of the url, modifier,
        // angle, offsetX and offsetY fields. A defaulted float also sets its lower bit, so it
        // never prevents a match with 74898.
        if (composerG.T(flags & 1, (0x12493 & flags) != 74898)) {
            if (angleDefault != 0) {
                angle = 0.0F;
            }
            if (offsetXDefault != 0) {
                offsetX = 0.0F;
            }
            if (offsetYDefault != 0) {
                offsetY = 0.0F;
            }
            // Yao tiles use width 50 and placeholder height 62; other tiles use 60 and 74.
            float width = isYao ? 50.0F : 60.0F;
            ns3 shape = os3.b(15.0F);
            // A defaulted angle leaves 0xc00 in its field, so the masked value is 3072 and does
            // not trigger a rebuild. The block is rebuilt only when c(angle) gave 2048 or Q
            // returns ze0.a.
            boolean angleChanged = (flags & 0x1c00) == 2048;
            Object layerBlock = composerG.Q();
            if (angleChanged || layerBlock == ze0.a) {
                layerBlock = new CardGridScreenBinding(angle, 6);
                composerG.m0(layerBlock);
            }
            cp2 frame = v22.o(v62.q0(dp3.l(nk2.A0(p74.s(kr5.A(modifier, (ri1) layerBlock), width), offsetX, offsetY), 2.0F,
                    shape, 0L, 0L, 28), 1.0F, ya0.e, shape), shape);
            bm2 boxPolicy = qu.d(fw.c, false);
            int keyHash = Long.hashCode(composerG.T);
            s73 localMap = composerG.l();
            cp2 materialized = v22.M(composerG, frame);
            yf0 factory = ve0.b;
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, ve0.f, boxPolicy);
            yn3.k(composerG, ve0.e, localMap);
            yn3.f(composerG, keyHash, ve0.g);
            yn3.h(composerG, ve0.h);
            yn3.k(composerG, ve0.d, materialized);
            zo2 base = zo2.a;
            if (url != null && !zc4.P(url)) {
                composerG.c0(-1475567928);
                ch3.b(url, null, p74.f(base, 1.0F), null, null, null, composerG, flags & 0xe | 0x1b0, 4088);
                composerG.p(false);
            } else {
                composerG.c0(-1475387756);
                qu.a(z55.k(p74.h(p74.f(base, 1.0F), isYao ? 62.0F : 74.0F), z35.e(4293454056L), gg3.Q), composerG, 0);
                composerG.p(false);
            }
            composerG.p(true);
        } else {
            composerG.W();
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            // On the drawn path the binding stores angle and the offsets after any reset to 0,
            // together with the incoming changed and defaults.
            scope.d = new DivinationImageRestartBinding(url, isYao, modifier, angle, offsetX, offsetY, changed, defaults);
        }
    }

    /**
     * Shows up to two tiles for an image-divination record: the yao front image first and the main
     * image second, each only when its URL is non-null and zc4.P returns false. With neither URL
     * present, the box is still laid out with no tiles.
     */
    public static final void ImageDivinationPreview(ImageDivinationListItemDto item, bf0 composer, int changed) {
        ss alignment = fw.h;
        jf0 composerG = (jf0) composer;
        composerG.e0(2009316697);
        int flags = (composerG.f(item) ? 4 : 2) | changed;
        // Only the item field and bit 0 feed the check, which fails when f(item) returned false
        // and bit 0 of changed is clear.
        if (composerG.T(flags & 1, (flags & 3) != 2)) {
            zo2 base = zo2.a;
            cp2 boxModifier = rp4.f0(p74.h(p74.s(base, 72.0F), 88.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            bm2 boxPolicy = qu.d(fw.c, false);
            int keyHash = Long.hashCode(composerG.T);
            s73 localMap = composerG.l();
            cp2 materialized = v22.M(composerG, boxModifier);
            yf0 factory = ve0.b;
            composerG.g0();
            if (composerG.S) {
                composerG.k(factory);
            } else {
                composerG.p0();
            }
            yn3.k(composerG, ve0.f, boxPolicy);
            yn3.k(composerG, ve0.e, localMap);
            yn3.f(composerG, keyHash, ve0.g);
            yn3.h(composerG, ve0.h);
            yn3.k(composerG, ve0.d, materialized);
            String yaoUrl = item.getYao_frontimage_url();
            String imageUrl = item.getImage_url();
            vu boxScope = vu.a;
            if (yaoUrl != null && !zc4.P(yaoUrl)) {
                composerG.c0(-1337070856);
                // defaults 32 zeroes offsetY, so the yao tile uses angle 15 and offsetX 12. The
                // main image below uses angle 0 and offsetX -8.
                DivinationImage(yaoUrl, true, boxScope.a(base, alignment), 15.0F, 12.0F, 0.0F, composerG, 27696, 32);
            } else {
                // Both skipped branches reuse the same c0 key, and each if is closed by the
                // p(false) that follows it.
                composerG.c0(-1356157649);
            }
            composerG.p(false);
            if (imageUrl != null && !zc4.P(imageUrl)) {
                composerG.c0(-1336788074);
                DivinationImage(imageUrl, false, boxScope.a(base, alignment), 0.0F, -8.0F, 0.0F, composerG, 27696, 32);
            } else {
                composerG.c0(-1356157649);
            }
            composerG.p(false);
            composerG.p(true);
        } else {
            composerG.W();
        }
        wk3 scope = composerG.u();
        if (scope != null) {
            // The binding receives the incoming changed, the value 8 and the item.
            scope.d = new ImagePreviewRestartBinding(changed, 8, item);
        }
    }
}
