package unnamed

/** The set that stands for "every key" where a set of key names is asked for; it is told apart by identity. */
object SetSentinels {
	@JvmField val EMPTY_SET: Set<String> = mutableSetOf()
}
