/*
 * Exposes Compose's clipboard manager composition local as a static field that Java code can read.
 */
package unnamed

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.runtime.ProvidableCompositionLocal

/** Java callers' name for androidx.compose.ui.platform.LocalClipboardManager. */
object PlatformLocals {
    /**
     * The suppression silences the deprecation warning that referencing LocalClipboardManager
     * raises.
     */
    @Suppress("DEPRECATION")
    @JvmField val LOCAL_CLIPBOARD: ProvidableCompositionLocal<ClipboardManager> = LocalClipboardManager
}
