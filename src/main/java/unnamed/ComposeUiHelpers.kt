package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Java callers' names for Modifier.clickable and rememberComposableLambda (tracked), through the caller's composer. */
object ComposeUiHelpers {
    /** Mask bits 2, 3 and 4 leave enabled, onClickLabel and role at their defaults. */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: Any?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): Modifier =
        modifier.clickable(interactionSource as MutableInteractionSource?, indication, if (defaults and 4 != 0) true else enabled, if (defaults and 8 != 0) null else onClickLabel, null) { onClick.invoke() }
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableCalls.get(composer) { rememberComposableLambda(key, true, block) }
    /** Runs a composable lambda body of one parameter (a remembered ComposableLambda, or any Function3) on [composer]. */
    @JvmStatic fun invoke3(content: Any, p1: Any?, composer: Composer, changed: Int): Any? =
        if (content is ComposableLambda) content.invoke(p1, composer, changed) else @Suppress("UNCHECKED_CAST") (content as Function3<Any?, Any?, Any?, Any?>).invoke(p1, composer, changed)
    /** The same for a body of two parameters (a pager page: its scope and index). */
    @JvmStatic fun invoke4(content: Any, p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        if (content is ComposableLambda) content.invoke(p1, p2, composer, changed) else @Suppress("UNCHECKED_CAST") (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, composer, changed)
}
