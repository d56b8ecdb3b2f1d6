package unnamed

/** Java callers' name for a three-argument lambda (kotlin.jvm.functions.Function3), as composable lambdas take it. */
interface ComposeLambda3 : Function3<Any?, Any?, Any?, Any?>
