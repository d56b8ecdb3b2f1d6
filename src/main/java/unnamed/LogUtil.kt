package unnamed

import android.util.Log
import java.io.IOException

/** Log and failure outlines of the library code. */
object LogUtil {
    /** Fails the running step with an IOException of [message]. */
    @JvmStatic fun fail(message: String): Nothing = throw IOException(message)

    /** Logs [prefix] followed by [value] as a warning. */
    @JvmStatic fun log(value: Any?, prefix: String) {
        Log.w("LogUtil", prefix + value)
    }
}
