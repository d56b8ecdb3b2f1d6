package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a read-only map entry for Kotlin (Kotlin's KMappedMarker under the entry's name).
 */
public interface EntryMarker extends KMappedMarker {
}
