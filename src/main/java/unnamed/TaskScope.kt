package unnamed

import kotlinx.coroutines.CoroutineScope

/** Callers' name for a composable's remembered CoroutineScope, where its actions launch their work. */
interface TaskScope : CoroutineScope, wj0
