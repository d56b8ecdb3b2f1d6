package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Callers' name for the scope endRestartGroup returns: it registers itself as the scope's update
 * block at once and runs whatever block the caller then stores in updateBlock. A decompiled block
 * (an fj1, such as TitledContentLambda) casts the composer to bf0, so it runs with it as a jf0.
 */
open class RestartScope(scope: ScopeUpdateScope) : ScopeUpdateScope, Function2<Composer, Int, Unit> {
    @JvmField var updateBlock: Function2<*, *, *>? = null

    init {
        scope.updateScope(this)
    }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        updateBlock = block
    }

    /** The update block as some callers store it, run when no updateBlock is set. */
    @JvmField var listener: Function2<Composer, Int, Any?>? = null

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val update = updateBlock as Function2<Any?, Any?, Any?>?
        if (update != null) update.invoke(if (update is fj1) jf0.of(composer) else composer, changed)
        else listener?.invoke(composer, changed) ?: block?.invoke(composer, changed)
    }

    /** The update block under the onboarding callers' name, run when neither of the others is set. */
    @JvmField var block: Function2<Composer, Int, Any?>? = null
}
