package unnamed

/** Callers' name for kotlin.jvm.functions.Function2 as a compiled one-argument suspend lambda takes it (argument, continuation). */
typealias SuspendFunction22<P1, P2, R> = Function2<P1, P2, R>
