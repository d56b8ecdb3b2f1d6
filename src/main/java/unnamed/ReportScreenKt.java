/*
 * Renders a report screen with Jetpack Compose. ReportScreen gets ReportViewModel and
 * QuestionViewModel for a navigation back-stack entry, observes both, and draws one of four things
 * over the SVG backdrop from DivBackground: a loading spinner, an error with retry, the report, or
 * nothing. ReportContent turns a CompleteReportDto into a cached list of sections and shows the
 * question headings above an optional details block. Input text, sheet flags, pending navigation
 * and scroll limits live in MutableState holders that ReportScreen creates once. It hands them to
 * effects, callbacks and child composables, which all read and write them. The three composables
 * follow the same runtime sequence: open a restart group, work out change flags, emit or skip,
 * then register a restart lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import coil.decode.SvgDecoder;
import coil.request.ImageRequest;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.CompleteReportDto;
import app.pelreria.data.remote.dto.GuaInfoDto;
import app.pelreria.data.remote.dto.RelatedProfileInfoDto;
import app.pelreria.data.remote.dto.SummaryInfoDto;
import app.pelreria.data.remote.dto.YaoInfoDto;
import app.pelreria.ui.report.FollowupAction;
import app.pelreria.ui.report.MenuAction;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the report composables as static methods, together with the two colors they share. It has
 * no instance members and is used only through its statics.
 */
public abstract class ReportScreenKt {
    public static final int DEFAULT_STATE;
    /**
     * Color used as the fill behind the SVG asset in DivBackground.
     */
    public static final long primaryColor;
    /**
     * Color used as the container color of both bottom sheets opened from ReportScreen.
     */
    public static final long secondaryColor;

    static {
        DEFAULT_STATE = 0;
        // Both colors are computed once, when the class loads, from fixed long constants through
        // ArgbColors.color.
        primaryColor = ArgbColors.color(4284048742L);
        secondaryColor = ArgbColors.color(4279378466L);
    }

