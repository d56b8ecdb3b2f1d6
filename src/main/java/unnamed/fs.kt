package unnamed

import kotlin.coroutines.Continuation

/** BackHandler's effect keyed on enabled: turns the back callback on or off. */
class fs(private val callback: nc3, private val enabled: Boolean, private val completion: Any?, private val which: Int) : Function2<Any?, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<kotlin.Unit>): Any? {
        callback.isEnabled = enabled
        return kotlin.Unit
    }
}
