package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Java callers' way to the IME insets (WindowInsets.ime) on the caller's composer: q(composer).c is the insets, c.e().d their bottom in px. */
@OptIn(InternalComposeApi::class)
object InsetsHolderAccess {
    @JvmStatic fun q(composer: Composer): ImeInsetsHolder = ImeInsetsHolder(InsetsEntry(ComposableCalls.get(composer) { WindowInsets.ime }, composer.consume(LocalDensity)))
}

class ImeInsetsHolder(@JvmField val c: InsetsEntry)

/** The IME insets, read with the density they were taken under. */
class InsetsEntry(private val insets: WindowInsets, private val density: Density) : WindowInsets by insets {
    fun e(): InsetsBottom = InsetsBottom(insets.getBottom(density))
}

class InsetsBottom(@JvmField val d: Int)
