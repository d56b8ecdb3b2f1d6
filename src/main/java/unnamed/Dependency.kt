package unnamed

/** A component's need: a the type, b 1 required, 0 optional or 2 a set of all providers, c 0 for a direct injection. */
class Dependency(@JvmField val a: Qualified, @JvmField val b: Int, @JvmField val c: Int) {
    override fun toString() = "Dependency{anInterface=$a, type=$b, injection=$c}"
}
