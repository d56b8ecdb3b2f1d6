package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.foundation.background, androidx.compose.ui.focus.onFocusChanged and androidx.compose.ui.draw.drawWithContent. */
object ModifierExtensions {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun onFocusChanged(modifier: Modifier, onFocusChanged: (FocusState) -> kotlin.Unit): Modifier = modifier.onFocusChanged(onFocusChanged)

    /** drawWithContent: [onDraw] gets each draw pass over the content as a DrawScope2 (and draws the content itself). */
    @JvmStatic fun drawWithContent(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST") val draw = onDraw as Function1<DrawScope2, Any?>
        return modifier.drawWithContent { draw(DrawScope2(this)) }
    }
}
