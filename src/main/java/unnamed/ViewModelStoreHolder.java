package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The owner of the view model store the saved-state handles live in.
 */
public interface ViewModelStoreHolder extends ViewModelStoreOwner {
}
