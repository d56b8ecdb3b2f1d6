package unnamed

import androidx.compose.runtime.CompositionLocalMap

/** Callers' name for the composition locals a UiComposerImpl hands out (LocalValues under their name). */
class LocalValuesMap(map: CompositionLocalMap) : LocalValues(map)
