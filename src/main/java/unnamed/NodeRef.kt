package unnamed

/** Callers' name for the block a Layout node runs on itself after its key hash (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
fun interface NodeRef : Function1<Any?, kotlin.Unit>
