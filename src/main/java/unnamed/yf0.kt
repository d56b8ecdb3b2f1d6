package unnamed

/** Callers' name for kotlin.jvm.functions.Function0 as a node factory; Java callers keep it raw. */
fun interface yf0<T> : Function0<T>
