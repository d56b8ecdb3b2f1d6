/*
 * Renders a tappable report card for the oracle chat, written directly against the Compose
 * Composer API. ChatReportCardView checks each argument against the composer to build a dirty
 * bitmask. If nothing relevant changed, it skips the body. Otherwise it emits a Box holding a
 * two-colour layer, a coil-loaded SVG cover and a Column, and the Column holds the title, the
 * snippet and a Row with tag, subtitle and arrow. After the restart group closes it registers a
 * ChatReportCardViewUpdater with the same inputs, and restartChatReportCardView re-enters the
 * composable through ChatReportCardViewChecked.
 */
package app.pelreria.ui.oracle;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.ArrangementLikeSpacing;
import unnamed.ArrangementSpec;
import unnamed.BoxLayouts;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ChangedFlags;
import unnamed.ChatReportCardViewUpdater;
import unnamed.ColorFactory;
import unnamed.ColorValue;
import unnamed.ColumnLayouts;
import unnamed.ComposeConstants;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeStatics;
import unnamed.rp4;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import unnamed.CompositeKeyUpdater;
import unnamed.CoroutineRunner;
import unnamed.DefaultImageParams;
import unnamed.DefaultTransitionFactory;
import unnamed.EmptyModifier;
import unnamed.Function0Callback;
import unnamed.AsyncImages;
import unnamed.GuidanceComposeUtils;
import unnamed.HashCombiner;
import unnamed.ImageDimension;
import coil.request.ImageRequest;
import unnamed.ImageRequestBuilder;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.PaddingFactory;
import androidx.compose.ui.graphics.Shape;
import unnamed.RowLayouts;
import unnamed.SearchScreenHost;
import unnamed.Shapes;
import unnamed.SizeConstraints;
import unnamed.SizeResolver;
import unnamed.StringsKt;
import unnamed.SurfaceHost;
import unnamed.TextKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Holds only static members, and they share no state beyond the Composer handed in.
 */
public final class ChatReportCardViewKt {

