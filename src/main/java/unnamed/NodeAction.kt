package unnamed

/** Callers' name for a node's attach action; any NodeCallback (a Function1 on the node) it is. */
fun interface NodeAction : NodeCallback
