package unnamed

/** Callers' name for kotlin.jvm.functions.Function4; any of its instances passes as a Function4. */
fun interface Function4Callback : Function4<Any?, Any?, Any?, Any?, Any?>
