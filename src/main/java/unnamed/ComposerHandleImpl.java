package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Callers' name for the composer implementation in a composable lambda's body: a ComposerHandle
 * (shouldExecute(flags, changed), consume, endGroup(node)).
 */
public class ComposerHandleImpl extends ComposerHandle {
    public ComposerHandleImpl(Composer delegate) {
        super(delegate);
    }
}
