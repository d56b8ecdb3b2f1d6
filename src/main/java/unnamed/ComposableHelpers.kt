/*
 * Adapts Java callers to ComposeUiHelpers. Lambda remembering passes straight through. homeScreen
 * converts plain Function0 and Function1 arguments into the callback types
 * ComposeUiHelpersKt.homeScreen takes. onSubmitQuestion is reused as it is when it already is a
 * Function1Callback, and otherwise wrapped in one that forwards each call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Java callers' name for androidx.compose.runtime.internal.rememberComposableLambda (tracked), through the caller's composer. */
object ComposableHelpers {
    /**
     * The result is whatever ComposeUiHelpers.rememberComposableLambda returns for these same
     * arguments.
     */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUiHelpers.rememberComposableLambda(key, block, composer)

    /** ComposeUiHelpersKt.homeScreen under the callers' plain function types (ScreenContentLambda restarts it). */
    @JvmStatic fun homeScreen(application: app.pelreria.PelreriaApplication, onOpenHistory: Function0<*>, onSubmitQuestion: Function1<Any?, *>, onOpenProfile: Function0<*>,
        onOpenTopicSpace: Function0<*>, onOpenImageDivination: Function0<*>, transitionHost: androidx.compose.animation.SharedTransitionScope,
        visibilityScope: androidx.compose.animation.AnimatedVisibilityScope, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        ComposeUiHelpersKt.homeScreen(application, function0Callback(onOpenHistory), onSubmitQuestion as? Function1Callback ?: Function1Callback { onSubmitQuestion.invoke(it) },
            function0Callback(onOpenProfile), function0Callback(onOpenTopicSpace), function0Callback(onOpenImageDivination), transitionHost, visibilityScope, modifier, composer, changed)
}
