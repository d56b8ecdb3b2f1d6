package unnamed

import androidx.compose.ui.text.font.Font

/** Shrinker name for androidx.compose.ui.text.font.Font(resId). */
object tl2 {
    @JvmStatic fun d(resId: Int): Font = Font(resId)

    /** Play services' Objects.equal. */
    @JvmStatic fun I(first: Any?, second: Any?): Boolean = first == second

    /** Compose's Canvas(modifier, onDraw) (arguments in the shrunk order). */
    @JvmStatic fun a(changed: Int, composer: androidx.compose.runtime.Composer, onDraw: ri1, modifier: androidx.compose.ui.Modifier) = ComposableCalls.run(composer) {
        androidx.compose.foundation.Canvas(modifier) { onDraw.invoke(this) }
    }
}
