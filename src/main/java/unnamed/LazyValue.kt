package unnamed

/** kotlin.lazy(mode, initializer): computed on first read. */
open class LazyValue(mode: LazyMode, initializer: Function0<Any?>) : Lazy<Any?> by lazy(mode.mode, initializer) {
    constructor(initializer: Function0<Any?>) : this(LazyMode.SYNCHRONIZED, initializer)
}
