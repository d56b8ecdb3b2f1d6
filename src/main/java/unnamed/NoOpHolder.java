/*
 * Stateless HolderMarker, shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpHolder implements HolderMarker {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
