/*
 * Saves state into a Bundle for five kinds of owner, chosen by kind. Kind 0 saves an activity's
 * result-registry bookkeeping. Kind 1 turns a SaveableStateRegistry's saved map into parcelable
 * lists. Kind 2 settles a sign-in activity's fragments, moves it to stopped and returns an empty
 * bundle. Kind 3 delegates to a StateBundleSource. Any other kind flushes a SavedValuesHandle's
 * flows and providers into its values map and bundles that map.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements StateSaver {
    public final int kind;
    public final Object source;

    public BundleSaver(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ComponentActivity contextHolder = (ComponentActivity) obj;
                Bundle bundle = new Bundle();
                ResultRegistry registry = new ResultRegistry(contextHolder.getActivityResultRegistry());
                registry.getClass();
                HashMap map = registry.rcByKey;
                // The codes and keys come from values() and keySet() of the same unmodified
                // HashMap, which iterate in matching order. Index i of the RCS list therefore
                // pairs with index i of the KEYS list.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(map.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(map.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
                // The pending results are stored as a clone, so later changes to the registry's
                // bundle do not reach the saved state.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
                return bundle;
            case 1:
                SaveableStateRegistry store = (SaveableStateRegistry) obj;
                Map mapE = store.performSave();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) mapE.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // An ArrayList value is stored as is. Any other List is copied into a new
                    // ArrayList, because putParcelableArrayList accepts only ArrayList.
                    bundle2.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle2;
            case 2:
                SignInHubActivity signInHubActivity = (SignInHubActivity) obj;
                // repeat until no fragment state changes remain
                while (FragmentHostState.markState(signInHubActivity.getSupportFragmentManager())) {
                }
                // ON_STOP is sent only after the fragment loop has finished.
                FragmentHostState.lifecycleRegistry(signInHubActivity).handleLifecycleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 3:
                return ((StateBundleSource) obj).saveAllState();
            default:
                SavedValuesHandle handle = (SavedValuesHandle) obj;
                // The loop iterates over a copy of the flows map, so entries added or changed by
                // set during the loop are not visited. Each flow's current value is written under
                // its key.
                Map flowsCopy = MapUtils.copyOf((LinkedHashMap) handle.flows);
                for (Map.Entry entry2 : (Set<Map.Entry>) flowsCopy.entrySet()) {
                    String key = (String) entry2.getKey();
                    handle.set(((StateFlowImpl) ((MutableStateFlow) entry2.getValue())).getValue(), key);
                }
                // Providers run after the flows. Where a provider and a flow share a key, the
                // provider's saved state overwrites the flow's value.
                Map providersCopy = MapUtils.copyOf((LinkedHashMap) handle.providers);
                for (Map.Entry entry3 : (Set<Map.Entry>) providersCopy.entrySet()) {
                    String str2 = (String) entry3.getKey();
                    Object objA2 = ((StateSaver) entry3.getValue()).saveState();
                    handle.set(objA2, str2);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) handle.values;
                KeyValue[] pairs;
                // An empty values map becomes a zero-length pair array rather than going through
                // the list.
                if (linkedHashMap.isEmpty()) {
                    pairs = new KeyValue[0];
                } else {
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String str3 = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        arrayList.add(new KeyValue(str3, value));
                    }
                    pairs = (KeyValue[]) arrayList.toArray(new KeyValue[0]);
                }
                return BundleUtil.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
