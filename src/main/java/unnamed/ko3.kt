package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Shrinker name for androidx.compose.foundation.layout.Spacer. */
object ko3 {
    /** The current thread's id. */
    @JvmStatic fun i(): Long = Thread.currentThread().id
    @JvmStatic fun h(composer: Composer, modifier: Modifier) = ComposableCalls.run(composer) { Spacer(modifier) }
}
