package unnamed

import com.google.common.base.Preconditions

/** Shrinker holder of Guava's Preconditions checks (message first). */
object ok2 {
    @JvmStatic fun x(message: String, expression: Boolean) = Preconditions.checkState(expression, message)
    /** Box(modifier, contentAlignment) { content }. */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, contentAlignment: androidx.compose.ui.Alignment, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            androidx.compose.foundation.layout.Box(modifier, contentAlignment) { ComposableCalls.invoke3(content, this, androidx.compose.runtime.currentComposer) }
        }
}
