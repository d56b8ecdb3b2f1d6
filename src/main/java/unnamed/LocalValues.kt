package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * Callers' name for the composition locals a node is given (ComposeUtils.set hands the map on), and for two locals
 * the text cursor reads.
 */
open class LocalValues(@JvmField val map: CompositionLocalMap) {
    companion object {
        /** Whether a text cursor blinks (foundation's LocalCursorBlinkEnabled): true unless provided otherwise. */
        @JvmField val localCursorBlink: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }

        /** The window's information (LocalWindowInfo) as a [WindowInfoImpl]. */
        @JvmField val localWindowInfo: ProvidableCompositionLocal<WindowInfoImpl> =
            compositionLocalWithComputedDefaultOf { WindowInfoImpl(LocalWindowInfo.currentValue) }
    }
}
