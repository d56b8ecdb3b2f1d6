package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer

/** Shrinker holder of LocalOnBackPressedDispatcherOwner: a is its current owner, or null. */
object zg2 {
    @JvmStatic fun a(composer: Composer): by2? =
        ComposableCalls.get(composer) { LocalOnBackPressedDispatcherOwner.current }?.let { by2(it) }
}
