package unnamed

/** Hands a packed position on to the target that takes it. */
object CoordinateDispatcher {
    suspend fun dispatch(target: suspend (Long) -> Unit, packed: Long) = target(packed)
}
