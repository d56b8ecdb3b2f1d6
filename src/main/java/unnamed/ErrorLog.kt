package unnamed

/** The failed owner check of androidx.lifecycle.viewmodel.compose.viewModel(): it throws with the message. */
object ErrorLog {
    @JvmStatic fun logError(message: String): Nothing = throw IllegalStateException(message)
    /** Java callers' name for kotlin's error(message): throws IllegalStateException. */
    @JvmStatic fun fail(message: String): Nothing = error(message)
    /** Logs message as an error and returns (callers go on with a fallback). */
    @JvmStatic fun report(message: String) { android.util.Log.e("ErrorLog", message) }
}
