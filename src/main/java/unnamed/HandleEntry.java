package unnamed;

/**
 * One saved-state handle, with the provider whose source saves its state.
 */
public final class HandleEntry {
    public final Provider provider;

    public HandleEntry(SavedStateCallback source) {
        this.provider = new Provider(source);
    }

    /** Holds the saver of the handle's state. */
    public static final class Provider {
        public final Object source;

        public Provider(Object source) {
            this.source = source;
        }
    }
}
