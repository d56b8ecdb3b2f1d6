package unnamed

/** Callers' name for a node's attach hook (ComposeUiNode.ApplyOnDeactivatedNodeAssertion), a Function1 on the node. */
fun interface NodeInitializer : Function1<Any?, Any?>
