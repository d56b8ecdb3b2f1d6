package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Callers' name for a singleton composable lambda: the runtime's composable lambda instance (key, tracked, block),
 * invoked as (composer, changed) or, taking a scope, as (scope, composer, changed).
 */
class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) : ComposableFunction2, ComposableFunction3 {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(p1: Any?, p2: Any?): Any? = lambda.invoke(p1 as Composer, p2 as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2 as Composer, p3 as Int)
}
