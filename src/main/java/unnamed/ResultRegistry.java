package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * What an ActivityResultRegistry keeps for saving (its private request codes by key, launched keys and
 * pending results), read through its public onSaveInstanceState.
 */
public final class ResultRegistry {
    public final LinkedHashMap<String, Integer> rcByKey = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys;
    public final Bundle pendingResults;

    public ResultRegistry(ActivityResultRegistry registry) {
        Bundle saved = new Bundle();
        registry.onSaveInstanceState(saved);
        // The registry writes request codes and keys in the same order, so they pair up by index.
        ArrayList<Integer> rcs = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        for (int i = 0; i < keys.size(); i++) {
            this.rcByKey.put(keys.get(i), rcs.get(i));
        }
        this.launchedKeys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        this.pendingResults = saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
    }
}
