package unnamed

/**
 * Per-index providers of a lazy list built from a list. Kinds 1, 8 and 9: each item's key, the key function applied
 * to it (8 and 9: the grouped lists of CallbackDispatcher's tags 17 and 18, keyed by each group's key).
 */
class LazyLayoutItems(private val key: Function1<Any?, Any?>, private val kind: Int, private val items: List<*>) : Function1<Int, Any> {
	override fun invoke(index: Int): Any = when (kind) {
		1, 8, 9 -> key.invoke(items[index])!!
		else -> throw IllegalArgumentException("LazyLayoutItems kind $kind is not written yet")
	}
}
