package unnamed;

/**
 * The target a TargetMatchListener watches for.
 */
public final class ObservedTarget {
}
