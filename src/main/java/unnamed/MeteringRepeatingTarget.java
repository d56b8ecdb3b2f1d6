package unnamed;

/**
 * The target a MeteringRepeatingConfig names as its target class.
 */
public final class MeteringRepeatingTarget {
}
