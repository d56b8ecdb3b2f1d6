package unnamed

/** Callers' name for the block a Layout node runs once its setters are applied (the node is its argument). */
fun interface ComposeInitializer : Function1<Any?, kotlin.Unit>
