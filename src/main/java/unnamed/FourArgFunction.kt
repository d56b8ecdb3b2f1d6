package unnamed

/** Callers' name for kotlin.jvm.functions.Function4; any of its instances passes as a Function4. */
fun interface FourArgFunction : Function4<Any?, Any?, Any?, Any?, Any?>, AnyFunction
