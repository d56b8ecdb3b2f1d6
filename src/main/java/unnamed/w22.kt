package unnamed

/** Shrunk outline holder; y is kotlin.jvm.internal.Intrinsics.areEqual. */
object w22 {
    @JvmStatic fun y(first: Any?, second: Any?): Boolean = first == second
}
