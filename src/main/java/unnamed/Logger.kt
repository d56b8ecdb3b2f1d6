package unnamed

import android.util.Log

/** android.util.Log.w under the tag of the encrypted preferences. */
object Logger {
    @JvmStatic
    fun warn(message: String) {
        Log.w("EncryptedPrefs", message)
    }
}
