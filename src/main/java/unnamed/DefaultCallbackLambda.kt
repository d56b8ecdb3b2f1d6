package unnamed

/** The callback a caller leaves out: does nothing. id tells the call sites apart. */
class DefaultCallbackLambda(@JvmField val id: Int) : Function0Callback {
    override fun invoke(): Any? = Unit
}
