package unnamed;

/**
 * Owns the scope a CancellableRegistry works in.
 */
public interface ScopeOwner {
}
