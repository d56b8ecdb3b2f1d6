/*
 * Renders a chat card that shows the user's birth date, time and gender in a header above a
 * horizontally paged set of result cards. ChatOracleBaziDestinyCardView reads the device locale
 * and remembers a page list built from the parts the payload carries. It feeds that list's size,
 * through a remembered callback, into a pager state. It then emits a column with the header row
 * first and the horizontal pager second. The page lambda draws each pager page by choosing one
 * personal card from the same payload according to the page's kind. The other public static
 * methods are bridges that forward to the private restart, page and count lambdas.
 */
package app.pelreria.ui.oracle;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;
import app.pelreria.ui.onboarding.HeluoBaziCarouselData;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.HeluoZiWeiCardBlockKt;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;
import app.pelreria.ui.onboarding.ZiWeiAstrolabe;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.ui.Alignment;
import unnamed.Alignments;
import unnamed.ArrangementAlignment;
import unnamed.BitmapUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ChangedFlags;
import unnamed.CircleShapes;
import unnamed.ColorConverters;
import unnamed.ColorValue;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposableRestartLambda;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeStatics;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import unnamed.CoroutineRunner;
import unnamed.DpValue;
import unnamed.EmptyModifier;
import unnamed.FourArgFunction;
import unnamed.Function0Callback;
import unnamed.GuidanceComposeUtils;
import unnamed.HashCombiner;
import unnamed.HashMath;
import kotlin.collections.IntIterator;
import unnamed.IntParser;
import unnamed.Intrinsics;
import unnamed.ListBuilder;
import unnamed.ListSizeLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerScope;
import unnamed.PagerLayouts;
import unnamed.PagerStates;
import unnamed.RowPolicies;
import unnamed.SpacedArrangement;
import unnamed.SpacerView;
import androidx.compose.foundation.pager.PagerState;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.SurfaceHost;
import unnamed.TextViews;
import unnamed.UiNodes;
import kotlin.Unit;
import unnamed.WeightElement;

