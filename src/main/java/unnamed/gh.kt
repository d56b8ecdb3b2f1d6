package unnamed

/** Callers' name for kotlin.jvm.functions.Function2; any of its instances passes as a Function2. */
fun interface gh : Function2<Any?, Any?, Any?>
