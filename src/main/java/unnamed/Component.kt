package unnamed

/** A component of a dependency graph: b the types it provides, c what it depends on, e 0 for a single value and anything else for a set contribution. */
class Component(@JvmField val b: Set<Qualified>, @JvmField val c: Set<Dependency>, @JvmField val e: Int) {
    override fun toString() = "Component<$b>{$e, deps=$c}"
}
