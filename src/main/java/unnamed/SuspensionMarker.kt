package unnamed

/** Callers' name for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object SuspensionMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
