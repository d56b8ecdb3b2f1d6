package unnamed

/** A key marked repeating or single, as ComposeUiHelpersKt.buildKeyStateMap sorts them. */
class KeyStateEntry(@JvmField val repeating: Boolean)

/** Keys split into repeating and single ones, each mapped to its marker, with the ordering the builder sets. */
class KeyStateMap {
    @JvmField var ordering: Any? = null
    @JvmField val repeatingKeys = HashMap<Any?, Any?>()
    @JvmField val singleKeys = HashMap<Any?, Any?>()

    companion object {
        @JvmField val repeatingValue = Any()
        @JvmField val singleValue = Any()
    }
}

/** The key ordering singleton ComposeUiHelpersKt keeps (kind 1); its comparison has no caller yet. */
class KeyOrderLambdas(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        throw IllegalArgumentException("KeyOrderLambdas kind $kind is not written yet")
}

/** The key state function singleton ComposeUiHelpersKt keeps (kind 1); it has no caller yet. */
class KeyStateLambdas(private val kind: Int) : Function1Callback {
    override fun invoke(value: Any?): Any? = throw IllegalArgumentException("KeyStateLambdas kind $kind is not written yet")
}
