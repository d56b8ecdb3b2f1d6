package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/**
 * The view model that keeps the saved-state handles of a view model store, by key.
 */
public final class SavedStateHandlesModel extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();

    public SavedStateHandlesModel() {
    }
}
