package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Shrinker name for the composition locals a node takes: the composer's map, read through (a LocalValues too). */
public final class s73 extends LocalValues implements LocalMapSnapshot {
    public s73(CompositionLocalMap map) {
        super(map);
    }

    @Override public <T> T get(CompositionLocal<T> key) { return map.get(key); }
    @Override public boolean equals(Object other) { return other instanceof s73 && ((s73) other).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
}
