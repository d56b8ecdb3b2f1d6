package unnamed

/** Callers' name for kotlin.jvm.functions.Function2; any of its instances passes as a Function2. */
fun interface NodeSetter : Function2<Any?, Any?, Any?> {
    companion object {
        /** A node setter of another Function2 type (ComposeUiNode's setters) as a NodeSetter. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(setter: Function2<*, *, *>): NodeSetter = NodeSetter { node, value -> (setter as Function2<Any?, Any?, Any?>).invoke(node, value) }
    }
}
