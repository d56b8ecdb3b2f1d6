package unnamed;

/**
 * Callers' name for the composer inside a singleton body: a ComposerHandle under the shrunk letters the
 * bodies call (T = shouldExecute with the flags first, W = skipToGroupEnd).
 */
public class ComposerImpl extends ComposerHandle implements Composer {
    public ComposerImpl(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** The handle of composer: itself when it is one already. */
    public static ComposerImpl of(androidx.compose.runtime.Composer composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer
                : new ComposerImpl(composer instanceof ComposerHandle ? ((ComposerHandle) composer).delegate : composer);
    }

    public boolean T(int flags, boolean parametersChanged) { return shouldExecute(flags, parametersChanged); }

    public void W() { skipToGroupEnd(); }
}
