package unnamed

/** Callers' name for kotlin.jvm.functions.Function1 as a node's attach block; Java callers keep it raw. */
fun interface z4<T> : Function1<T, kotlin.Unit>
