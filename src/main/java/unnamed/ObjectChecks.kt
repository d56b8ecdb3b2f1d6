/*
 * Static helpers: areEqual is Kotlin's null-safe ==, and compareLongs returns Long.compareTo's
 * sign.
 */
package unnamed

/** Callers' name for kotlin.jvm.internal.Intrinsics comparisons. */
object ObjectChecks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun compareLongs(first: Long, second: Long): Int = first.compareTo(second)
}
