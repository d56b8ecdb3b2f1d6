package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** Shrinker name for androidx.compose.ui.res.stringResource. */
object fj3 {
    @JvmStatic fun m(composer: Composer, id: Int): String = StringResources.m(composer, id)
    /** Modifier.aspectRatio(ratio) */
    @JvmStatic fun n(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
