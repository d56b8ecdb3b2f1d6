package app.pelreria.ui.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The destiny gua sheet's name for the restart scope ComposerImpl.u returns: it registers itself as the scope's
 * update block at once and, on a restart, runs whatever the body then stored in [listener].
 */
class CallbackHandle(scope: ScopeUpdateScope) : Function2<Composer, Int, Unit> {
    @JvmField var listener: Function2<Composer, Int, Any?>? = null

    init {
        scope.updateScope(this)
    }

    override fun invoke(composer: Composer, changed: Int) {
        listener?.invoke(composer, changed)
    }
}
