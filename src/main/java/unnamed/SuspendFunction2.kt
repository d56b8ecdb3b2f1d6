package unnamed

/** Callers' name for kotlin.jvm.functions.Function2 (composable and suspend lambdas); any of its instances passes as a Function2. */
fun interface SuspendFunction2 : Function2<Any?, Any?, Any?>
