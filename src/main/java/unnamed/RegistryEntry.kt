package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** One key's saveable-state registry (androidx SaveableStateRegistry) in a keyed registry. */
class RegistryEntry(private val registry: SaveableStateRegistry) {
    /** The values to restore the key's state from when it comes back. */
    fun performSave(): Map<String, List<Any?>> = registry.performSave()
}
