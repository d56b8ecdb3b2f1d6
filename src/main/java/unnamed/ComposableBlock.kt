@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A route's content as navigation-compose's composable() takes it: the runtime's composable lambda over block (key, block, tracked). */
class ComposableBlock private constructor(private val impl: ComposableLambdaImpl) : ComposableLambda by impl {
    constructor(key: Int, block: Any, tracked: Boolean) : this(ComposableLambdaImpl(key, tracked, block))

    /** Swaps in the latest block, as rememberComposableLambda does for the lambda it keeps. */
    fun update(block: Any) = impl.update(block)
}
