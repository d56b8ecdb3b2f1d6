package unnamed

/** Shared empty stack trace for exceptions that record none. */
object StackTraceUtils {
    @JvmField val EMPTY_ARRAY: Array<StackTraceElement> = emptyArray()
}
