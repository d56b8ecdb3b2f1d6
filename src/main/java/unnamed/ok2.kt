package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import com.google.common.base.Preconditions

/** Shrinker holder of Guava's Preconditions checks (message first). */
object ok2 {
    /** An operation a snapshot does not support: throws UnsupportedOperationException. */
    @JvmStatic fun V(): Nothing = throw UnsupportedOperationException()
    @JvmStatic fun x(message: String, expression: Boolean) = Preconditions.checkState(expression, message)
    /** Box(modifier, contentAlignment) { content }. */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, contentAlignment: androidx.compose.ui.Alignment, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            androidx.compose.foundation.layout.Box(modifier, contentAlignment) { ComposableCalls.invoke3(content, this, androidx.compose.runtime.currentComposer) }
        }
    /** A tap on the element: its position (an Offset) goes to block. */
    @JvmStatic fun P(modifier: androidx.compose.ui.Modifier, block: ri1): cp2 = cp2.of(
        modifier.pointerInput(block) { detectTapGestures(onTap = { block.invoke(it) }) },
    )
}
