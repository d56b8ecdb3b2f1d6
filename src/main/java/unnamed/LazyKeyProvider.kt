package unnamed

/** Per-index content types of a lazy list built from a list. Kind 2: the items have no content type. */
class LazyKeyProvider(private val kind: Int, private val items: List<*>) : Function1<Int, Any?> {
	override fun invoke(index: Int): Any? = when (kind) {
		2 -> null
		else -> throw IllegalArgumentException("LazyKeyProvider kind $kind is not written yet")
	}
}