    /**
     * 聊天对话中的报告卡片。
     *
     * 上半部分为渐变底色 + SVG 报告封面图，下半部分为标题（title 为空时使用 question）、摘要，
     * 以及"报告"标签、副标题（为空时显示默认提示）和箭头。点击整张卡片触发 callback。
     */
    public static void ChatReportCardView(String reportId, String question, String snippet, String title, String subtitle, Function0Callback callback, Modifier modifier, Composer composer, int changed, int defaults) {
        // Assigned on both the execute and skip paths so the restart lambda always receives a
        // modifier; on the skip path it is the caller's own value.
        Modifier modifierOrDefault;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key must stay constant so Compose can match this call's slot on recomposition; it
        // pairs with endRestartGroup at the end.
        composerImpl.startRestartGroup(576563079);
        int dirty;
        // Each tracked parameter owns a three-bit slot in changed/dirty; when the caller left the
        // slot's two bits clear, the composer compares the argument and records 32 (changed) or 16
        // (same) for question. reportId, slot 0, is never compared because the body only hands it
        // to the restart lambda.
        if ((changed & 48) == 0) {
            dirty = (composerImpl.changed(question) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern for snippet (256 changed, 128 same), title (2048/1024) and subtitle
        // (16384/8192).
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(snippet) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(title) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // callback is checked with changedInstance rather than changed.
            dirty |= composerImpl.changedInstance(callback) ? 131072 : 65536;
        }
        // When bit 6 of defaults marks modifier as omitted, both bits of its slot are set (1048576
        // + 524288 = 1572864), so it counts as unchanged and never forces the body to rerun.
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 599185 selects the "same" bit of the six tracked slots (16+128+1024+8192+65536+524288 =
        // 599184) plus bit 0. Skipping is possible only when the masked value equals 599184. A
        // changed title sets 2048 instead of 1024, giving 598160, so the body runs.
        if (composerImpl.shouldExecute((599185 & dirty) != 599184, dirty & 1)) {
            // Serves both as the default modifier and as the base for every child, so the caller's
            // modifier only reaches the outer box.
            Modifier emptyModifier = EmptyModifier.a;
            if ((defaults & 64) != 0) {
                modifierOrDefault = emptyModifier;
            } else {
                modifierOrDefault = modifier;
            }
            // Falls back to question when title is null or when StringsKt.k0(title).toString()
            // yields an empty string; e.g. title "" shows question.
            String displayTitle;
            if (title != null) {
                displayTitle = StringsKt.k0(title).toString();
                if (displayTitle != null) {
                    if (!(displayTitle.length() > 0)) {
                        displayTitle = null;
                    }
                    if (displayTitle == null) {
                        displayTitle = question;
                    }
                } else {
                    displayTitle = question;
                }
            } else {
                displayTitle = question;
            }
            // Same rule as the title, but the fallback is the fixed prompt text rather than
            // another argument.
            String displaySubtitle;
            if (subtitle != null) {
                displaySubtitle = StringsKt.k0(subtitle).toString();
                if (displaySubtitle != null) {
                    displaySubtitle = !(displaySubtitle.length() > 0) ? null : displaySubtitle;
                    if (displaySubtitle == null) {
                        displaySubtitle = "报告已推演完成，点击查看完整版";
                    }
                } else {
                    displaySubtitle = "报告已推演完成，点击查看完整版";
                }
            } else {
                displaySubtitle = "报告已推演完成，点击查看完整版";
            }
            // One shape is passed to both CoroutineRunner.o and SearchScreenHost.q0 so those two
            // steps use identical corners.
            Shape cardCorners = PaddingFactory.c(12.0f, 12.0f, 12.0f, 2.0f);
            // The context read here feeds the coil image request builder below.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier clippedModifier = CoroutineRunner.o(modifierOrDefault, cardCorners);
            Modifier borderedModifier = SearchScreenHost.q0(clippedModifier, 1.0f, ColorFactory.e(4292665568L), cardCorners);
            // callback sits on the outer box's modifier chain, so a tap anywhere on the card,
            // cover or text invokes it.
            Modifier clickableModifier = GuidanceComposeUtils.H(borderedModifier, false, null, callback, 15);
            MeasurePolicy boxPolicy = BoxLayouts.d(ComposeConstants.c, false);
            // The composite key hash and local map are captured before the node starts and written
            // into it below.
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = CoroutineRunner.M(composerImpl, clickableModifier);
            Function0<ComposeUiNode> composeNodeCtor = ComposeNodeFactories.b;
            // On first composition getInserting is true and a new ComposeUiNode is created; on
            // recomposition the existing node is reused and only the following values are updated.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCtor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.k(composerImpl, ComposeNodeFactories.f, boxPolicy);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.e, boxLocals);
            ComposeUtils.f(composerImpl, Integer.valueOf(boxHash), ComposeNodeFactories.g);
            ComposeUtils.h(composerImpl, ComposeNodeFactories.h);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.d, boxModifier);
            // 封面：渐变底色 + SVG 封面图
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Both the colour layer and the image use matchParentSize, so they take the box size
            // set by its other child, the text column, without adding size of their own.
            Modifier coverArea = boxScopeInstance.matchParentSize(emptyModifier);
            long[] gradientColors = new long[]{ColorFactory.e(4293981429L), ColorFactory.e(4293192683L)};
            BoxLayouts.a(SurfaceHost.j(coverArea, ComposeConstants.n(GuidanceComposeUtils.listOfVarargs(gradientColors)), null, 6), composerImpl, 0);
            // The request for the bundled asset is rebuilt on every execution of the body.
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
            imageRequestBuilder.c = "file:///android_asset/report/report_cover.svg";
            imageRequestBuilder.f = new DefaultTransitionFactory();
            imageRequestBuilder.q = new SizeResolver(new SizeConstraints(new ImageDimension(1200), new ImageDimension(900)));
            imageRequestBuilder.s = null;
            imageRequestBuilder.t = null;
            imageRequestBuilder.u = null;
            ImageRequest imageRequest = imageRequestBuilder.a();
            // Emitted after the colour layer, so the image draws above it inside the box.
            AsyncImages.b(imageRequest, null, boxScopeInstance.matchParentSize(emptyModifier), ComposeConstants.g, DefaultImageParams.a, null, composerImpl, 1769520, 3992);
            // 文字区：标题、摘要、分割线、底部标签行
            Modifier textPadding = rp4.c0(emptyModifier, 16.0f, 14.0f);
            MeasurePolicy columnPolicy = ColumnLayouts.a(new ArrangementSpec(8.0f, true, new ArrangementLikeSpacing(0)), ComposeConstants.i0, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = CoroutineRunner.M(composerImpl, textPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCtor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.k(composerImpl, ComposeNodeFactories.f, columnPolicy);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.e, columnLocals);
            // Receives the same hash and the same ComposeNodeFactories g and h entries that the
            // box passed to ComposeUtils.f and ComposeUtils.h.
            CompositeKeyUpdater.u(columnHash, composerImpl, ComposeNodeFactories.g, composerImpl, ComposeNodeFactories.h);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.d, columnModifier);
            // The title gets constant flags only, because displayTitle is derived rather than a
            // parameter with its own slot.
            TextKt.b(displayTitle, null, ColorFactory.e(4279900698L), ComposeUtils.e(16), null, OracleChatTypographyKt.getOracleChatBodyFontFamily(), 0L, null, null, ComposeUtils.e(23), 2, false, 2, 0, null, composerImpl, 12607872, 25008, 239466);
            // ((dirty >> 6) & 14) moves snippet's slot from bits 7-9 down to bits 1-3, the slot of
            // the text call's first argument, so the comparison made above is reused; e.g. same
            // (128) becomes 2.
            TextKt.b(snippet, null, ColorFactory.e(4287072650L), ComposeUtils.e(12), null, OracleChatTypographyKt.getOracleChatBodyFontFamily(), 0L, null, null, ComposeUtils.e(17), 0, false, 0, 0, null, composerImpl, ((dirty >> 6) & 14) | 12607872, 48, 259946);
            BoxLayouts.a(SurfaceHost.k(ComposeStatics.h(ComposeStatics.f(emptyModifier, 1.0f), 1.0f), ColorFactory.d(167772160), Shapes.Q), composerImpl, 6);
            Alignment.Vertical rowAlignment = ComposeConstants.g0;
            MeasurePolicy rowPolicy = RowLayouts.a(new ArrangementSpec(8.0f, true, new ArrangementLikeSpacing(0)), rowAlignment, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = CoroutineRunner.M(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCtor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.k(composerImpl, ComposeNodeFactories.f, rowPolicy);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.e, rowLocals);
            CompositeKeyUpdater.u(rowHash, composerImpl, ComposeNodeFactories.g, composerImpl, ComposeNodeFactories.h);
            ComposeUtils.k(composerImpl, ComposeNodeFactories.d, rowModifier);
            // The tag text is a literal, so the call passes constant flags.
            OracleChatTypographyKt.OracleChatTagPill("报告", null, composerImpl, 6, 2);
            long subtitleSize = ComposeUtils.e(13);
            long subtitleColor = ColorValue.b(0.6f, ColorFactory.e(4279900698L));
            // LayoutWeightElement(1f, true) gives the subtitle all row width left after the tag
            // and arrow, which pushes the arrow to the row's end.
            TextKt.b(displaySubtitle, new LayoutWeightElement(1.0f, true), subtitleColor, subtitleSize, null, OracleChatTypographyKt.getOracleChatBodyFontFamily(), 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 12607872, 24960, 241512);
            long arrowSize = ComposeUtils.e(20);
            TextKt.b("›", null, ColorValue.b(0.4f, ColorFactory.e(4279900698L)), arrowSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24966, 0, 262122);
            // 依次结束 Row、Column、Box 三层节点
            HashCombiner.s(composerImpl, true, true, true);
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps the nodes
            // emitted earlier.
            composerImpl.skipToGroupEnd();
            modifierOrDefault = modifier;
        }
        // 注册重组时的重新调用
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart, and then no updater is
        // registered.
        if (scope != null) {
            // Captures the original arguments, including the raw changed and defaults, so
            // recomposition replays the call with the same inputs.
            scope.updateScope(new ChatReportCardViewUpdater(reportId, question, snippet, title, subtitle, callback, modifierOrDefault, changed, defaults, 15));
        }
    }

    /**
     * Sets bit 0 of changed before passing it through ChangedFlags.p, and returns Unit so it can
     * serve as a Kotlin function body.
     */
    private static final Unit ChatReportCardViewChecked(String reportId, String question, String snippet, String title, String subtitle, Function0Callback callback, Modifier modifier, int changed, int defaults, Composer composer, int composeChanged) {
        ChatReportCardView(reportId, question, snippet, title, subtitle, callback, modifier, composer, ChangedFlags.p(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that delegates straight to ChatReportCardViewChecked with the same arguments.
     */
    public static Unit restartChatReportCardView(String reportId, String question, String snippet, String title, String subtitle, Function0Callback callback, Modifier modifier, int changed, int defaults, Composer composer, int composeChanged) {
        return ChatReportCardViewChecked(reportId, question, snippet, title, subtitle, callback, modifier, changed, defaults, composer, composeChanged);
    }
}
