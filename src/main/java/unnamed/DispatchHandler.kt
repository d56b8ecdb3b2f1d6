package unnamed

/** A handler EventDispatcher passes events to; an event reaches it and then its [parent]s. */
interface DispatchHandler {
    val parent: DispatchHandler?

    fun handle(event: DispatchEvent)
}

/** An event EventDispatcher passes to its handlers. */
interface DispatchEvent

/** Hands [event] to the handler it is invoked on ([kind] is the shrinker's case number of this lambda). */
class HandlerWrapper(private val kind: Int, private val event: DispatchEvent) : (DispatchHandler) -> Unit {
    override fun invoke(handler: DispatchHandler) = handler.handle(event)
}
