package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession as startPlatformSession

/** Compose's node that starts text input sessions, and the scope a session runs in. */
typealias TextInputNode = PlatformTextInputModifierNode
typealias TextInputSessionScope = PlatformTextInputSessionScope

/** staticCompositionLocalOf under the callers' name. */
fun <T> StaticLocal(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

/** What starts a text input session for a node. */
interface TextInputOwner

/** Starts sessions through Compose's own establishTextInputSession on the node. */
class TextInputOwnerImpl(private val node: TextInputNode) : TextInputOwner {
    suspend fun startTextInputSession(block: suspend TextInputSessionScope.() -> Nothing): Nothing = node.startPlatformSession(block)
}

fun requireTextInputOwner(node: TextInputNode): TextInputOwner = TextInputOwnerImpl(node)

/** The composition locals at a node's place in the layout tree. */
class HostLocals(private val hostNode: TextInputNode) : CompositionLocalConsumerModifierNode {
    override val node: Modifier.Node get() = hostNode.node

    fun <T> read(local: CompositionLocal<T>): T = currentValueOf(local)
}

/** The layout node a modifier node sits on, as its composition locals. */
class HostNode(node: TextInputNode) {
    @JvmField val localMap: HostLocals = HostLocals(node)
}

fun requireHostNode(node: TextInputNode): HostNode = HostNode(node)

fun <T> readLocal(locals: HostLocals, local: CompositionLocal<T>): T = locals.read(local)

/** A text input handler set on the node takes the session: it is not started here. */
fun rejectHandledSession(): Nothing = throw IllegalStateException("A text input handler is provided here; the session is not started by this node")
