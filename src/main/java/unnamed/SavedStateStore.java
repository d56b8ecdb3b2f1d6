package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * A SavedStateRegistry under the callers' names.
 */
public final class SavedStateStore {
    public final SavedStateRegistry registry;

    public SavedStateStore(SavedStateRegistry registry) {
        this.registry = registry;
    }

    /** The state restored under key, handed out once; null when none was saved. */
    public final Bundle consumeRestored(String key) {
        return this.registry.consumeRestoredStateForKey(key);
    }
}
