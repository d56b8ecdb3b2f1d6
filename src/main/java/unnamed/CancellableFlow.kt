package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow whose collect already checks for cancellation on each emission. */
interface CancellableFlow<T> : Flow<T>
