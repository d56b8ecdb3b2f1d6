/*
 * Holds four cached composable lambdas for the onboarding screen: a back-arrow icon, two
 * clear-city icons with identical bodies, and a done text label that takes a ResultScope. Each
 * lambda is created once at class load with its own key and read through a getLambda accessor. The
 * public static methods are the entry points into the private bodies. Each body emits content only
 * when the composer's check on its flags passes.
 */
package app.pelreria.ui.onboarding;

import app.pelreria.R;

import unnamed.ColorValue;
import unnamed.ComposeLambda3;
import androidx.compose.runtime.Composer;
import unnamed.GuidanceComposeUtils;
import unnamed.IconButtonComposable;
import unnamed.LambdaInvoker;
import unnamed.LambdaTrampoline;
import unnamed.ResultScope;
import unnamed.SearchScreenHost;
import unnamed.StringResourceUtil;
import unnamed.SuspendFunction2;
import unnamed.TextComposable;
import kotlin.Unit;

public final class ComposableSingletons$OnboardingScreenKt {
    public static final ComposableSingletons$OnboardingScreenKt INSTANCE = new ComposableSingletons$OnboardingScreenKt();
    /**
     * Each lambda has its own fixed key, so the two clear-city lambdas stay distinct even though
     * their bodies match.
     */
    private static SuspendFunction2 backButtonLambda = new ComposableLambda(-1570393313, new LambdaTrampoline(27), false);
    private static SuspendFunction2 clearCityLambda = new ComposableLambda(1948582310, new LambdaTrampoline(28), false);
    private static SuspendFunction2 clearCityAltLambda = new ComposableLambda(-1105705398, new LambdaTrampoline(29), false);
    private static ComposeLambda3 resultDoneLambda = new ComposableLambda(322385846, new LambdaInvoker(14), false);

    public static Unit resultDoneContent(ResultScope resultScope, Composer composer, int i) {
        return lambda_322385846$lambda$3(resultScope, composer, i);
    }

    public static Unit clearCityContent(Composer composer, int i) {
        return lambda_1948582310$lambda$1(composer, i);
    }

    public static Unit clearCityAltContent(Composer composer, int i) {
        return lambda__1105705398$lambda$2(composer, i);
    }

    public static Unit backButtonContent(Composer composer, int i) {
        return lambda__1570393313$lambda$0(composer, i);
    }

    private static final Unit lambda_1948582310$lambda$1(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For a body with no parameter besides the composer, the second argument is false only
        // when bits 1 and 2 of i read exactly 2.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Clear icon with the clear-city string passed as its text label.
            IconButtonComposable.icon(SearchScreenHost.clearIcon(), StringResourceUtil.stringResource(composerImpl, R.string.onboarding_clear_city), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_322385846$lambda$3(ResultScope resultScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The ResultScope parameter moves the tested bit to 16, so the check is (i & 17) != 16
        // rather than (i & 3) != 2.
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            // Plain text with no style argument, unlike the title-style text used elsewhere.
            TextComposable.text(StringResourceUtil.stringResource(composerImpl, R.string.onboarding_result_done), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Produces the same icon as the other clear-city body, under a separate lambda key.
     */
    private static final Unit lambda__1105705398$lambda$2(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            IconButtonComposable.icon(SearchScreenHost.clearIcon(), StringResourceUtil.stringResource(composerImpl, R.string.onboarding_clear_city), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1570393313$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            // Only this icon passes a color, ColorValue.presetColor, together with flags 3072 and
            // 4 instead of 0 and 12.
            IconButtonComposable.icon(GuidanceComposeUtils.getArrowBackIcon(), StringResourceUtil.stringResource(composerImpl, R.string.onboarding_back), null, ColorValue.presetColor, composerImpl, 3072, 4);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accessors return the cached instances; none of them creates a new lambda.
     */
    public final SuspendFunction2 getLambda$_1105705398$app() {
        return clearCityAltLambda;
    }

    public final SuspendFunction2 getLambda$_1570393313$app() {
        return backButtonLambda;
    }

    public final SuspendFunction2 getLambda$1948582310$app() {
        return clearCityLambda;
    }

    public final ComposeLambda3 getLambda$322385846$app() {
        return resultDoneLambda;
    }
}
