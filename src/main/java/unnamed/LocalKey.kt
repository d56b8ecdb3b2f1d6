package unnamed

import androidx.compose.runtime.CompositionLocal

/** Callers' name for a composition local they keep as a key: the local itself. */
class LocalKey(@JvmField val local: CompositionLocal<*>)
