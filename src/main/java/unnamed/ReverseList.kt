package unnamed

/** A reversed view of list a: index i reads a's element size - 1 - i. */
open class ReverseList(@JvmField val a: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = a.size

    override fun get(index: Int): Any? = a[a.size - 1 - index]
}
