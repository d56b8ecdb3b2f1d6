package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** Callers' name for the composition locals a node is given (ComposeUtils.set hands the map on). */
public final class LocalMap extends LocalValues {
    public LocalMap(CompositionLocalMap map) {
        super(map);
    }
}
