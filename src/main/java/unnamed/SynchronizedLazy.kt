package unnamed

/** kotlin.lazy(initializer): computed once, under a lock, on first read. */
class SynchronizedLazy(initializer: Function0<Any?>) : Lazy<Any?> by lazy(initializer)
