package unnamed

/** Callers' name for a layout node factory: the factory it wraps (ComposeNodeFactories.constructor), as createNode takes it. */
class ComposeNodeFactory(private val factory: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = factory()

    companion object {
        @JvmStatic fun of(factory: () -> Any?): ComposeNodeFactory = ComposeNodeFactory(factory)
    }
}
