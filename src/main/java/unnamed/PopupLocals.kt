package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The composition locals of popup content: insidePopup is true for content composed inside a popup. */
object PopupLocals {
    @JvmField val insidePopup: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
    @JvmField val popupLocal: LocalKey = LocalKey(insidePopup)
}
