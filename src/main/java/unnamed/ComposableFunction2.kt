package unnamed

/** Callers' name for a composable lambda with no argument: Function2 (composer, changed flags). */
interface ComposableFunction2 : Function2<Any?, Any?, Any?>
