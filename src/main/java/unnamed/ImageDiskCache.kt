package unnamed

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

/** Coil's MemoryCache.Builder. */
class MemoryCacheBuilder(private val context: Context) {
    fun build(): MemoryCache = MemoryCache.Builder(context).build()
}

/** Coil's SingletonDiskCache: the one disk cache of the process. */
object DiskCacheHolder {
    @JvmField
    var diskCache: ImageDiskCache? = null
}

/** Coil's RealDiskCache, built by the real DiskCache.Builder. */
class ImageDiskCache(maxSize: Long, cleanupDispatcher: IoScheduler, fileSystem: FileStore, directory: StoragePath) :
    DiskCache by DiskCache.Builder()
        .directory(directory.path)
        .fileSystem(fileSystem.fileSystem)
        .maxSizeBytes(maxSize)
        .cleanupDispatcher(cleanupDispatcher.dispatcher)
        .build()

/** okio.FileSystem. */
class FileStore(val fileSystem: FileSystem)

/** okio.FileSystem.SYSTEM. */
object FileSystems {
    @JvmField
    val system = FileStore(FileSystem.SYSTEM)
}

/** kotlinx.coroutines.CoroutineDispatcher. */
class TaskDispatcher(val dispatcher: CoroutineDispatcher)

/** kotlinx.coroutines' IO dispatcher (Dispatchers.IO). */
object IoScheduler {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

/** kotlin.io's File.resolve. */
object FilePaths {
    @JvmStatic
    fun resolve(file: File, relative: String): File = file.resolve(relative)
}

/** okio.Path. */
class StoragePath(val path: Path) {
    fun toFile(): File = path.toFile()

    companion object {
        @JvmField
        val separator: String = Path.DIRECTORY_SEPARATOR
    }
}

/** okio's File.toOkioPath. */
object PathFactory {
    @JvmStatic
    fun fromFile(file: File): StoragePath = StoragePath(file.toOkioPath())
}
