package unnamed

/** Per-index providers of a lazy list built from a list. Kind 1: each item's key, the key function applied to it. */
class LazyLayoutItems(private val key: Function1<Any?, Any?>, private val kind: Int, private val items: List<*>) : Function1<Int, Any> {
	override fun invoke(index: Int): Any = when (kind) {
		1 -> key.invoke(items[index])!!
		else -> throw IllegalArgumentException("LazyLayoutItems kind $kind is not written yet")
	}
}
