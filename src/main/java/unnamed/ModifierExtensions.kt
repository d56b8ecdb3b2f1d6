package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Java callers' name for androidx.compose.foundation.background and androidx.compose.ui.focus.onFocusChanged. */
object ModifierExtensions {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun onFocusChanged(modifier: Modifier, onFocusChanged: (FocusState) -> kotlin.Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
