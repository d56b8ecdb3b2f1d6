package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * Something whose state is saved into a Bundle (the savedstate library's SavedStateProvider).
 */
public interface SavedStateSource extends SavedStateRegistry.SavedStateProvider {
}
