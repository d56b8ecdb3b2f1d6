@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.sp

/** Lengths scaled to the screen width as ComposeUiUtils.scaleForWidth does (393 dp gives 1, bounded to 0.8..1.2): L in dp, M in sp. */
@OptIn(InternalComposeApi::class)
object ScaleValues {
    private fun scale(composer: Composer): Float {
        val width = composer.consume(LocalConfiguration).screenWidthDp.toFloat()
        return ((if (width > 0f) width else 393f) / 393f).coerceIn(0.8f, 1.2f)
    }

    @JvmStatic fun L(value: Float, composer: Composer): Float = value * scale(composer)
    @JvmStatic fun M(value: Float, composer: Composer): Long = (value * scale(composer)).sp.packedValue
}
