package unnamed;

/**
 * Adds no members of its own; it only extends nt0.
 */
public interface GuidanceCardCallbacks extends nt0 {
}
