package unnamed

import java.io.OutputStream

/** Hands writes on to the stream but leaves closing it to its owner. */
class OutputStreamWrapper(private val stream: OutputStream) : OutputStream() {
    override fun write(b: Int) = stream.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = stream.write(b, off, len)

    override fun flush() = stream.flush()

    override fun close() = flush()
}
