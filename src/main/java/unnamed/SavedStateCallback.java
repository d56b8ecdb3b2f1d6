package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * The state saver of one saved-state handle (the savedstate library's SavedStateProvider).
 */
public interface SavedStateCallback extends SavedStateRegistry.SavedStateProvider {
}
