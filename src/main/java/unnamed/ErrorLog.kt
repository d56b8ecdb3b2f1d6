package unnamed

/** The failed owner check of androidx.lifecycle.viewmodel.compose.viewModel(): it throws with the message. */
object ErrorLog {
    @JvmStatic fun logError(message: String): Nothing = throw IllegalStateException(message)
}
