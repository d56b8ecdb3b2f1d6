package unnamed

/** A repeated field's list (protobuf's ProtobufList). */
interface ProtoList : MutableList<Any?>

/** A list that can be frozen: [isMutable] says whether it may still change (protobuf's AbstractProtobufList). */
abstract class AbstractProtoList(@JvmField var isMutable: Boolean) : java.util.AbstractList<Any?>() {
    protected fun ensureMutable() {
        if (!isMutable) throw UnsupportedOperationException()
    }
}

/** A repeated field's list over an ArrayList (protobuf's ProtobufArrayList); [EMPTY] is the shared, frozen empty one. */
class ProtoArrayList(private val items: ArrayList<Any?>, mutable: Boolean) : AbstractProtoList(mutable), ProtoList {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    override fun set(index: Int, element: Any?): Any? {
        ensureMutable()
        return items.set(index, element)
    }

    override fun add(index: Int, element: Any?) {
        ensureMutable()
        items.add(index, element)
        modCount++
    }

    override fun removeAt(index: Int): Any? {
        ensureMutable()
        modCount++
        return items.removeAt(index)
    }

    companion object {
        @JvmField val EMPTY = ProtoArrayList(ArrayList(0), false)
    }
}

object ProtoCollections {
    /** Adds [values] to the repeated field [list]; a null value throws, naming its index (protobuf's addAll). */
    @JvmStatic fun addAll(values: Iterable<*>, list: ProtoList) {
        values.forEachIndexed { index, value ->
            if (value == null) throw NullPointerException("Element at index $index is null.")
            list.add(value)
        }
    }
}

/** A message parser (protobuf's Parser). */
interface ProtoParser {
    @Throws(InvalidMessageException::class)
    fun parse(data: ByteArray): LiteMessage
}

/** The parser built on a default instance: parses into new instances of its type. */
class DefaultProtoParser(private val defaultInstance: LiteMessage) : ProtoParser {
    override fun parse(data: ByteArray): LiteMessage = LiteMessage.parseFrom(defaultInstance, data, null)
}

/** A message's schema as generated code gives it: its default instance, field info and field objects. */
class RawMessageInfo(@JvmField val defaultInstance: LiteMessage, @JvmField val info: String, @JvmField val objects: Array<Any?>)

/** RepeatedFieldMessage's builder. */
class RepeatedFieldMessageBuilder(defaultInstance: LiteMessage) : ProtoBuilder(defaultInstance)

/** An entry of RepeatedFieldMessage's repeated items field. */
class RepeatedFieldItem
