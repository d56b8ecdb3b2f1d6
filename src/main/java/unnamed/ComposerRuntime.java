package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;

/**
 * Callers' name for the composer inside the onboarding bodies: a ComposerHandle (fields inserting and
 * compoundKeyHash, shouldExecute in the callers' order) whose composition locals are the persistent map
 * the composer holds, and whose end closes the innermost node (true) or replace group (false).
 */
public class ComposerRuntime extends ComposerHandle {
    public ComposerRuntime(Composer delegate) {
        super(delegate);
    }

    /** The runtime of composer: itself when it is one already. */
    public static ComposerRuntime of(Composer composer) {
        return composer instanceof ComposerRuntime ? (ComposerRuntime) composer : new ComposerRuntime(composer);
    }

    @Override public PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return (PersistentCompositionLocalMap) delegate.getCurrentCompositionLocalMap();
    }

    public void end(boolean node) {
        endGroup(node);
    }
}
