package unnamed

/** Callers' name for kotlin's empty list (EmptyList.INSTANCE): a List with no items. */
object EmptyItems : List<Any?> by emptyList() {
    /** The object under the name Kotlin callers of the compiled code read. */
    val INSTANCE: EmptyItems get() = this
}
