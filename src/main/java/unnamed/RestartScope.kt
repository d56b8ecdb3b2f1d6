package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Callers' name for the scope endRestartGroup returns: it registers itself as the scope's update
 * block at once and runs whatever block the caller then stores in updateBlock.
 */
open class RestartScope(scope: ScopeUpdateScope) : ScopeUpdateScope, Function2<Composer, Int, Unit> {
    @JvmField var updateBlock: Function2<Composer, Int, Unit>? = null

    init {
        scope.updateScope(this)
    }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        updateBlock = block
    }

    /** The update block as some callers store it, run when no updateBlock is set. */
    @JvmField var listener: Function2<Composer, Int, Any?>? = null

    override fun invoke(composer: Composer, changed: Int) {
        updateBlock?.invoke(composer, changed) ?: listener?.invoke(composer, changed) ?: block?.invoke(composer, changed)
    }

    /** The update block under the onboarding callers' name, run when neither of the others is set. */
    @JvmField var block: Function2<Composer, Int, Any?>? = null
}
