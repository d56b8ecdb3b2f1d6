package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A two-argument function (composer, changed) as ComposeFunctionInvoker and its content are typed. */
interface Callback2 {
    fun invoke(p1: Any?, p2: Any?): Any?
}

/** A composable lambda (composer, changed) as ScopedStateHolder types its content; ContentLambda is one. */
interface ComposableLambda : Callback2

/** The default content of DefaultSpec's lambda: it draws nothing. */
object DefaultContentBlock : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

/** The node ScopedStateHolder extends, built from its builder. */
open class ScopedNode(@Suppress("UNUSED_PARAMETER") builder: ScopedNodeBuilder)

/** What a ScopedNode is built from. */
class ScopedNodeBuilder

/** ScopedStateHolder's state, made from its flag word. */
class ScopeState(@Suppress("UNUSED_PARAMETER") flags: Int)

/** The arguments of SearchScreenHost.render as its restart block (ContentLambda) holds them. */
interface SearchHostState
interface SearchHostConfig
interface SearchHostInsets
interface SearchHostCallbacks
interface SearchHostColors
interface SearchHostStyle
interface SearchHostContent

/** The first two arguments of UiFunctions.showContent and UiToolkit.showLayout. */
interface ContentHost
interface ContentOptions
interface ItemScope

/** showContent as ComposeFunctionInvoker calls it: composes its content. */
object UiFunctions {
    /** kotlinx launch of [block] in [scope], by CoroutineLauncher.launch's mask (3: default context, default start). */
    @JvmStatic fun startJob(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): TaskJob =
        CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic fun showContent(@Suppress("UNUSED_PARAMETER") host: ContentHost, @Suppress("UNUSED_PARAMETER") options: ContentOptions, content: ContentLambda, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        content.invoke(composer, 0)
    }
}

/** showLayout as ComposeFunctionInvoker calls it: its content in a box with the modifier. */
object UiToolkit {
    /** A new stroke-ready paint for a draw pass. */
    @JvmStatic fun newPaint(): PaintWrapper = PaintWrapper()

    @JvmStatic fun showLayout(@Suppress("UNUSED_PARAMETER") scope: ItemScope, modifier: NodeModifier, content: Callback2, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        ComposableCalls.run(composer) { Box(Modifier.then(modifier)) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
    }
}
