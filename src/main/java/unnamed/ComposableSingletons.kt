/*
 * Builds composable lambdas and a background helper once, as object fields, so every reference
 * gets the same instance rather than a new lambda on each recomposition.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The constant composable lambdas the screens share. */
object ComposableSingletons {
    /**
     * The tint reads ColorValue.Primary as a packed colour Long and reinterprets its bits as ULong
     * to build the Color.
     */
    @JvmField val backIconContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color(ColorValue.Primary.toULong())) }

    /**
     * The Long's bits become the Color, and background paints it clipped to shape; this is the
     * same call as ComposeExt.background.
     */
    @JvmStatic fun k(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** The home button's icon content of HomeHeader (one per header mode that shows it). */
    private val homeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Home, null, tint = Color.White) }
    /**
     * a, b and c all wrap the one homeIcon lambda and differ only in their key. false marks each
     * of them as untracked.
     */
    @JvmField val a: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1151311981, false, homeIcon)
    @JvmField val b: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1151311982, false, homeIcon)
    @JvmField val c: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1151311983, false, homeIcon)
}
