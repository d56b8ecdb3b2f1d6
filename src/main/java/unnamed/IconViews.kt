package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers' names for androidx.compose.material3.Icon, the tint as a raw colour value. */
object IconViews {
    @Composable @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) = Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    /** The same for an icon held as a VectorIcon. */
    @Composable @JvmStatic
    fun icon(icon: VectorIcon, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) = icon(icon.imageVector, contentDescription, modifier, tint)
    /** material3 Icon drawing a painter, the tint as a raw colour value. */
    @Composable @JvmStatic
    fun painterIcon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier, tint: Long) = Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
