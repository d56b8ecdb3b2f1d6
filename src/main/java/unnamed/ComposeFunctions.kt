package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/** Java callers' names for modifier and font functions of androidx.compose.ui. */
object ComposeFunctions {
    @JvmStatic fun onGloballyPositioned(modifier: Modifier, onPositioned: Function1<LayoutCoordinates, Unit>): Modifier =
        modifier.onGloballyPositioned(onPositioned)
    /** The font of a font resource (normal weight and style). */
    @JvmStatic fun font(id: Int): androidx.compose.ui.text.font.Font = androidx.compose.ui.text.font.Font(id)
}
