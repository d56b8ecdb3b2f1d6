/*
 * Offers Java-facing aliases for ComposeUiHelpers.rememberComposableLambda that differ only in
 * name and result type. It also offers a Modifier.clickable that passes enabled and the label as
 * given.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.runtime.internal.rememberComposableLambda (tracked). */
object ComposableLambdas {
    /**
     * The result is typed Any, so the caller must cast it before invoking it.
     */
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): Any = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): Any = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
    /** Modifier.clickable without a label or role; [mask] marks the omitted ones. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled, onClickLabel) { onClick.invoke() }
    /**
     * Makes the same call, but typed ComposableLambda so no cast is needed.
     */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
}
