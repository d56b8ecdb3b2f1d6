@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A route's content as navigation-compose's composable() takes it: the runtime's composable lambda over block (key, block, tracked). */
class ComposableBlock(key: Int, block: Any, tracked: Boolean) : ComposableLambda by ComposableLambdaImpl(key, tracked, block)
