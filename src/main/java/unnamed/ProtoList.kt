package unnamed

/** A repeated field's list (protobuf's ProtobufList). */
interface ProtoList : MutableList<Any?>

/**
 * A repeated field's list over an ArrayList (protobuf's ProtobufArrayList): reads always work, changes only while
 * [isWritable]. The three lite-protobuf copies below (i75, ProtoArrayList, RepeatedArrayList) differ only in the
 * name of the flag their messages read.
 */
abstract class ArrayBackedList(private val items: ArrayList<Any?>) : java.util.AbstractList<Any?>() {
    protected abstract fun isWritable(): Boolean

    protected fun ensureMutable() {
        if (!isWritable()) throw UnsupportedOperationException()
    }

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
}

/** A list that can be frozen: [isMutable] says whether it may still change (protobuf's AbstractProtobufList). */
abstract class AbstractProtoList(items: ArrayList<Any?>, @JvmField var isMutable: Boolean) : ArrayBackedList(items) {
    override fun isWritable(): Boolean = isMutable
}

/** A repeated field's list over an ArrayList (protobuf's ProtobufArrayList); [EMPTY] is the shared, frozen empty one. */
class ProtoArrayList(items: ArrayList<Any?>, mutable: Boolean) : AbstractProtoList(items, mutable), ProtoList {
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
