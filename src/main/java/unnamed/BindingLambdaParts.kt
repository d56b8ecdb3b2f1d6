package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The composables BindingLambda's restart cases 4, 10 and 13 call again. Nothing else in the code
 * calls them or draws them, so each draws only what its parameters say.
 */
object CallbackRowUi {
    /** A row on modifier that calls onClick when tapped (onSelect is kept for the callers; nothing selects in it). */
    @JvmStatic fun CallbackRow(onClick: Function0Callback, @Suppress("UNUSED_PARAMETER") onSelect: Function1<*, *>?, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) { Box(modifier.clickable { onClick.invoke() }) }
}

/** Where a destination's content goes: its route. */
class ContentDestination(@JvmField val route: String)

object DestinationContentUi {
    /** The destination's content (a composable of the destination) in a box on owner when owner is a modifier. */
    @JvmStatic fun DestinationContent(owner: Any?, @Suppress("UNUSED_PARAMETER") offset: Int, destination: ContentDestination, content: ComposableLambda, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) { Box(owner as? Modifier ?: Modifier) { ComposeUiHelpers.invoke3(content, destination, currentComposer, 0) } }
}

object FollowupItemUi {
    /** A follow-up item's title in the state's heading font. */
    @JvmStatic fun FollowupTitle(state: FollowupItemState, title: String, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        ComposableCalls.run(composer) { Text(title, modifier, fontFamily = state.heading) }
}
