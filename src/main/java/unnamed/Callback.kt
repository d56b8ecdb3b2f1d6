package unnamed

/** Callers' name for kotlin.jvm.functions.Function1; any of its instances passes as a Function1. */
fun interface Callback : Function1<Any?, Any?>, AnyFunction
