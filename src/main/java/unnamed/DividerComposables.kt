package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A divider line drawn entirely by its modifier (size and background): an empty layout node. */
object DividerComposables {
    @JvmStatic fun drawDivider(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Spacer(modifier) }
    /** A divider line: the modifier's box filled with the colour (the callers size it, e.g. 1 wide and full height). */
    @JvmStatic fun divider(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Spacer(Backgrounds.background(modifier, color, androidx.compose.ui.graphics.RectangleShape)) }
    /** A divider drawn by its modifier alone (its size and background). */
    @JvmStatic fun divider(modifier: Modifier, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Spacer(modifier) }
}
