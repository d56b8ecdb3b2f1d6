package unnamed

/** Java callers' name for kotlin.jvm.internal.Intrinsics.areEqual. */
object ObjectUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
