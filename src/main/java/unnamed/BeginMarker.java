package unnamed;

/**
 * Shared instance that BeginGate reads once.
 */
public final class BeginMarker {
    public static final BeginMarker INSTANCE = new BeginMarker();
}
