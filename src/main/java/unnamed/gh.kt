package unnamed

/** Callers' name for kotlin.jvm.functions.Function2 as a node setter (the node, then the value); Java callers keep it raw. */
fun interface gh<T, V> : Function2<T, V, kotlin.Unit>
