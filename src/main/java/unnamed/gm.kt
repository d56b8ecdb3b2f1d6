package unnamed

import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** CoroutineContext.plus under the shrinker's merged holder name. */
object gm {
    @JvmStatic
    fun i0(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** Modifier.clickable(enabled, onClick); mask bit 0 defaults enabled to true. */
    @JvmStatic fun H(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel) { onClick.invoke() }

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun l0(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableHelpers.composableLambda(key, block, composer)
}
