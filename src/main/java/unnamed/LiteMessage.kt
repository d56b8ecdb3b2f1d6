package unnamed

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * Why [bytes] are not a well-formed protocol message, or null when they are: every field is read past
 * as an unknown one (the schemas here name no fields).
 */
internal fun wireFormatError(bytes: ByteArray): String? {
    var pos = 0
    var groups = 0
    val truncated = "While parsing a protocol message, the input ended unexpectedly."
    fun varint(): Long? {
        var result = 0L
        var shift = 0
        while (shift < 64 && pos < bytes.size) {
            val b = bytes[pos++].toInt()
            result = result or ((b and 0x7f).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
        return null
    }
    while (pos < bytes.size) {
        val tag = varint() ?: return truncated
        if (tag ushr 3 == 0L) return "Protocol message contained an invalid tag (zero)."
        val skip = when ((tag and 7).toInt()) {
            0 -> { varint() ?: return truncated; 0L }
            1 -> 8L
            2 -> varint() ?: return truncated
            3 -> { groups++; 0L }
            4 -> { if (groups-- == 0) return "Protocol message end-group tag did not match expected tag."; 0L }
            5 -> 4L
            else -> return "Protocol message tag had invalid wire type."
        }
        if (skip < 0 || skip > bytes.size - pos) return truncated
        pos += skip.toInt()
    }
    return if (groups != 0) truncated else null
}

/**
 * A generated lite message (protobuf's GeneratedMessageLite). dynamicMethod(n) runs generated operation
 * n: 1 initialized flag, 3 schema, 4 new instance, 5 new builder, 6 default instance, 7 parser.
 */
abstract class LiteMessage {
    abstract fun dynamicMethod(method: Int): Any?

    fun newBuilderInstance(): Any? = dynamicMethod(5)

    fun newMutable(): LiteMessage = dynamicMethod(4) as LiteMessage

    /** A new builder of this message's type (operation 5), under the name some generated copies use. */
    fun createBuilder(): Any? = dynamicMethod(5)

    companion object {
        private val defaults = ConcurrentHashMap<Class<*>, LiteMessage>()

        @JvmStatic fun registerDefault(type: Class<*>, instance: LiteMessage) {
            defaults[type] = instance
        }

        /** registerDefault under the name some generated copies use. */
        @JvmStatic fun registerDefaultInstance(type: Class<*>, instance: LiteMessage) = registerDefault(type, instance)

        /** Parses [data] into a new message of [defaultInstance]'s type; malformed data throws InvalidMessageException. */
        @JvmStatic @Throws(InvalidMessageException::class)
        fun parseFrom(defaultInstance: LiteMessage, data: ByteArray, registry: ExtensionLookup?): LiteMessage {
            val message = defaultInstance.newMutable()
            wireFormatError(data)?.let { throw InvalidMessageException(it) }
            checkInitialized(message)
            return message
        }

        /** Throws when [message] reports that required fields are missing (operation 1 gives 0). */
        @JvmStatic @Throws(InvalidMessageException::class)
        fun checkInitialized(message: LiteMessage) {
            if (message.dynamicMethod(1) == 0.toByte()) throw UninitializedException().toInvalidMessageException()
        }
    }
}

/** A message's parsing failure (protobuf's InvalidProtocolBufferException); [thrownFromStream] marks one the input stream threw. */
class InvalidMessageException(message: String?, cause: Throwable? = null) : IOException(message, cause) {
    @JvmField var thrownFromStream = false
}

/** A message missing required fields (protobuf's UninitializedMessageException). */
class UninitializedException : RuntimeException("Message was missing required fields.") {
    fun toInvalidMessageException(): InvalidMessageException = InvalidMessageException(message)
}

/** An extension registry (protobuf's ExtensionRegistryLite); the messages here declare no extensions. */
class ExtensionLookup

/** A repeated field's list (protobuf's ProtobufList). */
interface RepeatedList : MutableList<Any?>

/** A repeated field's list over an ArrayList; [EMPTY] is the shared, frozen empty one. */
class RepeatedArrayList(items: ArrayList<Any?>, @JvmField var isMutable: Boolean) : ArrayBackedList(items), RepeatedList {
    override fun isWritable(): Boolean = isMutable

    companion object {
        @JvmField val EMPTY = RepeatedArrayList(ArrayList(0), false)
    }
}

/** A message's schema as generated code gives it: its default instance, field info and field objects. */
class RawSchemaInfo(@JvmField val defaultInstance: LiteMessage, @JvmField val info: String, @JvmField val objects: Array<Any?>)

/** The enum checks of generated code; [DEFAULT] accepts every number. */
object FieldValidators {
    @JvmField val DEFAULT: (Int) -> Boolean = { true }
}

/** A message parser (protobuf's Parser). */
interface MessageParser {
    @Throws(InvalidMessageException::class)
    fun parse(data: ByteArray): LiteMessage
}

/** The parser built on a default instance: parses into new instances of its type. */
class DefaultParser(private val defaultInstance: LiteMessage) : MessageParser {
    override fun parse(data: ByteArray): LiteMessage = LiteMessage.parseFrom(defaultInstance, data, null)
}

/** Bytes read from a stream (protobuf's CodedInputStream); [reader] is the reader made for it, once made. */
class CodedInput private constructor(@JvmField val stream: InputStream, @JvmField val bufferSize: Int) {
    @JvmField var reader: CodedInputReader? = null

    companion object {
        @JvmStatic fun fromStream(stream: InputStream, bufferSize: Int): CodedInput = CodedInput(stream, bufferSize)
    }
}

/** Reads a message's bytes from a CodedInput (protobuf's CodedInputStreamReader). */
class CodedInputReader(private val input: CodedInput) {
    init {
        input.reader = this
    }

    fun readAll(): ByteArray = input.stream.readBytes()
}

/** How a message type is read (protobuf's Schema). */
class MessageCodec {
    /** Reads the message's bytes from [reader]; malformed bytes throw InvalidMessageException. */
    @Throws(IOException::class)
    fun mergeFrom(message: LiteMessage, reader: CodedInputReader, registry: ExtensionLookup?) {
        wireFormatError(reader.readAll())?.let { throw InvalidMessageException(it) }
    }

    /** Freezes the message's repeated fields; the schemas here name none. */
    fun makeImmutable(message: LiteMessage) {}
}

/** The schemas of message types (protobuf's Protobuf). */
class SchemaRegistry private constructor() {
    private val schemas = ConcurrentHashMap<Class<*>, MessageCodec>()

    fun schemaFor(type: Class<*>): MessageCodec = schemas.getOrPut(type) { MessageCodec() }

    companion object {
        @JvmField val INSTANCE = SchemaRegistry()
    }
}

/** A sub-message field's type; its default instance stands in for an unset field. */
class SubMessage private constructor() {
    companion object {
        private val DEFAULT = SubMessage()

        @JvmStatic fun getDefaultInstance(): SubMessage = DEFAULT
    }
}

/** A second sub-message field's type; its default instance stands in for an unset field. */
class OtherMessage private constructor() {
    companion object {
        private val DEFAULT = OtherMessage()

        @JvmStatic fun getDefaultInstance(): OtherMessage = DEFAULT
    }
}

/** A message builder (protobuf's GeneratedMessageLite.Builder): edits [instance], copied before the first edit. */
open class ProtoBuilder(private val defaultInstance: LiteMessage) {
    @JvmField protected var instance: LiteMessage = defaultInstance
    private var copied = false

    /** Gives the builder its own instance before it is edited (the schemas here name no fields to copy over). */
    protected fun copyOnWrite() {
        if (copied) return
        instance = defaultInstance.newMutable()
        copied = true
    }
}

/** ProtoMessage's builder. */
class ProtoMessageBuilder(defaultInstance: LiteMessage) : ProtoBuilder(defaultInstance)

/** A session message's controls, as SessionDelegate drives them. */
interface SessionMessage {
    fun pause()
    fun resume()
    fun start()
    fun stop()
}
