package unnamed

/** An [ApiInterceptor] callback bound to the container; kind 1 for the API clients, 0 for the stream client. */
class ContainerCallback(private val container: AppContainer, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = container
}
