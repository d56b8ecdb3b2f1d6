package unnamed

/** Callers' name for the kotlinx.coroutines flow a DelegatingFlow collects in mode 0. */
typealias vc1 = kotlinx.coroutines.flow.Flow<Any?>
