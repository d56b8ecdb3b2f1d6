package unnamed

/** The value forwardingHandler hands its handler: whatever the holder holds. */
typealias HandlerTarget = Any?

/** The first value a forwarding handler is called with; forwardingHandler ignores it. */
typealias HandlerScope = Any?

/** The second value a forwarding handler is called with; forwardingHandler ignores it. */
typealias HandlerEvent = Any?
