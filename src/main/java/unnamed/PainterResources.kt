/*
 * A composable painterResource under this object's name.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Callers' name for painterResource. */
object PainterResources {
    /**
     * The call is fully qualified so it reaches Compose's function rather than recursing into this
     * method of the same name.
     */
    @JvmStatic @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}
