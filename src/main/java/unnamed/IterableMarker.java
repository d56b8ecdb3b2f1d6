package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a read-only Iterable for Kotlin (Kotlin's KMappedMarker under the iterable's name).
 */
public interface IterableMarker extends KMappedMarker {
}
