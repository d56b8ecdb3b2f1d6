package unnamed

/** The test a [CheckedCollector] applies to each value. */
fun interface CollectorScope<T> {
    suspend fun test(value: T): Boolean
}
