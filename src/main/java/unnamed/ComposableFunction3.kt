package unnamed

/** Callers' name for a composable lambda with one argument: Function3 (argument, composer, changed flags). */
interface ComposableFunction3 : Function3<Any?, Any?, Any?, Any?>
