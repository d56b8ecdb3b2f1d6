package unnamed

/** Callers' name for kotlin.jvm.functions.Function3; any of its instances passes as a Function3. */
fun interface Callback3 : Function3<Any?, Any?, Any?, Any?>
