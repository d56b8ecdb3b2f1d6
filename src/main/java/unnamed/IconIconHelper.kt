package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Java callers' name for androidx.compose.material3.Icon with a painter, the tint as a raw value. */
object IconIconHelper {
    @Composable @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) = Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
