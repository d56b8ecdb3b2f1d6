package unnamed;

import android.os.Bundle;

/**
 * Something that saves all its state into one Bundle, as a FragmentManager does for its saved-state
 * provider (there the method is package-private, so BundleSaver names it through this interface).
 */
public interface StateBundleSource {
    Bundle saveAllState();
}
