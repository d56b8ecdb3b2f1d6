package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Java callers' names for rememberComposableLambda and Modifier.clickable. */
object ComposableLambdaHelper {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUiHelpers.rememberComposableLambda(key, block, composer)
    /** Default bits: 1 enabled, 2 click label, 4 role. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, onClickLabel) { onClick() }

    /** Modifier.clickable with the caller's interaction source and no indication; default bits: 8 enabled, 16 click label. */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.InteractionSource?, indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?, indication, if (defaults and 8 != 0) true else enabled, if (defaults and 16 != 0) null else onClickLabel) { onClick() }
}
