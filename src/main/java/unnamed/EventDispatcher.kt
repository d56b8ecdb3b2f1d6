package unnamed

// Passes the event to every registered handler, one after another.
class EventDispatcher {
    val handlers = Repository(arrayOfNulls<DispatchHandler>(16))

    suspend fun dispatch(event: DispatchEvent) {
        // Array and size are read once, so handlers added during dispatch are not called in this
        // pass.
        val snapshot = handlers.items
        val count = handlers.size
        var i = 0
        while (i < count) {
            val handler = snapshot[i] as DispatchHandler
            ProtoComposeUtil.visitAncestors(handler, HandlerWrapper(8, event))
            i++
        }
    }
}
