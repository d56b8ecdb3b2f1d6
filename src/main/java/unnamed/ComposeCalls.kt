package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable body on a composer that Java code hands over as a plain argument (the holders
 * whose callers pass the composer first, or pass change bits that the real function does not take).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> inComposer(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
