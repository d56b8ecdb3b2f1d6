package unnamed

/** A unique marker object with a name for debugging, as kotlinx.coroutines' Symbol. */
class NamedSymbol(@JvmField val symbol: String, @JvmField val id: Int) {
    override fun toString() = "<$symbol>"
}