public final class ChatOracleBaziDestinyCardViewKt {
    /**
     * Composable entry point: changed carries per-parameter change bits from the caller, and bit 2
     * of defaults marks that modifier was omitted, in which case an empty modifier is used
     * instead.
     */
    public static final void ChatOracleBaziDestinyCardView(OracleChatBaziDestinyPayload payload, Modifier modifier,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(928810022);
        int dirty;
        // When the caller's bits give no answer for payload (bits 1-2 clear), it is compared here:
        // bit 8 selects an instance comparison instead of equality, and the payload slot gets 4 if
        // it changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(payload) : composerImpl.changedInstance(payload)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        Modifier currentModifier;
        // An omitted modifier is marked static in its slot (0x30), so it is never compared.
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Mask 0x13 covers the force bit, payload's 'same' bit and the modifier's 'same' bit. A
        // result of 18 (2 + 16) means both arguments are unchanged and no forced run was asked
        // for, so the body may be skipped. For example, dirty 0x12 skips, while 0x14 masks to 16
        // and runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier;
            }
            // The configuration supplies both the locale used for page gating and the screen width
            // used for page sizing.
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            OnboardingTypography typography = OnboardingTypographyKt.rememberOnboardingTypography(composerImpl, 0);
            Locale locale = configuration.getLocales().get(0);
            String language;
            String languageCode;
            // languageCode is the first configured locale's language, lowercased with the root
            // locale, so "JA" becomes "ja". With no locale or no language it falls back to "zh",
            // which enables all of the language-gated pages below.
            if (locale != null && (language = locale.getLanguage()) != null) {
                Locale root = Locale.ROOT;
                languageCode = StringFormatter.lowercase(root, language, root);
            } else {
                languageCode = "zh";
            }
            // Core script and destiny gua pages are only shown for Chinese and Japanese
            boolean isChineseOrJapanese;
            if (!languageCode.equals("zh") && !languageCode.equals("ja")) {
                isChineseOrJapanese = false;
            } else {
                isChineseOrJapanese = true;
            }
            // The Rizhu page is gated on Chinese alone, a narrower condition than the two pages
            // gated on Chinese or Japanese.
            boolean isChinese = languageCode.equals("zh");
            // The page list is rebuilt on first composition or when the payload or either language
            // flag changes; otherwise the remembered list is reused. For the payload, dirty value
            // 4 means it is already known to have changed, and bit 8 forces an instance
            // comparison.
            boolean pagesChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changed(payload))
                    | composerImpl.changed(isChineseOrJapanese) | composerImpl.changed(isChinese);
            Object pagesValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (pagesChanged || pagesValue == empty) {
                ListBuilder builder = GuidanceComposeUtils.newListBuilder();
                // Bazi is always added first, so the list is never empty and the pager has at
                // least one page.
                builder.add(new OracleBaziDestinyPage(OracleBaziDestinyPageKind.Bazi, R.string.bazi_card_title));
                // Each optional page is added only when its language gate holds and its payload
                // part is non-null; the page lambda depends on this when it null-checks those
                // parts. The order is fixed as Bazi, YuanTang, Rizhu, DestinyGua. For example,
                // Japanese with every part present gives three pages: Bazi, YuanTang and
                // DestinyGua.
                if (isChineseOrJapanese && payload.getYuanTang() != null) {
                    builder.add(new OracleBaziDestinyPage(OracleBaziDestinyPageKind.YuanTang,
                            R.string.heluo_label_core_script));
                }
                if (isChinese && payload.getRizhu() != null) {
                    builder.add(new OracleBaziDestinyPage(OracleBaziDestinyPageKind.Rizhu,
                            R.string.heluo_label_true_self));
                }
                if (isChineseOrJapanese && payload.getDestinyGua() != null) {
                    builder.add(new OracleBaziDestinyPage(OracleBaziDestinyPageKind.DestinyGua,
                            R.string.onboarding_result_destiny_gua_label));
                }
                pagesValue = GuidanceComposeUtils.buildList(builder);
                composerImpl.updateRememberedValue(pagesValue);
            }
            List pages = (List) pagesValue;
            // The count callback is remembered against the list instance. A rebuilt list therefore
            // gives the pager a fresh count source, while an unchanged list keeps the old one.
            boolean pagesDiffer = composerImpl.changedInstance(pages);
            Object pageCountValue = composerImpl.rememberedValue();
            if (pagesDiffer || pageCountValue == empty) {
                pageCountValue = new ListSizeLambda(pages, 0);
                composerImpl.updateRememberedValue(pageCountValue);
            }
            // The pager state reads its page count through the remembered callback rather than
            // from a fixed number.
            PagerState pagerState = PagerStates.rememberPagerState((Function0Callback) pageCountValue, composerImpl);
            // Pages are at most 360dp wide; the remaining width pads both sides
            float screenWidth = configuration.screenWidthDp;
            // Worked values: a 411dp screen gives min(351, 360) = 351dp pages and side padding of
            // (411 - 351) / 2 - 6 = 24dp. An 800dp screen gives 360dp pages and (800 - 360) / 2 -
            // 6 = 214dp.
            float pageWidth = ((DpValue) BitmapUtils.minOf(new DpValue(screenWidth - 60.0F),
                    new DpValue(360.0F))).value;
            DpValue sidePadding = new DpValue((screenWidth - pageWidth) / 2.0F - 6.0F);
            DpValue zero = new DpValue(0.0F);
            if (sidePadding.compareTo(zero) < 0) {
                sidePadding = zero;
            }
            // Only a genderRaw that passes textEquals against "female" selects the female string;
            // every other value shows the male string. Each branch uses its own group key, so the
            // two string lookups keep separate slots.
            String gender = IntParser.textEquals(payload.getGenderRaw(), "female", true)
                    ? StringFormatter.groupedString(composerImpl, 2001867155, R.string.onboarding_gender_female,
                            composerImpl, false)
                    : StringFormatter.groupedString(composerImpl, 2001945461, R.string.onboarding_gender_male,
                            composerImpl, false);
            // The birth time always uses the same zero-padded pattern under Locale.CHINA, whatever
            // the device language. For example, 1990, 3, 7, 8, 5 gives "1990年03月07日 08:05".
            String birthTime = String.format(Locale.CHINA, "%04d年%02d月%02d日 %02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(payload.getInputYear()),
                    Integer.valueOf(payload.getInputMonth()), Integer.valueOf(payload.getInputDay()),
                    Integer.valueOf(payload.getInputHour()), Integer.valueOf(payload.getInputMinute())}, 5));
            // The outer column spans the width allowed by the given modifier and places 10dp
            // between its two children: the header row and the pager.
            Modifier columnModifier = ComposeStatics.fillMaxWidth(currentModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new ArrangementAlignment(0)), Alignments.start, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = CoroutineRunner.materialize(composerImpl, columnModifier);
            UiNodes.companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
            // Every layout here emits its node the same way: it creates a node while inserting and
            // reuses the existing one otherwise, then applies the measure policy, composition
            // locals, composite hash and modifier. Each start is closed by an endNode further
            // down, so adding or moving a child must keep these pairs balanced.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeNodeFactories.setLocals;
            ComposeUtils.set(composerImpl, setLocals, columnLocals);
            Function2 setCompositeHash = ComposeNodeFactories.setCompositeHash;
            ComposeUtils.update(composerImpl, Integer.valueOf(columnHash), setCompositeHash);
            Function1 applyCompositeHash = ComposeNodeFactories.applyCompositeHash;
            ComposeUtils.apply(composerImpl, applyCompositeHash);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUtils.set(composerImpl, setModifier, columnMaterialized);
            // The header row fills the width and centers its children vertically with 4dp gaps:
            // the marker, the weighted text row and, for several pages, the dots.
            Modifier headerModifier = GuidanceComposeUtils.padding(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F),
                    8.0F, 2.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment(0)), centerVertically, composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = CoroutineRunner.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeUtils.set(composerImpl, setLocals, headerLocals);
            StringFormatter.updateCompositeHash(headerHash, composerImpl, setCompositeHash, composerImpl,
                    applyCompositeHash);
            ComposeUtils.set(composerImpl, setModifier, headerMaterialized);
            long markerSize = ComposeUtils.sp(7);
            long markerColor = ColorConverters.color(4287072650L);
            TextViews.text("◆", null, markerColor, markerSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24966, 0, 262122);
            // Weight 1 gives the text row the width left over after the marker and the dots, which
            // keeps the dots at the row's end.
            WeightElement weight = new WeightElement(1.0F, true);
            MeasurePolicy textRowPolicy = RowPolicies.rowMeasurePolicy(GuidanceComposeUtils.startArrangement,
                    centerVertically, composerImpl, 48);
            int textRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = CoroutineRunner.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, textRowPolicy);
            ComposeUtils.set(composerImpl, setLocals, textRowLocals);
            StringFormatter.updateCompositeHash(textRowHash, composerImpl, setCompositeHash, composerImpl,
                    applyCompositeHash);
            ComposeUtils.set(composerImpl, setModifier, textRowMaterialized);
            String donePrefix = StringResources.stringResource(composerImpl, R.string.oracle_chat_bazi_chart_done_prefix);
            long prefixSize = ComposeUtils.sp(14);
            TextViews.text(donePrefix, null, ColorConverters.color(4282006588L), prefixSize, null,
                    OracleChatTypographyKt.getOracleChatBodyFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 12607872, 0, 261994);
            // The birth line joins the formatted time and the gender label with a space, for
            // example "1990年03月07日 08:05 <gender label>".
            String birthLine = HashMath.concat(birthTime, " ", gender);
            long birthLineSize = ComposeUtils.sp(14);
            TextViews.text(birthLine, null, ColorConverters.color(4287533200L), birthLineSize, null,
                    OracleChatTypographyKt.getOracleChatBodyFontFamily(), 0L, null, null, 0L, 2, false, 1, 0, null,
                    composerImpl, 12607872, 24960, 241514);
            // Closes the text row; the dots that follow are its siblings inside the header row.
            composerImpl.endNode();
            // Page indicator dots, only when there is more than one page
            if (pages.size() > 1) {
                // Both branches open a replace group with a distinct key, so the group structure
                // stays consistent when the page count moves across one.
                composerImpl.startReplaceGroup(-332462177);
                MeasurePolicy dotsPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(8.0F, true, new ArrangementAlignment(0)), centerVertically, composerImpl,
                        54);
                int dotsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap dotsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier dotsMaterialized = CoroutineRunner.materialize(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, dotsPolicy);
                ComposeUtils.set(composerImpl, setLocals, dotsLocals);
                StringFormatter.updateCompositeHash(dotsHash, composerImpl, setCompositeHash, composerImpl,
                        applyCompositeHash);
                ComposeUtils.set(composerImpl, setModifier, dotsMaterialized);
                composerImpl.startReplaceGroup(-754323164);
                // Draws one 6dp circle per page index, at 0.6 alpha for the pager's current page
                // and 0.2 for the rest. Reading currentPage during composition makes the dots
                // recompose as the user swipes.
                Iterator iterator = GuidanceComposeUtils.indices(pages).iterator();
                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    SpacerView.show(SurfaceHost.background(ComposeStatics.size(emptyModifier, 6.0F),
                            index == pagerState.getCurrentPage()
                                    ? ColorValue.withAlpha(0.6F, ColorValue.base)
                                    : ColorValue.withAlpha(0.2F, ColorValue.base),
                            CircleShapes.circle), composerImpl, 0);
                }
                HashCombiner.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(-338130558);
                composerImpl.endReplaceGroup();
            }
            // Closes the header row; the pager that follows is the column's second child.
            composerImpl.endNode();
            // Only the horizontal side padding is set, with vertical padding 0, so the pager's
            // content area keeps its full height.
            PaddingValues contentPadding = GuidanceComposeUtils.paddingValues(sidePadding.value, 0.0F, 2);
            Alignment.Vertical top = Alignments.top;
            Modifier pagerModifier = ComposeStatics.wrapContentHeight(ComposeStatics.fillMaxWidth(emptyModifier, 1.0F),
                    2);
            // The page content is a remembered composable lambda that captures the page list, page
            // width, payload, typography and languageCode. Page indices therefore address the same
            // list that the count callback measures.
            PagerLayouts.horizontalPager(12.0F, 1769520, 16280, null, null, top,
                    ComposeUiHelpers.rememberComposableLambda(20868573,
                    (FourArgFunction) (scope, pageIndex, pageComposer, pageChanged) -> lambda$made$0(pages, pageWidth,
                    payload, typography, languageCode, (PagerScope) scope, (Integer) pageIndex,
                    (Composer) pageComposer, (Integer) pageChanged), composerImpl), composerImpl, pagerModifier, null,
                    contentPadding, pagerState, null, null, false);
            // Closes the outer column opened at the start of the body.
            composerImpl.endNode();
        } else {
            // Both arguments are unchanged, so the whole body is skipped and the nodes emitted
            // earlier stay as they are.
            composerImpl.skipToGroupEnd();
        }
        // The restart scope holds the original changed and defaults values, so that re-running the
        // scope calls this function again with the same arguments. It is null when nothing read in
        // this scope can trigger recomposition.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableRestartLambda(payload, currentModifier, changed, defaults, 2));
        }
    }

    /**
     * Draws one pager page as a column exactly pageWidth wide that holds the card for
     * pages[index]. The card is chosen by the page's kind, and each branch has its own replace
     * group key, so a page whose kind changes gets its content replaced instead of reusing slots
     * from another card.
     */
    private static final Unit ChatOracleBaziDestinyCardView$lambda$10$lambda$9(List pages, float pageWidth,
            OracleChatBaziDestinyPayload payload, OnboardingTypography typography, String languageCode,
            PagerScope scope, int index, Composer composer, int changed) {
        OracleBaziDestinyPage page = (OracleBaziDestinyPage) pages.get(index);
        Modifier pageModifier = ComposeStatics.width(EmptyModifier.INSTANCE, pageWidth);
        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(GuidanceComposeUtils.topArrangement,
                Alignments.start, composer, 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Modifier materialized = CoroutineRunner.materialize(composer, pageModifier);
        UiNodes.companion.getClass();
        Function0<ComposeUiNode> constructor = ComposeNodeFactories.constructor;
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeUtils.set(composer, ComposeNodeFactories.setMeasurePolicy, columnPolicy);
        ComposeUtils.set(composer, ComposeNodeFactories.setLocals, locals);
        ComposeUtils.update(composer, Integer.valueOf(compositeHash), ComposeNodeFactories.setCompositeHash);
        ComposeUtils.apply(composer, ComposeNodeFactories.applyCompositeHash);
        ComposeUtils.set(composer, ComposeNodeFactories.setModifier, materialized);
        switch (page.getKind()) {
            case Bazi:
                composerImpl.startReplaceGroup(-479103610);
                // The Bazi card gets two flags computed by Intrinsics.y from languageCode against
                // "zh" and against "en".
                HeluoPersonalInfoCardsKt.HeluoBaziDaYunCardPersonal(payload.getBaziCard(), typography,
                        Intrinsics.y(languageCode, "zh"), Intrinsics.y(languageCode, "en"), null, composer,
                        HeluoBaziCarouselData.$stable, 16);
                composerImpl.endReplaceGroup();
                break;
            case YuanTang:
                composerImpl.startReplaceGroup(-479087984);
                YuanTangDto yuanTang = payload.getYuanTang();
                // getClass() acts as a null check and throws NullPointerException if yuanTang is
                // null. The builder adds this page only when yuanTang is non-null, so the check
                // holds for pages built from the current payload.
                yuanTang.getClass();
                HeluoPersonalInfoCardsKt.HeluoYuanTangCardPersonal(yuanTang, typography, null, composer, 0, 4);
                composerImpl.endReplaceGroup();
                break;
            case Rizhu:
                composerImpl.startReplaceGroup(-479083478);
                RizhuInfoDto rizhu = payload.getRizhu();
                // Same null guard: Rizhu pages exist only when rizhu was non-null at build time.
                rizhu.getClass();
                HeluoPersonalInfoCardsKt.HeluoRizhuCardPersonal(rizhu, typography, null, composer, 0, 4);
                composerImpl.endReplaceGroup();
                break;
            case DestinyGua:
                composerImpl.startReplaceGroup(-479078989);
                DestinyGuaDto destinyGua = payload.getDestinyGua();
                // Same null guard: DestinyGua pages are added only when destinyGua was non-null.
                destinyGua.getClass();
                HeluoPersonalInfoCardsKt.HeluoDestinyGuaCardPersonal(destinyGua, typography, null, composer,
                        DestinyGuaDto.$stable, 4);
                composerImpl.endReplaceGroup();
                break;
            case ZiWei:
                composerImpl.startReplaceGroup(-479092468);
                ZiWeiAstrolabe ziWei = payload.getZiWei();
                // The same getClass() null guard applies to the astrolabe before it is handed to
                // the ZiWei card block.
                ziWei.getClass();
                HeluoZiWeiCardBlockKt.HeluoZiWeiCardBlock(ziWei, typography, null, composer, ZiWeiAstrolabe.$stable,
                        4);
                composerImpl.endReplaceGroup();
                break;
            default:
                // A kind with no matching branch ends composition with the exception returned by
                // unmatchedBranch.
                throw HashCombiner.unmatchedBranch(composerImpl, -479106034, false);
        }
        composerImpl.endNode();
        return Unit.INSTANCE;
    }

    /**
     * Restart body: it ORs in bit 1, the force bit, so the re-run is not skipped. It then passes
     * the flags through updateChangedFlags and keeps defaults unchanged.
     */
    private static final Unit ChatOracleBaziDestinyCardView$lambda$11(OracleChatBaziDestinyPayload payload,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ChatOracleBaziDestinyCardView(payload, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Supplies the page count to the pager. An empty list would give 0, but the builder always
     * adds the Bazi page first.
     */
    private static final int ChatOracleBaziDestinyCardView$lambda$3$lambda$2(List pages) {
        return pages.size();
    }

    /**
     * Public bridge to the restart lambda, taking the same arguments in the same order.
     */
    public static Unit restartCardView(OracleChatBaziDestinyPayload payload, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        return ChatOracleBaziDestinyCardView$lambda$11(payload, modifier, changed, defaults, composer, force);
    }

    /**
     * Public bridge to the page lambda; the pager's content lambda calls it with the page scope,
     * page index, composer and changed bits.
     */
    public static Unit lambda$made$0(List pages, float pageWidth, OracleChatBaziDestinyPayload payload,
            OnboardingTypography typography, String languageCode, PagerScope scope, int index, Composer composer,
            int changed) {
        return ChatOracleBaziDestinyCardView$lambda$10$lambda$9(pages, pageWidth, payload, typography, languageCode,
                scope, index, composer, changed);
    }

    /**
     * Public bridge that returns the page list's size through the count lambda.
     */
    public static int pageCount(List pages) {
        return ChatOracleBaziDestinyCardView$lambda$3$lambda$2(pages);
    }
}
