package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Kind 28: a menu item's action that launches block in scope, starting it at once (undispatched). */
class LaunchAction(private val scope: CoroutineScope, private val kind: Int, private val block: suspend (CoroutineScope) -> Unit) : Function0Callback {
    override fun invoke(): Any? {
        if (kind != 28) throw IllegalArgumentException("LaunchAction kind $kind is not written yet")
        scope.launch(start = CoroutineStart.UNDISPATCHED) { block(this) }
        return Unit
    }
}
