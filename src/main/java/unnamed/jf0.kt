package unnamed

import androidx.compose.runtime.Composer

/** Shrinker name for the composer inside a composable body (ComposerImpl; Kotlin callers, which see it through Composer). */
typealias jf0 = Composer
