package unnamed

import androidx.compose.runtime.Composer

/** Shrinker name for androidx.compose.ui.res.stringResource. */
object fj3 {
    @JvmStatic fun m(composer: Composer, id: Int): String = StringResources.m(composer, id)
}
