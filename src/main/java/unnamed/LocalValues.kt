package unnamed

import androidx.compose.runtime.CompositionLocalMap

/** Callers' name for the composition locals a node is given (ComposeUtils.set hands the map on). */
open class LocalValues(@JvmField val map: CompositionLocalMap)
