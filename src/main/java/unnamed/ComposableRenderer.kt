package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon as AuspiciousWindowLambda's callers hand it over: the vector to draw. */
class RenderSpec(@JvmField val image: ImageVector)

/** Draws a RenderSpec as an icon tinted with a raw colour, as AuspiciousWindowLambda restarts it. */
object ComposableRenderer {
    @JvmStatic fun render(spec: RenderSpec, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        ComposableCalls.run(composer) { Icon(spec.image, null, modifier, Color(tint.toULong())) }
}
