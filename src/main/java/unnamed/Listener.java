package unnamed;

/**
 * Listener of a NamedItem; callers only store it.
 */
public interface Listener {
}
