package unnamed

/** Callers' name for kotlin.jvm.functions.Function2; any of its instances passes as a Function2. */
fun interface fj1 : Function2<Any?, Any?, Any?>
/** Shrinker name for a composable lambda's Function2 (composer, changed flags). */
interface fj1 : Function2<Any?, Any?, Any?>
