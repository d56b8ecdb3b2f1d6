package unnamed

/** Hands a click's value on to the caller's callback (kind 3: the report's related-profile chips). */
class CallbackAdapter(
    private val callback: Callback1,
    private val kind: Int,
) : Callback1 {
    override fun invoke(value: Any?): Any? {
        callback(value)
        return kotlin.Unit
    }
}
