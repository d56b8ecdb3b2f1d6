package unnamed

/** Callers' name for a composable slot body of no parameters as Java sees it: (composer, changed flags). */
fun interface ComposeLambda2 : Function2<Any?, Any?, Any?>
