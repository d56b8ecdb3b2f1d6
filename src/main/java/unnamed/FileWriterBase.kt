package unnamed

import java.io.File
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean

/** Writes values to a file until closed; a ByteArray is written as is, any other value as its UTF-8 text. */
open class FileWriterBase(val file: File) {
    val closed = AtomicBoolean(false)

    fun close() {
        closed.set(true)
    }

    suspend fun writeValue(value: Any?, output: OutputStream) {
        output.write(value as? ByteArray ?: value.toString().toByteArray(Charsets.UTF_8))
    }
}
