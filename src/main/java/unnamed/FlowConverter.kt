/*
 * Adapters for Java callers: a navigation argument built from a builder callback, a vertical
 * scroll modifier, and remembered scroll state.
 */
package unnamed

import androidx.compose.foundation.verticalScroll
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** Java callers' name for androidx.navigation.navArgument(name, builder), builder first. */
object FlowConverter {
    /**
     * The builder runs with the NavArgumentBuilder as its argument, and its return value is
     * dropped.
     */
    @JvmStatic fun argument(builder: Function1<NavArgumentBuilder, Any?>, name: String): NamedNavArgument = navArgument(name) { builder.invoke(this) }
    /**
     * When bit 2 of defaults is set, scrolling is enabled whatever enabled says. For example,
     * defaults 2 with enabled false still gives a scrollable modifier.
     */
    @JvmStatic fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, defaults: Int): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state, enabled = defaults and 2 != 0 || enabled)
    /** rememberScrollState() */
    @JvmStatic fun rememberScroll(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState = jj5.G(composer)
    /** rememberScrollState() under the destiny gua sheet's name. */
    @JvmStatic fun rememberScrollState(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState = rememberScroll(composer)
}
