package unnamed

/** Callers' name for kotlin.jvm.functions.Function2; any of its instances passes as a Function2. */
fun interface fj1 : Function2<Any?, Any?, Any?>
