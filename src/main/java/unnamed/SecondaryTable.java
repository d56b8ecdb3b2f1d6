package unnamed;

/**
 * The second table a CancellableRegistry makes beside its keyed ones.
 */
public final class SecondaryTable {
}
