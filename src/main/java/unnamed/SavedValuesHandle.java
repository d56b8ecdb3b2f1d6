package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.LinkedHashMap;

/**
 * The state of one saved-state handle (SavedStateHandle's private maps, under the callers' names): its
 * values by key, the flows handed out for keys, and the providers whose saved state is stored under
 * their keys.
 */
public final class SavedValuesHandle {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    public final LinkedHashMap<String, MutableStateFlow<Object>> flows = new LinkedHashMap<>();
    public final LinkedHashMap<String, StateSaver> providers = new LinkedHashMap<>();

    /** Stores value under key, and hands it to the key's flow when one was handed out. */
    public final void set(Object value, String key) {
        MutableStateFlow<Object> flow = this.flows.get(key);
        if (flow != null) {
            flow.setValue(value);
        }
        this.values.put(key, value);
    }
}
