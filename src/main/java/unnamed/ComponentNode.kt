package unnamed

/** A component in the cycle check: b the nodes it needs, c the nodes that need it. */
class ComponentNode(@JvmField val a: Component) {
    @JvmField val b = HashSet<ComponentNode>()
    @JvmField val c = HashSet<ComponentNode>()
}
