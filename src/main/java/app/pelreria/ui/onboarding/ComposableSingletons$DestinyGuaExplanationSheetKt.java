/*
 * Holds the cached composable lambda that draws the body of the destiny gua explanation sheet. The
 * body lays out a full-width, vertically scrolling, padded column: a title in the theme's title
 * style, then three sections. Each section is an image header from
 * DestinyGuaExplanationSheetKt.SectionHeader followed by body-style text from string resources,
 * with 24-high spacers between sections. The sheet gets the lambda through
 * getLambda$_1032621355$app, and explanationContent is the public entry into the private body.
 */
package app.pelreria.ui.onboarding;

import app.pelreria.R;

import unnamed.AlignmentStatics;
import unnamed.ComposeLambda3;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeStatics;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.CoroutineRunner;
import unnamed.EmptyModifier;
import unnamed.FlowConverter;
import unnamed.FollowupComposables;
import unnamed.GuidanceComposeUtils;
import unnamed.LambdaInvoker;
import unnamed.LocalValue;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MeasurePolicyFactory;
import androidx.compose.ui.Modifier;
import unnamed.NodeConstructor;
import unnamed.ScopeHolder;
import unnamed.StringResourceUtil;
import unnamed.TextComposable;
import unnamed.TextStyleSpec;
import unnamed.ThemeLocals;
import unnamed.ThemeTokens;
import unnamed.UiNodeSetters;
import kotlin.Unit;

public final class ComposableSingletons$DestinyGuaExplanationSheetKt {
    public static final ComposableSingletons$DestinyGuaExplanationSheetKt INSTANCE = new ComposableSingletons$DestinyGuaExplanationSheetKt();
    /**
     * Created once at class load with key -1032621355, so every sheet call passes the same lambda
     * instance.
     */
    private static ComposeLambda3 destinyGuaExplanationLambda = new ComposableLambda(-1032621355, new LambdaInvoker(5), false);

    public static Unit explanationContent(ScopeHolder scopeHolder, Composer composer, int i) {
        return lambda__1032621355$lambda$1(scopeHolder, composer, i);
    }

    private static final Unit lambda__1032621355$lambda$1(ScopeHolder scopeHolder, Composer composer, int i) {
        // z is false only when bits 16 and 1 of the flags read exactly 16. z and bit 1 go to the
        // composer's T check, which decides whether the content is emitted or the else branch
        // runs.
        boolean z = (i & 17) != 16;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.T(i & 1, z)) {
            Modifier modifier = EmptyModifier.INSTANCE;
            // The column fills the width and scrolls vertically, using a scroll state obtained
            // through the composer.
            Modifier scrolled = FlowConverter.verticalScroll(ComposeStatics.fillMaxWidth(modifier, 1.0f), FlowConverter.rememberScrollState(composerImpl), false, 14);
            Modifier columnModifier = GuidanceComposeUtils.paddedFourSidesDefault(GuidanceComposeUtils.paddedDefault(scrolled, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            // Children stack from the start edge with spacedByFour between them.
            MeasurePolicy measurePolicy = MeasurePolicyFactory.create(GuidanceComposeUtils.spacedByFour, AlignmentStatics.start, composerImpl, 0);
            // The key hash, composer locals and materialized modifier are read before the node is
            // emitted, then handed to it by the setter calls that follow.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionContext locals = composerImpl.l();
            Modifier materialized = CoroutineRunner.materializeModifier(composerImpl, columnModifier);
            // Emit the column layout node
            NodeConstructor nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            // These setters apply the measure policy, locals, key hash, update hook and modifier
            // to the node just emitted, in that order. The title and sections below are emitted
            // after them.
            ComposeUtils.updateValue(composerImpl, ComposeNodeFactories.setMeasurePolicy, measurePolicy);
            ComposeUtils.updateValue(composerImpl, ComposeNodeFactories.setLocals, locals);
            ComposeUtils.updateHash(composerImpl, hashCode, ComposeNodeFactories.setKeyHash);
            ComposeUtils.runUpdate(composerImpl, ComposeNodeFactories.onUpdate);
            ComposeUtils.updateValue(composerImpl, ComposeNodeFactories.setModifier, materialized);
            String title = StringResourceUtil.stringResource(composerImpl, R.string.destiny_gua_explanation_title);
            LocalValue themeLocal = ThemeLocals.localTheme;
            TextStyleSpec textStyleSpec = ((ThemeTokens) composerImpl.j(themeLocal)).titleStyle;
            // The title's padded modifier is built on the bare modifier rather than the column
            // modifier, so it carries none of the column's scroll or padding.
            TextComposable.text(title, GuidanceComposeUtils.paddedFourSidesDefault(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec, composerImpl, 48, 0, 131068);
            // Each section passes an asset file name to SectionHeader with flags 6, then shows its
            // string resource in the theme's body style.
            DestinyGuaExplanationSheetKt.SectionHeader("yuanli.svg", composerImpl, 6);
            String yuanliContent = StringResourceUtil.stringResource(composerImpl, R.string.destiny_gua_explanation_yuanli_content);
            TextStyleSpec bodyStyle = ((ThemeTokens) composerImpl.j(themeLocal)).bodyStyle;
            TextComposable.text(yuanliContent, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131070);
            // 24-high spacer between sections; none follows the last section.
            FollowupComposables.renderBox(composerImpl.delegate, ComposeStatics.height(modifier, 24.0f));
            DestinyGuaExplanationSheetKt.SectionHeader("suanfa.svg", composerImpl, 6);
            TextComposable.text(StringResourceUtil.stringResource(composerImpl, R.string.destiny_gua_explanation_suanfa_content), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTokens) composerImpl.j(themeLocal)).bodyStyle, composerImpl, 0, 0, 131070);
            FollowupComposables.renderBox(composerImpl.delegate, ComposeStatics.height(modifier, 24.0f));
            DestinyGuaExplanationSheetKt.SectionHeader("jieguo.svg", composerImpl, 6);
            TextComposable.text(StringResourceUtil.stringResource(composerImpl, R.string.destiny_gua_explanation_jieguo_content), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTokens) composerImpl.j(themeLocal)).bodyStyle, composerImpl, 0, 0, 131070);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    public final ComposeLambda3 getLambda$_1032621355$app() {
        return destinyGuaExplanationLambda;
    }
}
