/*
 * Overwrites the file with one value and syncs it to storage before the stream closes.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSyncWriter(file: File) : FileWriterBase(file) {

    suspend fun writeAndSync(value: Any?) {
        check(!closed.get()) { "This scope has already been closed." }

        FileOutputStream(file).use { stream ->
            writeValue(value, OutputStreamWrapper(stream))
            stream.fd.sync()
        }
    }

}
