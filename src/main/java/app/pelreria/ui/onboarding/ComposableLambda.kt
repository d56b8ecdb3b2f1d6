package app.pelreria.ui.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeLambda3
import unnamed.SuspendFunction2

/**
 * The onboarding singletons' composable lambda: the runtime's composable lambda instance (key, tracked, block) as a
 * ComposeLambda3, or as a SuspendFunction2 (composer, changed) for a body that takes no scope.
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : ComposeLambda3, SuspendFunction2 {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(p1: Any?, p2: Any?): Any? = lambda.invoke(p1 as Composer, p2 as Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2 as Composer, p3 as Int)
}
