package unnamed;

/**
 * What a ResultResolver resolves to.
 */
public final class ResolvedValue {
}
