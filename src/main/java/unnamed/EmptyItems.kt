package unnamed

/** Callers' name for kotlin's empty list (EmptyList.INSTANCE): a List with no items. */
object EmptyItems : List<Any?> by emptyList()
