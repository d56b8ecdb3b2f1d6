package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * Something whose state is saved into a Bundle (the savedstate library's SavedStateProvider), under the
 * name BundleSaver uses.
 */
public interface StateSaver extends SavedStateRegistry.SavedStateProvider {
}
