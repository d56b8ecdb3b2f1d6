package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Callers' name for the icon inside an icon button: material3 Icon (IconViews.icon), tint defaulting to the content colour. */
object IconButtonComposable {
    @JvmStatic @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        IconViews.icon(imageVector, contentDescription, modifier, tint)
}
