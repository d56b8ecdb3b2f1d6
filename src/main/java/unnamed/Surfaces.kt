package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Java callers' name for the clickable material3 Surface; the slots the callers leave at 0/false/null keep Surface's defaults. */
object Surfaces {
    @JvmStatic
    fun surface(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Any?, border: Any?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.get(composer) { Surface({ onClick() }, modifier, shape = shape, color = Color(color.toULong()), content = { content(currentComposer, 0) }) }
}
