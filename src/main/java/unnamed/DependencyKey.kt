package unnamed

/** Key of the providers of one type: a value key or a set key. */
data class DependencyKey(val qualified: Qualified, val set: Boolean)
