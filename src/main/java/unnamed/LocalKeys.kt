/*
 * Exposes the keyboard-controller and density composition locals as static fields, so Java callers
 * can read them through a composer.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** Java callers' names for androidx.compose.ui.platform's composition locals. */
object LocalKeys {
    @JvmField val KEYBOARD: CompositionLocal<*> = LocalSoftwareKeyboardController
    @JvmField val DENSITY: CompositionLocal<*> = LocalDensity
}
