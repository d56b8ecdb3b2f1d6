package app.pelreria.ui.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeLambda3

/** The sheet singletons' composable lambda: the runtime's composable lambda instance (key, tracked, block) as a ComposeLambda3. */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : ComposeLambda3 {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2 as Composer, p3 as Int)
}
