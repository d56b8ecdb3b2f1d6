/*
 * Keeps protobuf bytes in a private array: g copies them in, toByteArray copies them out, and
 * equality and hashing compare contents.
 */
package unnamed

/** An immutable run of bytes read from a protobuf field. */
class ByteString private constructor(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()

    override fun equals(other: Any?) = other is ByteString && bytes.contentEquals(other.bytes)

    override fun hashCode() = bytes.contentHashCode()

    companion object {
        @JvmField val b = ByteString(ByteArray(0))

        // For example, g(data, 2, 3) copies data[2], data[3] and data[4].
        @JvmStatic fun g(bytes: ByteArray, offset: Int, length: Int) = ByteString(bytes.copyOfRange(offset, offset + length))
    }
}
