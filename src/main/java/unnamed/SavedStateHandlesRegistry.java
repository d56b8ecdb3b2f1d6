/*
 * Saves and restores state for a model of handles. restore runs once per cycle: it merges the
 * bundle the registry hands back under a fixed key into savedState and forces the lazy handles
 * model to exist. saveState builds a new bundle from savedState plus each handle's non-empty
 * bundle, then clears restored so the next restore runs again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesRegistry implements SavedStateSource {
    public final LazyValue handlesProvider;
    public final SavedStateStore registry;
    public boolean restored;
    public Bundle savedState;

    public SavedStateHandlesRegistry(SavedStateStore registry, ViewModelStoreHolder owner) {
        // The registry is null-checked before it is stored.
        registry.getClass();
        this.registry = registry;
        // The handles model is built lazily from ProviderLambda(29, owner) on the first getValue
        // call.
        this.handlesProvider = new LazyValue(new ProviderLambda(29, owner));
    }

    @Override
    public final Bundle saveState() {
        Bundle b = Bundles.create(Arrays.copyOf(new ValuePair[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            b.putAll(bundle);
        }
        // Handle bundles are written after savedState, so a handle's key overwrites an entry of
        // the same name copied from savedState.
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesModel) this.handlesProvider.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle state = ((SavedStateCallback) ((HandleEntry) entry.getValue()).provider.source).saveState();
            // Empty handle bundles are skipped, so any older entry under that key, copied from
            // savedState, stays in place.
            if (!state.isEmpty()) {
                key.getClass();
                b.putBundle(key, state);
            }
        }
        this.restored = false;
        return b;
    }

    public final void restore() {
        if (!this.restored) {
            // consumeRestored may return null; that case is handled below.
            Bundle stored = this.registry.consumeRestored("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle b = Bundles.create(Arrays.copyOf(new ValuePair[0], 0));
            Bundle bundle = this.savedState;
            if (bundle != null) {
                b.putAll(bundle);
            }
            // Restored entries are written after the existing savedState, so they win when keys
            // repeat.
            if (stored != null) {
                b.putAll(stored);
            }
            this.savedState = b;
            this.restored = true;
            // Reading the value forces the lazy handles model to be created.
            SavedStateHandlesModel value = (SavedStateHandlesModel) this.handlesProvider.getValue();
        }
    }
}
