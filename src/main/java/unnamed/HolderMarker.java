package unnamed;

/**
 * Marker with no members.
 */
public interface HolderMarker {
}
