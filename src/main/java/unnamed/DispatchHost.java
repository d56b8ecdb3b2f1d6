package unnamed;

/**
 * Owns the TimeoutTracker that pending dispatches complete.
 */
public class DispatchHost {
    public TimeoutTracker tracker;

    /** Throws when the tracker was never set. */
    public static void ensureInitialized(TimeoutTracker tracker) {
        if (tracker == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property tracker has not been initialized");
        }
    }
}
