package unnamed

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * A generated lite message (protobuf's GeneratedMessageLite under the shrinker's names). s(n) runs the
 * generated operation n: 1 initialized flag, 3 schema, 4 new instance, 5 new builder, 6 default
 * instance, 7 parser.
 */
abstract class c65 {
    abstract fun s(method: Int): Any?

    /** A new builder of this message's type (operation 5). */
    fun j(): Any? = s(5)

    companion object {
        private val defaults = ConcurrentHashMap<Class<*>, c65>()

        /** Registers [instance] as the default instance of [type]. */
        @JvmStatic fun o(type: Class<*>, instance: c65) {
            defaults[type] = instance
        }

        /**
         * Parses [bytes] as a message of [defaultInstance]'s type into a new instance. The schemas here
         * name no fields, so each field is read past as an unknown one; malformed input throws o65.
         */
        @JvmStatic @Throws(o65::class)
        fun e(defaultInstance: c65, bytes: ByteArray, registry: v55?): c65 {
            val message = defaultInstance.s(4) as c65
            wireFormatError(bytes)?.let { throw o65(it) }
            return message
        }
    }
}

/** A message's parsing failure (protobuf's InvalidProtocolBufferException). */
class o65(message: String) : IOException(message)

/** An extension registry (protobuf's ExtensionRegistryLite); the messages here declare no extensions. */
class v55

/** A message parser (protobuf's Parser). */
interface f75 {
    fun parse(bytes: ByteArray): c65
}

/** The parser built on a default instance: parses into new instances of its type. */
class b65(private val defaultInstance: c65) : f75 {
    override fun parse(bytes: ByteArray): c65 = c65.e(defaultInstance, bytes, null)
}

/** A message's schema as generated code gives it: its default instance, field info and field objects. */
class j75(@JvmField val defaultInstance: c65, @JvmField val info: String, @JvmField val objects: Array<Any?>)

/** A repeated field's list (protobuf's ProtobufList). */
interface m65 : MutableList<Any?>

/** A list that can be frozen: [a] says whether it may still change (protobuf's AbstractProtobufList). */
abstract class h55(items: ArrayList<Any?>, @JvmField var a: Boolean) : ArrayBackedList(items) {
    override fun isWritable(): Boolean = a
}

/** A repeated field's list over an ArrayList (protobuf's ProtobufArrayList); [e] is the shared empty, frozen one. */
class i75(items: ArrayList<Any?>, mutable: Boolean) : h55(items, mutable), m65 {
    companion object {
        @JvmField val e = i75(ArrayList(0), false)
    }
}

/** Immutable bytes (protobuf's ByteString); [b] is the empty one. */
open class m55(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        @JvmField val b: m55 = l55(ByteArray(0))
    }
}

/** Bytes held in one array (protobuf's LiteralByteString). */
class l55(bytes: ByteArray) : m55(bytes)

/** An entry of ProtoMessage2's repeated items field. */
class zk5

/** A builder of ProtoMessage2: edits a new instance of [defaultInstance]'s type. */
class uk5(@JvmField val defaultInstance: c65) {
    @JvmField val instance = defaultInstance.s(4) as c65
}

/** A builder of zn5: edits a new instance of [defaultInstance]'s type. */
class ae5(@JvmField val defaultInstance: c65) {
    @JvmField val instance = defaultInstance.s(4) as c65
}
