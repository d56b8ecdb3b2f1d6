package unnamed

/** Callers' name for kotlin.jvm.functions.Function0; any of its instances passes as a Function0 (and as a NodeFactory). */
fun interface NodeConstructor : NodeFactory
