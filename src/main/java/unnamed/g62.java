package unnamed;

/**
 * Marks a changeable map entry for Kotlin (Kotlin's KMutableMap.Entry marker under its shrinker name).
 */
public interface g62 extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
