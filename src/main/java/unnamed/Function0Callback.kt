package unnamed

/** Callers' name for kotlin.jvm.functions.Function0; any of its instances passes as a Function0. */
fun interface Function0Callback : Function0<Any?>, AnyFunction, pi1
