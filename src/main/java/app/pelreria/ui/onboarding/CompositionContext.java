package app.pelreria.ui.onboarding;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The destiny gua sheet's name for the composition locals a node is given (ComposerImpl.l): the composer's map. */
public final class CompositionContext implements CompositionLocalMap {
    private final CompositionLocalMap map;

    CompositionContext(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }
}
