package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope as the callers hold it. */
interface wj0 : CoroutineScope