    /**
     * Emits the header and, optionally, the details of one report. The section list comes from
     * completeReportDto and is cached in the composition. The report's final question is shown in
     * smaller, dimmed type above question, which is the large title. When showDetails is false,
     * only the header column is emitted. None of the callbacks run here; they go to
     * ReportDetails.content, with onProfileClick wrapped in a remembered adapter.
     */
    public static final void ReportContent(FollowupItemState followupItemState, CompleteReportDto completeReportDto,
            String question, boolean showDetails, BringIntoViewRequester eventDispatcher, Callback1 onProfileClick,
            Function0Callback onDetailsAction, Callback1 onReadingClick, Callback1 onRelatedClick, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group with a fixed key. It must be closed by endRestartGroup at the
        // bottom on both the emit path and the skip path, or the slot table loses its structure.
        composerImpl.startRestartGroup(-1495384902);
        // Change flags for each parameter
        int dirty;
        // Each parameter owns a three-bit slot in dirty, starting at bit 1. If the caller left a
        // slot at zero, the composer is asked directly. For the first slot, 4 means different and
        // 2 means same; each later slot uses the same values shifted left by three bits, for
        // example 32/16 for the report and 256/128 for question.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(followupItemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0x40 is the high bit of the report's slot. When it is set, the report is compared by
        // identity with changedInstance rather than by equality with changed.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(completeReportDto)
                    : composerImpl.changedInstance(completeReportDto)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(question) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showDetails) ? 2048 : 1024;
        }
        // The requester and the four callbacks are compared by identity only.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(eventDispatcher) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onProfileClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDetailsAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onReadingClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onRelatedClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 plus the same-bit of each of the ten slots, and the expected value
        // has every same-bit set and bit 0 clear. The body therefore runs unless all ten
        // parameters are known to be unchanged and no forced recomposition is pending. In that
        // case the group is skipped whole.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // reportChanged is 1 when the report slot reads 32 (different), or when its high bit
            // is set and the composer still sees a change. Example: a new report object gives slot
            // value 32 and the sections are rebuilt, while 16 (same) reuses the cached list.
            int reportChanged = (dirty & 0x70) != 32
                    && ((dirty & 0x40) == 0 || !composerImpl.changed(completeReportDto)) ? 0 : 1;
            // Remembered values are stored by position. Every rememberedValue call in this body
            // must come in the same order on every composition; adding or removing one outside a
            // replace group shifts every later slot.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Builds the report sections once per report
            if (reportChanged != 0 || remembered == empty) {
                // Resources supply the localized fallback titles. getClass here serves only as a
                // null check on the returned object.
                Resources resources = context.getResources();
                resources.getClass();
                // Section order is fixed: summary brief, ben gua, each yao in list order, zhi gua,
                // then the bazi analysis. Absent or blank parts are left out, so the list can be
                // empty.
                ArrayList list = new ArrayList<>();
                remembered = list;
                // A summary adds a section only when its brief is non-null and not blank. Blank
                // text is turned into null and then dropped.
                SummaryInfoDto summary = completeReportDto.getSummary();
                if (summary != null) {
                    String brief = summary.getBrief();
                    if (brief != null) {
                        if (TextChecks.isBlank(brief)) {
                            brief = null;
                        }
                        if (brief != null) {
                            // The summary section has an empty title, no image URLs and empty name
                            // fields, with the first flag true and the second false.
                            list.add(new ReportSection("", null, null, brief, true, false, "", "", "", false));
                        }
                    }
                }
                // Ben gua and zhi gua build sections of the same shape from GuaInfoDto. Only yao
                // sections pass true as the last flag.
                GuaInfoDto benGua = completeReportDto.getBen_gua();
                if (benGua != null) {
                    list.add(new ReportSection(benGua.getGua_title(), benGua.getGua_front_url(),
                            benGua.getGua_back_url(), benGua.getBrief(), false, true, benGua.getGua_name(),
                            benGua.getGua_ci(), benGua.getDetail_explain(), false));
                }
                // getYao_list is iterated directly, so a report must always carry a list, which
                // may be empty.
                for (YaoInfoDto yao : completeReportDto.getYao_list()) {
                    String yaoTitle = yao.getYao_title();
                    // Only a null title falls back to the localized pattern filled with the yao
                    // position. An empty or blank title is kept as it is here.
                    if (yaoTitle == null) {
                        yaoTitle = resources.getString(R.string.report_yao_fallback_title,
                                Integer.valueOf(yao.getPosition()));
                        yaoTitle.getClass();
                    }
                    // Yao sections take the yao image URLs, brief and detail text, and set the
                    // last flag to true.
                    list.add(new ReportSection(yaoTitle, yao.getYao_front_url(), yao.getYao_back_url(),
                            yao.getBrief(), false, true, yao.getYao_name(), yao.getYao_name(),
                            yao.getDetail_explain(), true));
                }
                GuaInfoDto zhiGua = completeReportDto.getZhi_gua();
                if (zhiGua != null) {
                    list.add(new ReportSection(zhiGua.getGua_title(), zhiGua.getGua_front_url(),
                            zhiGua.getGua_back_url(), zhiGua.getBrief(), false, true, zhiGua.getGua_name(),
                            zhiGua.getGua_ci(), zhiGua.getDetail_explain(), false));
                }
                // The bazi analysis uses the same blank filter as the summary, but it gets a
                // localized title and sets both leading flags to true.
                SummaryInfoDto baziAnalysis = completeReportDto.getBazi_analysis();
                if (baziAnalysis != null) {
                    String brief = baziAnalysis.getBrief();
                    if (brief != null) {
                        if (TextChecks.isBlank(brief)) {
                            brief = null;
                        }
                        if (brief != null) {
                            list.add(new ReportSection(
                                    Objects.requireNonNull(resources.getString(R.string.report_bazi_title)), null,
                                    null, brief, true, true, "", "", "", false));
                        }
                    }
                }
                // The list is stored only when it is rebuilt; otherwise the earlier remembered
                // list is reused.
                composerImpl.updateRememberedValue(remembered);
            }
            // sections is either the list built just now or the cached one from an earlier
            // composition.
            List sections = (List) remembered;
            // The outer column fills the caller's modifier width, arranged from the top and
            // aligned to the start. It holds the padded header column and, when requested, the
            // details block.
            Modifier columnModifier = ComposeStatics.fillMaxWidth(modifier, 1.0F);
            Arrangement.Vertical top = GuidanceComposeUtils.TOP;
            Alignment.Horizontal start = Alignments.START;
            // From here to the node setters is an inlined Column: resolve the measure policy,
            // capture the composite key hash and the composition locals, and materialize the
            // modifier before the node exists.
            MeasurePolicy policy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.materialize(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.CONSTRUCTOR;
            // A reusable layout node is created on the first insertion and reused on later
            // compositions, which is why creation and reuse are split on getInserting.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash, attach hook and modifier are applied in this order
            // for each layout node in this class, with the modifier last.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtils.update(composerImpl, setMeasurePolicy, policy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeFactories.SET_LOCALS;
            ComposeUtils.update(composerImpl, setLocals, locals);
            Integer integer = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            ComposeUtils.updateKeyHash(composerImpl, integer, setKeyHash);
            Function1<ComposeUiNode, Unit> attach = ComposeNodeFactories.ON_ATTACH;
            ComposeUtils.applyHook(composerImpl, attach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtils.update(composerImpl, setModifier, materialized);
            Modifier base = EmptyModifier.INSTANCE;
            // The inner column has 20 dp of horizontal padding and no vertical padding. It holds
            // the two headings and the anchor box.
            Modifier paddedModifier = GuidanceComposeUtils.paddingSymmetric(base, 20.0F, 0.0F, 2);
            MeasurePolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int innerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ImageViewerHost.materialize(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeUtils.update(composerImpl, setLocals, innerLocals);
            // Key hash and attach hook for the inner node go through StringFormatter.finishNode
            // before its modifier is set.
            StringFormatter.finishNode(innerHash, composerImpl, setKeyHash, composerImpl, attach);
            ComposeUtils.update(composerImpl, setModifier, innerMaterialized);
            String finalQuestion = completeReportDto.getFinal_question();
            // The heading font serves as a remember key, so a font change restyles the cached
            // question text.
            FontFamily headingKey = followupItemState.heading;
            FontFamily headingFont = followupItemState.heading;
            FontFamily bodyFont = followupItemState.body;
            // The non-short-circuit | makes both changed calls run every time. Each changed call
            // uses a slot, so skipping one would shift the slots that follow.
            boolean questionChanged = composerImpl.changed(finalQuestion) | composerImpl.changed(headingKey);
            Object rememberedQuestion = composerImpl.rememberedValue();
            if (questionChanged || rememberedQuestion == empty) {
                // The AnnotatedString is built in white at 75 % alpha, 17 sp, in the heading font.
                // It is cached until the text or the font changes.
                rememberedQuestion = BitmapUtils.styled(completeReportDto.getFinal_question(),
                        ColorValue.withAlpha(0.75F, ColorValue.WHITE), ComposeUtils.sp(17), headingFont);
                composerImpl.updateRememberedValue(rememberedQuestion);
            }
            AnnotatedString questionText = (AnnotatedString) rememberedQuestion;
            long questionSize = ComposeUtils.sp(17);
            long white = ColorValue.WHITE;
            long dimmedWhite = ColorValue.withAlpha(0.75F, white);
            // The style spec repeats the color, size and font used to build the annotated text, so
            // both places must change together.
            TextViews.styledText(questionText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 4, 0, null, null,
                    new TextStyleSpec(dimmedWhite, questionSize, null, headingFont, 0L, null, 0, 0L, null, 16777180),
                    composerImpl, 0, 24960, 241662);
            // 12 dp spacer between the final question and the main title.
            FollowupComposables.renderBox(composerImpl, ComposeStatics.height(base, 12.0F));
            long titleSize = ComposeUtils.sp(28);
            // The title is rebuilt when the question slot reads 256 (different) or when the body
            // font changes. A question the composer reports as the same keeps the cached text.
            boolean titleChanged = (dirty & 0x380) == 256 | composerImpl.changed(bodyFont);
            Object rememberedTitle = composerImpl.rememberedValue();
            if (titleChanged || rememberedTitle == empty) {
                rememberedTitle = BitmapUtils.styled(question, white, titleSize, bodyFont);
                composerImpl.updateRememberedValue(rememberedTitle);
            }
            AnnotatedString titleText = (AnnotatedString) rememberedTitle;
            // 28 sp title with a 36 sp line height, in white.
            long lineHeight = ComposeUtils.sp(36);
            TextViews.styledText(titleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    new TextStyleSpec(white, titleSize, null, bodyFont, 0L, null, 0, lineHeight, null, 16646108),
                    composerImpl, 0, 0, 262142);
            // A 1 dp tall box tagged with eventDispatcher gives the requester a target just below
            // the title.
            FollowupComposables.renderBox(composerImpl,
                    RequesterModifiers.bringIntoView(ComposeStatics.height(base, 1.0F), eventDispatcher));
            // Closes the inner padded column; the details block below belongs to the outer column.
            composerImpl.endNode();
            // Each branch opens its own replace group key, so toggling showDetails drops the
            // details slots instead of mixing them with the empty branch.
            if (showDetails) {
                composerImpl.startReplaceGroup(-1247869953);
                FollowupComposables.renderBox(composerImpl, ComposeStatics.height(base, 16.0F));
                // Only an explicit Boolean TRUE counts; null and FALSE both give false.
                boolean usesPersonalData = EffectHost.areEqual(completeReportDto.getUser_personal_data(),
                        Boolean.TRUE);
                List usedHistoricalReadings = completeReportDto.getUsed_historical_readings();
                // noItems starts as the shared empty list and doubles as the related-profiles
                // argument; it becomes the report's list when that list is non-null. Null
                // historical readings fall back to the same empty list.
                List noItems = NoItems.LIST;
                if (usedHistoricalReadings == null) {
                    usedHistoricalReadings = noItems;
                }
                List<RelatedProfileInfoDto> relatedProfiles = completeReportDto.getRelated_profiles();
                if (relatedProfiles != null) {
                    noItems = relatedProfiles;
                }
                // 131072 is the "different" value of the onProfileClick slot. The adapter is
                // rebuilt only then, so its identity stays the same on other recompositions.
                int callbackChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                Object rememberedCallback = composerImpl.rememberedValue();
                if (callbackChanged != 0 || rememberedCallback == empty) {
                    rememberedCallback = new CallbackAdapter(onProfileClick, 3);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                // The details block gets 10 dp of horizontal padding and a 10 dp shadow on a 15 dp
                // rounded shape. The final masked dirty keeps only some slot bits for the callee
                // and leaves the rest for it to compare itself.
                ReportDetails.content(followupItemState, sections, usesPersonalData, usedHistoricalReadings, noItems,
                        (Callback1) rememberedCallback, onDetailsAction, onReadingClick, onRelatedClick,
                        ShadowModifiers.shadow(GuidanceComposeUtils.paddingSymmetric(base, 10.0F, 0.0F, 2), 10.0F,
                                CornerShapes.rounded(15.0F), 0L, 0L, 28),
                        composerImpl, dirty & 0xff8000e);
            } else {
                composerImpl.startReplaceGroup(-1278843758);
            }
            // Shared end for whichever replace group the showDetails branch opened.
            composerImpl.endReplaceGroup();
            // Closes the outer column.
            composerImpl.endNode();
        } else {
            // Skip path: nothing is emitted and the group's existing content is kept.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null, in which case no restart lambda is registered.
        // Otherwise the lambda reruns this function with the same arguments and the original
        // changed flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ReportSheetLambda(followupItemState, completeReportDto, question,
                    showDetails, eventDispatcher, onProfileClick, onDetailsAction, onReadingClick, onRelatedClick,
                    modifier, changed));
        }
    }

    /**
     * Full-size backdrop: a Box filled with primaryColor on a rectangle, holding an SVG asset
     * loaded through Coil and cropped to fill the box. modifier is the only parameter, so the skip
     * test looks at its slot alone.
     */
    public static final void DivBackground(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1764900792);
        // (changed & 3) equals 2 when the modifier slot reports same and bit 0 is clear, and then
        // the body may be skipped. ReportScreen passes 6, whose low two bits give 2, so after its
        // first composition this backdrop is skippable.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Context is needed only to build the image request.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier background = ZoneUtils.background(modifier, primaryColor, ModifierSupport.RECTANGLE);
            MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ImageViewerHost.materialize(composerImpl, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeNodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, ComposeNodeFactories.SET_MEASURE_POLICY, policy);
            ComposeUtils.update(composerImpl, ComposeNodeFactories.SET_LOCALS, locals);
            ComposeUtils.updateKeyHash(composerImpl, hashCode, ComposeNodeFactories.SET_COMPOSITE_KEY_HASH);
            ComposeUtils.applyHook(composerImpl, ComposeNodeFactories.ON_ATTACH);
            ComposeUtils.update(composerImpl, ComposeNodeFactories.SET_MODIFIER, materialized);
            // A new ImageRequest is built each time this body runs. The path points into the app's
            // assets folder.
            ImageRequest.Builder request = new ImageRequest.Builder(context);
            request.data("file:///android_asset/flow/div_bg.svg");
            // SvgDecoder.Factory lets Coil decode the vector SVG file instead of treating it as a
            // bitmap.
            request.decoderFactory(new SvgDecoder.Factory());
            // The image fills the box using crop scaling.
            GoogleSignInComposeKt.asyncImage(request.build(), null, ComposeStatics.FILL_MAX_SIZE, null,
                    ContentScaling.CROP, null, composerImpl, 1573296, 4024);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda reruns DivBackground with the same modifier and flags.
            restartScope.updateScope(new ModifierRestarter(modifier, changed, 4));
        }
    }

    /**
     * Top-level screen for one question. It resolves ReportViewModel and QuestionViewModel against
     * owner and observes both. It also remembers the screen's shared UI state, launches effects
     * keyed on that state, and shows dialogs and bottom sheets on demand. Its root Box draws
     * DivBackground, then exactly one of: a spinner while loading, error text with retry, the
     * report list with its overlays, or nothing. isFollowup seeds inputVisible and keeps the input
     * bar shown.
     */
    public static final void ReportScreen(PelreriaApplication application, NavBackStackEntry owner, String question,
            boolean isFollowup, ViewScope viewScope, Modifier modifier, Composer composer, int changed) {
        // Centered arrangement and horizontal centering, shared by the loading and error columns
        // and the list.
        Arrangement.HorizontalOrVertical center = GuidanceComposeUtils.CENTER;
        Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
        // owner and viewScope are null-checked up front through getClass.
        owner.getClass();
        viewScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(298373712);
        // Change flags for each parameter
        int dirty;
        // Bit 8 of changed is the high bit of the application slot. When it is set, the
        // application is compared by identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(application)
                    : composerImpl.changedInstance(application)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(owner) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(question) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isFollowup) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(viewScope) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // Mask 0x12493 covers bit 0 and the same-bit of the six slots. The body is skipped only if
        // all six are known to be unchanged and no forced recomposition is pending.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Factory carrying the application, used to create ReportViewModel.
            ApplicationFactory reportFactory = new ApplicationFactory(application, 2);
            // Each view-model lookup sits in its own replace group. Both use the same key and run
            // one after the other.
            composerImpl.startReplaceGroup(1729797275);
            CreationExtras reportExtras = owner.getDefaultViewModelCreationExtras();
            // owner is passed as the store owner together with its default creation extras.
            ViewModel reportModel = ViewModels.resolve(ClassRefs.of(ReportViewModel.class), owner, null,
                    reportFactory, reportExtras, composerImpl);
            composerImpl.endReplaceGroup();
            ReportViewModel reportViewModel = (ReportViewModel) reportModel;
            // A separate provider carrying the application, used for QuestionViewModel.
            ApplicationProvider questionFactory = new ApplicationProvider(application, 4);
            composerImpl.startReplaceGroup(1729797275);
            CreationExtras questionExtras = owner.getDefaultViewModelCreationExtras();
            ViewModel questionModel = ViewModels.resolve(ClassRefs.of(QuestionViewModel.class), owner, null,
                    questionFactory, questionExtras, composerImpl);
            composerImpl.endReplaceGroup();
            QuestionViewModel questionViewModel = (QuestionViewModel) questionModel;
            // Both UI states are read through State holders. The values read below decide which
            // branch is composed.
            State reportState = ZoneUtils.collectAsState(reportViewModel.state, composerImpl);
            State questionState = ZoneUtils.collectAsState(questionViewModel.state, composerImpl);
            // Remembered font set used by every text element here and handed to the child
            // composables.
            FollowupItemState fonts = NavigationHelper.rememberFollowupItemState(composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The load effect is rebuilt when either view model instance changes or the question
            // slot reads 256 (different).
            boolean reportModelChanged = composerImpl.changedInstance(reportViewModel);
            int questionBits = dirty & 0x380;
            boolean loadChanged = reportModelChanged | questionBits == 256
                    | composerImpl.changedInstance(questionViewModel);
            Object loadEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new ReportEffect(reportViewModel, question, questionViewModel, null, 6);
                composerImpl.updateRememberedValue(loadEffect);
            }
            // question is the effect key, so a new question gives the effect a new key.
            EffectHost.launchedEffect(composerImpl, (Function2) loadEffect, question);
            Object rememberedInput = composerImpl.rememberedValue();
            // Current text of the input bar. It starts empty and is kept across recompositions.
            if (rememberedInput == empty) {
                rememberedInput = FlowBuilderHelper.mutable("");
                composerImpl.updateRememberedValue(rememberedInput);
            }
            MutableState inputText = (MutableState) rememberedInput;
            // List scroll state starting at item 0. Every derived scroll value below reads from
            // it.
            LazyListState listState = ListStates.remember(0, composerImpl, 3);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // Coroutine scope kept for this composition and handed to the card's scroll
                // callback and the scroll-button action.
                rememberedScope = EffectHost.createScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // Keyboard controller taken from the composition local. It goes to the back, tap,
            // follow-up, menu and cards actions.
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composerImpl.consume(LocalKeys.KEYBOARD);
            Object rememberedOpening = composerImpl.rememberedValue();
            if (rememberedOpening == empty) {
                // Opening text holder, starting empty, handed to the opening effect and the list
                // content.
                rememberedOpening = FlowBuilderHelper.mutable("");
                composerImpl.updateRememberedValue(rememberedOpening);
            }
            MutableState openingText = (MutableState) rememberedOpening;
            int followupBits = dirty & 0x1c00;
            // followupChanged is 1 when the isFollowup slot reads 2048 (different). inputVisible
            // is then recreated from the new isFollowup value; otherwise the current holder and
            // its value persist.
            int followupChanged = followupBits == 2048 ? 1 : 0;
            Object rememberedVisible = composerImpl.rememberedValue();
            if (followupChanged != 0 || rememberedVisible == empty) {
                rememberedVisible = FlowBuilderHelper.mutable(isFollowup);
                composerImpl.updateRememberedValue(rememberedVisible);
            }
            MutableState inputVisible = (MutableState) rememberedVisible;
            Object rememberedInputRequester = composerImpl.rememberedValue();
            if (rememberedInputRequester == empty) {
                // inputRequester goes to the visibility effect and the list content.
                // bottomRequester goes to the answer effect, the list content and the scroll
                // button.
                rememberedInputRequester = BringIntoViewRequesterKt.BringIntoViewRequester();
                composerImpl.updateRememberedValue(rememberedInputRequester);
            }
            BringIntoViewRequester inputRequester = (BringIntoViewRequester) rememberedInputRequester;
            Object rememberedBottomRequester = composerImpl.rememberedValue();
            if (rememberedBottomRequester == empty) {
                rememberedBottomRequester = BringIntoViewRequesterKt.BringIntoViewRequester();
                composerImpl.updateRememberedValue(rememberedBottomRequester);
            }
            BringIntoViewRequester bottomRequester = (BringIntoViewRequester) rememberedBottomRequester;
            // The visibility effect gets three keys: the opening text, the current visibility and
            // isFollowup.
            String openingValue = (String) openingText.getValue();
            Boolean visible = unwrapBooleanState(inputVisible);
            Boolean followup = isFollowup;
            boolean visibilityChanged = followupBits == 2048 | composerImpl.changed(inputVisible)
                    | composerImpl.changedInstance(inputRequester);
            Object visibilityEffect = composerImpl.rememberedValue();
            if (visibilityChanged || visibilityEffect == empty) {
                // Rebuilt when the isFollowup slot reads different, the inputVisible holder
                // changes, or the requester changes.
                visibilityEffect = new DelayedHapticAndPayContinuation(isFollowup, inputRequester, inputVisible, null,
                        3);
                composerImpl.updateRememberedValue(visibilityEffect);
            }
            EffectHost.launchedEffect3(openingValue, visible, followup, (Function2) visibilityEffect, composerImpl);
            // generation from the question state is one key of the answer effect; the current
            // visibility is the other.
            Integer answerCount = ((QuestionState) questionState.getValue()).generation;
            Boolean inputShown = (Boolean) inputVisible.getValue();
            // getClass here only null-checks the boxed Boolean before it is used as a key.
            inputShown.getClass();
            boolean answerChanged = composerImpl.changed(inputVisible) | composerImpl.changed(questionState)
                    | composerImpl.changed(listState) | composerImpl.changedInstance(bottomRequester);
            Object answerEffect = composerImpl.rememberedValue();
            if (answerChanged || answerEffect == empty) {
                answerEffect = new AccountRefreshLambda(listState, bottomRequester, inputVisible, questionState, null);
                composerImpl.updateRememberedValue(answerEffect);
            }
            EffectHost.launchedEffect2(answerCount, inputShown, (Function2) answerEffect, composerImpl);
            Boolean loading = ((ReportUiState) reportState.getValue()).loading;
            CompleteReportDto currentReport = ((ReportUiState) reportState.getValue()).report;
            // Keys of the opening effect: question, the loading flag, the report's opening text
            // (null while there is no report) and isFollowup.
            Object[] openingKeys = { question, loading, currentReport != null ? currentReport.getOpening() : null,
                    isFollowup };
            // changed(reportState) and changed(inputVisible) compare the holders themselves, not
            // their values. Value updates reach the effect through the holders it captures.
            boolean openingChanged = composerImpl.changed(reportState) | followupBits == 2048
                    | composerImpl.changed(inputVisible) | composerImpl.changedInstance(context);
            Object openingEffect = composerImpl.rememberedValue();
            if (openingChanged || openingEffect == empty) {
                OpeningEffect effect = new OpeningEffect(isFollowup, context, reportState, openingText, inputVisible,
                        null);
                composerImpl.updateRememberedValue(effect);
                openingEffect = effect;
            }
            EffectHost.launchedEffectKeys(openingKeys, (Function2) openingEffect, composerImpl);
            // sentText from the question state keys an effect that receives the question state,
            // the view model and inputText. It is rebuilt when the state holder or the view model
            // changes.
            String sentText = ((QuestionState) questionState.getValue()).sentText;
            boolean sentChanged = composerImpl.changed(questionState) | composerImpl.changedInstance(questionViewModel);
            Object sentEffect = composerImpl.rememberedValue();
            if (sentChanged || sentEffect == empty) {
                sentEffect = new ReportEffect(questionState, questionViewModel, inputText, null, 7);
                composerImpl.updateRememberedValue(sentEffect);
            }
            EffectHost.launchedEffect(composerImpl, (Function2) sentEffect, sentText);
            Object rememberedNavigation = composerImpl.rememberedValue();
            if (rememberedNavigation == empty) {
                // Pending navigation, where null means none. A non-null value turns on the back
                // handler, hides the scroll button and shows NavigationOverlay.
                rememberedNavigation = FlowBuilderHelper.mutable(null);
                composerImpl.updateRememberedValue(rememberedNavigation);
            }
            MutableState pendingNavigation = (MutableState) rememberedNavigation;
            Object rememberedHistory = composerImpl.rememberedValue();
            if (rememberedHistory == empty) {
                // History sheet flag, starting false; the sheet is composed only while it is true.
                rememberedHistory = FlowBuilderHelper.mutable(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedHistory);
            }
            MutableState historySheetVisible = (MutableState) rememberedHistory;
            Object rememberedProfile = composerImpl.rememberedValue();
            if (rememberedProfile == empty) {
                // Selected related profile. Null means no profile sheet; a value opens the sheet
                // for it.
                rememberedProfile = FlowBuilderHelper.mutable(null);
                composerImpl.updateRememberedValue(rememberedProfile);
            }
            MutableState selectedProfile = (MutableState) rememberedProfile;
            Object rememberedCards = composerImpl.rememberedValue();
            if (rememberedCards == empty) {
                // Cards overlay flag, starting false, handed to the cards action and the overlay's
                // close action.
                rememberedCards = FlowBuilderHelper.mutable(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedCards);
            }
            MutableState cardsVisible = (MutableState) rememberedCards;
            // Separate sheet states for the history sheet and the profile sheet.
            SheetState historySheet = BottomSheets.rememberState(true, composerImpl, 6, 2);
            SheetState profileSheet = BottomSheets.rememberState(true, composerImpl, 6, 2);
            Object rememberedFocus = composerImpl.rememberedValue();
            if (rememberedFocus == empty) {
                // Focus handle for the input bar, created once.
                rememberedFocus = new FocusRequester();
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusHandle = (FocusRequester) rememberedFocus;
            Object rememberedHeight = composerImpl.rememberedValue();
            // The height holder comes from rememberIntState only on the first composition; later
            // compositions reuse the stored object.
            MutableIntState inputHeight = (MutableIntState) (rememberedHeight == empty
                    ? StringFormatter.rememberIntState(0, composerImpl)
                    : rememberedHeight);
            Object rememberedMaxOffset = composerImpl.rememberedValue();
            if (rememberedMaxOffset == empty) {
                // Starts at positive infinity. It is shared by the limit effect, the offset
                // calculation and the list content.
                rememberedMaxOffset = new SnapshotMutableFloatStateImpl(Float.POSITIVE_INFINITY);
                composerImpl.updateRememberedValue(rememberedMaxOffset);
            }
            MutableFloatState maxOffset = (MutableFloatState) rememberedMaxOffset;
            Boolean visibleValue = (Boolean) inputVisible.getValue();
            visibleValue.getClass();
            boolean limitChanged = composerImpl.changed(inputVisible);
            Object limitEffect = composerImpl.rememberedValue();
            if (limitChanged || limitEffect == empty) {
                // The limit effect is rebuilt whenever the inputVisible holder changes, and it is
                // keyed on the current visibility value.
                limitEffect = new TaskContinuation(inputVisible, maxOffset, null, 15, false);
                composerImpl.updateRememberedValue(limitEffect);
            }
            EffectHost.launchedEffect(composerImpl, (Function2) limitEffect, visibleValue);
            CompositionLocal densityKey = LocalKeys.DENSITY;
            Density density = (Density) composerImpl.consume(densityKey);
            boolean densityChanged = composerImpl.changed(density);
            Object rememberedThreshold = composerImpl.rememberedValue();
            if (densityChanged || rememberedThreshold == empty) {
                // 200 dp turned into pixels: at density 2.75 that is 550 px. It is recomputed only
                // when the density object changes.
                rememberedThreshold = density.getDensity() * 200.0F;
                composerImpl.updateRememberedValue(rememberedThreshold);
            }
            float threshold = ((Number) rememberedThreshold).floatValue();
            Object rememberedFirstVisible = composerImpl.rememberedValue();
            if (rememberedFirstVisible == empty) {
                // Both derived values read listState through ListScrollCalculation variants. They
                // are created once because listState is itself remembered.
                rememberedFirstVisible = FlowBuilderHelper.derived(new ListScrollCalculation(listState, 5));
                composerImpl.updateRememberedValue(rememberedFirstVisible);
            }
            State firstVisible = (State) rememberedFirstVisible;
            Object rememberedScrollButton = composerImpl.rememberedValue();
            if (rememberedScrollButton == empty) {
                rememberedScrollButton = FlowBuilderHelper.derived(new ListScrollCalculation(listState, 4));
                composerImpl.updateRememberedValue(rememberedScrollButton);
            }
            State showScrollButton = (State) rememberedScrollButton;
            // changed here compares the unboxed visibility value rather than the holder. The
            // offset calculation is rebuilt when visibility or the pixel threshold changes.
            boolean offsetChanged = composerImpl.changed((Boolean) inputVisible.getValue())
                    | composerImpl.changed(threshold);
            Object rememberedOffset = composerImpl.rememberedValue();
            if (offsetChanged || rememberedOffset == empty) {
                ScrollOffsetCalculation calculation = new ScrollOffsetCalculation(listState, threshold, inputVisible,
                        maxOffset, 1);
                rememberedOffset = FlowBuilderHelper.derived(calculation);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            State scrollOffset = (State) rememberedOffset;
            // The credits dialog is composed only while insufficientCredits is true. Its dismiss
            // and confirm actions are QuestionAction variants 0 and 1 on the same view model.
            if (((QuestionState) questionState.getValue()).insufficientCredits) {
                composerImpl.startReplaceGroup(-1725114041);
                boolean dismissChanged = composerImpl.changedInstance(questionViewModel);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new QuestionAction(questionViewModel, 0);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function0Callback onDismiss = (Function0Callback) rememberedDismiss;
                boolean confirmChanged = composerImpl.changedInstance(questionViewModel);
                Object rememberedConfirm = composerImpl.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new QuestionAction(questionViewModel, 1);
                    composerImpl.updateRememberedValue(rememberedConfirm);
                }
                Function0Callback onConfirm = (Function0Callback) rememberedConfirm;
                int stable = PelreriaApplication.DEFAULT_VERSION;
                // The flags keep the application slot bits from dirty for the dialog's first
                // parameter.
                AppDialogs.show(application, DialogKind.INSUFFICIENT_CREDITS, onDismiss, onConfirm, null,
                        composerImpl, 0x38 | dirty & 0xe, 16);
                composerImpl.endReplaceGroup();
            } else {
                // The empty else group keeps the group structure stable when the dialog is not
                // shown.
                composerImpl.startReplaceGroup(-1736012494);
                composerImpl.endReplaceGroup();
            }
            // While historySheetVisible is true, the history sheet is shown with content
            // remembered under a fixed int key and built from the fonts.
            if ((Boolean) historySheetVisible.getValue()) {
                composerImpl.startReplaceGroup(-1724698765);
                Object rememberedReset = composerImpl.rememberedValue();
                if (rememberedReset == empty) {
                    // The dismiss action is bound to historySheetVisible and created once.
                    rememberedReset = new StateReset(historySheetVisible, 5);
                    composerImpl.updateRememberedValue(rememberedReset);
                }
                Function0Callback onDismiss = (Function0Callback) rememberedReset;
                ComposableBlock content = ComposeUiHelpersKt.rememberBlock(1463092352,
                        new MultiLambdaDispatcher(10, fonts), composerImpl);
                long containerColor = ReportScreenKt.secondaryColor;
                // Both sheets use secondaryColor as their container color and pass the same flag
                // arguments.
                BottomSheets.show(onDismiss, null, historySheet, 0.0F, false, null, containerColor, 0L, 0L, null,
                        null, null, content, composerImpl, 1572870, 3072, 8122);
            } else {
                composerImpl.startReplaceGroup(-1736012494);
            }
            composerImpl.endReplaceGroup();
            // Reading selectedProfile here means a new selection recomposes the screen and opens
            // the sheet for that profile.
            RelatedProfileInfoDto profile = (RelatedProfileInfoDto) selectedProfile.getValue();
            if (profile == null) {
                composerImpl.startReplaceGroup(-1723471848);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1723471847);
                Object rememberedReset = composerImpl.rememberedValue();
                if (rememberedReset == empty) {
                    rememberedReset = new StateReset(selectedProfile, 6);
                    composerImpl.updateRememberedValue(rememberedReset);
                }
                Function0Callback onDismiss = (Function0Callback) rememberedReset;
                // Profile sheet content is built from the selected profile and the fonts.
                ComposableBlock content = ComposeUiHelpersKt.rememberBlock(-1881621060,
                        new ProfileSheetContent(profile, 11, fonts), composerImpl);
                BottomSheets.show(onDismiss, null, profileSheet, 0.0F, false, null, ReportScreenKt.secondaryColor,
                        0L, 0L, null, null, null, content, composerImpl, 1572870, 3072, 8122);
                composerImpl.endReplaceGroup();
            }
            // Root Box filling the caller's modifier. Children draw in order, and zIndex lifts the
            // card and overlays above the list.
            Modifier rootModifier = ComposeStatics.fillMaxSize(modifier);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
            int rootHash = Long.hashCode(KeyHashes.of(composerImpl));
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ImageViewerHost.materialize(composerImpl, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> rootConstructor = ComposeNodeFactories.nodeConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(rootConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, ComposeNodeFactories.measurePolicySetter(), rootPolicy);
            ComposeUtils.update(composerImpl, ComposeNodeFactories.localsSetter(), rootLocals);
            // Key hash, attach hook and modifier for the root node are applied through
            // StringFormatter.finishNodeWithModifier.
            StringFormatter.finishNodeWithModifier(composerImpl, rootHash, composerImpl, composerImpl,
                    rootMaterialized);
            Modifier base = EmptyModifier.INSTANCE;
            // The backdrop is drawn first, so every later child sits on top of it.
            DivBackground(ComposeStatics.fillMaxSize(base), composerImpl, 6);
            // Loading comes first: if loading is true, the spinner shows even when an error or a
            // report is also set. Error is checked next, then report.
            if (unwrapReportState(reportState).loading) {
                composerImpl.startReplaceGroup(-2007610279);
                Modifier columnModifier = ComposeStatics.fillMaxSize(base);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(center, centerHorizontally,
                        composerImpl, 54);
                int columnHash = Long.hashCode(KeyHashes.of(composerImpl));
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ImageViewerHost.materialize(composerImpl, columnModifier);
                Function0<ComposeUiNode> columnConstructor = ComposeNodeFactories.nodeConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(columnConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.update(composerImpl, ComposeNodeFactories.measurePolicySetter(), columnPolicy);
                ComposeUtils.update(composerImpl, ComposeNodeFactories.localsSetter(), columnLocals);
                StringFormatter.finishNodeWithModifier(composerImpl, columnHash, composerImpl, composerImpl,
                        columnMaterialized);
                int flags = ColorValue.FLAGS;
                // Spinner in the accent color at the top of the centered column.
                Progress.spinner(null, AbstractNodeQueue.accentColor(), 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                // loadingText is the localized report_loading string, fetched along with a 16 dp
                // spacer below the spinner.
                String loadingText = StringFormatter.spacerThenString(base, 16.0F, composerImpl,
                        R.string.report_loading, composerImpl);
                FontFamily font = fonts.label();
                long textSize = ComposeUtils.sp(16);
                // Loading text uses the accent color at 85 % alpha, in the label font at 16 sp.
                long textColor = ColorValue.withAlpha(0.85F, AbstractNodeQueue.accentColor());
                TextViews.plainText(loadingText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        new TextStyleSpec(textColor, textSize, null, font, 0L, null, 0, 0L, null, 16777180),
                        composerImpl, 0, 0, 131070);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (unwrapReportState(reportState).error != null) {
                composerImpl.startReplaceGroup(-2007584352);
                // Error column with 24 dp of padding on every side, centered both ways.
                Modifier columnModifier = GuidanceComposeUtils.paddingAll(ComposeStatics.fillMaxSize(base), 24.0F);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(center, centerHorizontally,
                        composerImpl, 54);
                int columnHash = Long.hashCode(KeyHashes.of(composerImpl));
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ImageViewerHost.materialize(composerImpl, columnModifier);
                Function0<ComposeUiNode> columnConstructor = ComposeNodeFactories.nodeConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(columnConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.update(composerImpl, ComposeNodeFactories.measurePolicySetter(), columnPolicy);
                ComposeUtils.update(composerImpl, ComposeNodeFactories.localsSetter(), columnLocals);
                StringFormatter.finishNodeWithModifier(composerImpl, columnHash, composerImpl, composerImpl,
                        columnMaterialized);
                String error = unwrapReportState(reportState).error;
                // A null error text is shown as an empty string.
                String errorText = error == null ? "" : error;
                FontFamily font = fonts.label();
                long textSize = ComposeUtils.sp(16);
                int flags = ColorValue.FLAGS;
                long textColor = AbstractNodeQueue.accentColor();
                TextViews.plainText(errorText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        new TextStyleSpec(textColor, textSize, null, font, 0L, null, 0, 0L, null, 16777180),
                        composerImpl, 0, 0, 131070);
                FollowupComposables.renderBox(composerImpl, ComposeStatics.height(base, 16.0F));
                // The retry action is rebuilt when the view model instance changes or the question
                // slot reads 256. It is bound to the current question.
                boolean retryChanged = composerImpl.changedInstance(reportViewModel) | questionBits == 256;
                Object rememberedRetry = composerImpl.rememberedValue();
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = new ReportAction(reportViewModel, 23, question);
                    composerImpl.updateRememberedValue(rememberedRetry);
                }
                // Button showing the shared retry label content.
                GuidanceComposeUtils.button((Function0Callback) rememberedRetry, null, false, null, null, null, null,
                        (PaddingValues) null, ButtonContents.RETRY_LABEL, composerImpl, 805306368, 510);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (unwrapReportState(reportState).report != null) {
                composerImpl.startReplaceGroup(-2104318165);
                // The report is read from state again into a local, which the rest of the branch
                // and the card cache use.
                CompleteReportDto report = unwrapReportState(reportState).report;
                if (report == null) {
                    Errors.illegalState("Required value was null.");
                    return;
                }
                int showInput;
                // showInput is 1 when the screen is a follow-up or the input has been made
                // visible. It is 0 only when both are false.
                if (!isFollowup && !unwrapBooleanState(inputVisible)) {
                    showInput = 0;
                } else {
                    showInput = 1;
                }
                // Fallback opening text, used by the cards overlay when the report's opening is
                // blank.
                String openingFallback = ResourceKit.string(composerImpl, R.string.report_opening_fallback);
                boolean navigationPending;
                // True whenever a navigation is pending, which turns on the back handler below.
                if ((PendingNavigation) pendingNavigation.getValue() != null) {
                    navigationPending = true;
                } else {
                    navigationPending = false;
                }
                boolean backChanged = composerImpl.changed(keyboard);
                Object rememberedBack = composerImpl.rememberedValue();
                if (backChanged || rememberedBack == empty) {
                    rememberedBack = new ReportAction(keyboard, pendingNavigation, 22);
                    composerImpl.updateRememberedValue(rememberedBack);
                }
                // The back handler is active only while a navigation is pending. Back then runs
                // the remembered action bound to the keyboard and the pending navigation.
                ZoneUtils.backHandler(navigationPending, (Function0Callback) rememberedBack, composerImpl, 0, 0);
                WeakHashMap insetViews = InsetsHolder.VIEWS;
                WindowInsets statusBars = WindowInsetsAccess.current(composerImpl).getStatusBars();
                Density currentDensity = (Density) composerImpl.consume(densityKey);
                // statusBars.getTop returns pixels; dividing by density gives dp, and 82 dp are
                // added. Example: 66 px at density 2.75 is 24 dp, so topPadding is 106.
                float topPadding = statusBars.getTop(currentDensity) / currentDensity.getDensity() + 82.0F;
                // The list sits at zIndex 0, below the card (4), the navigation overlay (1000) and
                // the cards overlay (2000).
                Modifier listBase = ResourceKit.zIndex(ComposeStatics.fillMaxSize(base), 0.0F);
                Object rememberedInteractions = composerImpl.rememberedValue();
                if (rememberedInteractions == empty) {
                    // Interaction source for the list's click modifier, created once.
                    rememberedInteractions = AbstractNodeQueue.newInteractionSource();
                    composerImpl.updateRememberedValue(rememberedInteractions);
                }
                MutableInteractionSource interactions = (MutableInteractionSource) rememberedInteractions;
                boolean dismissChanged = composerImpl.changed(keyboard);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(26, keyboard);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // Tapping the list runs a remembered action built with the keyboard controller.
                Modifier listModifier = ComposeUiHelpersKt.clickableWithSource(listBase, interactions, null, false,
                        null, (Function0Callback) rememberedDismiss, 28);
                // The list content lambda is rebuilt when any captured input changes: padding,
                // fonts, report, state holders, requesters, view models or the question slot.
                // Holders created only once, such as openingText, inputText and pendingNavigation,
                // are not keys.
                boolean listChanged = composerImpl.changed(topPadding) | composerImpl.changed(fonts)
                        | composerImpl.changedInstance(report) | composerImpl.changed(inputVisible)
                        | composerImpl.changedInstance(inputRequester) | composerImpl.changedInstance(viewScope)
                        | composerImpl.changed(questionState) | composerImpl.changedInstance(questionViewModel)
                        | questionBits == 256 | composerImpl.changedInstance(bottomRequester);
                Object rememberedList = composerImpl.rememberedValue();
                if (listChanged || rememberedList == empty) {
                    rememberedList = new ReportListContent(topPadding, fonts, report, inputRequester, viewScope,
                            openingText, inputVisible, pendingNavigation, historySheetVisible, selectedProfile,
                            maxOffset, questionViewModel, question, bottomRequester, questionState, inputText,
                            inputHeight);
                    composerImpl.updateRememberedValue(rememberedList);
                }
                // Lazy column driven by listState; its items come from the remembered
                // ReportListContent.
                ImageViewerHost.lazyColumn(listModifier, listState, null, null, centerHorizontally, null, false, null,
                        (Callback1) rememberedList, composerImpl, 196608, 476);
                // Current first-visible index and pixel offset from the derived states, passed on
                // to the top card.
                int firstIndex = ((Number) firstVisible.getValue()).intValue();
                int offset = ((Number) scrollOffset.getValue()).intValue();
                boolean scrollChanged = composerImpl.changedInstance(scope) | composerImpl.changed(inputVisible)
                        | composerImpl.changed(listState);
                Object rememberedScroll = composerImpl.rememberedValue();
                if (scrollChanged || rememberedScroll == empty) {
                    // Scroll callback for the card, bound to the coroutine scope, the pending
                    // navigation, listState and visibility.
                    rememberedScroll = new ScrollCallback(scope, pendingNavigation, listState, inputVisible, 10);
                    composerImpl.updateRememberedValue(rememberedScroll);
                }
                Callback1 onScroll = (Callback1) rememberedScroll;
                // The follow-up action is rebuilt when the isFollowup slot reads different or when
                // the keyboard or view scope changes.
                boolean followupActionChanged = composerImpl.changed(keyboard) | followupBits == 2048
                        | composerImpl.changedInstance(viewScope);
                Object rememberedFollowup = composerImpl.rememberedValue();
                if (followupActionChanged || rememberedFollowup == empty) {
                    rememberedFollowup = new FollowupAction(keyboard, isFollowup, viewScope, pendingNavigation);
                    composerImpl.updateRememberedValue(rememberedFollowup);
                }
                Function0Callback onFollowup = (Function0Callback) rememberedFollowup;
                boolean menuChanged = composerImpl.changed(keyboard) | composerImpl.changedInstance(viewScope);
                Object rememberedMenu = composerImpl.rememberedValue();
                if (menuChanged || rememberedMenu == empty) {
                    // The menu action captures the keyboard, the view scope and the pending
                    // navigation.
                    rememberedMenu = new MenuAction(keyboard, viewScope, pendingNavigation, 25);
                    composerImpl.updateRememberedValue(rememberedMenu);
                }
                Function0Callback onMenu = (Function0Callback) rememberedMenu;
                boolean cardsChanged = composerImpl.changed(keyboard);
                Object rememberedCardsAction = composerImpl.rememberedValue();
                if (cardsChanged || rememberedCardsAction == empty) {
                    // The cards action captures the cards flag and is rebuilt only when the
                    // keyboard controller changes.
                    rememberedCardsAction = new MenuAction(keyboard, pendingNavigation, cardsVisible, 26);
                    composerImpl.updateRememberedValue(rememberedCardsAction);
                }
                Function0Callback onCards = (Function0Callback) rememberedCardsAction;
                Alignment topCenter = Alignments.TOP_CENTER;
                BoxScope aligner = BoxScopeInstance.INSTANCE;
                // Card pinned to the top center at full width and zIndex 4.
                Modifier cardModifier = ResourceKit.zIndex(ComposeStatics.fillWidth(aligner.align(base, topCenter)),
                        4.0F);
                // Shifting dirty left by three and masking with 0xe000 moves the isFollowup slot
                // (bits 10 to 12, 0x1c00) to bits 13 to 15. That is the slot of ReportCard's fifth
                // parameter, isFollowup. Example: 2048 becomes 16384, which still means different.
                BaziReportUi.ReportCard(fonts, firstIndex, offset, onScroll, isFollowup, onFollowup, onMenu, onCards,
                        cardModifier, 0.0F, 0.0F, composerImpl, dirty << 3 & 0xe000);
                // The scroll-to-bottom button appears only when no navigation is pending and the
                // derived scroll test is true.
                if (!navigationPending && (Boolean) showScrollButton.getValue()) {
                    composerImpl.startReplaceGroup(-2097931328);
                    // The button is anchored bottom end, with navigation bar padding and 24 dp
                    // from the end. It sits 96 dp from the bottom when the input bar is shown and
                    // 24 dp without it, so it stays above the bar.
                    Modifier buttonArea = GuidanceComposeUtils.paddingEdges(
                            ModifierSupport.navigationPadding(aligner.align(base, Alignments.BOTTOM_END)), 0.0F, 0.0F,
                            24.0F, showInput != 0 ? 96.0F : 24.0F, 3);
                    MeasurePolicy areaPolicy = BoxLayout.measurePolicy(topStart, false);
                    int areaHash = Long.hashCode(KeyHashes.of(composerImpl));
                    CompositionLocalMap areaLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier areaMaterialized = ImageViewerHost.materialize(composerImpl, buttonArea);
                    Function0<ComposeUiNode> areaConstructor = ComposeNodeFactories.nodeConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(areaConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.update(composerImpl, ComposeNodeFactories.measurePolicySetter(), areaPolicy);
                    ComposeUtils.update(composerImpl, ComposeNodeFactories.localsSetter(), areaLocals);
                    StringFormatter.finishNodeWithModifier(composerImpl, areaHash, composerImpl, composerImpl,
                            areaMaterialized);
                    // 48 dp circle: an 8 dp shadow on a circle shape, clipped to the same circle,
                    // then filled with the accent color at 90 % alpha.
                    Modifier circle = ImageViewerHost.clip(ShadowModifiers.shadow(ComposeStatics.size(base, 48.0F),
                            8.0F, CornerShapes.circle(), 0L, 0L, 28), CornerShapes.circle());
                    int flags = ColorValue.FLAGS;
                    Modifier filled = ZoneUtils.backgroundColor(circle,
                            ColorValue.withAlpha(0.9F, AbstractNodeQueue.accentColor()));
                    boolean clickChanged = composerImpl.changedInstance(scope) | composerImpl.changed(listState)
                            | composerImpl.changed(inputVisible) | composerImpl.changedInstance(bottomRequester);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        // The click action captures the scope, listState, bottomRequester and
                        // visibility.
                        rememberedClick = new ScrollOrSendAction(scope, listState, bottomRequester, inputVisible);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Modifier clickable = ComposeUiHelpersKt.clickable(filled, false, null,
                            (Function0Callback) rememberedClick, 15);
                    MeasurePolicy iconPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                    int iconHash = Long.hashCode(KeyHashes.of(composerImpl));
                    CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier iconMaterialized = ImageViewerHost.materialize(composerImpl, clickable);
                    Function0<ComposeUiNode> iconConstructor = ComposeNodeFactories.nodeConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(iconConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.update(composerImpl, ComposeNodeFactories.measurePolicySetter(), iconPolicy);
                    ComposeUtils.update(composerImpl, ComposeNodeFactories.localsSetter(), iconLocals);
                    ComposeUtils.updateKeyHash(composerImpl, iconHash, ComposeNodeFactories.keyHashSetter());
                    ComposeUtils.applyHook(composerImpl, ComposeNodeFactories.attachHook());
                    ComposeUtils.update(composerImpl, ComposeNodeFactories.modifierSetter(), iconMaterialized);
                    // Icon with a localized content description and a fixed tint color.
                    IconView.show(GuidanceComposeUtils.scrollDownIcon(),
                            ResourceKit.string(composerImpl, R.string.report_scroll_to_bottom_cd), null,
                            ArgbColors.color(4283062874L), composerImpl, 3072, 4);
                    // Two endNode calls close the icon box and then the button area box, the
                    // reverse of the order they were created in.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.startReplaceGroup(-2120251700);
                }
                composerImpl.endReplaceGroup();
                // Input bar at the bottom center, kept above the on-screen keyboard through
                // imePadding.
                if (showInput != 0) {
                    composerImpl.startReplaceGroup(-2096079698);
                    String currentInput = (String) inputText.getValue();
                    Object rememberedUpdate = composerImpl.rememberedValue();
                    if (rememberedUpdate == empty) {
                        // Text update callback bound to inputText. It is created once because the
                        // holder never changes.
                        rememberedUpdate = new TextUpdate(inputText, 28);
                        composerImpl.updateRememberedValue(rememberedUpdate);
                    }
                    Callback1 onInputChange = (Callback1) rememberedUpdate;
                    String hint;
                    // The hint switches to the blocked message while the question state reports
                    // blocked. Each string lookup has its own replace group.
                    if (((QuestionState) questionState.getValue()).isBlocked()) {
                        composerImpl.startReplaceGroup(-2095838177);
                        hint = ResourceKit.string(composerImpl, R.string.report_input_blocked);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2095724190);
                        hint = ResourceKit.string(composerImpl, R.string.report_input_hint);
                        composerImpl.endReplaceGroup();
                    }
                    boolean blocked = ((QuestionState) questionState.getValue()).isBlocked();
                    // The last measured input height, passed on to the bar.
                    int height = inputHeight.getIntValue();
                    // The send action is rebuilt when the question state holder, the view model or
                    // the question slot changes. It captures the input text and the question.
                    boolean sendChanged = composerImpl.changed(questionState)
                            | composerImpl.changedInstance(questionViewModel) | questionBits == 256;
                    Object rememberedSend = composerImpl.rememberedValue();
                    if (sendChanged || rememberedSend == empty) {
                        ScrollOrSendAction send = new ScrollOrSendAction(questionViewModel, question, inputText,
                                questionState, 9);
                        composerImpl.updateRememberedValue(send);
                        rememberedSend = send;
                    }
                    SetFactory.inputBar(fonts, currentInput, onInputChange, hint, blocked, focusHandle, height,
                            (Function0Callback) rememberedSend,
                            ModifierSupport.imePadding(
                                    ComposeStatics.fillWidth(aligner.align(base, Alignments.BOTTOM_CENTER))),
                            composerImpl, 196992);
                } else {
                    composerImpl.startReplaceGroup(-2120251700);
                }
                composerImpl.endReplaceGroup();
                // The navigation overlay at zIndex 1000 is shown whenever a navigation is pending.
                // Its dismiss action is bound to pendingNavigation.
                PendingNavigation navigation = (PendingNavigation) pendingNavigation.getValue();
                if (navigation == null) {
                    composerImpl.startReplaceGroup(-2094684048);
                } else {
                    composerImpl.startReplaceGroup(-2094684047);
                    Object rememberedReset = composerImpl.rememberedValue();
                    if (rememberedReset == empty) {
                        rememberedReset = new StateReset(pendingNavigation, 3);
                        composerImpl.updateRememberedValue(rememberedReset);
                    }
                    NavigationOverlay.show(fonts, navigation, (Function0Callback) rememberedReset,
                            ResourceKit.zIndex(ComposeStatics.fillMaxSize(base), 1000.0F), composerImpl, 3456);
                }
                composerImpl.endReplaceGroup();
                // The cards overlay is composed only while cardsVisible is true.
                if ((Boolean) cardsVisible.getValue()) {
                    composerImpl.startReplaceGroup(-2094207918);
                    // The cached card list is keyed only on the reading id. A new report object
                    // with the same id reuses the existing cards.
                    boolean readingChanged = composerImpl.changed(report.getReading_id());
                    Object rememberedItems = composerImpl.rememberedValue();
                    // Builds the gua cards once per reading
                    if (readingChanged || rememberedItems == empty) {
                        Resources resources = context.getResources();
                        resources.getClass();
                        GuaInfoDto benGua = report.getBen_gua();
                        // With no ben gua, no cards are built at all, even if yao or zhi gua data
                        // exist. The empty list leads to the empty-cards effect below.
                        if (benGua == null) {
                            rememberedItems = NoItems.LIST;
                        } else {
                            // Card order: ben gua, every yao in list order, then zhi gua when
                            // present.
                            ArrayList cards = new ArrayList<>();
                            cards.add(new CardItem("ben_gua", benGua.getGua_title(), benGua.getGua_name(),
                                    benGua.getGua_front_url(), benGua.getGua_back_url(), benGua.getGua_ci(),
                                    CardKind.BenGua));
                            // Manual index loop: index counts yao cards from 0 and is used in
                            // their keys.
                            Iterator<YaoInfoDto> iterator = report.getYao_list().iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                String title = null;
                                // The negative check can trip only if the counter wraps past
                                // Integer.MAX_VALUE.
                                if (index < 0) {
                                    GuidanceComposeUtils.indexOverflow();
                                    throw null;
                                }
                                YaoInfoDto yao = (YaoInfoDto) next;
                                String yaoTitle = yao.getYao_title();
                                // Here both null and blank titles fall back to the localized
                                // pattern with the yao position. Non-blank titles are used as they
                                // are.
                                if (yaoTitle != null) {
                                    if (!TextChecks.isBlank(yaoTitle)) {
                                        title = yaoTitle;
                                    }
                                    if (title == null) {
                                        title = resources.getString(R.string.report_yao_fallback_title,
                                                Integer.valueOf(yao.getPosition()));
                                        title.getClass();
                                    }
                                } else {
                                    title = resources.getString(R.string.report_yao_fallback_title,
                                            Integer.valueOf(yao.getPosition()));
                                    title.getClass();
                                }
                                // Each yao card key combines the index with the yao_ text; the ben
                                // and zhi cards have fixed keys.
                                cards.add(new CardItem(StringFormatter.concat(index, "yao_"), title,
                                        yao.getYao_name(), yao.getYao_front_url(), yao.getYao_back_url(),
                                        yao.getYao_name(), CardKind.Yao));
                                index = nextIndex;
                            }
                            GuaInfoDto zhiGua = report.getZhi_gua();
                            if (zhiGua != null) {
                                cards.add(new CardItem("zhi_gua", zhiGua.getGua_title(), zhiGua.getGua_name(),
                                        zhiGua.getGua_front_url(), zhiGua.getGua_back_url(), zhiGua.getGua_ci(),
                                        CardKind.ZhiGua));
                            }
                            rememberedItems = cards;
                        }
                        composerImpl.updateRememberedValue(rememberedItems);
                    }
                    List cardList = (List) rememberedItems;
                    // An empty list draws no overlay. It launches an effect keyed on the
                    // visibility flag and the reading id, holding the context and the cards flag.
                    if (cardList.isEmpty()) {
                        composerImpl.startReplaceGroup(-2093999846);
                        Boolean cardsShown = (Boolean) cardsVisible.getValue();
                        cardsShown.getClass();
                        String readingId = report.getReading_id();
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Object rememberedEffect = composerImpl.rememberedValue();
                        if (contextChanged || rememberedEffect == empty) {
                            rememberedEffect = new EmptyCardsEffect(context, cardsVisible, null, 2);
                            composerImpl.updateRememberedValue(rememberedEffect);
                        }
                        EffectHost.launchedEffect2(cardsShown, readingId, (Function2) rememberedEffect,
                                composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2093525205);
                        // Overlay box at zIndex 2000, the top layer of the screen.
                        Modifier overlayModifier = ResourceKit.zIndex(ComposeStatics.fillMaxSize(base), 2000.0F);
                        MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(topStart, false);
                        int overlayHash = Long.hashCode(KeyHashes.of(composerImpl));
                        CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier overlayMaterialized = ImageViewerHost.materialize(composerImpl, overlayModifier);
                        Function0<ComposeUiNode> overlayConstructor = ComposeNodeFactories.nodeConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(overlayConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.update(composerImpl, ComposeNodeFactories.measurePolicySetter(), overlayPolicy);
                        ComposeUtils.update(composerImpl, ComposeNodeFactories.localsSetter(), overlayLocals);
                        StringFormatter.finishNodeWithModifier(composerImpl, overlayHash, composerImpl, composerImpl,
                                overlayMaterialized);
                        // A blank opening text from the report is replaced by the fallback string.
                        String opening = report.getOpening();
                        if (TextChecks.isBlank(opening)) {
                            opening = openingFallback;
                        }
                        context.getClass();
                        // First locale of the resources configuration, or the JVM default when the
                        // list is empty.
                        LocaleList locales = context.getResources().getConfiguration().getLocales();
                        locales.getClass();
                        Locale locale;
                        if (locales.size() > 0) {
                            locale = locales.get(0);
                        } else {
                            locale = Locale.getDefault();
                        }
                        // Today's date, from the system clock in the default time zone.
                        LocalDate date = LocalDate.now();
                        String language = locale.getLanguage();
                        // Date label formatted for ja, ko and zh, else "MMM d"
                        String dateText;
                        if (language != null) {
                            // The outer tests compare String hashCode values: 3383 goes with ja,
                            // 3428 with ko and 3886 with zh, each confirmed by equals. Any
                            // mismatch, including a colliding hash, falls back to MMM d.
                            int languageHash = language.hashCode();
                            if (languageHash != 3383) {
                                if (languageHash != 3428) {
                                    if (languageHash == 3886 && language.equals("zh")) {
                                        dateText = DateTimeFormatter.ofPattern("M\u6708d\u65e5", locale).format(date);
                                        dateText.getClass();
                                    } else {
                                        dateText = DateTimeFormatter.ofPattern("MMM d", locale).format(date);
                                        dateText.getClass();
                                    }
                                } else if (language.equals("ko")) {
                                    // The ko label is built by concatenation from the plain month
                                    // and day numbers, with no padding and no formatter.
                                    dateText = date.getMonthValue() + "\uc6d4 " + date.getDayOfMonth() + "\uc77c";
                                } else {
                                    dateText = DateTimeFormatter.ofPattern("MMM d", locale).format(date);
                                    dateText.getClass();
                                }
                            } else if (language.equals("ja")) {
                                dateText = DateTimeFormatter.ofPattern("M\u6708d\u65e5", locale).format(date);
                                dateText.getClass();
                            } else {
                                dateText = DateTimeFormatter.ofPattern("MMM d", locale).format(date);
                                dateText.getClass();
                            }
                        } else {
                            dateText = DateTimeFormatter.ofPattern("MMM d", locale).format(date);
                            dateText.getClass();
                        }
                        Object rememberedClose = composerImpl.rememberedValue();
                        if (rememberedClose == empty) {
                            // Close action bound to cardsVisible, created once.
                            rememberedClose = new StateReset(cardsVisible, 4);
                            composerImpl.updateRememberedValue(rememberedClose);
                        }
                        // The cards overlay receives the card list, the opening text, the date
                        // label and the fonts.
                        TimeoutHelper.cards(cardList, opening, dateText, fonts, (Function0Callback) rememberedClose,
                                composerImpl, 24576);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-2120251700);
                }
                // These two ends close the cardsVisible group and the report branch group.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                // No loading, no error and no report: only the backdrop remains.
                composerImpl.startReplaceGroup(-2007173126);
                composerImpl.endReplaceGroup();
            }
            // Closes the root Box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda reruns ReportScreen with the same arguments and the original changed
        // flags.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ReportScreenRestarter(application, owner, question, isFollowup, viewScope,
                    modifier, changed));
        }
    }

    /**
     * Casts the held value to ReportUiState. Calling getValue during composition records the read
     * on that State.
     */
    public static final ReportUiState unwrapReportState(State stateHolder) {
        return (ReportUiState) stateHolder.getValue();
    }

    /**
     * Unboxes the held Boolean. A null value throws NullPointerException, and a non-Boolean value
     * throws ClassCastException.
     */
    public static final boolean unwrapBooleanState(State stateHolder) {
        return (Boolean) stateHolder.getValue();
    }
}
