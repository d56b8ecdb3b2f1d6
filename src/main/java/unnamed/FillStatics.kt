/*
 * Exposes four Compose Alignment constants as static fields, so Java code can read them directly.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Java callers' names for androidx.compose.ui.Alignment constants. */
object FillStatics {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
