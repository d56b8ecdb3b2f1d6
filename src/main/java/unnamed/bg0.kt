package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Shrinker name for a static composition local made from its default factory (ThemeDefaults' two theme locals). */
class bg0<T>(defaultFactory: () -> T) {
    @JvmField val local: ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
}
