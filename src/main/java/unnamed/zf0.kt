/*
 * Exposes the composition locals for the focus manager, the software keyboard controller and the
 * view configuration as static fields, so callers can read them through this object.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.ProvidableCompositionLocal

/** Shrinker names for the focus manager and keyboard controller composition locals. */
object zf0 {
    @JvmField val i: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    /**
     * The type is nullable: a composition may supply no keyboard controller, so readers must
     * handle null.
     */
    @JvmField val p: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val s: ProvidableCompositionLocal<androidx.compose.ui.platform.ViewConfiguration> = androidx.compose.ui.platform.LocalViewConfiguration
}
