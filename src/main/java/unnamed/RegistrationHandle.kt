package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Kind 2: the end of a key's stay on screen in a keyed registry. If entry is still the key's active registry, it
 * leaves active and its saved values go to pending, to restore the key from when it comes back.
 */
class RegistrationHandle(private val registry: KeyedRegistry, private val key: Any?, private val entry: RegistryEntry, private val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        if (registry.active[key] === entry) {
            registry.active.remove(key)
            registry.pending[key] = entry.performSave()
        }
    }
}
