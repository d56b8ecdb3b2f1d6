package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** AppBarKt's name for the composition locals a node takes (the composer's current CompositionLocalMap). */
public interface LocalMapSnapshot extends CompositionLocalMap {
}
