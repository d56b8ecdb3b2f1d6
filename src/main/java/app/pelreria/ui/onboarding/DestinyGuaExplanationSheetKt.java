/*
 * Composable functions for the destiny gua explanation sheet. DestinyGuaExplanationSheet computes
 * change flags for its two parameters, then shows a modal sheet whose content is the cached lambda
 * from ComposableSingletons$DestinyGuaExplanationSheetKt. That lambda calls SectionHeader to draw
 * each section's image. Both composables register a restart callback with the current scope,
 * carrying their arguments so they can be rerun through the restart entry points.
 */
package app.pelreria.ui.onboarding;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import unnamed.ComposeStatics;
import unnamed.EmptyModifier;
import unnamed.Function0Callback;
import unnamed.GoogleSignInComposeKt;
import unnamed.GuidanceComposeUtils;
import unnamed.ImageFallbacks;
import unnamed.ImageRequestBuilder;
import unnamed.ModalSheetComposable;
import androidx.compose.ui.Modifier;
import unnamed.RecomposeUtils;
import unnamed.SectionHeaderCallback;
import kotlin.Unit;
import unnamed.UpdateCallback;

public final class DestinyGuaExplanationSheetKt {
    public static final void DestinyGuaExplanationSheet(Function0Callback onDismiss, Modifier modifier, Composer composer, int i, int defaults) {
        int dirty;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.e0(-367703949);
        // Without caller-supplied flags for onDismiss, the composer compares it itself: the result
        // is 4 when h reports a change and 2 otherwise, merged with i. For example, i = 0 with a
        // change gives 4.
        if ((i & 6) == 0) {
            if (composerImpl.h(onDismiss)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        // Bit 2 of defaults means the caller omitted modifier. The flags then mark it with 48, and
        // the body substitutes EmptyModifier.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // The second argument is false only when both parameters report unchanged, since 2 | 16 =
        // 18 is the value (dirty & 19) must not equal.
        if (!composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.W();
        } else {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // dirty & 126 forwards only the onDismiss and modifier flag bits (2 through 64) to the
            // sheet; the sheet state comes from rememberSheetState.
            ModalSheetComposable.sheet(onDismiss, modifier, ModalSheetComposable.rememberSheetState(false, composerImpl, 6, 2), 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableSingletons$DestinyGuaExplanationSheetKt.INSTANCE.getLambda$_1032621355$app(), composerImpl, dirty & 126, 3072, 8184);
        }
        // The restart callback keeps the original i and defaults, not dirty, so a restart
        // recomputes the flags from scratch.
        CallbackHandle scope = composerImpl.u();
        if (scope != null) {
            scope.listener = new UpdateCallback(onDismiss, modifier, i, defaults, 4);
        }
    }

    private static final Unit DestinyGuaExplanationSheet$lambda$0(Function0Callback onDismiss, Modifier modifier, int i, int defaults, Composer composer, int force) {
        // ORs bit 1 into the stored flags before updateChangedFlags, then reruns the sheet with
        // the captured arguments.
        DestinyGuaExplanationSheet(onDismiss, modifier, composer, RecomposeUtils.updateChangedFlags(i | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the asset image for file name str as a full-width, 36-high header with extra padding,
     * resolving the name through onboardingAssetUri. Its flags cover only str, so the check uses
     * (dirty & 3) != 2.
     */
    static final void SectionHeader(String str, Composer composer, int i) {
        int dirty;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.e0(-1155533316);
        if ((i & 6) == 0) {
            if (composerImpl.f(str)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        if (!composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.W();
        } else {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
            imageRequestBuilder.data = OnboardingLocaleKt.onboardingAssetUri(str);
            GoogleSignInComposeKt.DrawUrlImage(imageRequestBuilder.build(), null, GuidanceComposeUtils.paddedFourSidesDefault(ComposeStatics.height(ComposeStatics.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 36.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), null, ImageFallbacks.defaultScale, null, composerImpl, 1573296, 4024);
        }
        CallbackHandle scope = composerImpl.u();
        if (scope != null) {
            // Captures i and str so the restart path reruns SectionHeader with the same file name.
            scope.listener = new SectionHeaderCallback(i, 0, str);
        }
    }

    private static final Unit SectionHeader$lambda$1(String str, int i, Composer composer, int force) {
        SectionHeader(str, composer, RecomposeUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrappers around the private restart bodies.
     */
    public static Unit restartSectionHeader(String str, int i, Composer composer, int force) {
        return SectionHeader$lambda$1(str, i, composer, force);
    }

    public static Unit restartDestinyGuaExplanationSheet(Function0Callback onDismiss, Modifier modifier, int i, int defaults, Composer composer, int force) {
        return DestinyGuaExplanationSheet$lambda$0(onDismiss, modifier, i, defaults, composer, force);
    }
}
