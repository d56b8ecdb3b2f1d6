package unnamed

/** Callers' name for kotlin.jvm.internal.Intrinsics.areEqual. */
object Equality {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
