package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusManager;

import app.pelreria.ui.onboarding.CallbackHandle;

/**
 * Callers' name for the composer inside the onboarding utilities' bodies: a ComposerRuntime whose
 * endRestartGroup returns a CallbackHandle (its listener is the update block), whose composition
 * locals come as a LocalsMap, and whose focus controller local is read as a FocusController.
 */
public class ComposerState extends ComposerRuntime {
    public ComposerState(Composer delegate) {
        super(delegate);
    }

    /** The state of composer: itself when it is one already. */
    public static ComposerState of(Composer composer) {
        if (composer instanceof ComposerState) {
            return (ComposerState) composer;
        }
        return new ComposerState(composer instanceof ComposerHandle ? ((ComposerHandle) composer).delegate : composer);
    }

    @Override public CallbackHandle endRestartGroup() {
        ScopeUpdateScope scope = delegate.endRestartGroup();
        refresh();
        return scope == null ? null : new CallbackHandle(scope);
    }

    @Override public LocalsMap currentCompositionLocalMap() {
        return new LocalsMap(delegate.getCurrentCompositionLocalMap());
    }

    public boolean changedInt(int value) {
        return delegate.changed(value);
    }

    @SuppressWarnings("unchecked")
    @Override public <T> T consume(CompositionLocal<T> key) {
        Object value = delegate.consume(key);
        if (key == UiLocals.LOCAL_FOCUS_CONTROLLER && value instanceof FocusManager && !(value instanceof FocusController)) {
            value = new FocusController((FocusManager) value);
        }
        return (T) value;
    }
}
