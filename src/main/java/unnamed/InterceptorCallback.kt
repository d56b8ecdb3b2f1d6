package unnamed

/** An [ApiInterceptor] callback of a fixed kind. */
class InterceptorCallback(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = kind
}
