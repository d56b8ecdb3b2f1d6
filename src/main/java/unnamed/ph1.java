package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment a ComponentHolder step works on (androidx Fragment under its shrinker name).
 */
public class ph1 extends Fragment {
}
