package unnamed

import kotlinx.coroutines.CoroutineScope

/** Java callers' name for the kotlinx.coroutines CoroutineScope their actions launch in. */
interface LaunchScope : CoroutineScope
