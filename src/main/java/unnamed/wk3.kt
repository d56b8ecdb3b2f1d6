package unnamed

import androidx.compose.runtime.ScopeUpdateScope

/**
 * Shrinker name for the scope endRestartGroup returns (RecomposeScopeImpl): it registers itself as the
 * scope's update block at once and, on a restart, runs the block the caller then stores in d with the
 * composer as a jf0.
 */
class wk3(scope: ScopeUpdateScope) {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null

    init {
        scope.updateScope { composer, changed -> d?.invoke(jf0.of(composer), changed) }
    }
}
