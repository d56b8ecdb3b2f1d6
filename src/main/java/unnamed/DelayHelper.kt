package unnamed

/** Callers' name for kotlinx.coroutines.delay. */
object DelayHelper {
    @JvmStatic suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
