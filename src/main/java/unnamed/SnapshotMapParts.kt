package unnamed

/** Marks a Java map as a Kotlin MutableMap (kotlin.jvm.internal.markers.KMutableMap). */
interface MutableMapMarker

/** The lock the snapshot map takes around reading or writing a record's map and modification count. */
object SnapshotStateMapKt {
    @JvmField val sync = Any()
}

/** An immutable map; builder() gives a copy to change, build() a new map (or this one when nothing changed). */
class PersistentMap(@JvmField val entries: Map<Any?, Any?>) {
    @JvmField val size: Int = entries.size

    fun containsKey(key: Any?): Boolean = entries.containsKey(key)

    fun containsValue(value: Any?): Boolean = entries.containsValue(value)

    fun get(key: Any?): Any? = entries[key]

    fun isEmpty(): Boolean = entries.isEmpty()

    fun builder(): PersistentMapBuilder = PersistentMapBuilder(this)

    override fun equals(other: Any?): Boolean = other is PersistentMap && other.entries == entries

    override fun hashCode(): Int = entries.hashCode()

    override fun toString(): String = entries.toString()

    companion object {
        @JvmField val EMPTY = PersistentMap(emptyMap())
    }
}

class PersistentMapBuilder(private val source: PersistentMap) {
    private val map = LinkedHashMap(source.entries)

    fun put(key: Any?, value: Any?): Any? = map.put(key, value)

    fun remove(key: Any?): Any? = map.remove(key)

    fun putAll(from: Map<*, *>) {
        for ((key, value) in from) map[key] = value
    }

    fun build(): PersistentMap = if (map == source.entries) source else PersistentMap(map)
}

/** A snapshot map's entries (mode 0), keys (1) or values (2), read from its current record; removing through the iterator removes from the map. */
class SnapshotMapCollection(private val map: SnapshotStateMap, private val mode: Int) : AbstractMutableSet<Any?>() {
    override val size: Int get() = map.readableRecord.map.size

    override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<Any?> {
        val entries = map.readableRecord.map.entries.entries.toList()
        return object : MutableIterator<Any?> {
            var index = 0
            override fun hasNext() = index < entries.size
            override fun next(): Any? {
                val entry = entries[index++]
                return when (mode) { 0 -> entry; 1 -> entry.key; else -> entry.value }
            }
            override fun remove() {
                map.remove(entries[index - 1].key)
            }
        }
    }
}
