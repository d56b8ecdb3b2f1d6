package unnamed

/** Shrinker name for kotlin.jvm.functions.Function3 (a composable body of a scope: scope, composer, changed flags). */
fun interface hj1 : Function3<Any?, Any?, Any?, Any?>
