package unnamed

import androidx.compose.runtime.CompositionLocal

/** Callers' name for a composition local they read through the composer (ComposerImpl.j): the real CompositionLocal. */
open class LocalValue(@JvmField val local: CompositionLocal<*>)
