package unnamed

import androidx.compose.runtime.Composer

/** Shrinker name for androidx.compose.runtime.Composer (Kotlin callers). */
typealias bf0 = Composer
