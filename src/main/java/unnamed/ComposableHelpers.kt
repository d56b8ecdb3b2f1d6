package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Java callers' name for androidx.compose.runtime.internal.rememberComposableLambda (tracked), through the caller's composer. */
object ComposableHelpers {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUiHelpers.rememberComposableLambda(key, block, composer)

    /** ComposeUiHelpersKt.homeScreen under the callers' plain function types (ScreenContentLambda restarts it). */
    @JvmStatic fun homeScreen(application: app.pelreria.PelreriaApplication, onOpenHistory: Function0<*>, onSubmitQuestion: Function1<Any?, *>, onOpenProfile: Function0<*>,
        onOpenTopicSpace: Function0<*>, onOpenImageDivination: Function0<*>, transitionHost: androidx.compose.animation.SharedTransitionScope,
        visibilityScope: androidx.compose.animation.AnimatedVisibilityScope, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        ComposeUiHelpersKt.homeScreen(application, callback(onOpenHistory), onSubmitQuestion as? Function1Callback ?: Function1Callback { onSubmitQuestion.invoke(it) },
            callback(onOpenProfile), callback(onOpenTopicSpace), callback(onOpenImageDivination), transitionHost, visibilityScope, modifier, composer, changed)

    /** The callback itself (or the one a CallbackContent holds), so a restart compares it as the same instance. */
    private fun callback(action: Function0<*>): Function0Callback = when (action) {
        is Function0Callback -> action
        is CallbackContent -> action.callback
        else -> Function0Callback { action.invoke() }
    }
}
