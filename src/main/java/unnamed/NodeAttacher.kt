package unnamed

/** Callers' name for a layout node's attach block: a Function1 over the node. */
fun interface NodeAttacher : Function1<Any?, Any?>
