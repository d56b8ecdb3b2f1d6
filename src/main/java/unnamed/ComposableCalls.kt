package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Runs a composable body in the composer a Java caller hands over (callers that pass the composer first or their own default masks). */
internal object ComposableCalls {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    /** Runs a composable that returns a value, without a group of its own. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> get(composer: Composer, content: @Composable () -> T): T = (content as Function2<Composer, Int, T>).invoke(composer, 0)

    /** A bit of a caller's default mask: set means the parameter takes its default. */
    @JvmStatic fun isDefault(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

    /**
     * Runs a one-argument composable slot (a scope's content) as Java hands it over. A ComposableLambda is
     * every FunctionN at once, and Kotlin's `as Function3` check reads its arity as 2, so it is called as itself.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun invoke3(content: Any, argument: Any?, composer: Composer) {
        if (content is ComposableLambda) content.invoke(argument, composer, 0) else (content as Function3<Any?, Composer, Int, Any?>).invoke(argument, composer, 0)
    }
}
